/*
 * Constraint block for the dialog title: its top goes under the close icon's bottom, and its start
 * and end are tied to the parent so it is centred horizontally below the icon.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraints(
    private val closeIconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.apply {
            top.linkTo(closeIconRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
