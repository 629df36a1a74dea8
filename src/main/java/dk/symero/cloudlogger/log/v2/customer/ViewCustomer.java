package dk.symero.cloudlogger.log.v2.customer;

import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewCustomer extends BaseCustomerLog {

    /**
     * Metodo que representa la entra en la actividad de un cliente en particular.
     * @param session El id de sesión.
     * @param customerId El id del cliente.
     */
    public ViewCustomer(String session, String customerId) {
        // Fixed to VIEW_CUSTOMER. The only field it adds to the base is the customer id.
        super(session, Type.VIEW_CUSTOMER, customerId);
    }
}
