/*
 * All tests share the one registered MBean, so its level filter and history survive from test to
 * test. Before each test, the listener is attached through the MBean server and a log4j logger
 * gets exactly one JmxAppender. After each test, the listener is detached and the filter goes back
 * to DEBUG, so a test that raises it cannot hide events from later ones. Checks on the shared
 * history look only at its newest entries.
 */
package obtaza;

import static org.junit.Assert.*;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import obtaza.adapter.javalogging.JmxHandler;
import obtaza.adapter.javalogging.Log4jEventConverter;
import obtaza.adapter.log4j.JmxAppender;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Log4j events through JmxAppender and Java SE Logging records through JmxHandler, as a JMX client
 * of the ObtaZa MBean sees them.
 */
public class ObtaZaTest {

    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    /**
     * JUnit makes a new test object per test, so this list starts empty each time and counts only
     * that test's notifications.
     */
    private final List<LogNotification> received = new ArrayList<LogNotification>();
    private final NotificationListener listener = new NotificationListener() {
        public void handleNotification(Notification n, Object handback) {
            // The tests read this list right after logging, so they expect delivery in the logging
            // thread.
            received.add((LogNotification) n);
        }
    };
    private ObjectName name;
    private Logger logger;

    @Before
    public void listen() throws Exception {
        ObtaZa.getInstance();
        name = new ObjectName(ObtaZa.OBJECT_NAME);
        server.addNotificationListener(name, listener, null, null);
        logger = Logger.getLogger("obtaza.test.log4j");
        // Logger.getLogger returns the same logger every time. Without this line, each @Before
        // would add another JmxAppender, and every event would be published once per earlier test.
        logger.removeAllAppenders();
        logger.addAppender(new JmxAppender());
    }

    @After
    public void stop() throws Exception {
        server.removeNotificationListener(name, listener);
        server.setAttribute(name, new Attribute("Level", "DEBUG"));
    }

    private LogNotification[] history() throws Exception {
        return (LogNotification[]) server.getAttribute(name, "LogHistory");
    }

    @Test
    public void log4jEventReachesListenersAndHistory() throws Exception {
        logger.info("first");
        logger.error("second");

        assertEquals(2, received.size());
        LogNotification n = received.get(1);
        assertEquals("ERROR", n.getLevelAsString());
        assertEquals("obtaza.test.log4j", n.getName());
        assertEquals("obtaza.test.log4j", n.getType());
        assertEquals("second", n.getMessage());
        assertTrue(n.getSource() instanceof LoggingEvent);
        assertEquals(received.get(0).getSequenceNumber() + 1, n.getSequenceNumber());
        // History is newest first and holds the very objects sent to listeners, so index 0 is the
        // error and index 1 the info event.
        assertSame(n, history()[0]);
        assertSame(received.get(0), history()[1]);
    }

    @Test
    public void julRecordsArePublishedAsLog4jEvents() {
        java.util.logging.Logger jul = java.util.logging.Logger.getLogger("obtaza.test.jul");
        // Without this line the records also reach the root logger's console handler. Setting ALL
        // lets FINE past the logger, whose inherited level would otherwise be INFO.
        jul.setUseParentHandlers(false);
        jul.setLevel(java.util.logging.Level.ALL);
        jul.addHandler(new JmxHandler());
        jul.severe("broken");
        // formatMessage fills {0} from the parameter, so the expected message is "value 42".
        jul.log(java.util.logging.Level.FINE, "value {0}", 42);

        assertEquals(2, received.size());
        assertEquals("ERROR", received.get(0).getLevelAsString());
        assertEquals("obtaza.test.jul", received.get(0).getName());
        assertEquals("broken", received.get(0).getMessage());
        assertEquals("DEBUG", received.get(1).getLevelAsString());
        assertEquals("value 42", received.get(1).getMessage());
    }

    @Test
    public void converterMapsLevelsAndKeepsTimeAndThrowable() {
        java.util.logging.Level[] jul = {java.util.logging.Level.SEVERE, java.util.logging.Level.WARNING,
                java.util.logging.Level.INFO, java.util.logging.Level.CONFIG, java.util.logging.Level.FINE,
                java.util.logging.Level.FINER, java.util.logging.Level.FINEST};
        // Paired by index with the jul array: CONFIG still maps to INFO, and everything from FINE
        // down maps to DEBUG.
        String[] log4j = {"ERROR", "WARN", "INFO", "INFO", "DEBUG", "DEBUG", "DEBUG"};
        for (int i = 0; i < jul.length; i++) {
            LogRecord record = new LogRecord(jul[i], "failed");
            record.setLoggerName("obtaza.test.jul");
            // A fixed time shows that the event keeps the record's time rather than taking the
            // current one.
            record.setMillis(1234L);
            record.setThrown(new IllegalStateException("cause"));
            LoggingEvent event = Log4jEventConverter.convert(record);
            assertEquals(log4j[i], event.getLevel().toString());
            assertEquals("obtaza.test.jul", event.getLoggerName());
            assertEquals(1234L, event.getTimeStamp());
            assertSame(record.getThrown(), event.getThrowableInformation().getThrowable());
        }
    }

    @Test
    public void levelFilterKeepsLowerEventsOut() throws Exception {
        server.setAttribute(name, new Attribute("Level", "WARN"));
        assertEquals("WARN", server.getAttribute(name, "Level"));

        // INFO is below WARN, so this event reaches neither the listener nor the history.
        logger.info("dropped");
        logger.warn("kept");
        assertEquals(1, received.size());
        assertEquals("kept", received.get(0).getMessage());
        assertSame(received.get(0), history()[0]);
        // The whole shared history, including events from other tests, must not hold the dropped
        // message.
        for (LogNotification n : history()) assertNotEquals("dropped", n.getMessage());
    }
}
