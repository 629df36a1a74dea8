/*
 * Mirrors DefaultViewModelExtras: the supplied producer first, then the owner's
 * defaultViewModelCreationExtras, then CreationExtras.Empty.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultViewModelExtrasAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Owners not implementing HasDefaultViewModelProviderFactory yield CreationExtras.Empty, and
     * ownerDelegate is left untouched whenever a producer exists.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: ownerDelegate.value.run {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
