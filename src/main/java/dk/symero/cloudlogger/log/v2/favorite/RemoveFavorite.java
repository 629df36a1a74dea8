/*
 * Builds a REMOVE_FAVORITE log event, shaped like AddFavorite except for the Type constant passed
 * to LogMessage.
 */
package dk.symero.cloudlogger.log.v2.favorite;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

public class RemoveFavorite extends LogMessage {

    /**
     * Serialized as customerID, the same key AddFavorite uses.
     */
    @SerializedName("customerID")
    private final String mCustomerID;
    
    public RemoveFavorite(String logSessionID, String customerID) {
        super(logSessionID, Type.REMOVE_FAVORITE);
        this.mCustomerID = customerID;
    }
    
}
