/*
 * Turns an untyped owner producer into a ViewModelStoreOwner producer.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit

import androidx.lifecycle.ViewModelStoreOwner

/**
 * View model owner provider.
 */
class ViewModelsOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // Throws an exception when the producer returns null or something that is not a
        // ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
