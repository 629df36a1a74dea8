/*
 * Adapter row holding the finish buttons of the invite-members list. It binds the shared
 * InviteMembersToListViewModel into its layout so the buttons can reach it.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.model

import androidx.databinding.ViewDataBinding

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel

import java.util.Objects

class InviteMembersToListFinishButtonsModel(private val viewModel: InviteMembersToListViewModel) : BaseAdapterModel() {
    override fun setBindingVariables(binding: ViewDataBinding) {
        // The base variables are set first, and the view model is added after them.
        super.setBindingVariables(binding)
        // Generated data binding variable id
        binding.setVariable(3, viewModel)
    }
    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_add_members_to_shoppinglist_finish_buttons
    }

    override fun checkContent(): String {
        return "AddMembersToListMemberItemModel"}

    /**
     * A constant hash, so every instance of this row reports the same identity.
     */
    override fun checkItem(): Int {
        return Objects.hash("AddMembersToListMemberItemModel")
    }
}
