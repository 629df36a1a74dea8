/*
 * Shows a non-dismissable GDPR consent dialog only when the feature flag is on and an
 * authentication token exists. The token's gdprSkipUpdate flag picks which button titles and
 * negative action to use. Titles come from the terms dictionary, with hardcoded fallbacks.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun GdprNudgePopupFragmentLayout(vm: GdprNudgeFragmentViewmodel) {
    // When the feature is disabled, the composable renders nothing.
    if (vm.isFeatureEnabled.not()) return

    // When there is no token, no dialog is composed.
    vm.authenticationToken?.let {
        // When true, the user may postpone. The negative button calls the skip action.
        val model = when (it.gdprSkipUpdate) {
            true -> {
                DialogViewModel(
                    body = vm.termsAndConditionsDictionary?.updateGdprOnlineAppPopupBox?.text
                        ?: "",
                    positiveButtonTitle = vm.termsAndConditionsDictionary?.updateGdprOnlineAppPopupBox?.buttonsCanSkip?.isTrue
                        ?: "_Ja tak_",
                    negativeButtonTitle = vm.termsAndConditionsDictionary?.updateGdprOnlineAppPopupBox?.buttonsCanSkip?.isFalse
                        ?: "_Senere_",
                    onPositiveClicked = { vm.onOkButtonPressed() },
                    onNegativeClicked = { vm.onSkipButtonPressed() }
                )
            }

            // Skipping is not allowed here, so the negative button logs the user out instead.
            false -> {
                DialogViewModel(
                    body = vm.termsAndConditionsDictionary?.updateGdprOnlineAppPopupBox?.text
                        ?: "",
                    positiveButtonTitle = vm.termsAndConditionsDictionary?.updateGdprOnlineAppPopupBox?.buttonsCannotSkip?.isTrue
                        ?: "_Ja tak_",
                    negativeButtonTitle = vm.termsAndConditionsDictionary?.updateGdprOnlineAppPopupBox?.buttonsCannotSkip?.isFalse
                        ?: "_Log ud_",
                    onPositiveClicked = { vm.onOkButtonPressed() },
                    onNegativeClicked = { vm.onLogoutButtonPressed() }
                )
            }
        }

        CategoryDialog(model)
    }
}

@Composable
fun CategoryDialog(dialogViewModel: DialogViewModel) {
    // The dismiss callback does nothing, so back presses and outside taps leave the dialog showing
    // while it stays composed.
    Dialog(
        onDismissRequest = {},
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 100.dp, bottom = 100.dp),
                shape = RoundedCornerShape(15.dp)
            ) {
                CategoryDialogCardContent(dialogViewModel)
            }
        }
    )
}
