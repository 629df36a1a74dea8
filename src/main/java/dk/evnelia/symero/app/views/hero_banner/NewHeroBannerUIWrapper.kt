/*
 * Lets a hero banner carousel view model be shown through ComposeCompatibilityView, whose Compose
 * draws NewHeroBannerCarousel with that same view model. Setting justNavigationOnBottomNavigation
 * passes the value on to the view model before storing it here, and resetSentEvents also delegates
 * to it.
 */
package dk.evnelia.symero.app.views.hero_banner

import androidx.compose.runtime.Composable

import dk.evnelia.symero.commons.ComposeCompatibilityView

class NewHeroBannerUIWrapper(val heroBannerCarouselVm: NewHeroBannerCarouselViewModel) {

    var justNavigationOnBottomNavigation = false
        set(value) {
            heroBannerCarouselVm.justNavigationOnBottomNavigation = value
            field = value
        }

    var onHeroBannerCarouselVmCreated: () -> Unit = { }

    val newCarouselComposeCompatibilityView: ComposeCompatibilityView = object : ComposeCompatibilityView {
        @Composable
        override fun Compose() {
            NewHeroBannerCarousel(
                viewModel = heroBannerCarouselVm
            )
        }
    }

    fun resetSentEvents() {
        heroBannerCarouselVm.resetSentEvents()
    }
}
