/*
 * Composes the create-user error step inside a ConstraintLayoutScope: a full-size background, then
 * an icon, a title, HTML body text and a button, each linked below the previous one and centered
 * horizontally. Each composition marks contentTracker and the composition source, resets the
 * scope, and declares refs and constraints. After the composition is applied, a SideEffect
 * captures the resulting constraints through ConstraintSetCapture. Button clicks go to the view
 * model's onNextClicked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import kotlinx.coroutines.channels.Channel

private class CreateUserFlowErrorConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val bgColor: Color,
    private val texts: CreateUserFlowErrorStepTexts,
    private val viewModel: CreateProfileViewModel,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        // ConstraintLayoutMeasurePolicy reads this same state during measure, so this write is the
        // content side of that link.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source set earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the scope held from the previous composition before the refs and constraints
        // below are declared again.
        scope.reset()
        scope.run {
            val (viewBg, icon, title, info, button) = createRefs()
            // Centered on the parent and filling the max size, it spans the layout behind the
            // other children in bgColor.
            ConsumeBackgroundTouch(
                modifier = Modifier
                    .constrainAs(viewBg) { centerTo(parent) }
                    .background(bgColor)
                    .fillMaxSize(),
            )
            // The 100dp top and 30dp bottom padding come after constrainAs, so they lie inside the
            // icon's box. The title, linked to icon.bottom, therefore sits 30dp below the image.
            Image(
                painter = painterResource(dk.evnelia.symero.R.drawable.ic_icon_error),
                contentDescription = "icon",
                modifier = Modifier
                    .width(65.dp)
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                    .padding(start = 0.dp, top = 100.dp, end = 0.dp, bottom = 30.dp),
                colorFilter = ColorFilter.tint(Color.White),
            )
            // Each remember keyed on the ref it links to keeps the same constrain lambda across
            // recompositions while that ref is unchanged.
            Text(
                text = texts.title,
                style = MinetilbudTheme.typography.titleH1,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(
                    ref = title,
                    constrainBlock = remember<ConstrainScope.() -> Unit>(icon) {
                        {
                            top.linkTo(icon.bottom)
                            centerHorizontallyTo(parent)
                        }
                    },
                ),
            )
            // Rendered as HTML. Its 15dp top padding follows constrainAs, so it sits inside the
            // info box and spaces the text below the title.
            HtmlText(
                text = texts.body1,
                style = MinetilbudTheme.typography.body.copy(color = Color.White),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .constrainAs(
                        ref = info,
                        constrainBlock = remember<ConstrainScope.() -> Unit>(title) {
                            {
                                top.linkTo(title.bottom)
                                centerHorizontallyTo(parent)
                            }
                        },
                    )
                    .padding(top = 15.dp),
            )
            // The 25dp top and bottom padding lie inside the button's constrained box. The label
            // comes from CreateUserFlowErrorButtonText using the same texts.
            Button(
                onClick = viewModel::onNextClicked,
                modifier = Modifier
                    .constrainAs(
                        ref = button,
                        constrainBlock = remember<ConstrainScope.() -> Unit>(info) {
                            {
                                top.linkTo(info.bottom)
                                centerHorizontallyTo(parent)
                            }
                        },
                    )
                    .padding(top = 25.dp, bottom = 25.dp),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                    contentColor = Color(0xFF81D280),
                ),
                content = {
                    with(
                        CreateUserFlowErrorButtonText(
                            texts = texts,
                        ),
                    ) { Content() }
                },
            )
        }
        // SideEffect runs only once this composition is applied, so the capture sees the
        // constraints declared above.
        SideEffect(ConstraintSetCapture(scope, start, end, channel)::invoke)
    }
}
