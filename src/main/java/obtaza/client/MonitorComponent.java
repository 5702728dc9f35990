/*
 * Window component bound to one JMX connection, whose display name is the given name followed by
 * the connection name in brackets, e.g. "Log[conn1]".
 */
package obtaza.client;

import com.viettel.module.jmx.manager.JMXConnectionInfo;

import org.openide.windows.TopComponent;

public class MonitorComponent extends TopComponent{
    protected JMXConnectionInfo jmxConnInfor;
    
    public MonitorComponent(String name, JMXConnectionInfo jmxConnInfor) {
        this.jmxConnInfor = jmxConnInfor;
        
        setName(name);
        
        setDisplayName(name+ "[" + jmxConnInfor.getConnectionName() + "]");
    }
}
