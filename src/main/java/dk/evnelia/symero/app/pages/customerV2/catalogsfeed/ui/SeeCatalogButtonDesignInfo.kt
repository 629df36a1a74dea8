/*
 * A semantics block that publishes the measurer as the design-info provider of the node it is
 * attached to, so that layout design information can be read through semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.constraintlayout.compose.designInfoProvider

private class SeeCatalogButtonDesignInfo(
	private val measurer: androidx.constraintlayout.compose.Measurer
) : kotlin.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> {
	override fun invoke(semanticsPropertyReceiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
		semanticsPropertyReceiver.designInfoProvider = measurer
	}
}
