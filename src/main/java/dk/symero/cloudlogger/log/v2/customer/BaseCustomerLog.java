package dk.symero.cloudlogger.log.v2.customer;

import com.google.gson.annotations.SerializedName;

import dk.symero.cloudlogger.log.v2.LogMessage;
import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BaseCustomerLog extends LogMessage {

    @SerializedName("customerID")
    private final String mCustomerID;

    /**
     * Las informaciones sobre un cliente en particular.
     * @param session En el id de sesión.
     * @param type Type del evento.
     * @param customerId El id del customer.
     */
    public BaseCustomerLog(String session, Type type, String customerId) {
        // Subclasses choose the type. All of them share the "customerID" key, so customer events
        // differ mainly by their type string.
        super(session, type);
        mCustomerID = customerId;
    }
}
