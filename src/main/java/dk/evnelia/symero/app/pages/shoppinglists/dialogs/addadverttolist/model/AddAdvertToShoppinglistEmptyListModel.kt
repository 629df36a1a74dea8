/*
 * Defines an adapter row that binds only its fixed layout, and checkContent returns a constant
 * string, so the content of such rows never differs.
 */
package dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.model

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel

class AddAdvertToShoppinglistEmptyListModel : BaseAdapterModel() {

    override fun getItemLayoutRes() =
        R.layout.viewholder_item_add_advert_to_shoppinglist_empty_list

    override fun checkContent(): String {
        return "AddAdvertToShoppinglistEmptyListModel"
    }
}
