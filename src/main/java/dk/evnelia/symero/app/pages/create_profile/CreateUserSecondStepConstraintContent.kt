package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

class CreateUserSecondStepConstraintContent(
    private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val texts: CreateUserFlowSecondStepTexts, private val viewModel: CreateProfileViewModel,
) {

    @Composable
    operator fun invoke() {
        // Writing the state on every recomposition notifies whatever observes contentTracker that
        // the content was composed again.
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        // Captures the helper hash before reset, so helper changes made while composing below can
        // be detected afterwards.
        scope.reset()
        val (constraintLayoutTag) = scope.createRefs()

        Column(
            // constrainAs is only available with the layout scope as receiver
            modifier = with(scope) {
                Modifier
                    .verticalScroll(
                        rememberScrollState()
                    )
                    .fillMaxSize()
                    .constrainAs(constraintLayoutTag,
                        constrainBlock = secondStepConstraints)
                    .padding(bottom = 30.dp)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.White),
                animateChangesSpec = tween()
            ) {
                // Refs come out positionally; reordering this list reassigns tags, even for refs
                // not used here.
                val (welcomeHeader,
                    welcomeInfo,
                    markets,
                    iosImage,
                    facebookGoogle,
                    windowOptions,
                ) =
                    createRefs()

                SelectWindows(
                    windowBasicsTexts = texts.windowBasicsTexts,
                    viewModel = viewModel,
                    windowsOptionsTag = windowOptions,
                    markets = markets,
                    welcomeInfo = welcomeInfo
                )
            }
        }
        // SideEffect runs onHelpersChanged only after this composition commits, and only when the
        // helpers changed.
        if (this@CreateUserSecondStepConstraintContent.scope.helpersHashCode != helpersHashCode) {
            SideEffect(
                effect = onHelpersChanged
            )
        }
    }
}
