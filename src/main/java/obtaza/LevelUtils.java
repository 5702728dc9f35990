package obtaza;

import org.apache.log4j.Level;

/**
 * This class wraps the functional needed to convert Log levels between various formats.
 * The internal format used to represent the levels is an integer.
 */
public class LevelUtils {

    /**
     * Converts Log4j level to internal format (integer)
     * @param level Level to convert
     * @return integer representing the level
     */
    public static int levelToInt (Level level) {
        // A null level throws here. Levels other than the five below, such as TRACE, ALL or OFF,
        // fall through to DEBUG.
        if (level.equals(Level.INFO)) {
            return LogNotification.INFO;
        } else if (level.equals(Level.DEBUG)) {
            return LogNotification.DEBUG;
        } else if (level.equals(Level.WARN)) {
            return LogNotification.WARN;
        } else if (level.equals(Level.ERROR)) {
            return LogNotification.ERROR;
        } else if (level.equals(Level.FATAL)) {
            return LogNotification.FATAL;
        } else {
            return LogNotification.DEBUG;
        }
    }

    /**
     * Converts internal format (integer) to Log4j level
     * @param level integer representing the level
     * @return Log4j level
     */
    public static Level toLevel(int level) {
        // Unknown values map to INFO. That differs from the Level overload, which maps unknown
        // levels to DEBUG.
        switch (level) {
            case LogNotification.INFO: return Level.INFO;
            case LogNotification.WARN: return Level.WARN;
            case LogNotification.DEBUG: return Level.DEBUG;
            case LogNotification.ERROR: return Level.ERROR;
            case LogNotification.FATAL: return Level.FATAL;
            default: return Level.INFO;
        }
    }

    /**
     * Converts internal format (integer) to String
     * @param level integer representing the level
     * @return String representing the level
     */
    public static String levelToString(int level) {
        // Unknown values print as "INFO", which matches the toLevel fallback.
        switch (level) {
            case LogNotification.DEBUG: return "DEBUG";
            case LogNotification.ERROR: return "ERROR";
            case LogNotification.FATAL: return "FATAL";
            case LogNotification.INFO: return "INFO";
            case LogNotification.WARN: return "WARN";
            default: return "INFO";
        }
    }

    /**
     * Converts String to internal format
     * @param level Log level as string (ie. DEBUG, INFO, etc)
     * @return Log Level in internal format (integer)
     */
    public static int levelToInt(String level) {
        // Matching is exact and case sensitive, so "debug" or a null string falls through to INFO.
        if ("DEBUG".equals(level)) {
            return LogNotification.DEBUG;
        } else
        if ("INFO".equals(level)) {
            return LogNotification.INFO;
        } else
        if ("WARN".equals(level)) {
            return LogNotification.WARN;
        } else
        if ("ERROR".equals(level)) {
            return LogNotification.ERROR;                
        } else
        if ("FATAL".equals(level)) {
            return LogNotification.FATAL;
        }

        return LogNotification.INFO;
    }
}
