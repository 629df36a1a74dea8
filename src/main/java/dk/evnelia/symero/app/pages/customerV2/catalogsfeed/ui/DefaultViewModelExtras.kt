/*
 * Supplies CreationExtras for ViewModel creation, preferring a given producer and otherwise
 * falling back to the owner's default extras or CreationExtras.Empty.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The Lazy owner is resolved only when extrasProducer is null.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: ownerDelegate.value.run {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
