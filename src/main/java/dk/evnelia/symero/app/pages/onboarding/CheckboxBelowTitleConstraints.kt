/*
 * Places a checkbox under the title reference at the parent's start edge.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Creates constraint set for a checkbox below title
 */
internal class CheckboxBelowTitleConstraints(
    private val titleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.top.linkTo(titleRef.bottom)
        // There is no end link here, so the checkbox stays at the start edge instead of being
        // centered.
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
