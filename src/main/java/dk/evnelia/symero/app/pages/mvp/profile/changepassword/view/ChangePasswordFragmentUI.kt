/*
 * Renders the change-password form in Jetpack Compose, showing only a loading indicator while the
 * view model's loading LiveData is true. The three password fields keep their text in state
 * remembered inside the form column, and the submit button passes all three strings to
 * vm.submitPasswords. The view model answers through boolean flags that show or hide error texts
 * under the fields. OutlinePasswordField is the shared input, which masks its text until its
 * trailing icon is tapped.
 */
package dk.evnelia.symero.app.pages.mvp.profile.changepassword.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.evnelia.symero.R
import dk.evnelia.symero.common.ui.LoadingIndicator
import dk.evnelia.symero.commons.ui.theme.MinetilbudTheme

@Composable
fun ChangePasswordFragmentLayout(vm: ChangePasswordFragmentViewModel) {

    // observeAsState yields null until the LiveData first emits, so comparing with true treats
    // that null as not loading and shows the form.
    val loading = vm.loadingLiveData.observeAsState()

    if (loading.value == true) {

        // While this branch is shown, the column and its remembered field states leave
        // composition, so the three fields come back empty once loading ends.
        LoadingIndicator()

    } else {

        // Creates a vertical layout

        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Sets up values to store text field current input

            val currentPW = remember { mutableStateOf("") }
            // Each remembered state is handed to OutlinePasswordField, which writes every
            // keystroke into it; the button reads the values only when clicked.
            val newPW = remember { mutableStateOf("") }
            val repeatNewPW = remember { mutableStateOf("") }

            // Current password field

            OutlinePasswordField(currentPW, stringResource(id = R.string.pages_change_password_textfield_current_password_hint))

            // Current Password error textview

            if (vm.currentPasswordError.value) {
                // Shown only while the view model's currentPasswordError flag is true; this layout
                // never clears the flag itself.
                Text(text = stringResource(id = R.string.pages_change_password_wrong_input),
                    style = TextStyle(color = Color.Red, fontSize = 16.sp)
                )
            }

            // Forgot password

            Spacer(modifier = Modifier.height(16.dp))
            // Plain styled text in the accent green with no click handler attached.
            Text(
                text = stringResource(id = R.string.pages_change_password_button_forgot_password),
                style = TextStyle(color = Color(0xFF00D972), fontSize = 16.sp)
            )

            // New password field
            Spacer(modifier = Modifier.height(16.dp))
            // Hint strings come from resources, so their wording depends on the device locale.
            OutlinePasswordField(newPW, stringResource(id = R.string.pages_change_password_textfied_new_password_hint))

            // Space between fields
            Spacer(modifier = Modifier.height(8.dp))

            // Repeat new password field

            OutlinePasswordField(repeatNewPW, stringResource(id = R.string.pages_change_password_textfied_repeat_password_hint))

            // New password error text
            if (vm.newPasswordError.value) {
                // The error flags are checked one by one, so several messages can appear together,
                // for example both this one and the length error below.
                Text(text = stringResource(id = R.string.pages_change_password_dialog_invalid_password_content),
                    style = TextStyle(color = Color.Red,
                    fontSize = 16.sp)
                )
            }

            // New password length error

            if (vm.newPasswordLengthError.value) {
                // Shown when the view model sets newPasswordLengthError, independent of the
                // mismatch and invalid-password flags.
                Text(text = stringResource(id = R.string.pages_change_password_new_wrong_input),
                    style = TextStyle(color = Color.Red, fontSize = 16.sp)
                )
            }

            // Repeat password error text
            if (vm.repeatPasswordError.value) {
                // No TextStyle is given here, so this message uses the default text color and size
                // rather than the red 16sp of the other errors.
                Text(text = stringResource(id = R.string.pages_change_password_dialog_passwords_not_identical))
            }

            // User submit button

            Button(onClick = {
                vm.submitPasswords(currentPW.value, newPW.value, repeatNewPW.value)
            },
            modifier = Modifier.padding(start = 24.dp, top = 25.dp, end = 24.dp).height(36.dp),
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.White),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color(0xFF00D972), contentColor =  Color.White)
            ) {

                // White label on the green button background set by outlinedButtonColors above.
                Text(text = stringResource(id = R.string.pages_change_password_button_change),
                    style = TextStyle(color = Color.White, fontSize = 16.sp)
                )

            }

        }

    }
}

/**
 * The caller owns the text state, while visibility defaults to state remembered at each call site,
 * so every field toggles its masking on its own; passing one shared MutableState would make fields
 * toggle together. trailingIcon is a drawable resource id and stays the same image whatever the
 * visibility.
 */
@Composable
fun OutlinePasswordField(text: MutableState<String>, placeholder: String, trailingIcon: Int = R.drawable.ic_eye, visibility: MutableState<Boolean> = remember { mutableStateOf(value = false) }) {

    // Only the input text takes the theme's body typography; the placeholder Text keeps default
    // styling.
    val type = MinetilbudTheme.typography.body


    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth(),
        textStyle = type,
        placeholder = { Text(placeholder) },

        trailingIcon = {
            Icon(
                painterResource(id = trailingIcon), contentDescription = "",
                modifier = Modifier
                    .size(25.dp)
                    .clickable { visibility.value = !visibility.value }
            )
        },

        visualTransformation = when (visibility.value) {
            // Visibility true shows the password as typed.
            true -> VisualTransformation.None
            // Visibility false, the default, draws each character as a mask bullet while
            // text.value still holds the real characters.
            false -> PasswordVisualTransformation()
        },

        shape = RoundedCornerShape(6.dp),

        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = Color(0xFFD1D3DA),
            unfocusedBorderColor = Color.Black,
            placeholderColor = Color(0xFFD4D4D6)
        )
    )

    }
