/*
 * Log message of type DO_PERMISSION_START that carries only the session ID and has no fields of
 * its own.
 */
package dk.symero.cloudlogger.log.v2.terms;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class DoPermissionStart extends LogMessage {

    public DoPermissionStart(String logSessionID) {
        super(logSessionID, Type.DO_PERMISSION_START);
    }
}
