/*
 * Holds one JMX notification emitter for log events per JVM. getInstance builds it and registers
 * it on the platform MBean server. publish, getLevel, setLevel and getLogHistory all pass their
 * work to a LogProcess that was given this object and the history size. Because getInstance is
 * synchronized, two threads that call it first cannot both register.
 */
package obtaza;

import java.lang.management.ManagementFactory;

import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;

/**
 * The MBean through which log events reach remote JMX clients.
 * It is registered on the platform MBean server under {@link #OBJECT_NAME} when first used.
 */
public class ObtaZa extends NotificationBroadcasterSupport implements ObtaZaMBean {

    /**
     * Name under which the MBean is registered
     */
    public static final String OBJECT_NAME = "obtaza:type=ObtaZa";

    /**
     * Number of past log events kept in history
     */
    public static final int MAX_LOG_HISTORY = 100;

    /**
     * Set only by getInstance, and only after registration succeeded. A failed registration leaves
     * it null, so the next call tries again with a new object.
     */
    private static ObtaZa instance;

    /**
     * Keeps the history and the level filter, and sends through this MBean
     */
    private LogProcess process = new LogProcess(this, MAX_LOG_HISTORY);

    /**
     * Gets the one instance, registering it on the platform MBean server on first use
     * @return The MBean
     */
    public static synchronized ObtaZa getInstance() {
        if (instance == null) {
            ObtaZa mbean = new ObtaZa();
            try {
                ManagementFactory.getPlatformMBeanServer().registerMBean(mbean, new ObjectName(OBJECT_NAME));
            } catch (Exception ex) {
                throw new IllegalStateException("Cannot register " + OBJECT_NAME, ex);
            }
            instance = mbean;
        }
        return instance;
    }

    /**
     * Publishes a log event to the clients if its level is at or above the level filter
     * @param logRecord Log event
     */
    public void publish(LogNotification logRecord) {
        process.publish(logRecord);
    }

    public String getLevel() {
        return process.getLevel();
    }

    public void setLevel(String level) {
        process.setLevel(level);
    }

    public LogNotification[] getLogHistory() {
        return process.getLogHistory();
    }
}
