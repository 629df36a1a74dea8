/*
 * Places a composable beside the referenced element, with their tops aligned, its start at that
 * element's end and its end at the parent's end, so it sits in the space between them.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CheckboxConstraints(private val checkboxRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(checkboxRef.top)
            start.linkTo(checkboxRef.end)
            end.linkTo(parent.end)
        }
    }
}
