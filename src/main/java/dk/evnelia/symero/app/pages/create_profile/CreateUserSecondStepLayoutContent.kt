/*
 * Composes the second profile-creation step inside a ConstraintLayout scope, with the step's inner
 * layout filling the screen from the top and a three-dot indicator at the bottom center. The
 * file-level suppression allows use of constraint-layout declarations that are not public. After
 * each composition, a SideEffect hands the rebuilt constraints to CreateUserSecondStepSideEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import dk.evnelia.symero.commons.ui.DotsIndicator
import kotlinx.coroutines.channels.Channel

internal class CreateUserSecondStepLayoutContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val changed: Int,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>,
  private val texts: CreateUserFlowSecondStepTexts,
  private val viewModel: CreateProfileViewModel,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Each run writes this state, so anything that reads contentTracker sees a new write whenever
    // the content is composed.
    contentTracker.value = Unit
    // The source is set to Content only while it is still Unknown, and any other value is left as
    // it is.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // Constraints are rebuilt on every composition of the content
    scope.reset()

    // The refs are fresh after the reset. Despite their names, logo constrains the full-size
    // layout and content constrains the indicator.
    val (logo, content) = scope.createRefs()

    val layoutModifier = with(scope) {
      Modifier
        .fillMaxSize()
        .background(Color.White)
        .padding(start = 0.dp, end = 0.dp, bottom = 50.dp)
        .constrainAs(logo) {
          top.linkTo(parent.top)
        }
    }

    ConstraintLayout(modifier = layoutModifier) {
      CreateUserSecondStepInnerLayout(texts, viewModel)
    }

    DotsIndicator(
      modifier = with(scope) {
        Modifier.constrainAs(content) {
          bottom.linkTo(parent.bottom)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        }
      }.padding(bottom = 30.dp),
      count = 3,
      selected = 1,
      activeColor = Color(0xFF00FF00),
      inactiveColor = Color(0xFFAAAAAA)
    )

    // The SideEffect runs only after the composition succeeds, so the snapshot holds the
    // constraints declared above.
    SideEffect(CreateUserSecondStepSideEffect(scope, start, end, channel))
  }
}
