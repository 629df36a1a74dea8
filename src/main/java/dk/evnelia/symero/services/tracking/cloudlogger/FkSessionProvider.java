/*
 * Overrides the base session provider's storage hooks so the session id and a unique id persist in
 * app preferences, with a new unique id taken from the device id.
 */
package dk.evnelia.symero.services.tracking.cloudlogger;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.legacy.service.Device;
import dk.symero.cloudlogger.log.v2.BaseSessionProviderImpl;
import dk.symero.cloudlogger.log.v2.SessionID;

public class FkSessionProvider extends BaseSessionProviderImpl {

    /**
     * Saved beside the unique id; an id stored under another version, or with no version, is
     * treated as absent.
     */
    private static final int UNIQUE_ID_VERSION = 1;
    private PreferenceManager preferenceManager;

    public FkSessionProvider() {
        preferenceManager = FKApplication.Companion.getInstance().getPreferenceManager();
    }

    @Override
    protected SessionID getCurrentSessionID() {
        return preferenceManager.getSessionID();
    }

    @Override
    protected void putSessionID(SessionID aSessionID) {
        // The base implementation runs first, then the id is also written to preferences, where
        // getCurrentSessionID reads it back.
        super.putSessionID(aSessionID);
        preferenceManager.putSessionID(aSessionID);
    }

    @Override
    protected void putUniqueID(String aUniqueID) {
        // store the version of the ID scheme along with the ID itself
        preferenceManager.putInt(preferenceManager.getUNIQUE_ID_VERSION(), UNIQUE_ID_VERSION);
        preferenceManager.putString(preferenceManager.getUNIQUE_ID(), aUniqueID);
    }

    @Override
    protected String getCurrentUniqueID() {
        // The default 0 never equals 1, so this returns null until putUniqueID has run.
        if (preferenceManager.getInt(preferenceManager.getUNIQUE_ID_VERSION(), 0) == UNIQUE_ID_VERSION) {
            return preferenceManager.getString(preferenceManager.getUNIQUE_ID(), "");
        } else {
            return null;
        }
    }

    @Override
    protected String createUniqueID() {
        return Device.getDeviceId();
    }
}
