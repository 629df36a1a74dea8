/*
 * Common base for favorites list rows: each row carries a numeric id and declares which ItemType
 * it is.
 */
package dk.evnelia.symero.app.pages.favorites.adapter.item

abstract class FavoritesBaseListItem(val id: Long) {
    companion object {
        enum class ItemType(val index: Int) {
            UNKNOWN(0), HEADLINE_PRIMARY(1), HEADLINE_SECONDARY(2), CUSTOMER_FAVORITE(3), SEPARATOR(4), REACTION(5)
        }
    }

    abstract val itemType: ItemType
}
