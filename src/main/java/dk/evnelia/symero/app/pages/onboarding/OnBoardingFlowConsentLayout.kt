/*
 * Builds one onboarding step that asks for three consents: statistics, marketing and e-marketing.
 * Every text shown comes from vm.consentTexts, and a missing value shows as an empty string. Each
 * checkbox state lives in the composition. The state is read only when the done button passes all
 * three to onNextClicked. Inside one ConstraintLayout, each element is chained below the one above
 * it. Two file-level MutableStates control the info dialogs: an info icon click sets one of them
 * to true, and that state is then handed to InfoDialog.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.consent.InfoDialog
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.DotsIndicator
import dk.evnelia.symero.commons.ui.HtmlText

/**
 * White, bold, 20 sp style used for the title, the checkbox titles and the closing text under the
 * second divider.
 */
private val checkboxTextStyle = TextStyle.Default.copy(
    color = Color(0xFFFFFFFF),
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold
)
private val subtitleTextStyle = TextStyle.Default.copy(
    color = Color(0xFFFFFFFF),
    fontSize = 16.sp,
)
/**
 * Underlined version of the 20 sp style, used for links in the title, subtitle, marketing title
 * and closing text.
 */
private val hyperlingcheckboxTextStyle = checkboxTextStyle.copy(
    textDecoration = TextDecoration.Underline
)
/**
 * White 16 sp style used only for the e-marketing description.
 */
private val checkboxBodyTextStyle = TextStyle.Default.copy(
    color = Color(0xFFFFFFFF),
    fontSize = 16.sp,
)

/**
 * Underlined 16 sp style, used as the link style for the statistics title and for the e-marketing
 * title and description.
 */
private val hyperlinkStyle = checkboxBodyTextStyle.copy(
    textDecoration = TextDecoration.Underline
)


