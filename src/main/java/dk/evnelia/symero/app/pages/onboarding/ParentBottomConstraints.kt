package dk.evnelia.symero.app.pages.onboarding

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint set for button at the bottom of the screen
 */
internal object ParentBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        // There is no top link, so the button sits at the parent's bottom edge, centered
        // horizontally.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
