/*
 * A customer row in the list, always of view type OFFERAGENT_CUSTOMER_ITEM. It carries the
 * customer, a mutable checked flag and an alternative title. It also records whether it is a
 * default or select-all row, and an optional section name.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item

import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerBaseItem.Companion.ItemType
import dk.evnelia.symero.commons.models.Customer

class OfferAgentCustomerItem(
    val customer: Customer = Customer(),
    var checked: Boolean,
    var alternativeTitle: String = "",
    var customerSelectItemType: CustomerSelectItemType = CustomerSelectItemType.DEFAULT_ITEM,
    var sectionName: SectionName? = null
): OfferAgentCustomerBaseItem() {

    enum class CustomerSelectItemType {
        DEFAULT_ITEM, SELECT_ALL_ITEM
    }

    enum class SectionName {
        GLOBALS, LOCALS, FAVORITES
    }

    override val itemType: ItemType
        get() = ItemType.OFFERAGENT_CUSTOMER_ITEM
}
