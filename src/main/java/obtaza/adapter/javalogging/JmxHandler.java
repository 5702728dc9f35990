package obtaza.adapter.javalogging;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

import obtaza.ObtaZa;
import obtaza.LogNotification;

import org.apache.log4j.spi.LoggingEvent;

/**
 * JMX Handler for the Java SE Logging framework
 */
public class JmxHandler extends Handler {

    /**
     * Process inbound java logging records
     * Converts them to Log4j events and publishes them to JMX clients.
     * @param record Record to log.
     */
    public void publish(LogRecord record) {
        // Any failure, including a null message or level, is swallowed, so the event is dropped
        // instead of reaching the logging caller.
        try {
            if (!isLoggable(record)) return;
            LoggingEvent event = Log4jEventConverter.convert(record);
            // Level names outside DEBUG, INFO, WARN, ERROR and FATAL are published as INFO.
            LogNotification n = new LogNotification(event.getLoggerName(), event.getLevel().toString(), event.getMessage().toString(), event);
            ObtaZa.getInstance().publish(n);
        } catch (Exception ex) {
        }
    }

    /**
     * Nothing is buffered, so there is nothing to flush or release.
     */
    public void flush() {
    }

    public void close() throws SecurityException {
    }


}
