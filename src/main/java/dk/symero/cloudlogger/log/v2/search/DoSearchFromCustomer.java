/*
 * Search event like DoSearch, but tagged DO_SEARCH_FROM_CUSTOMER and also carrying a customer ID
 * under customerID.
 */
package dk.symero.cloudlogger.log.v2.search;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

public class DoSearchFromCustomer extends BaseSearchLog {

    @SerializedName("searchTerm")
    private final String mSearchTerm;

    @SerializedName("customerID")
    private final String mCustomerID;

    /**
     * Arguments run session, search ID, search term, customer ID; all four are Strings, so
     * swapping any two still compiles.
     */
    public DoSearchFromCustomer(String logSessionId, String searchId, String searchTerm, String customerID) {
        super(logSessionId, Type.DO_SEARCH_FROM_CUSTOMER, searchId);
        this.mSearchTerm = searchTerm;
        this.mCustomerID = customerID;
    }
}
