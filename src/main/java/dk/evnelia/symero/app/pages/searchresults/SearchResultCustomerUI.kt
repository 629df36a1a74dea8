/*
 * Renders a customer search result as a card with a thin, rounded border around content supplied
 * through a slot. SearchResultCustomerItem builds a fixed-height, padded card whose
 * ConstraintLayout chains three children left to right, each starting where the previous one ends,
 * and passes clicks on the card back with the customer.
 */
package dk.evnelia.symero.app.pages.searchresults

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.ui.bounceClick

val borderColor = Color(0xAADDDFE4) // with translucency 0.67

@Composable
fun SearchResultContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
     // Caller modifiers are applied before fillMaxWidth and border, so padding from the caller
     // lands outside the drawn border.
     Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = borderColor
                ),
                shape = RoundedCornerShape(6.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content() // Call the content slot to render the composable content
    }
}

/**
 * The click callback receives the customer this item was built with, so one lambda can serve every
 * row of a list.
 */
@Composable
fun SearchResultCustomerItem(
    customer: Customer,
    onClick: (Customer) -> Unit
) {
    // Padding comes after height, so the 15dp bottom gap is taken out of the 125dp and the
    // bordered card is 110dp tall.
    SearchResultContainer(
        modifier = Modifier
            .height(125.dp)
            .padding(
                start = 10.dp,
                top = 0.dp,
                end = 10.dp,
                bottom = 15.dp
            ),
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .bounceClick {
                        // The click modifier sits on the layout that fills the card, so a tap
                        // anywhere inside the border triggers it.
                        onClick(customer)
                    }
            ){
                val (imageRef, verticalLineRef, textRef) = createRefs()

                // Image pinned to the start of the card
                Box(
                    modifier = Modifier.constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
                )

                // Separator line right after the image
                Box(
                    modifier = Modifier.constrainAs(verticalLineRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Top and bottom are both linked to the parent, which centres this box
                        // vertically just after the first box.
                        start.linkTo(imageRef.end)
                    }
                )

                Text(
                    text = customer.name,
                    modifier = Modifier.constrainAs(textRef) {
                        top.linkTo(parent.top)
                        // Only the top is linked here, so the name sits at the top of the card,
                        // not in the middle.
                        start.linkTo(verticalLineRef.end)
                    }
                )
            }
        }
    )
}
