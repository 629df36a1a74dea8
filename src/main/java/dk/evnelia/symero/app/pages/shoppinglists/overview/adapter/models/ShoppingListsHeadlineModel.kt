/*
 * Adapter row for the headline layout. It binds the overview view model. Its identity key is
 * fixed, and its content string changes only when the view model's shoppingListTitle changes.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel
import java.util.Objects

class ShoppingListsHeadlineModel(private val viewModel: ShoppingListsOverviewViewModel) : BaseAdapterModel() {

    // Data binding variable id 72 = view model
    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(72, viewModel)
    }

    override fun getItemLayoutRes() = R.layout.viewholder_item_shoppinglists_headline
    /**
     * The key is hashed from the class name alone, so every headline instance gets the same key.
     */
    override fun checkItem() = Objects.hash(ShoppingListsHeadlineModel::class.java.simpleName)
    /**
     * For example, the title "Lists" gives "ShoppingListsHeadlineModelLists". A null title appends
     * the text "null".
     */
    override fun checkContent(): String = ShoppingListsHeadlineModel::class.java.simpleName + viewModel.shoppingListTitle.get()
}
