package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun CreateUserFlowErrorStepUI(
    viewModel: CreateProfileViewModel
) {
    // Fully opaque ARGB colour, repeated on each nested layer so all of them paint the same green.
    val bgColor = Color(0xFF00D972)
    val texts = CreateUserFlowErrorStepTexts(
        createOnlineUserResponse = viewModel.createOnlineUserResponse
    )

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(bgColor)
    ) {
        val (content) = createRefs()
        // Padding follows background, so green fills the whole area while children sit 25dp in on
        // each side.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor)
                .constrainAs(content) { }
                .padding(start = 25.dp, end = 25.dp)
        ) {
            val (heading) = createRefs()
            // Side insets add up: 25dp outer plus 13dp here puts content 38dp from each edge.
            Column(
                modifier = Modifier
                    .constrainAs(heading) { }
                    .fillMaxSize()
                    .background(bgColor)
                    .padding(top = 90.dp, start = 13.dp, end = 13.dp)
            ) {
            }
        }
    }
}
