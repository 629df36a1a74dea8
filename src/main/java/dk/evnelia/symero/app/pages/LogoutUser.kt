/*
 * Logs the user out through the user repository held by the activity's view model.
 */
package dk.evnelia.symero.app.pages

internal suspend fun logOutUser(activity: MainActivity) {
    activity.viewModel.userRepository.logOut()
}
