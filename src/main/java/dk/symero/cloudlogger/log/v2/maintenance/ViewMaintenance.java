/*
 * Log event with no payload of its own: only the session ID and Type.VIEW_MAINTENANCE, both handed
 * to LogMessage.
 */
package dk.symero.cloudlogger.log.v2.maintenance;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class ViewMaintenance extends LogMessage {

    public ViewMaintenance(String logSessionID) {
        super(logSessionID, Type.VIEW_MAINTENANCE);
    }
}
