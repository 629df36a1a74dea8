/*
 * A log message of type OPEN_NEJ_TAK_PLUS carrying only the session ID.
 */
package dk.symero.cloudlogger.log.v2;

public class OpenNejTakPlus extends LogMessage {

	public OpenNejTakPlus(String sessionID) {
        super(sessionID, Type.OPEN_NEJ_TAK_PLUS);
	}

}
