package utils;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Blocking FIFO queue used to keep log information
 */
public class BlockQueue extends LinkedBlockingQueue<Object> {
}
