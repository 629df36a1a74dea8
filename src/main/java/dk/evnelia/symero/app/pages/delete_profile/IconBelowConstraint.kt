/*
 * Places a composable directly below the given icon reference and stretches its start and end to
 * the parent.
 */
package dk.evnelia.symero.app.pages.delete_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IconBelowConstraint(private val iconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Place the composable directly below the icon
        scope.top.linkTo(iconRef.bottom)

        // Linking both start and end to the parent centers the composable horizontally.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
