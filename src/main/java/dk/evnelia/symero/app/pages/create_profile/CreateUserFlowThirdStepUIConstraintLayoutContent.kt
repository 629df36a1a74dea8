/*
 * Draws the third profile-creation step inside a ConstraintLayout scope: an icon, a title, body
 * text, a checkbox with HTML label, HTML bottom text and a button, each placed below the previous
 * one. The checkbox keeps its state locally and copies it into texts.isNextButtonEnabled, and the
 * button reads that flag for its colour and to decide whether to call viewModel.onNextClicked().
 * invoke() touches the tracker, records and resets the scope's helpers, declares the children,
 * then reports any helper change after composition. The suppression lets the code reach internal
 * members of the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * Wraps the layout content so it can be invoked as a composable; onHelpersChanged is called only
 * when this pass changes the scope's helper hash.
 */
class CreateUserFlowThirdStepUIConstraintLayoutContent(
	private val contentTracker: MutableState<Unit>,
	private val scope: ConstraintLayoutScope,
	private val changedFlags: Int,
	private val onHelpersChanged: () -> Unit,
	private val texts: CreateUserFlowThirdStepTexts,
	private val viewModel: CreateProfileViewModel) {
	@OptIn(ExperimentalMaterialApi::class)
	@Composable
	operator fun invoke() {
		// Writing the tracker makes the measure policy re-read it in the same pass as the content
		contentTracker.value = Unit
		// Captured before reset so the check after the children can tell whether this pass changed
		// the helpers.
		val helpersHashCode = scope.helpersHashCode
		// Clears the previous pass's references so the constraints below are recorded afresh on
		// each recomposition.
		scope.reset()

		with(scope) {

			// Eight references are destructured, one for each child declared below.
			val (backgroundRef, iconRef, titleRef, body1Ref, checkboxRef, checkboxTextRef, buttonRef, bottomtextRef) = createRefs()

			// Pinned to all four parent edges so it spans the whole layout; declared first, so it
			// sits beneath the other children.
			ConsumeBackgroundTouch(modifier = Modifier.constrainAs(ref = backgroundRef) {
				top.linkTo(parent.top)
				bottom.linkTo(parent.bottom)
				start.linkTo(parent.start)
				end.linkTo(parent.end)
			})

			// Padding is applied after constrainAs, so the 15dp and 10dp become part of the size
			// the constraints place.
			Image(
				painter = painterResource(id = R.drawable.ic_icon_contract),
				contentDescription = "icon",
				modifier = Modifier
					.width(65.dp)
					.constrainAs(ref = iconRef) {
						top.linkTo(parent.top)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
					}
					.padding(top = 15.dp, bottom = 10.dp)
			)

			Text(
				text = texts.title,
				modifier = Modifier.constrainAs(ref = titleRef) {
					top.linkTo(iconRef.bottom)
					start.linkTo(parent.start)
					end.linkTo(parent.end)
				},
				textAlign = TextAlign.Center,
				style = MinetilbudTheme.typography.titleH1
			)

			Text(
				text = texts.body1,
				modifier = Modifier
					.constrainAs(ref = body1Ref) {
						top.linkTo(titleRef.bottom)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
					}
					.padding(top = 15.dp),
				textAlign = TextAlign.Center,
				style = MinetilbudTheme.typography.body,
			)

			// Remembered so the checkbox keeps its state across recompositions; it starts
			// unchecked.
			val isContractAccepted = remember {
				mutableStateOf(false)
			}

			// Turning off minimum touch-target enforcement stops the checkbox from being padded
			// out to the larger touch size, so the row stays tight next to its label.
			CompositionLocalProvider(
				LocalMinimumTouchTargetEnforcement provides false
			) {

				Row(modifier = Modifier.constrainAs(ref = checkboxRef) {
					top.linkTo(body1Ref.bottom)
					start.linkTo(parent.start)
				}) {

					// The change handler updates both the local state and
					// texts.isNextButtonEnabled, which the button reads.
					Checkbox(
						checked = isContractAccepted.value,
						onCheckedChange = { isChecked ->
							isContractAccepted.value = isChecked
							texts.isNextButtonEnabled = isContractAccepted.value
						}
					)
				}
			}

			HtmlText(text = texts.checkboxText,
				modifier = Modifier
					.constrainAs(ref = checkboxTextRef) {
						// Placed to the right of the checkbox and aligned with its top; the 15dp
						// top padding then moves the text down.
						top.linkTo(checkboxRef.top)
						start.linkTo(checkboxRef.end)
					}
					.padding(start = 15.dp, top = 15.dp),
				style = MinetilbudTheme.typography.body
			)

			HtmlText(text = texts.bottomText,
				modifier = Modifier
					.constrainAs(ref = bottomtextRef) {
						// Placed under the checkbox label, not under the checkbox row.
						top.linkTo(checkboxTextRef.bottom)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
					}
					.padding(top = 15.dp),
				style = MinetilbudTheme.typography.body,
				textAlign = TextAlign.Center)

			// The button is always clickable; while the flag is false, a tap does nothing, and the
			// grey colour is the only other cue.
			Button(
				onClick = {
					if (texts.isNextButtonEnabled) {
						viewModel.onNextClicked()
					}
				},
				modifier = Modifier
					.constrainAs(ref = buttonRef) {
						top.linkTo(bottomtextRef.bottom)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
					}
					.padding(top = 25.dp, bottom = 25.dp)
					.height(36.dp),
				shape = RoundedCornerShape(20.dp),
				colors = if (texts.isNextButtonEnabled) ButtonDefaults.buttonColors(backgroundColor = Color(0xFF7FD27F)) else ButtonDefaults.buttonColors(backgroundColor = Color(
					0xFFF1F1F3)),
				content = {
					Text(text = texts.buttonTitle, fontSize = 12.sp)
				}
			)
		}

		// Helper changes write non-snapshot state, so they are reported after composition
		if (scope.helpersHashCode != helpersHashCode) {
			// SideEffect runs only after the composition succeeds, so the callback never fires for
			// a discarded pass.
			SideEffect(onHelpersChanged)
		}
	}
}
