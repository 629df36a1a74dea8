/*
 * Lays out a section header row with a bold title at the start and a clickable "Se alle" label at
 * the end, and also offers a simpler variant with a centred title. The class is the content half
 * of a hand-built constraint layout. Each time it composes, it writes contentTracker so that the
 * measure policy reruns, rebuilds its refs on the shared scope, and schedules onHelpersChanged if
 * the scope's helper hash changed. The small constraint and click factories at the end of the file
 * supply its modifiers.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

internal class ProductSectionHeaderContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val title: String,
    private val fragment: CustomerCatalogsFeedFragmentNew,
) {
    @Composable
    operator fun invoke() {
        // The tracker uses a never-equal policy, so this write invalidates the measure pass that
        // reads it, even though the value is always Unit.
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        // The hash is captured before reset so the comparison below can tell whether building the
        // refs this time changed the scope's helpers.
        scope.reset()
        val (
            titleRef,
            seeAllRef,
        ) = scope.createRefs()
        // The constrainAs modifier is only in scope inside the layout scope, so both Text calls
        // run within it.
        with(scope) {
            Text(
                modifier = Modifier
                    .constrainAs(
                        ref = titleRef,
                        constrainBlock = titleConstraints(),
                    )
                    .padding(start = Dp(16F)),
                text = title,
                color = Color(0xFF565656L),
                fontSize = 17.sp,
                fontFamily = MontserratFontFamily,
                fontWeight = FontWeight.W700,
            )
            Text(
                modifier = Modifier
                    .constrainAs(
                        ref = seeAllRef,
                        constrainBlock = seeAllConstraints(),
                    )
                    .padding(end = Dp(16F))
                    .clickable(onClick = seeAllClickAction(fragment, title)),
                text = "Se alle",
                color = Color(0xFF565656L),
                fontSize = 17.sp,
                fontFamily = MontserratFontFamily,
                fontWeight = FontWeight.W700,
            )
        }
        // SideEffect runs the callback only after this composition is applied, so the remeasure
        // request is never made during composition itself.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}

@Composable
public fun ProductSectionHeaderContent(
  title: String,
) {
  ConstraintLayout {
    val (textRef) = createRefs()
    Text(
      text = title,
      modifier = Modifier.constrainAs(textRef)
      {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
      }
        .padding(start = 16.dp),
      color = Color(0xFF565656),
      fontSize = 17.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = MontserratFontFamily
    )
  }
}

/**
 * Header row showing the section title.
 */
@Composable
internal fun ProductSectionHeader(title: String) {
    // A call with one argument resolves to the composable function above, not to the class, whose
    // constructor takes five parameters. The title ends up centred because both its start and its
    // end link to the parent.
    ConstraintLayout(modifier = Modifier) {
        ProductSectionHeaderContent(title)
    }
}

/**
 * The section title sits at the start, vertically centred.
 */
internal fun titleConstraints(): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

/**
 * "Se alle" sits at the end, vertically centred.
 */
internal fun seeAllConstraints(): ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

internal fun seeAllClickAction(fragment: CustomerCatalogsFeedFragmentNew, title: String): () -> Unit =
    SectionHeaderSeeAllClick(fragment, title)
