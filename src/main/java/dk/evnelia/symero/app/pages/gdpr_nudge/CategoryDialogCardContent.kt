/*
 * Lays out the nudge card in a ConstraintLayout. The icon is pinned to the top and centered, the
 * HTML body is placed by CloseIconConstraints, and the positive button is placed by
 * TitleConstraints. The negative button is linked below the positive one. Text comes from the
 * dialog view model's body and button titles, and taps go through PositiveClickAction and
 * NegativeClickAction, both built around that view model.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.HtmlText

/**
 * The nudge card: an info icon, the server's text below it, then the positive and the negative
 * button.
 */
@Composable
fun CategoryDialogCardContent(dialogViewModel: DialogViewModel) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
    ) {
        // closeIcon is the reference of the info icon drawn below; the four references tie each
        // child to its constraints.
        val (closeIcon, title, positiveButton, negativeButton) = createRefs()

        Image(
            painter = painterResource(R.drawable.info_solid2),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color(0xFF00D972)),
            modifier = Modifier
                .size(40.dp)
                .constrainAs(closeIcon) {
                    // Linking both start and end to the parent centers the icon horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        // The constraint block from CloseIconConstraints is remembered per closeIcon reference, so
        // the same block is reused across recompositions unless that reference changes. The
        // padding after constrainAs makes a gap inside the constrained bounds.
        HtmlText(
            modifier = Modifier
                .constrainAs(title, remember(closeIcon) { CloseIconConstraints(closeIcon) })
                .padding(top = 20.dp),
            style = TextStyle(color = Color(0xFF272727), fontSize = 16.sp),
            hyperlinkStyle = TextStyle(color = Color(0xFF00D972), fontSize = 16.sp),
            textAlign = TextAlign.Center,
            text = dialogViewModel.body
        )

        // The action is remembered with dialogViewModel as its key, so a different view model gets
        // a new action and a recomposition with the same one does not.
        Button(
            onClick = remember(dialogViewModel) { PositiveClickAction(dialogViewModel) },
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF00D972), contentColor = Color.White),
            modifier = Modifier
                .constrainAs(positiveButton, remember(title) { TitleConstraints(title) })
                .padding(top = 25.dp)
        ) {
            Text(text = dialogViewModel.positiveButtonTitle)
        }

        // OutlinedButton keeps its default colors; only the label color is set, on the Text below.
        OutlinedButton(
            onClick = remember(dialogViewModel) { NegativeClickAction(dialogViewModel) },
            shape = RoundedCornerShape(20.dp),
            modifier = Modifier
                .constrainAs(negativeButton) {
                    // Its top is linked to the positive button's bottom, so it moves with that
                    // button. The 10 dp padding below adds the gap.
                    top.linkTo(positiveButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 10.dp)
        ) {
            Text(text = dialogViewModel.negativeButtonTitle, color = Color(0xFF272727))
        }
    }
}
