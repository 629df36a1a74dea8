/*
 * Stateless constrain block that pins a child to the parent's top and centres it horizontally,
 * leaving its bottom edge unconstrained.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object ParentTopStartEndConstraints : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(innerScope: ConstrainScope) {
        with(innerScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
