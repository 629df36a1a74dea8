/*
 * Composes a section header inside a ConstraintLayout scope supplied by the caller: a bold title
 * on the left and a clickable "Se alle" label on the right. The constraints come from
 * SectionHeaderTitleConstraint and SectionHeaderSeeAllConstraint, and the click handler comes from
 * SectionHeaderSeeAllClick. SectionHeaderConstraintSync captures the snapshot after composition.
 * All of these are passed as objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

import kotlinx.coroutines.channels.Channel

/**
 * The parameters mirror the private ProductItemButtonContent overload: the tracker, source ref,
 * start and end states and channel come from the caller.
 */
@Composable
internal fun SectionHeaderConstraintContent(
    contentSlot: MutableState<Unit>,
    contentSource: Ref<CompositionSource?>,
    scope: ConstraintLayoutScope,
    startState: MutableState<RawConstraintSet?>,
    endState: MutableState<RawConstraintSet?>,
    chan: Channel<RawConstraintSet>,
    title: String,
    fragment: CustomerCatalogsFeedFragmentNew
){
    contentSlot.value = Unit
    // Only an Unknown source is replaced with Content.
    if (contentSource.value == CompositionSource.Unknown) {
        contentSource.value = CompositionSource.Content
    }
    // Reset the scope so the refs can be created again on every composition.
    scope.reset()
    val (titleRef, seeAllRef) = scope.createRefs()
    with(scope) {
        Text(text = title, modifier = Modifier.constrainAs(titleRef, SectionHeaderTitleConstraint).padding(start = 16.dp), color = Color(0xFF565656), fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = MontserratFontFamily)
        // Both texts share the same grey, size, weight and font. The 16dp paddings are applied
        // after constrainAs, which insets each text from its edge.
        Text("Se alle", modifier = Modifier.constrainAs(seeAllRef, SectionHeaderSeeAllConstraint).padding(end = 16.dp).clickable(onClick = SectionHeaderSeeAllClick(fragment, title)), color = Color(0xFF565656), fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = MontserratFontFamily)
    }
    // After composition, store or send the constraints declared above.
    SideEffect(SectionHeaderConstraintSync(scope, startState, endState, chan))
}
