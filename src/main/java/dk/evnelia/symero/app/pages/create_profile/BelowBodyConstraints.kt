/*
 * Positions a composable directly below the given reference and centers it horizontally by linking
 * its start and end to the parent's edges.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowBodyConstraints constructor(val otherConstraints: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(otherConstraints.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

}
