/*
 * Composable body for the next button's label. It draws the button title with the theme's button
 * text style, picks the enabled or disabled color from texts.isNextButtonEnabled, and pads the
 * text 12 dp at the start and end. The Composer and changed arguments drive the skip check, and
 * trace events bracket the drawing while tracing is active.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

private class NextButtonLabel(val texts: CreateUserFlowSecondStepTexts) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // This branch skips the whole body, leaving the earlier output in place, when the composer
        // allows skipping and the changed flags match. In every other case the label is drawn
        // again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end use the same guard, so each trace event opened here is closed before
            // the method returns.
            if (isTraceInProgress()) {
                traceEventStart(
                    780056820,
                    changed,
                    -1,
                    "dk.evnelia.symero.app.pages.create_profile.CreateUserSecondStepLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateUserFlowSecondStepUI.kt:254)"
                )
            }
            val textStyle = MinetilbudTheme.typography.buttonText
            // Only true gives the enabled color; false and null both give the disabled color.
            val buttonTextColor = when (texts.isNextButtonEnabled) {
                true -> MinetilbudTheme.colors.uiColors.buttonText
                else -> MinetilbudTheme.colors.uiColors.buttonTextDisabled
            }
            Text(
                text = texts.buttonTitle,
                color = buttonTextColor,
                style = textStyle,
                modifier = Modifier.padding(start = 12.dp, end = 12.dp)
            )
            if (isTraceInProgress()){
                traceEventEnd()
            }
        }
    }
}
