/*
 * Adapter row for the edit-button layout. It binds only the overview view model, under a different
 * variable id than the list rows. No override sets whether the row is draggable or what its
 * identity key is.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel

class ShoppingListsEditButtonModel(private val viewModel: ShoppingListsOverviewViewModel) : BaseAdapterModel() {

    // Data binding variable id 72 = view model
    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(72, viewModel)
    }

    override fun getItemLayoutRes() = R.layout.viewholder_item_shoppinglists_edit
    /**
     * The content string is a constant, so every instance of this row reports the same content.
     */
    override fun checkContent(): String = ShoppingListsEditButtonModel::class.java.simpleName
}
