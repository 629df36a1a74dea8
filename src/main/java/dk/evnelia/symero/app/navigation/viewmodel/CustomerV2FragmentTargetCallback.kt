/*
 * Turns a resolved customer into a catalogs feed fragment for that customer and passes it to the
 * success callback, fitting any (Customer) -> Unit slot.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import dk.evnelia.symero.app.framework.MTFragment
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew
import dk.evnelia.symero.commons.models.Customer

class CustomerV2FragmentTargetCallback(private val onSuccess: (mtFragment: MTFragment) -> Unit) : (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        val ccffn = CustomerCatalogsFeedFragmentNew()
        // Set before onSuccess, so the receiver gets a fragment already bound to this customer.
        ccffn.customerId = customer.id
        onSuccess(ccffn)
    }
}
