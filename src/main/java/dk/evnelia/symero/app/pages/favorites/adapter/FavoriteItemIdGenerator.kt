package dk.evnelia.symero.app.pages.favorites.adapter

import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem

// Hands out stable ids from one shared counter, keyed by customer uuid or item type
object FavoriteItemIdGenerator {
    /**
     * One counter feeds both maps, so customer and item-type ids never collide, and a key keeps
     * its id for the object's lifetime.
     */
    private var nextId: Long = 0
    private val uuidToIdMap = mutableMapOf<String, Long>()
    private val itemTypeToIdMap = mutableMapOf<FavoritesBaseListItem.Companion.ItemType, Long>()

    fun getIdForCustomerItem(uuid: String): Long {
        return uuidToIdMap.getOrPut(uuid) { nextId++ }
    }

    fun getIdForItemType(itemType: FavoritesBaseListItem.Companion.ItemType): Long {
        return itemTypeToIdMap.getOrPut(itemType) { nextId++ }
    }

}
