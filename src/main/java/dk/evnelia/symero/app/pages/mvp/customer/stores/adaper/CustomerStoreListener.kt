/*
 * Callback that store rows use to report the store the user picked.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.adaper

import dk.evnelia.symero.data.api.models.Store

interface CustomerStoreListener {
    fun onStoreSelected(store: Store)
}
