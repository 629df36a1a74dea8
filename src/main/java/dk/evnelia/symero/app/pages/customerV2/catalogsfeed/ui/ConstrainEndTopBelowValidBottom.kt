/*
 * ConstraintLayout block that pins an element to the parent's end, with its top below the valid
 * reference's bottom and its bottom tied to the parent's bottom.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndTopBelowValidBottom(
    private val validRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(validRef.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
