// Stand-in for Realm Java's io.realm.RealmResults: the objects a query matched, deletable from the store.
package io.realm

class RealmResults<E : RealmModel> internal constructor(
    private val realm: Realm,
    private val items: List<E>,
) : AbstractList<E>() {

    override val size: Int get() = items.size

    override fun get(index: Int): E = items[index]

    fun isLoaded(): Boolean = true

    /**
     * The list still holds the deleted objects afterwards; Realm Java's live results shrink to
     * empty.
     */
    fun deleteAllFromRealm(): Boolean {
        realm.checkInTransaction()
        if (items.isEmpty()) return false
        synchronized(RealmStore.lock) {
            for (item in items) {
                val table = RealmStore.table(item.javaClass)
                val index = table.indexOfFirst { it === item }
                if (index >= 0) table.removeAt(index)
            }
        }
        return true
    }
}
