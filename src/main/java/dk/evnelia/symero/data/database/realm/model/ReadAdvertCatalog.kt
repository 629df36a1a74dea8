package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * advertCatalogId is the primary key, so each catalog id is stored at most once.
 */
open class ReadAdvertCatalog : RealmObject {

    @PrimaryKey
    private var advertCatalogId: String = ""

    // region setters & getters

    fun getAdvertCatalogId(): String = advertCatalogId

    fun setAdvertCatalogId(advertCatalogId: String) {
        this.advertCatalogId = advertCatalogId
    }

    // endregion

    constructor()

    constructor(advertCatalogId: String) {
        this.advertCatalogId = advertCatalogId
    }
}
