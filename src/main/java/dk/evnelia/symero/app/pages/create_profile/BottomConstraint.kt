package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors an element to the bottom of the parent, centered horizontally.
 */
internal val BottomConstraint: (ConstrainScope) -> Unit = { constraint: ConstrainScope ->
    with(constraint) {
        // There is no top link, so the element rests on the parent's bottom edge.
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
