/*
 * Places text under the title reference and centers it between the parent's start and end edges.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Creates constraint set for text below title
 */
internal class TextBelowTitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.top.linkTo(titleRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Without this end link the text would sit at the start edge instead of being centered.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
