/*
 * Search category whose init sets only the name, using a localized all-categories label from the
 * application resources.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.data.api.models.search.SearchCategory

class AllSearchCategories : SearchCategory() {

    init{
        name = FKApplication.instance.getString(R.string.pages_search_cell_filter_section_category_all)
    }
}
