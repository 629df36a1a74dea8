/*
 * Defines the closed set of one-off navigation actions that the profile screen's view model sends
 * to its view, some carrying a URL to open.
 */
package dk.evnelia.symero.app.pages.profile.viewmodel

sealed class ProfileEvent {
    data class ShowWebsiteEvent(val url: String) : ProfileEvent()
    data class ShowNTPEvent(val url: String) : ProfileEvent()
    data object ShowLoginEvent : ProfileEvent()
    data object ShowMyBenefitsEvent : ProfileEvent()
    data object ShowEditProfile : ProfileEvent()
    data object ShowUserLoggedOut : ProfileEvent()
}
