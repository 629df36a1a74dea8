/*
 * Click handler that scrolls the feed to a group and then closes the pop-up list.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import dk.evnelia.symero.data.api.models.feed.Group
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PopUpListItemClick(
        private val scope: CoroutineScope,
        private val owner: CustomerCatalogsFeedFragmentNew,
        private val group: Group
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // animateScrollTo suspends until the scroll ends, so the pop-up is hidden only
            // afterwards.
            owner.scrollState.animateScrollTo(group.positionInWindow.toInt())
            owner.isPopUpVisible.value = false
        }
    }
}
