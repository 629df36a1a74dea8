package dk.evnelia.symero.data.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * One row per context and category pair, keyed by the combined id.
 */
open class FilterCategory : RealmObject {

    @PrimaryKey
    private var id: String? = ""
    @RealmField(name = "categoryId")
    private var categoryId: String? = ""
    @RealmField(name = "filterContext")
    private var filterContext: String? = ""

    constructor()

    /**
     * For example, context "home" and category "12" give the id "home _ 12", with spaces around
     * the underscore. The same pair always gives the same key.
     */
    constructor(categoryId: String, filterContext: String) {
        // Primary key combines context and category
        id = "$filterContext _ $categoryId"
        this.categoryId = categoryId
        this.filterContext = filterContext
    }

    // region setters & getters

    fun getId(): String? = id

    fun setId(id: String?) {
        this.id = id
    }

    fun getCategoryId(): String? = categoryId

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    fun getFilterContext(): String? = filterContext

    fun setFilterContext(filterContext: String?) {
        this.filterContext = filterContext
    }

    // endregion
}
