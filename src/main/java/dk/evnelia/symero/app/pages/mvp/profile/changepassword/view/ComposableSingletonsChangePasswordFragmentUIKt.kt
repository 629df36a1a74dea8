package dk.evnelia.symero.app.pages.mvp.profile.changepassword.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

/**
 * Holds a singleton composable lambda.
 *
 * It can be used as a Material Button content lambda.
 */
object ComposableSingletonsChangePasswordFragmentUIKt {

    /**
     * Material button content.
     */
    internal val buttonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.pages_change_password_button_change),
            style = MinetilbudTheme.typography.buttonText.copy(
                color = Color.White
            ),
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 12.dp
                )
        )
    }
}
