/*
 * Forwards every call to the wrapped producer and returns its owner without caching it.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
