/*
 * A section header row, always of view type OFFERAGENT_CUSTOMER_SECTION_ITEM. Besides its section
 * type it holds mutable display state: name, open flag, and chosen and total customer counts. It
 * also keeps an optional listener for chosen-count changes, which this class never calls itself.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item

import dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item.OfferAgentCustomerBaseItem.Companion.ItemType

class OfferAgentCustomerSectionItem (
    var sectionType: SectionType,
    ): OfferAgentCustomerBaseItem() {

    var sectionName = ""
    var isOpen = false
    var numberOfChosenCustomers = 0
    var numberOfCustomers = 0
    var numberOfChosenCustomersListener: OfferAgentNumberOfChosenCustomersChangeListener? = null

    enum class SectionType(val index: Int) {
        OFFERAGENT_CUSTOMER_SECTION_GLOBALS(1),
        OFFERAGENT_CUSTOMER_SECTION_LOCALS(2),
        OFFERAGENT_CUSTOMER_SECTION_FAVORITES(3)
    }

    override val itemType: ItemType
        get() = ItemType.OFFERAGENT_CUSTOMER_SECTION_ITEM
}
