/*
 * Stores a customerId as a Realm object keyed by that id, so each customerId has at most one row.
 */
package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Favorite : RealmObject {

    @PrimaryKey
    var customerId: String = ""

    constructor()

    constructor(customerId: String) {
        this.customerId = customerId
    }
}
