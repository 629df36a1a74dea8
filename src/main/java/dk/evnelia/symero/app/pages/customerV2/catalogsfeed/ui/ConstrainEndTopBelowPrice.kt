/*
 * ConstraintLayout block that pins an element's end to the parent's end and links its top edge
 * both to the parent's top and to the bottom of the price reference.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndTopBelowPrice(
    private val priceRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.top.linkTo(priceRef.bottom)
    }
}
