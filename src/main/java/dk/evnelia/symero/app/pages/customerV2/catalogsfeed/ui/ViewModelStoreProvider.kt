/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call initializes the Lazy,
 * and later calls reuse that owner.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
