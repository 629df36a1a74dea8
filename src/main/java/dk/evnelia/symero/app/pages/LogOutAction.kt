/*
 * Callback that logs the user out by launching the repository logout in the activity's lifecycle
 * scope.
 */
package dk.evnelia.symero.app.pages

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LogOutAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {

        activity.lifecycleScope.launch {
            activity.viewModel.userRepository.logOut()
        }
    }
}
