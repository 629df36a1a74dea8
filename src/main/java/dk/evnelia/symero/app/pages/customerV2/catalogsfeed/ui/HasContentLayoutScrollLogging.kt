package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel

internal class HasContentLayoutScrollLogging(
    private val carouselVm: NewHeroBannerCarouselViewModel
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        // if roughly greater than half below top of screen
        // send scroll logging event callback
        if (it.positionInRoot().y * -1 < it.size.height / 2) {
            carouselVm.sendScrollLoggingEvent()
        } else {
            carouselVm.cancelScrollLoggingEvent()
        }
    }

}
