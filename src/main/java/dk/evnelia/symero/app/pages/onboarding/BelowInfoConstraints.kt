/*
 * Places an element directly under the info reference, with constraints to both parent edges.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint set for elements positioned below info text
 */
internal class BelowInfoConstraints(
    private val infoRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.top.linkTo(infoRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // Tying both start and end to the parent centers the element horizontally.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
