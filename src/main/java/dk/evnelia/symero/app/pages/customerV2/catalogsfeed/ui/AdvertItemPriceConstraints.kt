/*
 * Places the price directly above the button by tying its bottom to the button's top, and aligns
 * it to the parent's start.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AdvertItemPriceConstraints(
    private val buttonRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(buttonRef.top)
        scope.start.linkTo(scope.parent.start)
    }
}
