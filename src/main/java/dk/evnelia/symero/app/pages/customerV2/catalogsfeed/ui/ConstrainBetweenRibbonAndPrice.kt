/*
 * ConstraintLayout block that places an element horizontally between the ribbon container's end
 * and the price's start, with its top pinned to the parent's top; with both horizontal sides
 * linked, the element sits centred in that gap.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBetweenRibbonAndPrice(
    private val ribbonContainerRef: ConstrainedLayoutReference,
    private val priceRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(ribbonContainerRef.end)
        constrainAs.end.linkTo(priceRef.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
