/*
 * Callback that receives an updated count of chosen customers as amount.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item

interface OfferAgentNumberOfChosenCustomersChangeListener {
    fun onNumberOfChosenCustomersChanged(amount: Int)
}