/**
 * The opt-in is required because LocalMinimumTouchTargetEnforcement is an experimental Material
 * API. onNextClicked receives the checkbox states in the order statistics, marketing, e-marketing.
 * stepCount and stepIndex only drive the dots indicator.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnboardingFlowConsentLayout(
    vm: OnboardingFlowConsentViewModel,
    stepCount: Int,
    stepIndex: Int,
    onEMarketingChecked: () -> Unit,
    onNextClicked: (statistics: Boolean, marketing: Boolean, eMarketing: Boolean) -> Unit,
    onUrlClicked: (url: String) -> Unit
) {
    // These use remember rather than rememberSaveable. All three start unchecked whenever this
    // composable enters composition, and they are not kept across a configuration change.
    var checkbox1State by remember { mutableStateOf(false) }
    var checkbox2State by remember { mutableStateOf(false) }
    var checkbox3State by remember { mutableStateOf(false) }

    ConsumeBackgroundTouch(Modifier.fillMaxSize())
    // The background is applied before the padding, so the green fills the full width while the
    // content is inset 20 dp on each side.
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF00D972))
            .padding(start = 20.dp, end = 20.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxHeight()
    ) {
        // Create references for the composables to constrain
        val (title, subtitle, textField, signUpButton, checkbox1, statisticsText, checkBox2, marketingText, checkbox3, eMarketingTitle, eMarketingDesc, divider, divider2, infoIcon, infoIcon2) = createRefs()
        // This reference anchors the dots indicator to the bottom of the layout.
        val (spacer) = createRefs()
        //TITLE TEXT
        HtmlText(modifier = Modifier
            .constrainAs(title) {
                // The title sits 20 dp below the top. With fillToConstraints it takes the full
                // width between the parent edges, so long HTML wraps instead of overflowing.
                top.linkTo(parent.top, 20.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            .padding(top = 0.dp),
            style = checkboxTextStyle,
            hyperlinkStyle = hyperlingcheckboxTextStyle,
            textAlign = TextAlign.Center,
            text = vm.consentTexts?.title ?: ""
        )
        //Subtitle Text
        if(vm.consentTexts?.subtitle != null){
            // The subtitle is composed only when the text is non-null. Otherwise the subtitle
            // reference is never constrained, and the first checkbox must anchor to the title
            // instead.
            HtmlText(modifier = Modifier
                .constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = 30.dp),
                style = subtitleTextStyle,
                hyperlinkStyle = hyperlingcheckboxTextStyle,
                textAlign = TextAlign.Center,
                text = vm.consentTexts?.subtitle ?: ""
            )

        }

        //First checkbox
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            // Turning off minimum touch-target enforcement keeps the checkbox from being padded
            // out to the Material minimum size. The text beside it relies on this size to line up
            // with its 6 dp top offset.
            Checkbox(
                checked = checkbox1State,
                onCheckedChange = {checkbox1State = it},
                modifier=Modifier.constrainAs(checkbox1) {
                    // This repeats the subtitle null test so the checkbox never links to the
                    // unplaced subtitle reference. If the two tests differed, the layout would
                    // anchor to a reference that has no constraints.
                    top.linkTo(if (vm.consentTexts?.subtitle != null) subtitle.bottom else title.bottom, 16.dp)
                    start.linkTo(parent.start)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.White,
                    uncheckedColor = Color.White,
                    checkmarkColor = Color(0xFF00D972),
                )

            )

        }


        //First checkbox text
        HtmlText(
            modifier = Modifier
                .constrainAs(statisticsText) {
                    // The gap from the checkbox is the 7 dp margin plus the 7 dp start padding, 14
                    // dp in all. The text sits 6 dp below the checkbox top. The 50 dp
                    // end margin leaves room for the info icon, which sits 25 dp from the end.
                    start.linkTo(checkbox1.end, margin = 7.dp)
                    top.linkTo(checkbox1.top, margin = 6.dp)
                    end.linkTo(parent.end, margin = 50.dp)
                    // fillToConstraints lets a long statistics title wrap within the space between
                    // the checkbox and the 50 dp end margin.
                    width = Dimension.fillToConstraints
                }
                .padding(start = 7.dp),
            style = checkboxTextStyle,
            hyperlinkStyle = hyperlinkStyle,
            text = vm.consentTexts?.statisticsConsent?.title ?: ""
        )

        // Size is set before padding, so the 5 dp start padding shrinks the drawn icon inside its
        // 20 dp box. Because clickable comes after the padding, only the inner area responds to
        // taps. A tap sets infoDialogVisible, which recomposes the screen and shows the statistics
        // dialog.
        Image(
            painter = painterResource(R.drawable.info_solid2),
            contentDescription = "person icon",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .constrainAs(infoIcon) {
                    // The text stops 50 dp from the end and the icon ends 25 dp from it. That
                    // leaves a 25 dp strip, which holds the 20 dp icon plus a 5 dp gap.
                    end.linkTo(parent.end, 25.dp)
                    top.linkTo(statisticsText.top)
                }
                .padding(start = 5.dp, top = 0.dp)
                .clickable(onClick = { infoDialogVisible.value = true }),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Color.White)

        )



        //Second checkbox
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            // The second checkbox is anchored to the bottom of the statistics text, not of the
            // first checkbox. A statistics title that wraps to several lines pushes it down.
            Checkbox(
                checked = checkbox2State,
                onCheckedChange = {checkbox2State = it},

                modifier=Modifier.constrainAs(checkBox2) {
                    top.linkTo(statisticsText.bottom, 16.dp)
                    start.linkTo(parent.start)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.White,
                    uncheckedColor = Color.White,
                    checkmarkColor = Color(0xFF00D972),
                )

            )

        }

        // Text
        HtmlText(
            modifier = Modifier
                .constrainAs(marketingText) {
                    // The gap is 7 dp margin plus 7 dp padding, 14 dp. The text sits 6 dp below
                    // this checkbox's top. The 50 dp end margin keeps the text clear of the second
                    // info icon.
                    start.linkTo(checkBox2.end, margin = 7.dp)
                    top.linkTo(checkBox2.top, margin = 6.dp)
                    end.linkTo(parent.end, margin = 50.dp)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 7.dp),
            style = checkboxTextStyle,
            hyperlinkStyle = hyperlingcheckboxTextStyle,
            text = vm.consentTexts?.marketingConsent?.title ?: ""
        )
        //InfoIcon 2

        Image(
            painter = painterResource(R.drawable.info_solid2),
            contentDescription = "person icon2",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .constrainAs(infoIcon2) {
                    // This follows the first icon's layout but targets the marketing text and sets
                    // infoDialog2Visible, which opens the marketing description dialog.
                    end.linkTo(parent.end, 25.dp)
                    top.linkTo(marketingText.top)
                }
                .padding(start = 5.dp, top = 0.dp)
                .clickable(onClick = { infoDialog2Visible.value = true }),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Color.White)

        )





        //Divider
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .constrainAs(divider) {
                    // The 15 dp top padding comes after constrainAs, so the space above the line
                    // is inside the divider's own bounds rather than a constraint margin.
                    start.linkTo(parent.start)
                    top.linkTo(marketingText.bottom)

                }
                .padding(start = 0.dp, top = 15.dp),
            color = Color(0xD0FFFFFF),
        )

        //Third checkbox
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            // onEMarketingChecked fires on every toggle, both checking and unchecking, and
            // receives no value. The caller only learns the final e-marketing choice through
            // onNextClicked.
            Checkbox(
                checked = checkbox3State,
                onCheckedChange = {
                    checkbox3State = it
                    onEMarketingChecked()
                },
                modifier=Modifier.constrainAs(checkbox3) {
                    start.linkTo(parent.start)
                    top.linkTo(divider.bottom,20.dp)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color.White,
                    uncheckedColor = Color.White,
                    checkmarkColor = Color(0xFF00D972),
                ),

            )

        }


        //Title text
        HtmlText(
            modifier = Modifier
                .constrainAs(eMarketingTitle) {
                    // This link has no margin. The 20 dp start padding below supplies the gap,
                    // unlike the 7 dp margin plus 7 dp padding used for the other two titles.
                    start.linkTo(checkbox3.end)
                    top.linkTo(checkbox3.top, margin = 6.dp)
                    end.linkTo(parent.end, margin = 50.dp)
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .padding(start = 20.dp, end = 10.dp),
            style = checkboxTextStyle,
            hyperlinkStyle = hyperlinkStyle,
            textAlign = TextAlign.Start,
            text = vm.consentTexts?.eMarketingConsent?.title ?: ""
        )
        // The description starts at the checkbox's start, not its end, so it spans beneath the
        // checkbox as well. Only this text and the closing text forward link clicks, passing the
        // clicked item's string to onUrlClicked.
        HtmlText(
            modifier = Modifier
                .constrainAs(eMarketingDesc) {
                    start.linkTo(checkbox3.start)
                    top.linkTo(eMarketingTitle.bottom)
                    end.linkTo(parent.end, margin = 20.dp)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 20.dp, top = 5.dp, end = 20.dp),
            style = checkboxBodyTextStyle,
            hyperlinkStyle = hyperlinkStyle,
            onClick = { onUrlClicked(it.item) },
            text = vm.consentTexts?.eMarketingConsent?.description ?: ""
        )

        //Divider
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .constrainAs(divider2) {
                    // Unlike the first divider, this one also has 5 dp of start padding.
                    start.linkTo(parent.start)
                    top.linkTo(eMarketingDesc.bottom)

                }
                .padding(start = 5.dp, top = 15.dp),
            color = Color(0xD0FFFFFF),
        )


        //Text
        HtmlText(
            modifier = Modifier
                .constrainAs(textField) {
                    // The closing text spans the full width below the second divider. The button
                    // takes its width from this text.
                    start.linkTo(parent.start)
                    top.linkTo(divider2.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 10.dp, top = 5.dp, end = 10.dp),
            style = checkboxTextStyle,
            hyperlinkStyle = hyperlingcheckboxTextStyle,
            textAlign = TextAlign.Center,
            text = vm.consentTexts?.text ?: "",
            onClick = { onUrlClicked(it.item) }
        )











        // The lambda reads the three states when the button is clicked, so onNextClicked receives
        // whatever the checkboxes show at that moment. The button matches the closing text's
        // width, inset 24 dp on each side.
        Button(
            onClick = { onNextClicked(checkbox1State, checkbox2State, checkbox3State) },
            modifier = Modifier
                .constrainAs(signUpButton) {
                    start.linkTo(textField.start)
                    top.linkTo(textField.bottom)
                    end.linkTo(textField.end)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 24.dp, top = 25.dp, end = 24.dp)
                .height(36.dp),
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.White),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color(0xFFF2F1F6),
                contentColor = Color.Black,
            ),
            content = {
                Text(
                    text = vm.consentTexts?.buttonDone ?: "",
                    style = TextStyle.Default.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                    modifier = Modifier
                        .padding(0.dp)
                )
            },
        )


        // Each dialog is composed without constraints and shows its description only while its
        // flag is true. InfoDialog receives the same MutableState object that the icon click sets.
        if (infoDialogVisible.value) {
            InfoDialog(vm.consentTexts?.statisticsConsent?.description ?: "", infoDialogVisible)
        }
        if(infoDialog2Visible.value){
            InfoDialog(vm.consentTexts?.marketingConsent?.description ?: "", infoDialog2Visible)

        }


        // The dots are drawn only for flows with more than one step. They are linked to the
        // parent's bottom and centered horizontally.
        if (stepCount > 1) {
            DotsIndicator(
                Modifier


                    .constrainAs(spacer) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(top = 20.dp, bottom = 10.dp),
                totalDots = stepCount,
                selectedIndex = stepIndex,
                selectedColor = Color(0xFFFFFFFF),
                unselectedColor = Color(0xFF75EAB8)
            )
        }

    }
}

// Visibility of the info dialogs opened from the info icons
internal val infoDialogVisible:MutableState<Boolean> = mutableStateOf(false)
/**
 * Because these states are top-level rather than remembered, their values outlive this composable.
 * They are shared by every place that reads them, and a flag left true is still true the next time
 * the screen is shown.
 */
internal val infoDialog2Visible:MutableState<Boolean> = mutableStateOf(false)
