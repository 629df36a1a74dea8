/*
 * Builds the delete-profile screen inside a ConstraintLayout scope. The screen has a background
 * that fills the parent and takes touches, then a person icon, a title, a body text and a delete
 * button stacked top to bottom, plus a result dialog picked from the view model's request state.
 * The longer overload also keeps the layout's shared state: it writes contentTracker so
 * measurement re-runs and claims the composition source. It then resets the scope and, after each
 * composition, sends a cloned constraint set either into the start/end states or into the channel.
 * The shorter overload declares the same widgets with plain constraints and dismisses dialogs
 * through view-model callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.MinetilbudButton
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import kotlinx.coroutines.channels.Channel

@Composable
internal fun ConstraintLayoutScope.DeleteUserConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    channel: Channel<RawConstraintSet>,
    vm: DeleteUserFragmentViewModel
) {
    // Writing this state during composition invalidates its readers; a measure policy that reads
    // it, as DeleteUserLayoutMeasurePolicy does, measures again after every recomposition of this
    // content.
    contentTracker.value = Unit
    // Only a pass that finds Unknown marks the source as Content; later passes leave the stored
    // value alone.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears what the scope gathered on the previous pass, so the constraints declared below are
    // not added on top of the old ones.
    this.reset()
    val (
        bg,
        icon,
        title,
        body,
        button
    ) = this.createRefs()

    // Declared first so it sits beneath the later children; matchParent width and
    // fillToConstraints height between parent top and bottom make it cover the whole layout.
    ConsumeBackgroundTouch(
        modifier =
            Modifier
                .constrainAs(
                    bg
                ) {
                    this.linkTo(parent.start, parent.end)
                    this.linkTo(parent.top, parent.bottom)
                    ;this.width = Dimension.matchParent
                    this.height = Dimension.fillToConstraints
                    ;this.start.linkTo(parent.start, 0.dp)
                    ;this.end.linkTo(parent.end, 0.dp)
                    this.horizontalBias = 0.5f
                    this.verticalBias = 0.5f
                }
    )
    Image(
        painter = painterResource(id = R.drawable.ic_icon_person),
        contentDescription = "person icon",
        modifier =
            Modifier
                .width(65.dp)
                .constrainAs(
                    icon
                ) {
                    this.linkTo(parent.start, parent.end)
                    // The width is fixed at 65dp both here and by the modifier. The icon's top is
                    // 32dp below the parent's, and the 25dp top padding sits inside that box.
                    ;this.width = Dimension.value(65.dp)
                    ;this.height = Dimension.wrapContent
                    ;this.top.linkTo(parent.top, 32.dp)
                    this.horizontalBias = 0.5f
                    this.verticalBias = 0.5f
                }
                .padding(top = 25.dp, bottom = 0.dp)

    )
    Text(
        text = vm.title,
        style = MinetilbudTheme.typography.titleH1,
        textAlign = TextAlign.Center,
        modifier =
            Modifier
                .constrainAs(
                    title
                ) {
                    this.linkTo(parent.start, parent.end)
                    // fillToConstraints between parent start and end gives the text the full
                    // width, so TextAlign.Center centres each line across the screen.
                    ;this.width = Dimension.fillToConstraints
                    ;this.height = Dimension.wrapContent
                    // No margin here; the 15dp gap under the icon comes from the padding after
                    // constrainAs.
                    ;this.top.linkTo(icon.bottom, 0.dp)
                    this.horizontalBias = 0.5f
                    this.verticalBias = 0.5f
                }
                .padding(top = 15.dp)
    )
    Text(
        text = vm.body,
        style = MinetilbudTheme.typography.body,
        textAlign = TextAlign.Center,
        modifier =
            Modifier
                .constrainAs(
                    body
                ) {
                    this.linkTo(parent.start, parent.end)
                    ;this.width = Dimension.fillToConstraints
                    ;this.height = Dimension.wrapContent
                    ;this.top.linkTo(title.bottom, 0.dp)
                    this.horizontalBias = 0.5f
                    this.verticalBias = 0.5f
                }
                .padding(top = 15.dp)
    )
    MinetilbudButton(
        modifier =
            Modifier
                .constrainAs(
                    button
                ) {
                    // Top is re-linked to body.bottom below, so the vertical span runs from the
                    // body's bottom to the parent's bottom. With verticalBias 1.0, a 50dp button
                    // in a 300dp span lands 250dp below the body, flush with the bottom.
                    this.linkTo(parent.start, parent.end)
                    this.linkTo(parent.top, parent.bottom)
                    ;this.width = Dimension.wrapContent
                    ;this.height = Dimension.wrapContent
                    ;this.top.linkTo(body.bottom, 0.dp)
                    this.horizontalBias = 0.5f
                    this.verticalBias = 1.0f
                }
                .padding(top = 25.dp, bottom = 25.dp),
        text = vm.buttonTitle,
        onClick = {
            vm.onDeleteClicked()
        }
    )
    // A dialog appears only for Success or Error. Dismissing writes NotSubmitted straight into the
    // view model, and the next recomposition drops the dialog.
    when (vm.deleteRequestState) {
        DeleteRequestState.NotSubmitted -> Unit
        DeleteRequestState.Success -> ResultDialog(
            data = ResultDialogData(
                title = "Succes",
                text = vm.successText,
                buttonText = vm.successButtonText
            ),
            onDismissClicked = {
                vm.deleteRequestState = DeleteRequestState.NotSubmitted
            }
        )

        DeleteRequestState.Error -> ResultDialog(
            data = ResultDialogData(
                title = "Fejl",
                text = vm.errorText,
                buttonText = vm.errorButtonText
            ),
            onDismissClicked = {
                vm.deleteRequestState = DeleteRequestState.NotSubmitted
            }
        )
        else -> {}
    }
    // Seed start/end on the first pass, afterwards hand new constraint sets to the channel
    SideEffect {
        // Cloned so that later passes, which change the scope's container, do not alter a set
        // already stored or sent.
        val raw = RawConstraintSet(this.containerObject.clone())
        // On the first pass both states get the very same object, so start and end are equal.
        // trySend never suspends inside SideEffect; if the channel cannot take the set right away,
        // that set is not delivered.
        if (start.value == null || end.value == null) {
            start.value = raw
            end.value = start.value
        } else {
            channel.trySend(raw)
        }
    }
}

// Content of the delete-profile ConstraintLayout: icon, title, body and button stacked vertically.
@Composable
internal fun ConstraintLayoutScope.DeleteUserConstraintContent(vm: DeleteUserFragmentViewModel) {
    val (
        backgroundTouchRef,
        personIconRef,
        titleRef,
        bodyRef,
        buttonRef
    ) = createRefs()

    ConsumeBackgroundTouch(
        modifier = Modifier.constrainAs(backgroundTouchRef) {
            // The four-anchor linkTo centres the background on the parent, and fillToConstraints
            // on both axes stretches it across the full area.
            linkTo(parent.start, parent.top, parent.end, parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    )

    Image(
        painter = painterResource(id = R.drawable.ic_icon_person),
        contentDescription = "person icon",
        modifier = Modifier
            .width(65.dp)
            .constrainAs(personIconRef) {
                // The icon sits flush with the parent's top; unlike the other overload, there is
                // no 32dp margin.
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
            .padding(top = 25.dp, bottom = 0.dp)
    )

    // No width is set, so the title wraps its content and centerHorizontallyTo centres the whole
    // block. TextAlign.Center only affects line placement inside that width.
    Text(
        text = vm.title,
        style = MinetilbudTheme.typography.titleH1,
        modifier = Modifier
            .constrainAs(titleRef) {
                top.linkTo(personIconRef.bottom)
                centerHorizontallyTo(parent)
            }
            .padding(top = 15.dp),
        textAlign = TextAlign.Center
    )

    Text(
        text = vm.body,
        style = MinetilbudTheme.typography.body,
        modifier = Modifier
            .constrainAs(bodyRef) {
                top.linkTo(titleRef.bottom)
                centerHorizontallyTo(parent)
            }
            .padding(
                top = 15.dp
            ),
        textAlign = TextAlign.Center
    )

    MinetilbudButton(
        text = vm.buttonTitle,
        modifier = Modifier
            .constrainAs(buttonRef) {
                // The button follows straight under the body rather than being pushed to the
                // bottom of the parent.
                top.linkTo(bodyRef.bottom)
                centerHorizontallyTo(parent)
            }
            .padding(
                top = 25.dp,
                bottom = 25.dp,
            ),
        onClick = { vm.onDeleteClicked() }
    )

    // Dismissal goes through view-model callbacks here instead of writing deleteRequestState
    // directly.
    when (vm.deleteRequestState) {
        DeleteRequestState.Success -> {
            ResultDialog(
                data = ResultDialogData(
                    title = "Succes",
                    text = vm.successText,
                    buttonText = vm.successButtonText
                ),
                onDismissClicked = { vm.onSuccessDismissed() }
            )
        }
        DeleteRequestState.Error -> {
            ResultDialog(
                data = ResultDialogData(
                    title = "Fejl",
                    text = vm.errorText,
                    buttonText = vm.errorButtonText
                ),
                onDismissClicked = { vm.onErrorDismissed() }
            )
        }
        DeleteRequestState.NotSubmitted -> Unit
        else -> Unit
    }
}
