/*
 * Models the owner row of the members list and binds the view model and the owner string to the
 * owner layout.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel
import java.util.Objects

class ViewMembersListMemberOwnerItemModel(private val viewModel: ViewShoppingListMembersViewModel, private val owner: String):
    BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        // Data binding variable ids of the view model and the owner
        binding.setVariable(90, viewModel)
        binding.setVariable(89, owner)
    }

    /**
     * Every owner row shares this fixed identity value. A different owner appears only through
     * checkContent, which returns the owner string.
     */
    override fun checkItem(): Int {
        return Objects.hash("ViewMembersListMemberOwnerItemModel")
    }

    override fun checkContent(): String {
        return owner
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_view_member_owner
    }
}
