package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.MinetilbudButton
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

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

    // Declared first so it is drawn beneath the other children; fillToConstraints on both axes
    // makes it cover the whole parent area.
    ConsumeBackgroundTouch(
        modifier = Modifier.constrainAs(backgroundTouchRef) {
            linkTo(parent.start, parent.top, parent.end, parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    )

    // Only this element is anchored to the parent top. The title, body and button each link to the
    // one above, so moving or removing the icon shifts the whole stack.
    Image(
        painter = painterResource(id = R.drawable.ic_icon_person),
        contentDescription = "person icon",
        modifier = Modifier
            .width(65.dp)
            .constrainAs(personIconRef) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
            .padding(top = 25.dp, bottom = 0.dp)
    )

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
                // No element links to parent.bottom, so this 25dp bottom padding is the only space
                // below the stack.
                top.linkTo(bodyRef.bottom)
                centerHorizontallyTo(parent)
            }
            .padding(
                top = 25.dp,
                bottom = 25.dp,
            ),
        onClick = { vm.deleteUser() }
    )

    // A dialog is shown on every recomposition while the state stays Success or Error. It
    // disappears only once the dismiss handler moves the state elsewhere.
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
