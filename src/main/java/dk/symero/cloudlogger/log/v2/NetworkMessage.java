/*
 * Passes the session ID and type straight to LogMessage and adds no fields.
 */
package dk.symero.cloudlogger.log.v2;

public class NetworkMessage extends LogMessage {

    public NetworkMessage(String sessionID, Type type) {
        super(sessionID, type);
    }
}
