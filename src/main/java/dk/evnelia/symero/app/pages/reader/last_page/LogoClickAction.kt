/*
 * Zero-argument click callback that hands its stored customer to the favourite handler when the
 * logo is tapped.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import dk.evnelia.symero.commons.models.Customer
import kotlin.jvm.internal.Lambda

internal class LogoClickAction(
    private val onFavoriteClicked: (Customer) -> Unit,
    private val customer: Customer
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onFavoriteClicked(customer)
}
