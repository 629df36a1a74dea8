/*
 * Pairs optional customer catalog data with an optional favorites list; either part may be null.
 */
package dk.evnelia.symero.domain.usecases.models

import dk.evnelia.symero.commons.models.CustomersWithCatalogs
import dk.evnelia.symero.data.models.Favorite

data class CustomersWithFavorites(
    val customers: CustomersWithCatalogs?,
    val favorites: List<Favorite>?
)
