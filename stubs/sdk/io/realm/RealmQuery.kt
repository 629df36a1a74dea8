// Stand-in for Realm Java's io.realm.RealmQuery: conditions (AND by default, or(), groups) evaluated over the in-memory store.
package io.realm

class RealmQuery<E : RealmModel> internal constructor(
    private val realm: Realm,
    private val clazz: Class<E>,
) {
    /** A group is a list of OR-ed clauses, each clause a list of AND-ed conditions. */
    private class Group {
        val clauses = mutableListOf(mutableListOf<(Any) -> Boolean>())
        fun add(condition: (Any) -> Boolean) = clauses.last().add(condition)
        fun or() = clauses.add(mutableListOf())
        fun matches(obj: Any) = clauses.any { clause -> clause.all { it(obj) } }
    }

    private val groups = ArrayDeque<Group>().apply { addLast(Group()) }
    private var sortField: String? = null
    private var sortOrder = Sort.ASCENDING

    private fun add(fieldName: String, test: (Any?) -> Boolean): RealmQuery<E> {
        val field = RealmStore.field(clazz, fieldName)
        groups.last().add { test(field.get(it)) }
        return this
    }

    private fun same(value: Any?, expected: Any?): Boolean = when {
        value == null || expected == null -> value == expected
        value is Number && expected is Number ->
            if (value is Double || value is Float || expected is Double || expected is Float)
                value.toDouble() == expected.toDouble()
            else value.toLong() == expected.toLong()
        else -> value == expected
    }

    fun equalTo(fieldName: String, value: String?): RealmQuery<E> = add(fieldName) { same(it, value) }
    fun equalTo(fieldName: String, value: Long?): RealmQuery<E> = add(fieldName) { same(it, value) }
    fun equalTo(fieldName: String, value: Int?): RealmQuery<E> = add(fieldName) { same(it, value) }
    fun equalTo(fieldName: String, value: Boolean?): RealmQuery<E> = add(fieldName) { same(it, value) }
    fun equalTo(fieldName: String, value: Double?): RealmQuery<E> = add(fieldName) { same(it, value) }

    fun notEqualTo(fieldName: String, value: String?): RealmQuery<E> = add(fieldName) { !same(it, value) }
    fun notEqualTo(fieldName: String, value: Long?): RealmQuery<E> = add(fieldName) { !same(it, value) }

    fun isNull(fieldName: String): RealmQuery<E> = add(fieldName) { it == null }
    fun isNotNull(fieldName: String): RealmQuery<E> = add(fieldName) { it != null }

    fun and(): RealmQuery<E> = this

    fun or(): RealmQuery<E> {
        groups.last().or()
        return this
    }

    fun beginGroup(): RealmQuery<E> {
        groups.addLast(Group())
        return this
    }

    fun endGroup(): RealmQuery<E> {
        check(groups.size > 1) { "endGroup() called without a matching beginGroup()" }
        val group = groups.removeLast()
        groups.last().add { group.matches(it) }
        return this
    }

    fun sort(fieldName: String): RealmQuery<E> = sort(fieldName, Sort.ASCENDING)

    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> {
        RealmStore.field(clazz, fieldName)
        sortField = fieldName
        this.sortOrder = sortOrder
        return this
    }

    private fun matching(): List<E> {
        realm.checkOpen()
        check(groups.size == 1) { "Missing endGroup()" }
        val root = groups.first()
        @Suppress("UNCHECKED_CAST")
        val found = synchronized(RealmStore.lock) { RealmStore.table(clazz).filter { root.matches(it) } } as List<E>
        val key = sortField ?: return found
        val field = RealmStore.field(clazz, key)
        // Nulls sort first in ascending order.
        val comparator = Comparator<E> { a, b -> compareValues(field.get(a) as Comparable<Any>?, field.get(b) as Comparable<Any>?) }
        return found.sortedWith(if (sortOrder == Sort.ASCENDING) comparator else comparator.reversed())
    }

    /**
     * The results are a list fixed when findAll runs, so later commits do not show in it; Realm
     * Java's RealmResults are live and follow the store.
     */
    fun findAll(): RealmResults<E> = RealmResults(realm, matching())

    fun findFirst(): E? = matching().firstOrNull()

    fun count(): Long = matching().size.toLong()

    fun max(fieldName: String): Number? {
        val field = RealmStore.field(clazz, fieldName)
        return matching().mapNotNull { field.get(it) as Number? }
            .maxByOrNull { it.toDouble() }
    }

    fun min(fieldName: String): Number? {
        val field = RealmStore.field(clazz, fieldName)
        return matching().mapNotNull { field.get(it) as Number? }
            .minByOrNull { it.toDouble() }
    }
}
