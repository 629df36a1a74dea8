/*
 * Builds the body of a category dialog inside a ConstraintLayout scope that the caller owns: a
 * close icon pinned to the top end, a title below it, and a scrolling column listing the
 * category's customers. Content must run during composition. It marks contentTracker, saves the
 * scope's helper hash code, resets the scope and creates fresh references for that pass. After the
 * constraints are declared it compares the hash codes and calls onHelpersChanged only when they
 * differ. The title comes from viewModel and the rows come from category.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dk.evnelia.symero.R
import dk.evnelia.symero.domain.models.create_profile.Category

/**
 * The scope is shared with the caller, so every call to Content changes its references and
 * helpers.
 */
class CategoryDialogContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewModel: CreateUserFlowSecondStepTexts,
    private val category: Category
) {

    /**
     * Content for Dialog
     * */
    @Composable
    fun Content() {
        // Writing the state on every composition of Content lets any reader of contentTracker see
        // that the content was rebuilt.
        contentTracker.value = Unit
        // This is read before reset, so it holds the previous pass's value for the comparison at
        // the end.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous pass left in the scope before new references are created.
        scope.reset()
        // Destructuring relies on the order: the first reference goes to the icon, the second to
        // the title and the third to the body.
        val (closeIcon, title, body) = scope.createRefs()
        with(scope) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_grey),
                contentDescription = "Close",
                modifier = Modifier
                    .constrainAs(closeIcon) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .width(65.dp)
                    .height(65.dp)
                    .padding(10.dp)
                    .clickable(
                        onClick = {}
                    )
            )
            Text(
                text = viewModel.dialogTitle,
                modifier = Modifier.constrainAs(title) {
                    // Linking both start and end to the parent centres the title horizontally
                    // under the close icon.
                    top.linkTo(closeIcon.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                style = dialogTitleTextStyle
            )
            Column(
                modifier = Modifier
                    .constrainAs(body) {
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 10.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each customer produces two lines: the name with 5dp top padding and the legal
                // name with 5dp bottom padding. Consecutive customers are therefore 10dp apart,
                // and an empty list leaves the column empty.
                category.customers.forEach { customers ->
                    Text(
                        text = customers.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                top = 5.dp,
                                end = 10.dp,
                                bottom = 0.dp
                            ),
                        textAlign = TextAlign.Center,
                        style = dialogTextStyle
                    )
                    Text(
                        text = customers.legalName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 10.dp,
                                top = 0.dp,
                                end = 10.dp,
                                bottom = 5.dp
                            ),
                        textAlign = TextAlign.Center,
                        style = dialogSubTextStyle
                    )
                }
            }
        }
        // SideEffect defers the callback until this composition has been applied. When the hash
        // codes are equal, nothing is scheduled.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
