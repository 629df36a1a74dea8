package dk.symero.cloudlogger.log.v2;

import dk.symero.cloudlogger.log.v2.provider.SessionProvider;

import java.util.UUID;

/**
 * By default the session is held only in memory, and the unique id is never stored. Subclasses
 * override the protected hooks to persist either one.
 */
public class BaseSessionProviderImpl implements SessionProvider {

    private SessionID sessionId = null;
    
    @Override
    public final String getSessionID() {
        // A missing or expired session is replaced and saved before returning, so this never
        // returns an expired id.
        SessionID session = getCurrentSessionID();
        if (session != null) {
            if (session.hasExpired()) {
                session = new SessionID();
                putSessionID(session);
            }
        } else {
            session = new SessionID();
            putSessionID(session);
        }
        return session.getId();
    }
    
    @Override
    public String getSessionIDIfNotExpired() {
        // Unlike getSessionID, this never creates or saves a session. It returns null when none
        // exists or it has expired.
        SessionID session = getCurrentSessionID();
        if (session != null && !session.hasExpired()) {
            return session.getId();
        } else {
            return null;
        }
    }
    
    /**
     * Subclasses should override this method and provide the current session id.
     * @return The current session id.
     */
    protected SessionID getCurrentSessionID() {
        return sessionId;
    }

    /**
     * Subclasses should override this method to save the new session id to ex persistent storage.
     * @param id The new session id.
     */
    protected void putSessionID(SessionID id) {
        sessionId = id;
    }

    @Override
    public final String getUniqueID() {
        String uniqueId = getCurrentUniqueID();
        if (uniqueId == null) {
            uniqueId = createUniqueID();
            putUniqueID(uniqueId);
        }
        return uniqueId;
    }
    
    @Override
    public final boolean isSessionIdExpired() {
        SessionID session = getCurrentSessionID();
        return session == null || session.hasExpired();
    }
    
    @Override
    public void createSessionID() {
        // Replaces the stored session even when the current one is still valid.
        SessionID session = new SessionID();
        putSessionID(session);
    }

    /**
     * Subclasses should override this method to provide a new unique id.
     * @return A new unique id.
     */
    protected String createUniqueID() {
        return UUID.randomUUID().toString();
    }
    
    /**
     * Subclasses should override this method to provide the current unique id.
     * @return The current unique id, or null if an id has not yet been generated.
     */
    protected String getCurrentUniqueID() {
        // With this default, getUniqueID makes and returns a new UUID on every call, because
        // nothing is ever found.
        return null;
    }

    /**
     * Subclasses should override this method to save the new unique id to ex persistent storage.
     * @param uniqueId The new unique id.
     */
    protected void putUniqueID(String uniqueId) {
        //Do nothing;
    }

}
