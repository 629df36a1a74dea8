package dk.evnelia.symero.app.pages.reader.last_page

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel

// Logs the hero banner scroll event while its vertical center lies below the top of the root
internal class HeroBannerScrollListener(private val viewModel: NewHeroBannerCarouselViewModel) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val position = coordinates.positionInRoot()
        // Height is halved with integer division. With y = -50 and height 200, the center is 50,
        // so logging continues.
        val positionAtCenter = position.y + (coordinates.size.height / 2)

        // A center at zero or above the root cancels the pending event.
        if (positionAtCenter > 0) {
            viewModel.sendScrollLoggingEvent()
        } else {
            viewModel.cancelScrollLoggingEvent()
        }
    }
}
