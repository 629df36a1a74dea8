/*
 * Holds Realm setup. init makes the default configuration use schema version 6 and the migration
 * helper. Only after init does getRealm return the default instance instead of null.
 */
package dk.evnelia.symero.data.database.realm

import android.content.Context

import dk.evnelia.symero.data.database.realm.migration.RealmMigrationHelper

import io.realm.Realm
import io.realm.RealmConfiguration

open class RealmDatabase {

    fun getRealm(): Realm? {
        if (!isInitialized) {
            return null
        }

        return Realm.getDefaultInstance()
    }

    companion object {

        /**
         * Realm runs RealmMigrationHelper when a stored file has an older version, so this must
         * rise with each schema change.
         */
        private const val SCHEMA_VERSION = 6L

        var isInitialized = false

        var instance = RealmDatabase()

        fun init(context: Context) {
            Realm.init(context)
            Realm.setDefaultConfiguration(
                RealmConfiguration.Builder()
                    .schemaVersion(SCHEMA_VERSION)
                    .migration(RealmMigrationHelper())
                    .build()
            )

            isInitialized = true
        }

        fun close() {
            // Before init, getRealm returns null, so this does nothing.
            instance.getRealm()?.close()
        }
    }
}
