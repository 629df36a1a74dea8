package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.HtmlText
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import dk.evnelia.symero.domain.models.create_profile.Category

@Composable
fun StepTwoContent(
    texts: CreateUserFlowSecondStepTexts,
    viewModel: CreateProfileViewModel
) {
    ConstraintLayout {
        // Each element is chained below the previous one; the last reference is not attached to anything.
        val (iconRef, titleRef, body1Ref, categoriesRef, body2Ref, body3Ref, buttonRef, body4Ref, body5Ref, unusedRef) =
            createRefs()

        Image(
            painterResource(R.drawable.ic_icon_options),
            "person icon",
            modifier = Modifier
                .width(65.dp)
                .constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp, bottom = 10.dp)
        )
        Text(text = texts.title,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.titleH1,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(iconRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        // Padding comes after constrainAs, so it adds to the measured height and the next element
        // linked to this bottom starts below the gap.
        Text(
            text = texts.body1,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.body,
            modifier = Modifier
                .constrainAs(body1Ref) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp)
        )
        Text(
            text = texts.body2,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.body,
            modifier = Modifier
                .constrainAs(body2Ref) {
                    top.linkTo(body1Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp)
        )

        Text(
            text = texts.body3,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.titleH2,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .constrainAs(body3Ref) {
                    top.linkTo(body2Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp)
        )

        Text(
            text = texts.body4,
            textAlign = TextAlign.Center,
            style = MinetilbudTheme.typography.body,
            modifier = Modifier
                .constrainAs(body4Ref) {
                    top.linkTo(body3Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp)
        )

        // Placed below body4 even though its ref is declared earlier; position comes only from the
        // linkTo calls, not from the order of the destructured refs.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .constrainAs(categoriesRef) {
                    top.linkTo(body4Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 10.dp)
        ) {
            CategoryDividerLine()
            // Synthetic "all" entry: its customers are every category's customers flattened in
            // order, so a customer listed in two categories appears twice.
            AllCategoriesRow(
                item = Category(
                    name = texts.allCategoriesItemName,
                    customers = texts.categories.flatMap { it.customers },
                    labelColor = ""
                ),
                amountSelected = texts.categories.sumOf { it.customers.size }
            ) { isSelected ->
                texts.onAllCategoriesClick(isSelected)
            }
            CategoryDividerLine()
            // Blank band between two dividers separates the "all" row from the per-category list.
            Spacer(Modifier.fillMaxWidth().height(20.dp))
            CategoryDividerLine()
            CategoryList(texts, allCategoriesSelectedState)
            CategoryDividerLine()
            // Shown for as long as the next step is blocked, at the bottom of the categories
            // column.
            if (!texts.isNextButtonEnabled) {
                Text(
                    text = texts.validationMessage,
                    style = MinetilbudTheme.typography.body,
                    color = Color.Red,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
        }
        HtmlText(
            stringRes = texts.body5,
            style = MinetilbudTheme.typography.body,
            modifier = Modifier
                .constrainAs(body5Ref) {
                    top.linkTo(categoriesRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 15.dp),
            textAlign = TextAlign.Center
        )
        // The button is never disabled, so clicks always arrive; only this check keeps the flow
        // from advancing, and the grey colours just signal that state.
        Button(
            onClick = {
                if (texts.isNextButtonEnabled) {
                    viewModel.goToNextStep()
                }
            },
            colors = if (texts.isNextButtonEnabled) {
                ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF7FD27F)
                )
            } else {
                ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFFF1F1F3)
                )
            },
            shape = RoundedCornerShape(20.dp),
            modifier = Modifier
                .constrainAs(buttonRef) {
                    // Last link in the chain; its bottom padding leaves space after the button at
                    // the end of the layout.
                    top.linkTo(body5Ref.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 25.dp, bottom = 25.dp)
                .height(36.dp)
        ) {
            Text(text = texts.nextButtonText)
        }
        CategoryDialog(texts, clickedCategory)
    }
}
