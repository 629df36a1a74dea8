/*
 * Common base for customer list rows; each subclass's ItemType index becomes its RecyclerView view
 * type.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.customers.adapter.item

abstract class OfferAgentCustomerBaseItem {
    abstract val itemType: ItemType
    companion object {
        enum class ItemType(val index: Int) {
            OFFERAGENT_CUSTOMER_ITEM(1),
            OFFERAGENT_CUSTOMER_SECTION_ITEM(2)
        }
    }
}
