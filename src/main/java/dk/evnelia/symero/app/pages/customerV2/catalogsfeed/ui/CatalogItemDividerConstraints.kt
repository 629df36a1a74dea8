/*
 * Places an element below dividerRef and spans it horizontally between imageRef's start and end
 * edges. Its bottom is anchored to the parent's bottom, so it sits between dividerRef and the
 * parent's lower edge.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CatalogItemDividerConstraints(
    private val dividerRef: ConstrainedLayoutReference,
    private val imageRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(dividerRef.bottom)
        scope.start.linkTo(imageRef.start)
        scope.end.linkTo(imageRef.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
