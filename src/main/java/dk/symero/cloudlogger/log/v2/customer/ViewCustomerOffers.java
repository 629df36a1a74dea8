package dk.symero.cloudlogger.log.v2.customer;

import dk.symero.cloudlogger.log.v2.Type;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ViewCustomerOffers extends BaseCustomerLog {

    /**
     * Metodo que representa la entrada en las ofertas de un cliente en particular.
     * @param session El id de sesión.
     * @param customerId El id del cliente.
     */
    public ViewCustomerOffers(String session, String customerId) {
        // Fixed to VIEW_CUSTOMER_OFFERS, logged as "viewCustomerOffers", with the customer id as
        // its only own field.
        super(session, Type.VIEW_CUSTOMER_OFFERS, customerId);
    }
}
