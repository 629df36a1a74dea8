/*
 * Callback that passes a selected Customer out of the favorites adapter.
 */
package dk.evnelia.symero.app.pages.favorites.adapter

import dk.evnelia.symero.commons.models.Customer

interface FavoriteSettingsListener {
    fun onCustomerSelected(customer: Customer)
}
