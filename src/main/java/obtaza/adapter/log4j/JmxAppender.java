package obtaza.adapter.log4j;

import obtaza.ObtaZa;
import obtaza.LogNotification;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * JMX Appender for the Log4j framework
 */
public class JmxAppender extends AppenderSkeleton {

    /**
     * Logs the specified Log4j event.
     * This method publishes the log to JMX clients.
     * In the default implementation no thread is used
     * @param record Record to log.
     */
    protected void append(LoggingEvent record) {
        // Failures are swallowed so appending never throws into the logging call.
        try {
            LogNotification n = new LogNotification(record.getLoggerName(), record.getLevel().toString(), record.getMessage().toString(), record);
            ObtaZa.getInstance().publish(n);
        } catch (Exception ex) {
        }
    }

    public void close() {
    }

    /**
     * The raw message is published, so no layout is needed.
     */
    public boolean requiresLayout() {
        return false;
    }

}
