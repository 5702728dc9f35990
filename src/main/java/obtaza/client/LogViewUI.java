package obtaza.client;

import java.awt.Component;

import org.apache.log4j.Level;
import org.apache.log4j.spi.LoggingEvent;

/**
 * All implementations of this interface are able to show the log activity and provide auxiliary features to ease search and filtering
 */
public interface LogViewUI {

    /**
     * Gets the component that renders the logging activity
     * @return the viewport for the log
     */
    public Component getViewPort();

    /**
     * Stops the viewing of the logging activity
     * This method is intended to make searching easier.
     */
    public void pause();

    /**
     * Resumes the viewing of the logging activity
     */
    public void resume();

    /**
     * Clears the log display
     */
    public void clear();

    /**
     * Searches the given string in the log display.
     * The search goes forwards from where the last search was finished.
     * If the search reaches the end of the output, the search will continue
     * from the beginning
     * @param str String to search.
     * @param matchCase if false it will not consider case when searching
     * @return the position of the match string in the current view or -1 if not found
     */
    public int search(String str, boolean matchCase);

    /**
     * Searches the next occurrence of the string.
     * @param str String to search
     * @param matchCase If the search is case sensitive
     * @return The position of the match if found (character relative position) or -1 if not found
     */
    public int searchNext(String str, boolean matchCase);

    /**
     * Searches the previous occurrence of the string.
     * @param str String to search
     * @param matchCase If the search is case sensitive
     * @return The position of the match if found (character relative position) or -1 if not found
     */
    public int searchPrevious(String str, boolean matchCase);

    /**
     * Gets the current log level.
     * @return The log level
     */
    public Level getLevel();

    /**
     * Sets your log level.
     * @param aLevel The new log level
     */
    public void setLevel(Level aLevel);

    /**
     * Publishes a Log4j logging event into the log viewer.
     * @param record The logging event to show
     */
    public void publish(LoggingEvent record);

}
