/*
 * Places a child directly below the title, with its start edge lined up with the title's start, so
 * the two stack start-aligned.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SearchResultOfferAgentsOfferTitleConstraints (
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(titleRef.start)
        it.top.linkTo(titleRef.bottom)
    }
}
