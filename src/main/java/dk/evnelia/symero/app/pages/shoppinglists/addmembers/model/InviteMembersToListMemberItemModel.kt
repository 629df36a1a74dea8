/*
 * One member row of the invite-members list. It binds the member's email and the shared view model
 * into the row layout.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.model

import androidx.databinding.ViewDataBinding

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel

import java.util.Objects

class InviteMembersToListMemberItemModel(private val viewModel: InviteMembersToListViewModel,private val email: String) : BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        // Generated data binding variable ids
        binding.setVariable(42, viewModel)
        binding.setVariable(41, email)
    }

    override fun getItemLayoutRes(): Int {

        return R.layout.viewholder_item_member
    }

    /**
     * Identity is the email's hash, so two rows with the same email count as one item.
     */
    override fun checkItem(): Int {
        return Objects.hash(email)
    }

    /**
     * An email x gives the class name followed directly by x.
     */
    override fun checkContent(): String {
        return "InviteMembersToListMemberItemModel" + email
    }
}
