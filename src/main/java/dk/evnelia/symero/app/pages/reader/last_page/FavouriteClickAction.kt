/*
 * Zero-argument callback that passes its stored customer to the favourite handler, so it can serve
 * as a click listener.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import dk.evnelia.symero.commons.models.Customer
import kotlin.jvm.internal.Lambda

internal class FavouriteClickAction(
    private val onFavoriteClicked: (Customer) -> Unit,
    private val customer: Customer
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onFavoriteClicked(customer)
}
