/*
 * Places a composable just below the referenced element, sharing its start edge; CheckboxContent
 * uses it to put the checkbox under the body.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BodyConstraints(private val bodyRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(bodyRef.bottom)
            start.linkTo(bodyRef.start)
        }
    }
}
