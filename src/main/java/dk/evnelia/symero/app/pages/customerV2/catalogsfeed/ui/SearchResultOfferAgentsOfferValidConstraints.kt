/*
 * Puts a child at the parent's end, with its top below validRef and its bottom at the parent's
 * bottom, which centres it vertically between those two edges.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SearchResultOfferAgentsOfferValidConstraints(
    private val validRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(it.parent.end)
        it.top.linkTo(validRef.bottom)
        it.bottom.linkTo(it.parent.bottom)
    }
}
