/*
 * Headline row carrying its text; its HEADLINE type makes the adapter use a headline holder.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items

class OfferAgentCategoryHeadlineListItem(var headline: String) : OfferAgentCategoryBaseListItem() {


    override fun getItemType(): ItemType {
        return ItemType.HEADLINE
    }
}
