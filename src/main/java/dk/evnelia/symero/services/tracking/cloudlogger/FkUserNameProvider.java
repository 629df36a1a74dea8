/*
 * Reports the stored user name to the second-generation logger only while an authentication token
 * exists; otherwise the name is null.
 */
package dk.evnelia.symero.services.tracking.cloudlogger;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.symero.cloudlogger.log.v2.UserNameProvider;

public class FkUserNameProvider implements UserNameProvider {

    final PreferenceManager preferenceManager;
    final FKApplication app;

    public FkUserNameProvider() {
        app = FKApplication.Companion.getInstance();
        preferenceManager = app.getPreferenceManager();
    }

    @Override
    public String getUserName() {
        String val = null;
        if (preferenceManager.getAuthenticationToken() != null) {
            // With a token but no saved name this yields an empty string, not null.
            val = preferenceManager.getString(preferenceManager.getUSERNAME(), "");
        }
        return val;
    }

    @Override
    public boolean hasUserName() {
        return preferenceManager.getAuthenticationToken() != null;
    }
}
