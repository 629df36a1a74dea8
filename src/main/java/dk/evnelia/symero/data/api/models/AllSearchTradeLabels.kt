/*
 * Search trade label built with the localized all-trade-labels string, which is read from the
 * application instance at construction.
 */
package dk.evnelia.symero.data.api.models

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.data.api.models.search.SearchTradeLabel

class AllSearchTradeLabels : SearchTradeLabel(FKApplication.instance.getString(R.string.pages_search_cell_filter_section_tradelabels_all))
