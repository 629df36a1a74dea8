/*
 * Each time it is invoked, it stores the y position of the given layout coordinates, relative to
 * the root, in the fragment's categorySelectorPosition.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class CategorySelectorPositionTracker(
    private val fragment: CustomerCatalogsFeedFragmentNew
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        fragment.categorySelectorPosition.value =
            coordinates.positionInRoot().y
    }
}
