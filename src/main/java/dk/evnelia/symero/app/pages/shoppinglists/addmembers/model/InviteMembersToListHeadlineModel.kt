/*
 * Headline row of the invite-members list, showing a text and an optional divider. Its progress
 * spinner is driven through an observable field, so it can change while the row stays bound.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.model

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel

import java.util.Objects

class InviteMembersToListHeadlineModel(var headline: String) : BaseAdapterModel() {

    /**
     * Calls to showProgressSpinner(...) update this field, and the bound layout sees the change
     * without a rebind.
     */
    var showProgressSpinner = ObservableField(false)!!
    /**
     * Read only in setBindingVariables, so a later change reaches the view only on the next bind.
     */
    var dividerEnabled = false

    override fun setBindingVariables(binding: ViewDataBinding) {
        super.setBindingVariables(binding)
        // Generated data binding variable ids
        binding.setVariable(2, headline)
        binding.setVariable(1, dividerEnabled)
        // Binds the model itself so the layout can observe showProgressSpinner.
        binding.setVariable(40, this)
    }
    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_add_members_to_shoppinglist_headline
    }

    override fun checkContent(): String {
        // Headline "Members" with the divider on gives
        // "AddMembersToListHeadlineModelMembers_true". Identity below uses only the headline.
        return "AddMembersToListHeadlineModel" + headline+"_"+dividerEnabled}

    override fun checkItem(): Int {
        return Objects.hash(headline)
    }

    fun showProgressSpinner(showProgressSpinner: Boolean) {
        this.showProgressSpinner.set(showProgressSpinner)
    }
}
