/*
 * Stores an advertCatalogId as a Realm object keyed by that id, one row per id.
 */
package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReadAdvertCatalog : RealmObject {

    @PrimaryKey
    var advertCatalogId: String = ""

    constructor()

    constructor(advertCatalogId: String) {
        this.advertCatalogId = advertCatalogId
    }
}
