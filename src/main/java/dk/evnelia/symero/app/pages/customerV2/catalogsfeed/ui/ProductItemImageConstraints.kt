/*
 * Places an element directly below the referenced element, with its start and end linked to the
 * parent's edges. As a function value, it fits any ConstrainScope block.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionNaming")
internal class ProductItemImageConstraints(
    private val imageRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {


    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {

            // Linking both start and end to the parent centres the element horizontally between
            // them.
            top.linkTo(imageRef.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
