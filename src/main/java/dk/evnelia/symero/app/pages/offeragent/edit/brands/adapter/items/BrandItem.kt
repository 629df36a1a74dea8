/*
 * Wraps an optional Brand with its checked state, an optional title that replaces the name, and a
 * type marking a plain row or a select-all row.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.brands.adapter.items

import dk.evnelia.symero.data.api.models.Brand

class BrandItem(var brand: Brand? = null, var checked: Boolean = false) {
    enum class BrandItemType {
        DEFAULT_ITEM, SELECT_ALL_ITEM
    }

    var alternativeTitle: String? = null
    var brandItemType: BrandItemType = BrandItemType.DEFAULT_ITEM
}
