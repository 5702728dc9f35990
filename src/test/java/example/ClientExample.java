/*
 * Runs the client flow without the host program. main checks whether the action is enabled before
 * and after a window holding two connections becomes active. It then runs performAction, which
 * opens one MonitorComponent per connection it finds.
 */
package example;

import com.viettel.module.jmx.manager.JMXConnectionInfo;

import obtaza.client.MMAction;
import obtaza.client.MonitorComponent;

import org.openide.util.lookup.Lookups;
import org.openide.windows.TopComponent;

/**
 * Plays the JMX manager: a window whose lookup holds two connections, and an action that opens a
 * monitor window for each selected connection. JMXConnectionInfo is the stand-in from stubs/.
 */
public class ClientExample {

    public static class OpenLogAction extends MMAction<JMXConnectionInfo> {
        public OpenLogAction() {
            // Passes the type the action looks for in the active window's lookup. ClientTest shows
            // the action enabled only while such an instance is there.
            super(JMXConnectionInfo.class);
        }

        public String getName() {
            return "Open Log";
        }

        public void performAction() {
            for (JMXConnectionInfo info : result.allInstances()) {
                MonitorComponent monitor = new MonitorComponent("Log", info);
                monitor.open();
                // The title has the form Log[node1], as ClientTest checks.
                trace("opened " + monitor.getDisplayName() + "\n");
            }
        }
    }

    public static void main(String[] args) {
        OpenLogAction action = OpenLogAction.findObject(OpenLogAction.class, true);
        TopComponent connections = new TopComponent(Lookups.fixed(new JMXConnectionInfo("node1"), new JMXConnectionInfo("node2")));
        connections.setName("Connections");
        System.out.println("enabled before the connections window is active: " + action.isEnabled());
        connections.open();
        connections.requestActive();
        System.out.println("enabled while the connections window is active: " + action.isEnabled());
        action.performAction();
    }
}
