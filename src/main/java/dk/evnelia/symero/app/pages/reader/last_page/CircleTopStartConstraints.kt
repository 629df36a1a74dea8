/*
 * Constrain block that pins a child's top and start edges to those of the circle reference, so
 * both share the same top-start corner.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class CircleTopStartConstraints(
    private val circle: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(innerScope: ConstrainScope) {
        with(innerScope) {
            top.linkTo(circle.top)
            start.linkTo(circle.start)
        }
    }
}
