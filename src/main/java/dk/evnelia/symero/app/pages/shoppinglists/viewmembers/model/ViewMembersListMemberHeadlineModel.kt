/*
 * Models a headline row of the members list and binds its text to the headline layout.
 */
package dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model

import androidx.databinding.ViewDataBinding
import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import java.util.Objects

class ViewMembersListMemberHeadlineModel(var headline: String): BaseAdapterModel() {

    override fun setBindingVariables(binding: ViewDataBinding) {
        // Data binding variable id of the headline text
        binding.setVariable(85, headline)
    }

    /**
     * Every headline shares this one identity value, so headlines differ only through the text
     * that checkContent returns.
     */
    override fun checkItem(): Int {
        return Objects.hash("ViewMembersListMemberHeadlineModel")
    }

    override fun checkContent(): String {
        return headline
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.viewholder_item_view_member_headline
    }
}
