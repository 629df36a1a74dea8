/*
 * Stores one category choice per filter context, using a primary key built from both values.
 */
package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class FilterCategory : RealmObject {

    @PrimaryKey
    var id: String? = ""
    @RealmField(name = "categoryId")
    var categoryId: String? = ""
    @RealmField(name = "filterContext")
    var filterContext: String? = ""

    constructor()

    constructor(categoryId: String, filterContext: String) {
        // Primary key combines context and category
        id = "$filterContext _ $categoryId"
        this.categoryId = categoryId
        this.filterContext = filterContext
    }

    // region setters & getters

    // endregion
}
