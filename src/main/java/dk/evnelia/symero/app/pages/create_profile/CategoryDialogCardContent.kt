/*
 * Draws the dialog card for one category in a ConstraintLayout. A close icon is pinned top-right,
 * the dialog title is centred under it, and below that a scrolling column gives two centred lines
 * for each shop in category.customers. Closing works only by clearing clickedCategory, so the card
 * keeps no open state of its own.
 */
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.R
import dk.evnelia.symero.domain.models.create_profile.Category

/**
 * The card of a tapped category: a close icon, the dialog title and the category's shops, each
 * with its name and legal name.
 */
@Composable
internal fun CategoryDialogCardContent(texts: CreateUserFlowSecondStepTexts, category: Category) {
    ConstraintLayout(modifier = Modifier) {
        // One reference per child; each constrainAs below places its child against the parent or
        // the child above it.
        val (closeIcon, title, body) = createRefs()
        // The icon is 65dp square with 10dp padding inside, so the tap area is larger than the
        // drawn mark.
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
                .clickable(onClick = { clickedCategory = null })
        )
        Text(
            text = texts.dialogTitle,
            modifier = Modifier.constrainAs(title) {
                // Linking to the icon's bottom puts the title below the whole 65dp icon row.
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
            // Each shop adds its name, then its legal name in the smaller sub style; the 5dp top
            // and bottom paddings group the pair. An empty list leaves only the icon and the
            // title.
            category.customers.forEach { customers ->
                Text(
                    text = customers.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    textAlign = TextAlign.Center,
                    style = dialogTextStyle
                )
                Text(
                    text = customers.legalName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp, bottom = 5.dp),
                    textAlign = TextAlign.Center,
                    style = dialogSubTextStyle
                )
            }
        }
    }
}
