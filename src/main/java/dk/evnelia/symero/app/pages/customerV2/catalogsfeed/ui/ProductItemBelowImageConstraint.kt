/*
 * A constraint lambda that places an element directly under the given image reference and centres
 * it horizontally by linking its start and end to the parent.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProductItemBelowImageConstraint(private val imageRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) = constrain.run {
        top.linkTo(imageRef.bottom)
        end.linkTo(parent.end)
        start.linkTo(parent.start)
    }
}
