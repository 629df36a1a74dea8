/*
 * Wraps one ShoppingList and the overview view model as an adapter row that uses the invite layout
 * and binds both objects into that layout. The row's identity key depends only on the list id. Its
 * content string also changes with the list's name and count.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import java.util.Objects

class ShoppingListInviteModel(val viewModel: ShoppingListsOverviewViewModel, val shoppingList: ShoppingList) : BaseAdapterModel() {

    // Data binding variable ids: 71 = view model, 64 = shopping list
    override fun setBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(71, viewModel)
        binding.setVariable(64, shoppingList)
    }

    override fun getItemLayoutRes() = R.layout.viewholder_item_shoppinglists_list_invite
    /**
     * A row can be dragged only when its list is not an invite.
     */
    override fun isDraggable() = !shoppingList.isInvite()

    /**
     * Built from the class name and shoppingListId only, so the key stays the same when the name
     * or count changes.
     */
    override fun checkItem() = Objects.hash(ShoppingListInviteModel::class.java.simpleName, shoppingList.shoppingListId)
    /**
     * For example, a list named "Milk" with count 3 gives "ShoppingListInviteModelMilk3".
     */
    override fun checkContent() = ShoppingListInviteModel::class.java.simpleName + shoppingList.name + shoppingList.count
}
