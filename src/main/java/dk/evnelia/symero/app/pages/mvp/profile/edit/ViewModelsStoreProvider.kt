/*
 * Supplies the ViewModelStore of a lazily resolved owner.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * View model store provider.
 */
class ViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The first call resolves the lazy owner, and later calls reuse that same owner.
        return ownerDelegate.value.viewModelStore
    }
}
