/*
 * Shows a modal dialog with HTML-rendered text and a close icon, visible only while a caller-owned
 * boolean state is true. The caller and this function share that MutableState. A dismiss request
 * (back press or tap outside) and a tap on the close icon both set it to false, so the next
 * recomposition returns early and the dialog is removed. Inside the card, a constraint layout pins
 * the icon to the top-right and places the scrollable text beneath it.
 */
package dk.evnelia.symero.app.pages.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.HtmlText

/**
 * Black 18sp style for the HTML body, kept at file level so it is built once rather than on every
 * recomposition.
 */
private val dialogTextStyle = TextStyle.Default.copy(
    color = Color(0xFF000000),
    fontSize = 18.sp
)

@Composable
fun InfoDialog(
    text: String,
    infoDialogVisible: MutableState<Boolean>,
) {
    // Returning before Dialog takes the dialog out of composition entirely; this flag is the only
    // way it is hidden.
    if (!infoDialogVisible.value) return

    Dialog(onDismissRequest = { infoDialogVisible.value = false }) {
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 100.dp, bottom = 100.dp),
            shape = RoundedCornerShape(15.dp)
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxHeight()
            ) {
                val (closeIconRef, textRef) = createRefs()
                // Padding comes after the 65dp size, so the icon draws at 45dp, and clickable
                // follows padding, so only that inner 45dp area takes taps.
                val modifier = Modifier
                    .constrainAs(closeIconRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .width(65.dp)
                    .height(65.dp)
                    .padding(10.dp)
                    .clickable { infoDialogVisible.value = false }
                Image(
                    painter = painterResource(id = R.drawable.ic_close_grey),
                    contentDescription = "Close",
                    modifier = modifier
                )

                // verticalScroll lets HTML text taller than the card scroll rather than being cut
                // off.
                Column(
                    modifier = Modifier
                        .constrainAs(textRef) {
                            top.linkTo(closeIconRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(bottom = 20.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    HtmlText(
                        modifier = Modifier.padding(20.dp),
                        style = dialogTextStyle,
                        text = text
                    )
                }
            }
        }
    }
}
