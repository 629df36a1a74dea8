/*
 * After composition, publishes a copy of the current constraints. The first time, start and end
 * both get the same set, and after that each set is offered on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CreateUserSecondStepSideEffect(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

  override fun invoke() {
    // The set is cloned so that a later scope reset cannot change it.
    val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

    if (start.value != null && end.value != null) {
      channel.trySend(rawConstraintSet)
    } else {
      start.value = rawConstraintSet
      end.value = start.value
    }
  }
}
