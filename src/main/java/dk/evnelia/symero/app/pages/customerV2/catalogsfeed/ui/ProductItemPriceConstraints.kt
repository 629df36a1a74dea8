/*
 * Places an element just below the element referenced as priceRef, linked to both of the parent's
 * side edges. As a function value, it fits any ConstrainScope block.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionNaming")
internal class ProductItemPriceConstraints(
    private val priceRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {


    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {

            // The top edge follows the bottom of priceRef, so this element moves whenever that
            // element's height changes.
            top.linkTo(priceRef.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
