package dk.symero.cloudlogger.log.v2.provider;

/**
 * Interface for classes that can provide sessionID and UniqueUserID
 * 
 */
public interface SessionProvider {

    /**
     * Creates a new sessionID.
     */
    public void createSessionID();

    /**
     * Return the sessionID
     */
    public String getSessionID();

    /**
     * Returns the sessionID if it's not expired.
     */
    public String getSessionIDIfNotExpired();

    /**
     * Returns the installation id
     */
    public String getUniqueID();

    /**
     * Returns if the current session has expired
     */
    public boolean isSessionIdExpired();

}
