// Stand-in for Realm Java's io.realm.Realm (no JVM build exists): objects kept in memory, queries answered for real.
package io.realm

import android.content.Context
import io.realm.exceptions.RealmPrimaryKeyConstraintException

class Realm private constructor(val configuration: RealmConfiguration) {

    private var snapshot: HashMap<Class<*>, MutableList<Any>>? = null
    private var closed = false

    val isInTransaction: Boolean get() = snapshot != null
    val isClosed: Boolean get() = closed

    fun beginTransaction() {
        checkOpen()
        check(!isInTransaction) { "The Realm is already in a write transaction." }
        RealmStore.writeLock.lock()
        synchronized(RealmStore.lock) { snapshot = RealmStore.snapshot() }
    }

    fun commitTransaction() {
        checkInTransaction()
        snapshot = null
        RealmStore.writeLock.unlock()
    }

    fun cancelTransaction() {
        checkInTransaction()
        synchronized(RealmStore.lock) { RealmStore.restore(snapshot!!) }
        snapshot = null
        RealmStore.writeLock.unlock()
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
            commitTransaction()
        } catch (e: Throwable) {
            if (isInTransaction) cancelTransaction()
            throw e
        }
    }

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun close() {
        if (closed) return
        if (isInTransaction) cancelTransaction()
        closed = true
    }

    fun insert(obj: RealmModel) = store(obj, update = false)

    fun insert(objects: Collection<RealmModel>) = objects.forEach { store(it, update = false) }

    fun insertOrUpdate(obj: RealmModel) = store(obj, update = true)

    fun insertOrUpdate(objects: Collection<RealmModel>) = objects.forEach { store(it, update = true) }

    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E = store(obj, update = true)

    fun <E : RealmModel> copyToRealm(obj: E): E = store(obj, update = false)

    fun <E : RealmModel> copyFromRealm(obj: E): E {
        checkOpen()
        return synchronized(RealmStore.lock) { RealmStore.copy(obj) }
    }

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> {
        checkOpen()
        return synchronized(RealmStore.lock) { objects.map { RealmStore.copy(it) } }
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> {
        checkOpen()
        return RealmQuery(this, clazz)
    }

    fun delete(clazz: Class<out RealmModel>) {
        checkInTransaction()
        synchronized(RealmStore.lock) { RealmStore.table(clazz).clear() }
    }

    fun deleteAll() {
        checkInTransaction()
        synchronized(RealmStore.lock) { RealmStore.tables.clear() }
    }

    private fun <E : RealmModel> store(obj: E, update: Boolean): E {
        checkInTransaction()
        synchronized(RealmStore.lock) {
            val table = RealmStore.table(obj.javaClass)
            // This copy is the object stored and returned, so later field changes on it reach the
            // store without a transaction; Realm Java throws IllegalStateException for such
            // changes.
            val copy = RealmStore.copy(obj) as Any
            val pk = RealmStore.primaryKey(obj.javaClass)
            if (pk != null) {
                val key = pk.get(copy)
                val index = table.indexOfFirst { pk.get(it) == key }
                if (index >= 0) {
                    if (!update) throw RealmPrimaryKeyConstraintException(
                        "Primary key value already exists: $key .")
                    // Update the managed object in place, so objects handed out earlier see the change.
                    val managed = table[index]
                    for (f in RealmStore.fields(obj.javaClass)) f.set(managed, f.get(copy))
                    @Suppress("UNCHECKED_CAST")
                    return managed as E
                }
            }
            table.add(copy)
            @Suppress("UNCHECKED_CAST")
            return copy as E
        }
    }

    /**
     * Only the closed flag is checked; Realm Java also throws IllegalStateException when an
     * instance is used from a thread other than the one that opened it.
     */
    internal fun checkOpen() {
        check(!closed) { "This Realm instance has already been closed, making it unusable." }
    }

    internal fun checkInTransaction() {
        checkOpen()
        check(isInTransaction) { "Cannot modify managed objects outside of a write transaction." }
    }

    companion object {
        private var defaultConfiguration: RealmConfiguration? = null
        private var applicationContext: Context? = null

        @JvmStatic
        fun init(context: Context) {
            applicationContext = context.applicationContext ?: context
            val dir = applicationContext!!.filesDir
            synchronized(RealmStore.lock) {
                if (RealmStore.directory != dir) {
                    RealmStore.tables.clear()
                    RealmStore.schemaVersion = null
                    RealmStore.directory = dir
                }
            }
            if (defaultConfiguration == null) defaultConfiguration = RealmConfiguration.Builder().build()
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultConfiguration(): RealmConfiguration? = defaultConfiguration

        @JvmStatic
        fun getDefaultInstance(): Realm {
            val config = defaultConfiguration
                ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method.")
            return getInstance(config)
        }

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm {
            synchronized(RealmStore.lock) {
                // A store opened under an older schema version runs the configured migration once.
                val stored = RealmStore.schemaVersion
                // A configured version below the stored one is accepted and lowers the stored
                // version; Realm Java throws IllegalArgumentException in that case.
                if (stored != null && stored < configuration.schemaVersion) {
                    configuration.migration?.migrate(DynamicRealm(RealmStore.schema), stored, configuration.schemaVersion)
                }
                RealmStore.schemaVersion = configuration.schemaVersion
            }
            return Realm(configuration)
        }
    }
}
