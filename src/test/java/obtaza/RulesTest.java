/*
 * Checks LevelUtils conversions between log4j levels, the int constants of LogNotification and
 * level names, with INFO as the fallback for anything unknown. Also checks LimitedList's
 * newest-first order and fixed capacity.
 */
package obtaza;

import static org.junit.Assert.*;

import org.apache.log4j.Level;
import org.junit.Test;

/**
 * The level conversions and the bounded history list that the jobs rest on.
 */
public class RulesTest {

    @Test
    public void levelConversionsAndTheirFallbacks() {
        assertEquals(LogNotification.WARN, LevelUtils.levelToInt(Level.WARN));
        assertEquals(LogNotification.FATAL, LevelUtils.levelToInt(Level.FATAL));
        // TRACE, which is below DEBUG, maps to DEBUG.
        assertEquals(LogNotification.DEBUG, LevelUtils.levelToInt(Level.TRACE));
        assertEquals(Level.ERROR, LevelUtils.toLevel(LogNotification.ERROR));
        assertEquals(Level.INFO, LevelUtils.toLevel(99));
        assertEquals("FATAL", LevelUtils.levelToString(LogNotification.FATAL));
        assertEquals("INFO", LevelUtils.levelToString(-1));
        assertEquals(LogNotification.DEBUG, LevelUtils.levelToInt("DEBUG"));
        // Name matching is case sensitive: lowercase and null both fall back to INFO.
        assertEquals(LogNotification.INFO, LevelUtils.levelToInt("debug"));
        assertEquals(LogNotification.INFO, LevelUtils.levelToInt((String) null));
        assertTrue(LogNotification.DEBUG < LogNotification.INFO && LogNotification.INFO < LogNotification.WARN
                && LogNotification.WARN < LogNotification.ERROR && LogNotification.ERROR < LogNotification.FATAL);
    }

    @Test
    public void limitedListKeepsNewestFirstAndDropsOldest() {
        LimitedList<String> list = new LimitedList<String>(3);
        list.add("D");
        list.add("C");
        // A null is not stored: with capacity 3, the list ends as B, C, D rather than dropping D.
        list.add(null);
        list.add("B");
        assertArrayEquals(new String[] {"B", "C", "D"}, list.toArray(new String[0]));

        list.add("A");
        assertArrayEquals(new String[] {"A", "B", "C"}, list.toArray(new String[3]));

        // Adding C again moves it to the front instead of adding a copy, so nothing is dropped.
        list.add("C");
        assertArrayEquals(new String[] {"C", "A", "B"}, list.toArray(new String[3]));

        // remove() takes the oldest element, from the end.
        assertEquals("B", list.remove());
        assertNull(list.remove("X"));
        assertEquals("C", list.remove("C"));
        assertEquals(1, list.length());
        assertEquals("A", list.get(0));
        // Given a larger array, toArray fills it from the front and sets the slot after the last
        // element to null.
        String[] larger = list.toArray(new String[] {"x", "x", "x"});
        assertEquals("A", larger[0]);
        assertNull(larger[1]);
    }
}
