/*
 * Moves two legacy SQLite tables, customer favourites and read advert catalogs, into Realm once,
 * recording each completion in its own preference flag. Each migrate call returns early when its
 * flag is set, and treats a missing SQLite database as nothing to migrate. Otherwise it loads the
 * legacy rows, inserts them into Realm, calls the legacy table's removal method and then sets the
 * flag. The two migrations are independent and can run in either order.
 */
package dk.evnelia.symero.data.database.realm

import android.database.sqlite.SQLiteDatabase

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabase
import dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabase
import dk.evnelia.symero.data.database.sqlite.table.CustomerFavouriteTable
import dk.evnelia.symero.data.legacy.ReadAdvertCatalogsFromServerTable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MigrateToRealmService @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val readAdvertCatalogDatabase: ReadAdvertCatalogDatabase,
    private val favoriteCustomerDatabase: FavoriteCustomerDatabase
) {
    /**
     * Read once when the singleton is built. Null means no SQLite database is open, and both
     * migrations then mark themselves done.
     */
    val database: SQLiteDatabase? = FKApplication.getInstance().getSQLiteDatabase().database

    suspend fun migrateFavoritesData() {
        if (isFavoritesDataMigratedToRealm()) {
            return
        }
        if (database == null) {
            // With nothing to copy, setting the flag stops later calls from checking again.
            onFavoritesDataMigrated()
            return
        }

        // Rows are cleared only after the Realm insert succeeds. If it fails, the table and flag
        // stay untouched, so the next call retries.
        val localFavorites = CustomerFavouriteTable.loadAllFavourite(database)
        if (!favoriteCustomerDatabase.insertFavoriteCustomers(localFavorites, true)) return
        CustomerFavouriteTable.clear(database)

        onFavoritesDataMigrated()
    }

    suspend fun migrateReadAdvertCatalogsData() {
        if (isAllMigratedToRealm() || isReadCatalogsDataMigratedToRealm()) {
            return
        }
        if (database == null) {
            onReadAdvertCatalogsDataMigrated()
            return
        }

        val readAdvertCatalogs = ReadAdvertCatalogsFromServerTable.load(database)
        // A null insert result returns before any delete or flag write, so the next call retries
        // the whole copy.
        readAdvertCatalogDatabase.insertReadAdvertCatalogs(readAdvertCatalogs, true) ?: return
        ReadAdvertCatalogsFromServerTable.delete(database, arrayListOf())

        onReadAdvertCatalogsDataMigrated()
    }

    /**
     * Neither flag is ever reset here, so once a flag is set its migration never runs again on
     * that install.
     */
    private fun onFavoritesDataMigrated() {
        preferenceManager.putBoolean(preferenceManager.DATABASE_FAVORITES_MIGRATED_TO_REALM, true)
    }

    private fun onReadAdvertCatalogsDataMigrated() {
        preferenceManager.putBoolean(preferenceManager.DATABASE_READ_CATALOGS_MIGRATED_TO_REALM, true)
    }

    private fun isFavoritesDataMigratedToRealm(): Boolean {
        return preferenceManager.getBoolean(preferenceManager.DATABASE_FAVORITES_MIGRATED_TO_REALM, false)
    }

    private fun isReadCatalogsDataMigratedToRealm(): Boolean {
        return preferenceManager.getBoolean(preferenceManager.DATABASE_READ_CATALOGS_MIGRATED_TO_REALM, false)
    }

    private fun isAllMigratedToRealm(): Boolean {
        return isFavoritesDataMigratedToRealm() && isReadCatalogsDataMigratedToRealm()
    }
}
