/*
 * Lays out the consent step of onboarding in one ConstraintLayout, filling its texts from
 * vm.consentTexts and using an empty string wherever a text is null. The three checkbox states
 * live only in local remembered state and reach the caller together through onNextClicked when
 * Next is pressed; checking the third box also fires onEMarketingChecked at once. Most elements
 * hang from the one above by linking their top to its bottom: title, optional subtitle, first and
 * second checkbox rows, a divider, the third checkbox with its description, a second divider, body
 * text and button. The two info icons set the visibility holders that the info dialogs read, and
 * the step dots are pinned to the parent bottom.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.consent.InfoDialog
import dk.evnelia.symero.commons.ui.DotsIndicator
import dk.evnelia.symero.commons.ui.HtmlText

/**
 * Onboarding consent layout with consent checkboxes, info dialogs
 * and step indicator dots.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OnboardingFlowConsentLayout(
    vm: OnboardingFlowConsentViewModel,
    stepCount: Int,
    stepIndex: Int,
    onEMarketingChecked: () -> Unit,
    onNextClicked: (Boolean, Boolean, Boolean) -> Unit,
    onUrlClicked: (String) -> Unit,
) {
    // Each box starts unchecked and is kept with remember only, so its value is not written to vm
    // and is lost if this composable leaves the composition.
    var checkbox1State by remember { mutableStateOf(false) }
    var checkbox2State by remember { mutableStateOf(false) }
    var checkbox3State by remember { mutableStateOf(false) }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Each reference names one constrained child; subtitleText is created even when no
        // subtitle exists, and in that case nothing is constrained to it.
        val (titleText, subtitleText, bodyText, nextButton, checkbox1, checkbox1Title, checkbox2, checkbox2Title, checkbox3, checkbox3Title, checkbox3Desc, divider1, divider2, checkbox1Icon, checkbox2Icon) = createRefs()
        val (dots) = createRefs()

        // Title
        HtmlText(
            html = vm.consentTexts?.title ?: "",
            modifier = Modifier.constrainAs(titleText) {
                // Linking both start and end to the parent centres the title horizontally at the
                // very top.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.padding(top = 0.dp),
            textStyle =  checkboxTextStyle,
            hyperlinkStyle =  hyperlingcheckboxTextStyle,
            textAlign = TextAlign.Center,
        )

        // Subtitle
        if (vm.consentTexts?.subtitle != null) {
            // The subtitle is drawn only when one is provided. Checkbox 1 is placed below it when
            // present, and below the title otherwise.
            HtmlText(
                html = vm.consentTexts?.subtitle ?: "",
                modifier = Modifier.constrainAs(subtitleText) {
                    top.linkTo(titleText.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.padding(top = 30.dp),
                textStyle =  subtitleTextStyle,
                hyperlinkStyle =  hyperlingcheckboxTextStyle,
                textAlign = TextAlign.Center,
            )
        }

        // Checkbox 1
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            // Turning off minimum touch target enforcement stops Material from padding the
            // Checkbox out to its 48dp minimum, so the box takes only its own size and sits close
            // to its title.
            Checkbox(
                checked = checkbox1State,
                enabled = true,
                onCheckedChange = { checkbox1State = it },
                modifier = Modifier.constrainAs(checkbox1) {
                    // Both branches add the same 40dp gap, so the first checkbox keeps its
                    // distance from whichever text sits above it.
                    top.linkTo(
                        if (vm.consentTexts?.subtitle != null) subtitleText.bottom else titleText.bottom,
                        margin = 40.dp
                    )
                    start.linkTo(parent.start)
                },
                colors = CheckboxDefaults.colors(
                    uncheckedColor = Color.White,
                    checkedColor = fiord_600,
                    checkmarkColor = Color.White,
                )
            )
        }
        // This is null when either consentTexts or statisticsConsent is null, and the title below
        // then shows an empty string.
        val consentText1 = vm.consentTexts?.statisticsConsent

        // Linking top and bottom to the checkbox centres the title's bounds on the box, and the
        // 25dp top padding then pushes the text down inside those bounds.
        HtmlText(
            html = consentText1?.title ?: "",
            modifier = Modifier.constrainAs(checkbox1Title) {
                start.linkTo(checkbox1.end)
                top.linkTo(checkbox1.top)
                bottom.linkTo(checkbox1.bottom)
            }.padding(start = 7.dp, top = 25.dp),
            textStyle =  checkboxTextStyle,
            hyperlinkStyle =  hyperlinkStyle,
        )

        // Info icon opening the statistics consent description
        Image(
            painter = painterResource(id = R.drawable.info_solid2),
            contentDescription = "person icon",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .constrainAs(checkbox1Icon) {
                    // The 5dp start padding lies inside the fixed 20dp size, and the click handler
                    // sits after the padding, so both the drawn icon and its touch area are only
                    // 15dp wide; ContentScale.Inside shrinks the drawable to fit without enlarging
                    // it.
                    start.linkTo(checkbox1Title.end)
                    top.linkTo(checkbox1Title.top)
                }
                .padding(start = 5.dp, top = 0.dp)
                .clickable(onClick = {
                    infoDialogVisible.value = true
                }),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Color.White),
        )
        // This second checkbox is anchored 25dp below the first title rather than the first box,
        // so a title that wraps to more lines pushes it down.
        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
            Checkbox(
                checked = checkbox2State,
                enabled = true,
                onCheckedChange = { checkbox2State = it },
                modifier = Modifier.constrainAs(checkbox2) {
                    top.linkTo(checkbox1Title.bottom, margin = 25.dp)
                    start.linkTo(parent.start)
                },
                colors = CheckboxDefaults.colors(
                    uncheckedColor = Color.White,
                    checkedColor = fiord_600,
                    checkmarkColor = Color.White
                )
            )
        }
        // The marketing consent object gives both this row's title and the text of the second info
        // dialog.
        val consentText2 = vm.consentTexts?.marketingConsent

        HtmlText(
            html = consentText2?.title ?: "",
            modifier = Modifier.constrainAs(checkbox2Title) {
                start.linkTo(checkbox2.end)
                top.linkTo(checkbox2.top)
                bottom.linkTo(checkbox2.bottom)
            }.padding(start = 7.dp, top = 15.dp),
            textStyle =  checkboxTextStyle,
            hyperlinkStyle = hyperlingcheckboxTextStyle,
        )
        // This icon sets its own holder, infoDialog2Visible, so the two dialogs open independently
        // of each other.
        Image(
            painter = painterResource(id = R.drawable.info_solid2),
            contentDescription = "person icon2",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .constrainAs(checkbox2Icon) {
                    start.linkTo(checkbox2Title.end)
                    top.linkTo(checkbox2Title.top)
                }
                .padding(start = 5.dp, top = 0.dp).clickable(onClick = {
                    infoDialog2Visible.value = true
                }),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Color.White),
        )
        // Divider
        Divider(
            color = Color(0xD0FFFFFF),
            modifier = Modifier
                .fillMaxWidth(1f)
                .constrainAs(divider1) {
                    // Only a vertical link is given, and fillMaxWidth sets the width; the 15dp top
                    // padding comes before Divider's own height, so it adds space above the drawn
                    // line.
                    top.linkTo(checkbox2Title.bottom)
                }
                .padding(start = 0.dp, top = 15.dp),
        )


        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {

            // The state is updated first, and onEMarketingChecked runs only on a change to true:
            // checking calls it once, unchecking calls nothing, and checking again calls it again.
            Checkbox(
                checked = checkbox3State,
                onCheckedChange = {
                    checkbox3State = it
                    if (it) onEMarketingChecked()
                },
                enabled = true,
                modifier = Modifier.constrainAs(checkbox3) {
                    // This 15dp margin comes on top of the divider's own 15dp top padding.
                    top.linkTo(divider1.bottom, margin = 15.dp)
                    start.linkTo(parent.start)
                },

                colors = CheckboxDefaults.colors(
                    uncheckedColor = Color.White,
                    checkedColor = fiord_600,
                    checkmarkColor = Color.White
                )
            )
        }

        val consentText3 = vm.consentTexts?.eMarketingConsent

        // Unlike the first two titles, only its top is linked to the box, so a multi-line title
        // grows downward from the checkbox top instead of staying centred on it.
        HtmlText(
            html = consentText3?.title ?: "",
            modifier = Modifier.constrainAs(checkbox3Title) {
                start.linkTo(checkbox3.end)
                top.linkTo(checkbox3.top)
            }
                .fillMaxWidth()
                .padding(start = 20.dp, end = 10.dp, top = 15.dp),
            textStyle =  checkboxTextStyle,
            hyperlinkStyle =  hyperlinkStyle,
            textAlign = TextAlign.Start,
        )

        // The description reads eMarketingConsent directly instead of consentText3, and any custom
        // links in it are passed on to onUrlClicked.
        HtmlText(
            html = vm.consentTexts?.eMarketingConsent?.description ?: "",
            modifier = Modifier.constrainAs(checkbox3Desc) {
                    start.linkTo(checkbox3Title.start)
                    top.linkTo(checkbox3Title.bottom)
                    end.linkTo(parent.end)
                    // With fillToConstraints, the width runs from the title's start to the parent
                    // end, so long text wraps within that band.
                    width = Dimension.fillToConstraints
                }
                .padding(start = 20.dp, top = 5.dp, end = 20.dp),
            textStyle =  checkboxBodyTextStyle,
            hyperlinkStyle =  hyperlinkStyle,
            onCustomLinkClick = { link ->
                onUrlClicked(link)
            },
        )

        // The second divider closes the e-marketing block and gives the body text its anchor.
        Divider(
            color = Color(0xD0FFFFFF),
            modifier = Modifier
                .fillMaxWidth(1f)
                .constrainAs(divider2) {
                    top.linkTo(checkbox3Desc.bottom)
                }
                .padding(start = 5.dp, top = 15.dp),
        )

        // The general consent text is centred below the second divider, and its custom links also
        // go to onUrlClicked.
        HtmlText(
            html = vm.consentTexts?.text ?: "",
            modifier = Modifier.constrainAs(bodyText) {
                    top.linkTo(divider2.bottom)
                    start.linkTo(checkbox3.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 10.dp, top = 5.dp, end = 10.dp),
            textStyle =  checkboxTextStyle,
            hyperlinkStyle =  hyperlingcheckboxTextStyle,
            textAlign = TextAlign.Center,
            onCustomLinkClick = { link ->
                onUrlClicked(link)
            },
        )

        // The current states go out in the order statistics, marketing, e-marketing; with only the
        // third box checked, the call is onNextClicked(false, false, true).
        Button(
            onClick = {
                onNextClicked(
                    checkbox1State,
                    checkbox2State,
                    checkbox3State,
                )
            },
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color(0xFFF2F1F6),
                contentColor = Color.Black,
            ),
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.White),
            modifier = Modifier
                .constrainAs(nextButton) {
                    // The button sits below the body text and is centred; the 24dp side padding
                    // and 36dp height come after the constraints, inside its laid-out bounds.
                    top.linkTo(bodyText.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 24.dp, top = 25.dp, end = 24.dp)
                .height(36.dp),
            content = {
                buttonContent(
                    vm,
                )
            }
        )

        // Statistics consent info dialog
        if (infoDialogVisible.value) {
            // The description is read only while the dialog is shown, and a missing one becomes an
            // empty string.
            val html2 = vm.consentTexts?.statisticsConsent?.description ?: ""
            // InfoDialog is handed the visibility holder itself rather than its current value.
            InfoDialog(html2, infoDialogVisible)
        }
        // Marketing consent info dialog
        if (infoDialog2Visible.value) {
            // Same pattern as above, for the marketing description and the second holder.
            val html = vm.consentTexts?.marketingConsent?.description  ?: ""
            InfoDialog(html, infoDialog2Visible)
        }

        // Step indicator dots
        if (stepCount > 1) {
            // Dots appear only when the flow has more than one step, so a stepCount of 1 or 0
            // shows none; stepIndex marks the highlighted dot.
            DotsIndicator(
                modifier = Modifier
                    .constrainAs(dots) {
                        // The dots are tied to the parent bottom and not to the button, so they
                        // stay at the bottom edge however tall the content above is.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 20.dp, bottom = 10.dp),
                pageCount = stepCount,
                currentIndex = stepIndex,
                selectedColor = Color(0xFFFFFFFF),
                unselectedColor = Color(0xFF75EAB8)
            )
        }
    }
}
