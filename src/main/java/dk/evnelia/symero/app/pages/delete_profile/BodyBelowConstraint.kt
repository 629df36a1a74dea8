/*
 * Places a composable directly below the given body reference and stretches its start and end to
 * the parent.
 */
package dk.evnelia.symero.app.pages.delete_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BodyBelowConstraint(private val bodyRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Place the composable directly below the body
        scope.top.linkTo(bodyRef.bottom)

        // Linking both start and end to the parent centers the composable horizontally.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
