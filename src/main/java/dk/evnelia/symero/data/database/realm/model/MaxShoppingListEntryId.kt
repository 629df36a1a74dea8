/*
 * Wraps a single Long under the field name "maxShoppingListEntryId", which is the field the
 * version-2 migration step creates.
 */
package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class MaxShoppingListEntryId : RealmObject {

    @RealmField(name = "maxShoppingListEntryId")
    var maxShoppingListEntryId: Long = 0

    constructor()

    constructor(maxShoppingListEntryId: Long) {
        this.maxShoppingListEntryId = maxShoppingListEntryId
    }
}
