/*
 * Checks that MonitorComponent titles itself as name[connection name]. Also checks that
 * OpenLogAction is enabled only while the active window's lookup holds a JMXConnectionInfo.
 */
package obtaza.client;

import static org.junit.Assert.*;

import com.viettel.module.jmx.manager.JMXConnectionInfo;

import example.ClientExample.OpenLogAction;

import org.junit.Test;
import org.openide.util.lookup.Lookups;
import org.openide.windows.TopComponent;

public class ClientTest {

    @Test
    public void monitorTitleNamesTheConnection() {
        assertEquals("Log[node1]", new MonitorComponent("Log", new JMXConnectionInfo("node1")).getDisplayName());
    }

    @Test
    public void actionIsEnabledOnlyWhileItsTypeIsSelected() {
        OpenLogAction action = OpenLogAction.findObject(OpenLogAction.class, true);
        assertFalse(action.isEnabled());
        TopComponent window = new TopComponent(Lookups.fixed(new JMXConnectionInfo("node1")));
        window.open();
        window.requestActive();
        assertTrue(action.isEnabled());
        // A window with an empty lookup becomes active, so the action turns off again.
        TopComponent other = new TopComponent();
        other.open();
        other.requestActive();
        assertFalse(action.isEnabled());
    }
}
