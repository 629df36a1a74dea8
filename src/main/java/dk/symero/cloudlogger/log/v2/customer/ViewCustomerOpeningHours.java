package dk.symero.cloudlogger.log.v2.customer;

import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewCustomerOpeningHours extends BaseCustomerLog {

    /**
     * Metodo que representa la entrada en los horarios de un cliente en particular.
     * @param session El id de sesión.
     * @param customerId El id del cliente.
     */
    public ViewCustomerOpeningHours(String session, String customerId) {
        // Fixed to VIEW_CUSTOMER_OPENING_HOURS, logged as "viewCustomerOpeningHours", with the
        // customer id as its only own field.
        super(session, Type.VIEW_CUSTOMER_OPENING_HOURS, customerId);
    }
}
