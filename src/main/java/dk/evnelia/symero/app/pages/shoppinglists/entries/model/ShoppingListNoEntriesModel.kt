/*
 * Placeholder row shown when a list has no entries, binding one flag derived from the view model's
 * sync state.
 */
package dk.evnelia.symero.app.pages.shoppinglists.entries.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel

class ShoppingListNoEntriesModel(
    val viewModel: ShoppingListEntriesViewModel
) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        // Null values count as false.
        val hasSyncedOnce = viewModel.hasSyncedOnce.getValue() ?: false
        val enabledSwipeToRefresh = viewModel.enabledSwipeToRefresh.getValue() ?: false
        // Data binding variable id
        binding.setVariable(33, hasSyncedOnce || !enabledSwipeToRefresh)
    }

    override fun checkItem(): Int {
        // A constant identity, so any placeholder matches any other.
        return 0
    }

    override fun checkContent(): String {
        return "ShoppingListNoEntriesModel"
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_shoppinglist_no_entries
    }
}
