/*
 * Upgrades the on-device Realm schema by running version-gated steps in ascending order. Each
 * block checks only oldVersion, so a database at version 1 passes through every block, while one
 * at version 4 runs only the last. The classes and fields it creates match the model classes in
 * this package, such as FilterCategory, FilterSorting and the two Max id holders.
 */
package dk.evnelia.symero.data.database.realm.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

/** 
 * A helper class for managing migrations in Realm database.
 */
class RealmMigrationHelper : RealmMigration {

    /**
     * newVersion is only logged. Every decision uses oldVersion, so each upgrade ends at the same
     * final schema.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        println("(RealmMigrationHelper) migrate old=${oldVersion}, new=${newVersion}")
        val schema = realm.schema

        // The checks are independent ifs, not else-if branches. With oldVersion 2, the checks for
        // 3, 4 and 6 all pass and run in that order.
        if (oldVersion < 2L) {
            println("(RealmMigrationHelper) oldVersion < 2L")
            schema.create("MaxShoppingListId")
                .addField("maxShoppingListId", Long::class.java)
            schema.create("MaxShoppingListEntryId")
                .addField("maxShoppingListEntryId", Long::class.java)
            schema.create("StatisticsViewAdvertPageEvent")
                .addField("sessionID", String::class.java)
                .addField("type", String::class.java)
                .addField("dateTime", String::class.java)
                .addField("pageID", String::class.java)
                .addField("readingID", String::class.java)
        }

        // Both new classes get a String primary key, so each id or filterContext value can occur
        // in only one row.
        if (oldVersion < 3L) {
            schema.create("FilterCategory")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("categoryId", String::class.java)
                .addField("filterContext", String::class.java)
            schema.create("FilterSorting")
                .addField("filterContext", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("sorting", String::class.java)
        }

        if (oldVersion < 4L) {
            schema.create("ReadingEvent")
                .addField("dateTime", String::class.java)
                .addField("DeviceId", String::class.java)
                .addField("PostalCode", Int::class.java)
                .setNullable("PostalCode", true)
                .addField("Latitude", Double::class.java)
                .setNullable("Latitude", true)
                .addField("Longitude", Double::class.java)
                .setNullable("Longitude", true)
                .addField("UserAgent", String::class.java)
                .addField("ApplicationVersion", String::class.java)
                .addField("OperationSystemVersion", String::class.java)
                .addField("AdvertId", String::class.java)
                .addField("IpAddress", String::class.java)
                .addField("ReadingId", String::class.java)
        }

        // Runs for every database older than version 6. Removing
        // and re-adding a field discards its stored values, and the safe calls skip a class that
        // is absent.
        if (oldVersion < 6L) {
            // Recreate the remote id fields as nullable
            schema.get("ShoppingList")
                ?.removeField("remoteShoppingListId")
                ?.addField("remoteShoppingListId", Long::class.java)
                ?.setNullable("remoteShoppingListId", true)

            // This follows the same pattern as ShoppingList: afterwards every existing entry has a
            // null remoteEntryId.
            schema.get("ShoppingListEntry")
                ?.removeField("remoteEntryId")
                ?.addField("remoteEntryId", Long::class.java)
                ?.setNullable("remoteEntryId", true)
        }
    }
}
