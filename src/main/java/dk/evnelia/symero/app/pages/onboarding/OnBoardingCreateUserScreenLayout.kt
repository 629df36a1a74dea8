/*
 * Draws the last onboarding step, which invites the user to create a profile. It is a full-screen
 * green ConstraintLayout holding a title, an intro line, a bullet list, a question, two white
 * rounded buttons and a dots indicator. The elements form one vertical chain, each linked to the
 * bottom of the one above, so reordering them means relinking the refs. The two callbacks are
 * wired straight to the buttons' onClick, and stepCount and stepIndex go straight to
 * DotsIndicator. The only remembered state is an interaction source and a scroll state. The
 * internal text styles declared here are also used by the notification step.
 */
package dk.evnelia.symero.app.pages.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.commons.ui.ConsumeBackgroundTouch
import dk.evnelia.symero.commons.ui.DotsIndicator
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * Has the RowScope receiver type of Button's content slot, so it can be passed directly as a
 * button's content; the label is black, inset 12dp on each side and uses the theme's buttonText
 * style.
 */
private val onBoardingCreateUserRightButton: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Opret bruger",
        modifier = Modifier.padding(start = 12.dp, end = 12.dp),
        color = Color.Black,
        style = MinetilbudTheme.typography.buttonText
    )
}

/**
 * Same shape and styling as the create-profile label, with a different text.
 */
private val onBoardingCreateUserLeftButton: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Gå til appen",
        modifier = Modifier.padding(start = 12.dp, end = 12.dp),
        color = Color.Black,
        style = MinetilbudTheme.typography.buttonText
    )
}

/**
 * White bold 20sp on the default style. It is internal so other files in the module, such as the
 * notification step, can use it; here the bullet list uses it as well as the title.
 */
internal val titleTextStyle = TextStyle.Default.copy(
    color = Color.White,
    fontSize = 20.sp,
    fontWeight = FontWeight.Bold,
)

/**
 * White normal-weight 16sp counterpart used for the explanatory lines.
 */
internal val bodyTextStyle = TextStyle.Default.copy(
    color = Color.White,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
)

@Composable
fun OnBoardingCreateUserScreenLayout(
    stepCount: Int,
    stepIndex: Int,
    onCreateButtonClicked:() -> Unit,
    onNextClicked:() -> Unit,
) {
    // Emitted before the ConstraintLayout as a sibling, so Compose draws it beneath the layout.
    ConsumeBackgroundTouch(Modifier.fillMaxSize())

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

    }

    // Remembered so the same interaction source survives recomposition instead of a new one being
    // created on each pass.
    val source = remember { MutableInteractionSource() }
    // The 20dp horizontal padding insets every child. The empty clickable consumes taps that land
    // on the background, so they do not reach whatever is drawn below.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF04D67A))
            .padding(horizontal = 20.dp)
            // No-op click handler without indication
            .clickable(interactionSource = source, indication = null, onClick = {})
    ) {

        // Destructures seven references from createRefs; each element below binds one of them
        // through constrainAs.
        val (dots, title, body, createButton, nextButton, list, body2) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(title){
                    // Linking both start and end to the parent centres the title horizontally. The
                    // 200dp padding comes after constrainAs, so it pushes the text down inside its
                    // constrained box.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 200.dp),
            text = "En sidste ting...",
            style = titleTextStyle,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier
                .constrainAs(body){
                    // Hangs below the title, with a 40dp gap added by the padding inside its own
                    // box.
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 40.dp),
            text = "Der er mange fordele ved at have en profil på minetilbud:",
            textAlign = TextAlign.Center,
            style = bodyTextStyle,
        )

        Text(
            modifier = Modifier
                .constrainAs(list){
                    // trimIndent drops the blank first line. The first bullet line has no indent,
                    // so the common indent is 0 and the single leading space on the next three
                    // lines stays. The centred text therefore starts "• Adgang til rabatter\n •
                    // Ekstra…".
                    top.linkTo(body.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 40.dp),
            text = """
• Adgang til rabatter
 • Ekstraodrinære tilbud
 • Del dine indkøbslister
 • og meget mere""".trimIndent(),
            textAlign = TextAlign.Center,
            style = titleTextStyle,
        )

        Text(
            modifier = Modifier
                .constrainAs(body2){
                    // Continues the chain under the bullet list with the same 40dp spacing.
                    top.linkTo(list.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 40.dp),
            text = "Har du ikke allerede en profil?",
            textAlign = TextAlign.Center,
            style = bodyTextStyle
        )

        Button(
            modifier = Modifier
                .constrainAs(createButton){
                    // Padding is applied before height, so 36dp is the button's own height. The
                    // 25dp top gap and 24dp side insets sit outside it, which makes the
                    // constrained box 61dp tall.
                    top.linkTo(body2.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 25.dp, start = 24.dp, end = 24.dp)
                .height(36.dp),
            shape = RoundedCornerShape(20.dp),
            onClick = onCreateButtonClicked,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            content = { Text(text = "Opret en ny profil") }
        )

        Button(
            modifier = Modifier
                .constrainAs(nextButton){
                    // Sits under the create button with the same 61dp box. A tap calls
                    // onNextClicked.
                    top.linkTo(createButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 25.dp, start = 24.dp, end = 24.dp)
                .height(36.dp),
            shape = RoundedCornerShape(20.dp),
            onClick = onNextClicked,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            content = { Text(text = "Fortsæt") }
        )

        DotsIndicator(
            Modifier
                .constrainAs(dots){
                    // The dots are anchored only to the parent bottom, not to the chain, so their
                    // position does not change with the height of the texts above. They sit 30dp
                    // above the bottom.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(bottom = 30.dp),
            stepCount,
            stepIndex,
            Color.White,
            Color(0xFF75EAB8)
        )
    }
}
