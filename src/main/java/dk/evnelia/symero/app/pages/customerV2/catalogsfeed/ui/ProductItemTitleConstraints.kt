/*
 * Places an element just below the element referenced as titleRef, linked to both of the parent's
 * side edges. As a function value, it fits any ConstrainScope block.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("FunctionNaming")
internal class ProductItemTitleConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {


    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {

            // The top edge follows the bottom of titleRef, so a title that wraps onto more lines
            // pushes this element down.
            top.linkTo(titleRef.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
