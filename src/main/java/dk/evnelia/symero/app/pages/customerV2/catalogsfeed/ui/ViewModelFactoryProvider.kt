/*
 * Lazily picks the ViewModel factory from the resolved owner.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy on first use, and later calls get the same owner.
        val owner = ownerDelegate.value
        // If the owner offers a default factory, that one is used. Otherwise the fragment's own
        // default factory is returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
