/*
 * Links all four edges to the parent, so the constrained element is centered both horizontally and
 * vertically within it.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope

internal data object CreateUserFlowErrorStepAllEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p: ConstrainScope) {
        p.top.linkTo(p.parent.top)
        p.end.linkTo(p.parent.end)
        p.start.linkTo(p.parent.start)
        p.bottom.linkTo(p.parent.bottom)
    }

}
