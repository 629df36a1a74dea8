/*
 * Adapter row for the empty-state layout. It binds the overview view model under the same variable
 * id as the edit and headline rows. The row can never be dragged.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel

class ShoppingListsEmptyModel(private val viewModel: ShoppingListsOverviewViewModel) : BaseAdapterModel() {

    // Data binding variable id 72 = view model
    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(72, viewModel)
    }

    override fun getItemLayoutRes() = R.layout.viewholder_item_shoppinglists_empty
    override fun isDraggable() = false
    /**
     * The content string is a constant class name and does not depend on the view model's state.
     */
    override fun checkContent(): String = ShoppingListsEmptyModel::class.java.simpleName
}
