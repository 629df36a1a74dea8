// Uses ConstraintLayout's library-internal helper tracking
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

// Content to compose
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val text: String
) {
    @Composable
    operator fun invoke() {

        // This write invalidates the measure policy, which reads the tracker.
        contentTracker.value = Unit
        // Captured before reset so a change in helpers can be detected after this recomposition.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        val (button) = scope.createRefs()
        val buttonModifier = with(scope) { Modifier.constrainAs(button, SeeCatalogButtonConstraints) }

        val buttonTextStyle = buttonTextStyle
        Text(
            text = text,
            modifier = buttonModifier,
            style = buttonTextStyle
        )

        // The callback is scheduled only when helpers changed, and SideEffect runs it after the
        // composition commits.
        if (previousHelpersHashCode != scope.helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
