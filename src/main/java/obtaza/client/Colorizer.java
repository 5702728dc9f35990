package obtaza.client;

import java.awt.Color;

import org.apache.log4j.spi.LoggingEvent;

/**
 * Provides functionality to colorize the log display.
 * Clients wanting to color the output of their logs need to implement this interface.
 * The Log Console will ask the Colorizers how to draw log messages.
 */
public interface Colorizer {

    /**
     * Asked for each record, so the colors can depend on the event's fields.
     */
    Color getBackgroundColor(LoggingEvent record);
    Color getForegroundColor(LoggingEvent record);

}
