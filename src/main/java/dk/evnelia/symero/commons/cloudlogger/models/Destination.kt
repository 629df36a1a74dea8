/*
 * Fixes five destination kinds: offer, offer agent, advert, search and customer.
 */
package dk.evnelia.symero.commons.cloudlogger.models

enum class Destination {
    Offer,
    OfferAgent,
    Advert,
    Search,
    Customer
}
