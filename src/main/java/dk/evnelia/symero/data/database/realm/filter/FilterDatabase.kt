/*
 * Declares per-context filter storage: category ids that can be added, removed one at a time or
 * cleared together, plus a single sorting string per context.
 */
package dk.evnelia.symero.data.database.realm.filter

interface FilterDatabase {

    fun getChosenCategories(filterContext: String): List<String>

    suspend fun insertChosenCatalogCategory(categoryId: String, filterContext: String): Unit?

    suspend fun removeChosenCatalogCategory(categoryId: String, filterContext: String): Unit?

    suspend fun removeAllCategories(filterContext: String): Unit?

    suspend fun insertChosenSorting(sorting: String, filterContext: String): Unit?

    fun getChosenSorting(filterContext: String) : String?
}
