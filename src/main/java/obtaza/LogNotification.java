package obtaza;

import javax.management.Notification;

/**
 * This class represents the information sent to remote JMX clients
 * It holds information about the log event. 
 */
public class LogNotification extends Notification {

    /**
     * Debug constant
     */
    public static final int DEBUG = 0;

    /**
     * Info constant
     */
    public static final int INFO  = DEBUG + 1;

    /**
     * Warning constant
     */
    public static final int WARN  = INFO + 1;

    /**
     * Error constant
     */
    public static final int ERROR = WARN + 1;

    /**
     * Fatal constant
     */
    public static final int FATAL = ERROR + 1;

    /**
     * Name of logger
     */
    private String name;

    /**
     * Message logged
     */
    private String message;

    /**
     * Level of the logging event
     */
    private int level;
    /**
     * Id used for notification sequencing
     */
    private static long seq;

    /**
     * The logger name becomes the notification type, which clone() reads back through getType().
     */
    public LogNotification(String name, int level, String msg, Object src) {
        // The sequence number passed here is replaced below.
        super(name, src, 0, msg);
        setMessage(msg);
        setName(name);
        //do not use seq outside this class
        synchronized (LogNotification.class) {
            seq++;
            // Numbers start at 1. Long.MAX_VALUE is never issued; the counter wraps so the next number
            // is 0.
            if (seq == Long.MAX_VALUE) seq = 0;
            setSequenceNumber(seq);
        }
        this.level = level;
    }

    /**
     * The level string is converted with LevelUtils, so unrecognised names become INFO.
     */
    public LogNotification(String name, String level, String msg, Object src) {
        super(name, src, 0, msg);
        setMessage(msg);
        setName(name);
        setLevel(LevelUtils.levelToInt(level));
        //do not use seq outside this class
        synchronized (LogNotification.class) {
            seq++;
            if (seq == Long.MAX_VALUE) seq = 0;
            setSequenceNumber(seq);
        }
    }


    /**
     * Gets the logger name
     * @return Logger name
     */
    public String getName() {
        return name;
    }

    
    /**
     * Sets the logger name
     * @param name Logger name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the message to be sent to clients
     * @param msg Message
     */
    public void setMessage(String msg) {
        this.message = msg;
    }

    /**
     * Gets the message to be sent to clients
     * @return Message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the logging level
     * @param level Level of logging event
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Gets the level of the event as a string
     * @return Level of logging event as a string in CAPITALS.
     * The set of levels is the same as for the Log4j library
     */
    public String getLevelAsString() {
        return LevelUtils.levelToString(level);
    }
    
    /**
     * Gets the level of the event
     * @return Event level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Builds a new notification, so the copy gets a fresh sequence number and timestamp; level and
     * message are kept.
     */
    public LogNotification clone() {
        return new LogNotification(getType(), getLevel(), message, source);
    }
}
