/*
 * Logs a VIEW_CUSTOMER_STORE event: BaseCustomerLog handles the session, type and customer id, and
 * this class adds the store id under the key storeID.
 */
package dk.symero.cloudlogger.log.v2.customer;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewCustomerStore extends BaseCustomerLog {

    @SerializedName("storeID")
    private final String mStoreID;

    public ViewCustomerStore(String session, String customerId, String storeId) {
        super(session, Type.VIEW_CUSTOMER_STORE, customerId);
        mStoreID = storeId;
    }
}
