package dk.evnelia.symero.app.pages.delete_profile

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Linking all four edges centres the composable in the parent when it is smaller.
 */
internal object ParentEdgesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Constrain all four edges of the composable to the parent
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
