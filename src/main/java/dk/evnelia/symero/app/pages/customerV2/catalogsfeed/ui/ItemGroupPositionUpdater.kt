/*
 * Records a group's vertical offset in the root layout each time its layout is positioned.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

import dk.evnelia.symero.data.api.models.feed.Group

internal class ItemGroupPositionUpdater(
    private val group: Group,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Only y is kept, so x is dropped.
        group.positionInWindow = coordinates.positionInRoot().y
    }
}
