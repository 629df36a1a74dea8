// Stand-in for Realm Java's migration API: io.realm.DynamicRealm, RealmSchema, RealmObjectSchema.
package io.realm

class DynamicRealm internal constructor(val schema: RealmSchema)

class RealmSchema internal constructor() {
    private val classes = LinkedHashMap<String, RealmObjectSchema>()

    fun create(className: String): RealmObjectSchema {
        require(!classes.containsKey(className)) { "Class already exists: $className" }
        return RealmObjectSchema(className).also { classes[className] = it }
    }

    fun get(className: String): RealmObjectSchema? = classes[className]

    fun contains(className: String): Boolean = classes.containsKey(className)

    /**
     * An unknown class name is ignored here, whereas Realm throws IllegalArgumentException.
     */
    fun remove(className: String) {
        classes.remove(className)
    }
}

class RealmObjectSchema internal constructor(val className: String) {
    private class FieldInfo(val type: Class<*>, var nullable: Boolean, val attributes: Set<FieldAttribute>)

    private val fields = LinkedHashMap<String, FieldInfo>()

    fun addField(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute): RealmObjectSchema {
        require(!fields.containsKey(fieldName)) { "Field already exists in '$className': $fieldName" }
        // Primitive types are required, boxed and reference types nullable, as in Realm.
        val nullable = !fieldType.isPrimitive && FieldAttribute.REQUIRED !in attributes && FieldAttribute.PRIMARY_KEY !in attributes
        fields[fieldName] = FieldInfo(fieldType, nullable, attributes.toSet())
        return this
    }

    fun removeField(fieldName: String): RealmObjectSchema {
        require(fields.remove(fieldName) != null) { "Field name doesn't exist on object '$className': $fieldName" }
        return this
    }

    fun setNullable(fieldName: String, nullable: Boolean): RealmObjectSchema {
        val field = fields[fieldName] ?: throw IllegalArgumentException("Field name doesn't exist on object '$className': $fieldName")
        field.nullable = nullable
        return this
    }

    fun hasField(fieldName: String): Boolean = fields.containsKey(fieldName)

    /**
     * A missing field reads as not nullable here, whereas Realm throws IllegalArgumentException.
     */
    fun isNullable(fieldName: String): Boolean = fields[fieldName]?.nullable ?: false

    fun hasPrimaryKey(): Boolean = fields.values.any { FieldAttribute.PRIMARY_KEY in it.attributes }
}
