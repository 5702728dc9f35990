/*
 * STAND-IN: the real class belongs to the JMX manager program that hosts the client classes and is
 * not served by any registry. Only the member that this project calls is here.
 */
package com.viettel.module.jmx.manager;

public class JMXConnectionInfo {

    private final String connectionName;

    public JMXConnectionInfo(String connectionName) {
        this.connectionName = connectionName;
    }

    public String getConnectionName() {
        return connectionName;
    }
}
