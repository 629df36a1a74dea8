/*
 * Logs a forgot-password event carrying only the session id and type.
 */
package dk.symero.cloudlogger.log.v2;

public class ForgotPassword extends LogMessage {

    public ForgotPassword(String sessionID) {
        super(sessionID, Type.FORGOT_PASSWORD);
    }
    
}
