package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import dk.evnelia.symero.commons.ui.bounceClick

/**
 * Content of the feed's ConstraintLayout: the feed column, the popup list,
 * the catalog loading overlay and the top menu card.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: CustomerCatalogsFeedFragmentNew,
    private val boostBannerEnabled: Boolean,
    private val discountLabelEnabled: Boolean
) {
    /**
     * Rebuilds all refs and children from scratch on every composition, then reports changed
     * helpers once the composition is applied.
     */
    @Composable
    operator fun invoke() {
        // Written on each composition, so anything tied to this state sees that content was
        // recomposed.
        contentTracker.value = Unit
        // Captured before reset, because reset clears the helpers this value is compared against
        // below.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Refs are created after reset, so each composition gets fresh ones.
            val (menuRef, contentRef) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(contentRef) { top.linkTo(parent.top) }
                    .background(Color.White)
            ) {
                // Loading wins over the empty check. The empty layout shows only when both
                // catalogs and adverts are empty.
                if (fragment.viewModel.isLoading) {
                    fragment.LoadingIndicator()
                } else if (fragment.viewModel.catalogs.isEmpty() && fragment.viewModel.adverts.isEmpty()) {
                    fragment.NoContentLayout()
                } else {
                    fragment.HasContentLayout(
                        boostBannerEnabled,
                        fragment.newHeroBannerCarouselViewModel,
                        discountLabelEnabled
                    )
                }
            }
            // The popup has no constraints of its own and sits at the layout's default position.
            if (fragment.isPopUpVisible.value) {
                fragment.PopUpList(
                    Modifier.padding(start = 26.dp, top = 0.dp, end = 26.dp),
                    fragment.viewModel.feedItemGroups
                )
            }
            // Greyed, blurred overlay below the top bar while a catalog is opening
            if (fragment.isCatalogLoading.value) {
                Column(
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .fillMaxSize()
                        .background(Color.Gray.copy(alpha = 0.3f))
                        .blur(30.dp)
                ) {}
            }
            if (fragment.isTopMenuOpen.value) {
                with(fragment) {
                    // Pinned to the parent's top end. Tapping it closes the menu.
                    Card(
                        modifier = Modifier
                            .height(50.dp)
                            .width(300.dp)
                            .background(Color.White)
                            .padding(end = 19.dp)
                            .bottomElevation()
                            .constrainAs(menuRef) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            }
                            .bottomElevation()
                            .bounceClick { isTopMenuOpen.value = false },
                        elevation = 2.dp
                    ) {}
                }
            }
        }
        // Notify the layout when constraint helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // Deferred until the composition is applied, so the callback never changes state
            // mid-composition.
            SideEffect(onHelpersChanged)
        }
    }
}
