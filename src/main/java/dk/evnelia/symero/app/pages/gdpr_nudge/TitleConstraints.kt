/*
 * Builds the constraints for an element placed directly below the title and centred horizontally
 * between the parent's start and end edges.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
