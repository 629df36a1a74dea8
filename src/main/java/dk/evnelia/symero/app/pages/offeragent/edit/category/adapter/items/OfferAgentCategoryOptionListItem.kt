/*
 * Row wrapping one AdvertCategory; its CATEGORY type makes the adapter give it a tappable option
 * holder.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items

import dk.evnelia.symero.commons.models.AdvertCategory

class OfferAgentCategoryOptionListItem(var category: AdvertCategory) : OfferAgentCategoryBaseListItem() {


    override fun getItemType(): ItemType {
        return ItemType.CATEGORY
    }
}
