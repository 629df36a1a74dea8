/*
 * Base for adapter rows; each subclass's ItemType index becomes its RecyclerView view type.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.category.adapter.items

abstract class OfferAgentCategoryBaseListItem {

    enum class ItemType constructor(val index: Int) {
        CATEGORY(1), HEADLINE(2)
    }

    abstract fun getItemType(): ItemType
}
