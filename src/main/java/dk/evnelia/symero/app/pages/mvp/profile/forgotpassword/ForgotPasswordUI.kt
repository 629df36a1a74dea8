/*
 * Renders the forgot-password screen from a view model, either as a loading indicator or as a
 * form. The form has a title, an explanation, an e-mail field, an optional error line, a send
 * button and a create-profile link. The e-mail field reads and writes vm.email directly, so each
 * keystroke updates view-model state and recomposes the screen. The send button calls
 * vm.requestNewPassword, and the screen then shows whatever that call leaves in loadingLiveData
 * and emailError. Going to profile creation is left to the caller through onCreateProfileClick.
 */
package dk.evnelia.symero.app.pages.mvp.profile.forgotpassword

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.evnelia.symero.R
import dk.evnelia.symero.common.ui.LoadingIndicator
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme
import dk.evnelia.symero.commons.ui.theme.UIColors
import dk.evnelia.symero.commons.ui.theme.body
import dk.evnelia.symero.commons.ui.theme.titleH1

@Composable
fun ForgotPasswordLayout(
    vm: ForgotPasswordFragmentViewModel,
    onCreateProfileClick: () -> Unit
) {
    // With no initial value given, observeAsState starts from the LiveData's current value, which
    // is null if nothing has been set yet.
    val isLoading by vm.loadingLiveData.observeAsState()

    // Comparing with true treats null and false alike, so the form shows unless loading is
    // explicitly true; while loading, the whole form is replaced, not overlaid.
    if (isLoading == true) {
        LoadingIndicator()
    }
    else {
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(id = R.string.pages_forgot_password_title), style = titleH1)
            Spacer(modifier = Modifier.height(8.dp))
            // The text only centres visibly because of fillMaxWidth. Without it, a one-line text
            // box wraps its content and the centre alignment has no visible effect.
            Text(text = stringResource(id = R.string.pages_forgot_password_text), textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth(), style = body)

            Spacer(modifier = Modifier.height(8.dp))

            // Email
            OutlinedTextField(
                value = vm.email.value,
                onValueChange = { newText -> vm.email.value = newText },
                label = { Text("E-mail") },
                placeholder = { Text("") },
                modifier = Modifier
                    .fillMaxWidth()
                    .scale(1f, 0.9f),
                textStyle = MinetilbudTheme.typography.body,
                shape = RoundedCornerShape(6.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = Color(0xFFD1D3DA),
                    unfocusedBorderColor = Color.Black,
                    placeholderColor = Color(0xFFD4D4D6)
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Error message
            if (vm.emailError.value) {
                // Appears only while emailError holds true. It uses the shared generic text-field
                // error string rather than an e-mail-specific one.
                Text(
                    text = stringResource(id = R.string.shared_error_generic_textfields),
                    style = TextStyle.Default.copy(color = Color.Red, fontSize = 16.sp)
                )
                // This spacer sits inside the condition, so the gap above the button grows only
                // when the error line is present.
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Request new password button
            Button(
                onClick = {
                    vm.requestNewPassword()
                },
                colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color(0xFF00D972), contentColor = Color.White),
                shape = RoundedCornerShape(20.dp),
                border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.White),
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, top = 25.dp)
                    .height(36.dp)
            ) {
                // The 14 sp medium label, with 4 dp of padding, has to fit inside the button's
                // fixed 36 dp height.
                Text(text = stringResource(id = R.string.pages_forgot_password_button_send), Modifier.padding(4.dp), fontWeight = FontWeight.Medium, fontSize = 14.sp)
            }

            Spacer(modifier = Modifier.height(8.dp))

            // No profile
            Text(text = stringResource(id = R.string.pages_forgot_password_no_profile), style = body)
            Spacer(modifier = Modifier.height(8.dp))
            // Plain clickable text, coloured with the checkbox background colour, acts as the
            // link. Tapping it only calls onCreateProfileClick and does not touch the view model.
            Text(text = stringResource(id = R.string.pages_forgot_password_button_create_profile), style = body.copy(color = UIColors.checkboxBackground), modifier = Modifier.clickable {
                onCreateProfileClick()
            })
        }
    }
}
