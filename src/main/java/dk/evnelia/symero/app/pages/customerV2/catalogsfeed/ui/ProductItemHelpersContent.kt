/*
 * Declares the children of a ConstraintLayout scope: an optional white-tinted basket icon pinned
 * to the parent's start, and a text label placed after it. Every call writes contentTracker,
 * resets the scope and creates fresh references. It then reports a change in the scope's helper
 * hash through onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.R

@Composable
private fun ProductItemHelpersContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    hasIcon: Boolean,
    text: String,
) {
    contentTracker.value = Unit
    // The hash is captured before the reset so the helpers from the previous composition can be
    // compared with the ones declared below.
    val oldHashCode = scope.helpersHashCode
    scope.reset()
    // Both references are created even when hasIcon is false, so textRef can still link to
    // imageRef.end.
    val (imageRef, textRef) = scope.createRefs()

    if (hasIcon) {
        Image(
            painter = painterResource(R.drawable.ic_basket),
            contentDescription = "basket",
            modifier = with(scope) {
                Modifier.width(22.dp).constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
            },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
    Text(
        text = text,
        modifier = with(scope) {
            Modifier.padding(start = 0.dp, end = 8.dp).constrainAs(textRef) {
                top.linkTo(parent.top)
                start.linkTo(imageRef.end)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        },
        style = buttonTextStyle
    )
    // Only a changed hash triggers the callback, and SideEffect defers it until this composition
    // has been applied.
    if (scope.helpersHashCode != oldHashCode) {
        SideEffect(onHelpersChanged)
    }
}
