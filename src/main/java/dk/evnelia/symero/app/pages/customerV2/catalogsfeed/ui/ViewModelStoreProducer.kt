/*
 * Producer yielding the ViewModelStore of the Lazy owner, resolving that owner on first invocation
 * rather than at construction.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
