/*
 * Places the search result title to the right of the vertical line's end.
 */
package dk.evnelia.symero.app.pages.searchresults

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SearchResultTitleConstraints(
    private val verticalLineRef: ConstrainedLayoutReference,
    private val titleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(verticalLineRef.end)
            // With both top and bottom linked, ConstraintLayout centres the title between the
            // title reference's bottom and the parent's bottom, using the default bias.
            top.linkTo(titleRef.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
