/*
 * Adapter row for the empty state of the invite-members list. Both identity checks return
 * constants, so every instance gives the same values.
 */
package dk.evnelia.symero.app.pages.shoppinglists.addmembers.model

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel

import java.util.Objects

class InviteMembersToListEmptyModel : BaseAdapterModel() {
    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_members_empty
    }

    override fun checkContent(): String {
        return "InviteMembersToListMemberItemModel"}

    override fun checkItem(): Int {
        return Objects.hash("InviteMembersToListEmptyModel")
    }
}
