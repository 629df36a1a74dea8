/*
 * Builds an ADD_FAVORITE log event that carries the session ID through LogMessage and adds one
 * customer ID.
 */
package dk.symero.cloudlogger.log.v2.favorite;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class AddFavorite extends LogMessage {

    /**
     * Gson writes this value under the JSON key customerID.
     */
    @SerializedName("customerID")
    private final String mCustomerID;
    
    public AddFavorite(String logSessionID, String customerID) {
        super(logSessionID, Type.ADD_FAVORITE);
        this.mCustomerID = customerID;
    }
    
}
