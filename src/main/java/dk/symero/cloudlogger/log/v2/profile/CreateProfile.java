/*
 * Profile creation event with no payload beyond the session ID, tagged Type.DO_CREATE_PROFILE.
 */
package dk.symero.cloudlogger.log.v2.profile;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class CreateProfile extends LogMessage {

    public CreateProfile(String logSessionID) {
        super(logSessionID, Type.DO_CREATE_PROFILE);
    }
}
