/*
 * Wraps a single Long under the field "maxShoppingListId", which is the field the version-2
 * migration step creates.
 */
package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class MaxShoppingListId : RealmObject {

    @RealmField(name = "maxShoppingListId")
    var maxShoppingListId: Long = 0

    constructor()

    constructor(maxShoppingListId: Long) {
        this.maxShoppingListId = maxShoppingListId
    }
}
