/*
 * Draws a category dialog inside a ConstraintLayoutScope: a close icon at the top right, the title
 * below it, and under that a scrollable column with each customer's name and legal name. The
 * file-level Suppress lets the code use library members whose visibility would otherwise stop it
 * compiling here. Each composition resets the scope, creates fresh references and lays out the
 * three children. A SideEffect then passes the recorded constraints to ConstraintSetSync, which
 * either fills start and end or sends the set through channel. The caller owns all of this shared
 * state, and this class only writes to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import dk.evnelia.symero.R
import dk.evnelia.symero.data.models.create_profile.Customers
import dk.evnelia.symero.domain.models.create_profile.Category

import kotlinx.coroutines.channels.Channel

internal class CategoryDialogConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val texts: CreateUserFlowSecondStepTexts,
    private val category: Category,
) {
    @Composable
    fun Content() {
        // contentTracker is assigned on every run of Content, and the value is always Unit.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content, so a value already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints from the previous pass, so this pass records only
        // the current ones.
        scope.reset()
        with(scope) {
            // The order of the destructured references fixes their roles: close icon, then title,
            // then content.
            val (closeIconRef, titleRef, contentRef) = createRefs()
            // The icon fills a 65dp square with 10dp of inner padding, and a tap clears
            // clickedCategory through CloseIconClick.
            Image(
                painter = painterResource(id = R.drawable.ic_close_grey),
                contentDescription = "Close",
                modifier = Modifier
                    .constrainAs(closeIconRef, CloseIconConstraints)
                    .width(65.dp)
                    .height(65.dp)
                    .padding(10.dp)
                    .clickable(onClick = CloseIconClick),
            )
            // The remember keyed on closeIconRef keeps one TitleConstraints instance until that
            // reference changes, and the content column below uses the same pattern with titleRef.
            Text(
                text = texts.dialogTitle,
                modifier = Modifier.constrainAs(titleRef, remember(closeIconRef) { TitleConstraints(closeIconRef) }),
                style = dialogTitleTextStyle,
            )
            //content
            Column(
                modifier = Modifier
                    .constrainAs(contentRef, remember(titleRef) { ContentConstraints(titleRef) })
                    .padding(top = 10.dp)
                    .verticalScroll(
                        state = rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each customer gets 5dp above its name and 5dp below its legal name, with nothing
                // between the two, so consecutive customers sit 10dp apart.
                val paddingTopName = 5.dp
                val paddingBottomLegalName = 5.dp
                // An empty customers list leaves the scrollable column blank under the title, and
                // no placeholder is drawn.
                category.customers.forEach { retailer: Customers ->
                    Text(
                        text = retailer.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                top = paddingTopName,
                                end = 10.dp,
                                bottom = 0.dp,
                            ),
                        textAlign = TextAlign.Center,
                        style = dialogTextStyle,
                    )
                    Text(
                        text = retailer.legalName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                top = 0.dp,
                                end = 10.dp,
                                bottom = paddingBottomLegalName,
                            ),
                        textAlign = TextAlign.Center,
                        style = dialogSubTextStyle,
                    )
                }
            }
        }

        // SideEffect runs after each successful composition, so ConstraintSetSync reads the
        // constraints that this pass has just recorded.
        SideEffect(
            ConstraintSetSync(
                scope = scope,
                start = start,
                end = end,
                channel = channel,
            )
        )
    }
}
