/*
 * Input-field row of the invite-members list. It binds the shared view model into its layout so
 * typed input can reach it.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.model

import androidx.databinding.ViewDataBinding

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel

import java.util.Objects

class InviteMembersToListInputFieldModel(private val viewModel: InviteMembersToListViewModel) : BaseAdapterModel() {
    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        // Generated data binding variable id
        binding.setVariable(42, viewModel)
    }
    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_add_members_to_shoppinglist_input_field
    }

    override fun checkContent(): String {
        return "AddMembersToListInputFieldModel"
    }

    /**
     * Both checks are constant, so any two input rows compare as the same item with unchanged
     * content.
     */
    override fun checkItem(): Int {
        return Objects.hash("AddMembersToListInputFieldModel")
    }
}
