/*
 * Builds a log4j LoggingEvent from a java.util.logging LogRecord. The event takes the log4j logger
 * of the same name, the record's time and throwable, a level from toLevel, and the message with
 * its parameters filled in by formatMessage.
 */
package obtaza.adapter.javalogging;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Converts Java SE Logging records to Log4j events
 */
public class Log4jEventConverter {

    /**
     * Used only to fill the message parameters in
     */
    private static final Formatter formatter = new SimpleFormatter();

    /**
     * Converts a Java SE Logging record to a Log4j event
     * @param record Record to convert
     * @return Log4j event with the record's logger, time, level, message and throwable
     */
    public static LoggingEvent convert(LogRecord record) {
        // The java.util.logging Logger class name goes in as the logging class name, which log4j
        // uses when it looks for caller location.
        return new LoggingEvent(java.util.logging.Logger.class.getName(), Logger.getLogger(record.getLoggerName()),
                record.getMillis(), toLevel(record.getLevel()), formatter.formatMessage(record), record.getThrown());
    }

    /**
     * Maps SEVERE to ERROR, WARNING to WARN, INFO and CONFIG to INFO, FINE, FINER and FINEST to DEBUG
     * @param level Java SE Logging level
     * @return Log4j level
     */
    static Level toLevel(java.util.logging.Level level) {
        int value = level.intValue();
        // Thresholds on intValue, so levels between the standard ones round down. For example, 850
        // lies between INFO (800) and WARNING (900) and gives INFO, OFF gives ERROR, and ALL gives
        // DEBUG.
        if (value >= java.util.logging.Level.SEVERE.intValue()) return Level.ERROR;
        if (value >= java.util.logging.Level.WARNING.intValue()) return Level.WARN;
        if (value >= java.util.logging.Level.CONFIG.intValue()) return Level.INFO;
        return Level.DEBUG;
    }
}
