/*
 * Places a composable right under the referenced element, with its top on that element's bottom
 * and its start and end tied to the parent so it centers horizontally.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowIconConstraints constructor(private val otherConstraints: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(otherConstraints.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

}
