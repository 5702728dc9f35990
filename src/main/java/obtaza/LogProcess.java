package obtaza;

import javax.management.NotificationBroadcasterSupport;

import utils.BlockQueue;

/**
 * This class is the base class for the Log process.
 * This class provides logging history and the BroadcasterSupport object that sends the log information.
 * Subclasses are responsible for the process (synchronous, asynchronous) of the log processing.
 */
public class LogProcess {

    /**
     * Past logs
     */
    protected LimitedList<LogNotification> history;

    /**
     * Queue used to keep log information
     */
    protected BlockQueue queue;

    /**
     * BroadcasterSupport Object used to send the Log information
     */
    protected NotificationBroadcasterSupport point;

    /**
     * Lock used to manage concurrent access
     */
    protected Object lock = new Object();

    /**
     * Level of messages to keep/send
     */
    protected int level;


    /**
     * The level starts at 0, which is DEBUG, until setLevel is called.
     */
    public LogProcess(NotificationBroadcasterSupport point, int max_log_history) {
        history = new LimitedList<LogNotification>(max_log_history);
        queue = new BlockQueue();
        this.point = point;
    }
    

    /**
     * Publishes a log record to the clients
     * It also keeps the last N log records in history (last in first out)
     * @param logRecord Log record
     */
    public void publish (LogNotification logRecord) {
        // Events below the level filter are neither sent nor kept.
        if (logRecord.getLevel() < level) return;

        // Clients are notified outside the lock, so a slow listener does not block history
        // readers.
        if (point != null) point.sendNotification(logRecord);

        // History is only touched while holding this lock.
        synchronized (lock) {
            history.add(logRecord);
        }
    }

    /**
     * Sets the level filter
     * @param level Level as string
     */
    public void setLevel(String level) {
        // Unrecognised names set INFO.
        this.level = LevelUtils.levelToInt(level);
    }

    /**
     * Gets the current level filter
     * @return Log level as string
     */
    public String getLevel() {
        return LevelUtils.levelToString(level);
    }

    /**
     * To get an array containing the log history
     * This method is thread safe
     * @return Log events
     */
    protected LogNotification[] getLogHistory() {
        synchronized (lock) {
            // The array is sized exactly, so it is filled in place with no trailing null.
            return history.toArray(new LogNotification[history.length()]);
        }
    }
}
