package dk.evnelia.symero.app.pages.delete_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * The delete-profile screen: icon, the server's title and text, the delete button and the result
 * dialogs (DeleteUserConstraintContent).
 */
@Composable
fun DeleteUserLayout(vm: DeleteUserFragmentViewModel) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 20.dp)
    ) {
        DeleteUserConstraintContent(vm)
    }
}
