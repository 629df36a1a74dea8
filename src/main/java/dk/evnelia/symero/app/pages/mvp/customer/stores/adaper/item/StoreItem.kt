/*
 * Pairs a store with a flag telling its row whether to show distance.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.item

import dk.evnelia.symero.data.api.models.Store

class StoreItem(var store: Store, var sortedByDistance: Boolean = false) {
}
