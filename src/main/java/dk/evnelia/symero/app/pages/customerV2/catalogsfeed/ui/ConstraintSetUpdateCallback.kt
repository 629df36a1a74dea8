/*
 * The suppression lets this file reach ConstraintLayout's internal containerObject and
 * RawConstraintSet. Each call snapshots the scope's current constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdateCallback(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>
) : () -> Unit {

  override fun invoke() {
    val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
    // The first snapshot seeds both start and end so both hold a set; later snapshots go to the
    // channel.
    if (start.value == null || end.value == null) {
      start.value = newConstraintSet
      end.value = start.value
    } else {
      channel.trySend(newConstraintSet)
    }
  }
}
