/*
 * Sets a ConstraintLayout Measurer as the node's semantics designInfoProvider, so tools reading
 * semantics can ask that Measurer for layout design information.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ProductItemDesignInfo(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
  public override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }
}
