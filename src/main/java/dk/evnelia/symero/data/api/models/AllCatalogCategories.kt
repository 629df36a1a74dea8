/*
 * Catalog category whose init sets the id to an empty string and the name to the localized
 * all-categories label from the application instance.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.models.AdvertCatalogCategory

class AllCatalogCategories : AdvertCatalogCategory() {
    
    init {
        id = ""
        name = FKApplication.instance.getString(R.string.pages_customers_filter_section_category_all)
    }
    
}
