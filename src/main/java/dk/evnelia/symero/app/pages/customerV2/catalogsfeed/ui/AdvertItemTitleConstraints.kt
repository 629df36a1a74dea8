/*
 * Keeps the advert title directly above the validity text by tying its bottom to that text's top,
 * and centers it horizontally between the parent's edges.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AdvertItemTitleConstraints(
    private val validityRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(validityRef.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
