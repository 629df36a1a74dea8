/*
 * Shared, stateless constrain block that links all four edges of a child to the parent, bounding
 * and centring it on both axes.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object ParentFillConstraints : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(innerScope: ConstrainScope) {
        with(innerScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
