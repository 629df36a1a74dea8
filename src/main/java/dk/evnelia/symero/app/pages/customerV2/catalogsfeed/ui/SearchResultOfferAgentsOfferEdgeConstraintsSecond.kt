/*
 * Applies the same start, top and bottom links as SearchResultOfferAgentsOfferEdgeConstraints, so
 * the child sits at the parent's start, centred vertically.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope

private object SearchResultOfferAgentsOfferEdgeConstraintsSecond : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(it.parent.start)
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
    }
}
