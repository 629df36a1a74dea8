/*
 * Login event that adds a user name and a consumer ID to the session data held by LogMessage.
 */
package dk.symero.cloudlogger.log.v2.profile;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class OnLogin extends LogMessage {

    @SerializedName("userName")
    private final String mUserName;
    
    /**
     * Declared as an int, so Gson writes it as a JSON number under consumerID, not as a string.
     */
    @SerializedName("consumerID")
    private final int mConsumerId;
    
    public OnLogin(String logSessionID, String userName, int consumerId) {
        super(logSessionID, Type.ON_LOGIN);
        this.mUserName = userName;
        this.mConsumerId = consumerId;
    }
}
