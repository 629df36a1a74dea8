/*
 * Logout event carrying only the session ID, tagged Type.ON_LOGOUT.
 */
package dk.symero.cloudlogger.log.v2.profile;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class OnLogout extends LogMessage {

    public OnLogout(String logSessionID) {
        super(logSessionID, Type.ON_LOGOUT);
    }
}
