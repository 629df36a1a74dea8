// Stand-in for Realm Java's storage engine: an in-memory object store shared by every io.realm.Realm instance.
package io.realm

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

internal object RealmStore {
    /** Objects per model class; each entry is the "managed" object queries hand out. */
    val tables = HashMap<Class<*>, MutableList<Any>>()
    val lock = Any()
    /** One writer at a time, as in Realm. */
    val writeLock = ReentrantLock()
    /** Schema version the in-memory store was last opened with (null before the first open). */
    var schemaVersion: Long? = null
    /** The app's files directory the store belongs to, as a Realm file lives there: a new directory starts an empty store. */
    var directory: java.io.File? = null
    /** Class schemas that migrations edit (by class name). */
    val schema = RealmSchema()
    private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

    fun table(clazz: Class<*>): MutableList<Any> = tables.getOrPut(clazz) { ArrayList() }

    /** Persisted fields of a model class (superclasses included, @Ignore, static and transient left out). */
    fun fields(clazz: Class<*>): List<Field> = fieldCache.getOrPut(clazz) {
        val out = ArrayList<Field>()
        var c: Class<*>? = clazz
        while (c != null && c != Any::class.java && c != RealmObject::class.java) {
            for (f in c.declaredFields) {
                val m = f.modifiers
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore::class.java)) continue
                if (f.name.startsWith("$")) continue
                f.isAccessible = true
                out.add(f)
            }
            c = c.superclass
        }
        out
    }

    fun field(clazz: Class<*>, name: String): Field {
        val all = fields(clazz)
        return all.firstOrNull { it.name == name }
            ?: all.firstOrNull {
                val a = it.getAnnotation(RealmField::class.java)
                a != null && (a.name == name || a.value == name)
            }
            ?: throw IllegalArgumentException("Invalid query: field '$name' not found in class '${clazz.simpleName}'.")
    }

    fun primaryKey(clazz: Class<*>): Field? = fields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

    fun value(obj: Any, name: String): Any? = field(obj.javaClass, name).get(obj)

    @Suppress("UNCHECKED_CAST")
    fun <E> copy(obj: E): E {
        val src = obj as Any
        val ctor = src.javaClass.getDeclaredConstructor()
        ctor.isAccessible = true
        val dst = ctor.newInstance()
        for (f in fields(src.javaClass)) f.set(dst, f.get(src))
        return dst as E
    }

    fun snapshot(): HashMap<Class<*>, MutableList<Any>> {
        val snap = HashMap<Class<*>, MutableList<Any>>()
        for ((k, v) in tables) snap[k] = v.mapTo(ArrayList()) { copy(it) }
        return snap
    }

    fun restore(snap: HashMap<Class<*>, MutableList<Any>>) {
        tables.clear()
        tables.putAll(snap)
    }
}
