/*
 * Wraps one ShoppingList as an adapter row that uses the standard list layout. The row copies the
 * list's count into an observable field that the layout can watch. Its identity key comes from the
 * list id. Its content string is built from the name, the shared flag, the observable count and
 * the invite state.
 */
package dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel
import dk.evnelia.symero.data.database.realm.model.ShoppingList
import java.util.Objects

class ShoppingListModel(private val viewModel: ShoppingListsOverviewViewModel,
                        val shoppingList: ShoppingList) : BaseAdapterModel() {

    /**
     * Starts at 0 and is then overwritten in init. checkContent reads this field, not
     * shoppingList.count, so the content string follows later set calls.
     */
    val count = ObservableField(0)

    init {
        count.set(shoppingList.count.toInt())
    }

    // Data binding variable ids: 71 = view model, 64 = shopping list, 70 = this model
    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        binding.setVariable(71, viewModel)
        binding.setVariable(64, shoppingList)
        // Binds the model itself so the layout can read the observable count.
        binding.setVariable(70, this)
    }

    override fun getItemLayoutRes() = R.layout.viewholder_item_shoppinglists_list
    override fun isDraggable() = !shoppingList.isInvite()
    override fun checkItem() = Objects.hash(ShoppingListModel::class.java.simpleName, shoppingList.shoppingListId)
    /**
     * For example, "Milk", shared, count 2 and not an invite give
     * "ShoppingListModelMilk_true_2_false".
     */
    override fun checkContent() = ShoppingListModel::class.java.simpleName + shoppingList.name + "_" + shoppingList.isshared + "_" + count.get() + "_" + shoppingList.isInvite()
}
