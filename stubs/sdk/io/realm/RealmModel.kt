// Stand-in for Realm Java's io.realm.RealmModel / RealmObject / Sort / FieldAttribute (model base types and enums).
package io.realm

interface RealmModel

abstract class RealmObject : RealmModel

enum class Sort { ASCENDING, DESCENDING }

enum class FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }
