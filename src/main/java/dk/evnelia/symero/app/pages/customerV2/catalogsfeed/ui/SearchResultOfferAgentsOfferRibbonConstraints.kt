/*
 * Places a child horizontally between the end of the ribbon container and the start of the price,
 * with its top aligned to the parent's top.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SearchResultOfferAgentsOfferRibbonConstraints(
    private val ribbonCotainerRef: ConstrainedLayoutReference,
    private val priceRef: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        // Both horizontal sides are linked, so by default the child is centred in the gap between
        // the two references.
        it.start.linkTo(ribbonCotainerRef.end)
        it.end.linkTo(priceRef.start)
        it.top.linkTo(it.parent.top)
    }
}
