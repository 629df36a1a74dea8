/*
 * Profile edit event carrying only the session ID, tagged Type.EDIT_PROFILE for LogMessage.
 */
package dk.symero.cloudlogger.log.v2.profile;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class EditProfile extends LogMessage {

    public EditProfile(String logSessionID) {
        super(logSessionID, Type.EDIT_PROFILE);
    }
}
