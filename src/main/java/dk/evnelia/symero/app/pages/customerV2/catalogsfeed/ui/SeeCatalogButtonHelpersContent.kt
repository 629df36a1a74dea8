/*
 * Composes the text label with constraints taken from SeeCatalogButtonConstraints and reports
 * changes to the scope's helpers. The helpers hash is read before the scope is reset and rebuilt,
 * then compared afterwards. Only a difference schedules the callback, which runs after the
 * composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.Composable

private class SeeCatalogButtonHelpersContent(
	private val contentTracker: androidx.compose.runtime.MutableState<kotlin.Unit>,
	private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
	private val onHelpersChanged: () -> Unit,
	private val text: String
) {
	@Composable
	operator fun invoke() {
		contentTracker.value = Unit
		val helpersHashCode = scope.helpersHashCode
		scope.reset()
		val (seeCatalog) = scope.createRefs()
		androidx.compose.material.Text(modifier = scope.run { androidx.compose.ui.Modifier.constrainAs(seeCatalog, dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.SeeCatalogButtonConstraints) }, text = text, style = buttonTextStyle)
		if (helpersHashCode != scope.helpersHashCode) {
			androidx.compose.runtime.SideEffect(onHelpersChanged)
		}
	}
}
