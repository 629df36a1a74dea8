package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places an element below the list title text, centered horizontally in the parent.
 * @param listTitleTextRef the reference to the list title text
 * @return The constraint block
 */
internal fun ListTitleTextConstraint(
    listTitleTextRef: ConstrainedLayoutReference,
) = { constraint: ConstrainScope ->
    with(constraint) {
        // The top follows the list title text, so the element stays below it when the title wraps.
        top.linkTo(listTitleTextRef.bottom)
        // With start and end both tied to the parent, the element stays horizontally centered.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
