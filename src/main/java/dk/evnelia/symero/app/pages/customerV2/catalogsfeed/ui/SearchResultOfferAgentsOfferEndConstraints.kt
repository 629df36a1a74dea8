/*
 * Anchors a child to the parent's top end corner; with no bottom link, it stays at the top.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope

private object SearchResultOfferAgentsOfferEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(it.parent.end)
        it.top.linkTo(it.parent.top)
    }
}
