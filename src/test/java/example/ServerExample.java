/*
 * Sends each argument as a log4j INFO event and as a java.util.logging WARNING, which arrives as
 * WARN. Every argument therefore yields two notifications and two history entries, up to the 100
 * entries the history keeps.
 */
package example;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import obtaza.LogNotification;
import obtaza.ObtaZa;
import obtaza.adapter.javalogging.JmxHandler;

import org.apache.log4j.PropertyConfigurator;

/**
 * Plays the application: log4j is configured from example/log4j.properties, which names JmxAppender,
 * and a java.util.logging logger is given JmxHandler. Each argument is logged through both and
 * every notification the ObtaZa MBean sends is printed, then its LogHistory.
 */
public class ServerExample {

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("Usage: give one or more messages to log, for example -Dexec.args=\"hello world\"");
            return;
        }
        // getResource resolves the name next to this class, so the file is looked up as
        // example/log4j.properties on the classpath.
        PropertyConfigurator.configure(ServerExample.class.getResource("log4j.properties"));
        java.util.logging.Logger jul = java.util.logging.Logger.getLogger("example.jul");
        // The logger still passes records to the root logger's handlers, so they also print on the
        // console.
        jul.addHandler(new JmxHandler());

        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        // Registers the MBean. addNotificationListener below throws if the name is not registered
        // yet.
        ObtaZa.getInstance();
        ObjectName name = new ObjectName(ObtaZa.OBJECT_NAME);
        server.addNotificationListener(name, new NotificationListener() {
            public void handleNotification(Notification n, Object handback) {
                System.out.println("received " + print((LogNotification) n));
            }
        }, null, null);

        org.apache.log4j.Logger log4j = org.apache.log4j.Logger.getLogger("example.log4j");
        for (String arg : args) {
            log4j.info(arg);
            jul.warning(arg);
        }

        System.out.println("LogHistory of " + name + ", newest first:");
        // Reading LogHistory through the server calls getLogHistory, which gives at most the 100
        // newest events.
        for (LogNotification n : (LogNotification[]) server.getAttribute(name, "LogHistory")) {
            System.out.println("  " + print(n));
        }
    }

    private static String print(LogNotification n) {
        return "#" + n.getSequenceNumber() + " " + n.getLevelAsString() + " " + n.getName() + ": " + n.getMessage();
    }
}
