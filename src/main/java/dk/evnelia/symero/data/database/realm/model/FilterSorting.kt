/*
 * Stores one sorting value per filter context. Because filterContext is the primary key, each
 * context can hold only one row.
 */
package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class FilterSorting : RealmObject {

    @PrimaryKey
    @RealmField(name = "filterContext")
    var filterContext: String? = ""
    @RealmField(name = "sorting")
    var sorting: String? = ""

    constructor()

    constructor(sorting: String, filterContext: String) {
        this.sorting = sorting
        this.filterContext = filterContext
    }

    // region setters & getters

    // endregion
}
