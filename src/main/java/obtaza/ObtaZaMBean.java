package obtaza;

/**
 * Management interface of the ObtaZa MBean, as seen by JMX clients.
 */
public interface ObtaZaMBean {

    /**
     * Gets the current level filter
     * @return Log level as string
     */
    public String getLevel();

    /**
     * Sets the level filter
     * @param level Level as string (ie. DEBUG, INFO, etc)
     */
    public void setLevel(String level);

    /**
     * Gets the last log events, newest first
     * @return Log events
     */
    public LogNotification[] getLogHistory();
}
