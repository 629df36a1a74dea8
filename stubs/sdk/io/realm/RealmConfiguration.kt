// Stand-in for Realm Java's io.realm.RealmConfiguration and io.realm.RealmMigration.
package io.realm

class RealmConfiguration private constructor(
    val schemaVersion: Long,
    val migration: RealmMigration?,
) {
    class Builder {
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        /**
         * Negative versions are accepted here; Realm Java's builder throws
         * IllegalArgumentException for them.
         */
        fun schemaVersion(schemaVersion: Long): Builder = apply { this.schemaVersion = schemaVersion }

        fun migration(migration: RealmMigration): Builder = apply { this.migration = migration }

        fun build(): RealmConfiguration = RealmConfiguration(schemaVersion, migration)
    }
}

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
