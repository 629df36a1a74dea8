/*
 * Full-screen frame for onboarding pages. ConsumeBackgroundTouch comes first and fills the whole
 * size. A Surface follows, painted with a fixed background colour and 20 dp side padding, and it
 * hosts the caller's content. The Surface also takes clicks itself.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch

@Composable
fun OnboardingFlowLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // This is emitted before the Surface, so it sits earlier in drawing order.
    ConsumeBackgroundTouch(Modifier.fillMaxSize())
    // The Surface colour is transparent, so the background modifier supplies the fill. Because
    // background comes before padding, the colour also covers the 20 dp margins. The caller's
    // modifier is applied first in the chain.
    Surface(
        color = Color.Transparent,
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Color(
                    color = 0xFF04D67A
                )
            )
            .padding(
                start = 20.dp,
                end = 20.dp
            )
            // Swallows clicks without a ripple so they don't reach what lies behind
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { },
            ),
        content = { content() },
    )
}
