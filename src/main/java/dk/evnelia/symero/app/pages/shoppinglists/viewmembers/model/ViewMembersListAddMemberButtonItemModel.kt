/*
 * Models the add-member button row of the members list. It binds the members view model to the
 * button layout so that the row can reach it, and it reports an identity and content that never
 * change.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel
import java.util.Objects

class ViewMembersListAddMemberButtonItemModel(private val viewModel: ViewShoppingListMembersViewModel):
    BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        // Data binding variable id of the view model
        binding.setVariable(90, viewModel)
    }

    /**
     * Hashes a fixed string, so every instance of this button yields the same identity value.
     */
    override fun checkItem(): Int {
        return Objects.hash("ViewMembersListAddMemberButtonItemModel")
    }

    override fun checkContent(): String {
        return "ViewMembersListAddMemberButtonItemModel"
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_view_members_add_member_button
    }
}
