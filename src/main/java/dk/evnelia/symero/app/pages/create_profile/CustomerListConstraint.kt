package dk.evnelia.symero.app.pages.create_profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places an element below the customer list, centered horizontally in the parent.
 * @param customerListRef the reference to the customer list
 * @return The constraint block
 */
internal fun CustomerListConstraint(
    customerListRef: ConstrainedLayoutReference,
) = { constraint: ConstrainScope ->
    with(constraint) {
        // The top follows the customer list, so the element moves down as the list grows.
        top.linkTo(customerListRef.bottom)
        // The start and end links together center the element horizontally within the parent.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
