package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresFragment
import dk.evnelia.symero.commons.ui.bounceClick

import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val fragment: CustomerCatalogsFeedFragmentNew,
    private val boostBannerEnabled: Boolean,
    private val discountLabelEnabled: Boolean
) {
    @Composable
    operator fun invoke() {
        // ConstraintLayoutMeasurePolicy reads this same state during measure. It is written on
        // every composition of this content.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints left from the previous pass, so createRefs starts over and
        // stale constraints are not kept.
        scope.reset()
        // createdRef1 anchors the top menu card and createdRef2 anchors the main column.
        val (createdRef1, createdRef2) = scope.createRefs()
        Column(
            modifier = with(scope) {
                Modifier
                    .constrainAs(createdRef2) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
            }
                .background(Color.White),
            content = {
                if (fragment.viewModel.isLoading) {
                    // Loading is checked before emptiness, so an empty feed is not shown while
                    // data is still loading.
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
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        )
        if (fragment.isPopUpVisible.value) {
            fragment.PopUpList(
                modifier = Modifier
                    .padding(start = 26.dp, top = 0.dp, end = 26.dp),
                feedItemGroup = fragment.viewModel.feedItemGroups
            )
        }
        // A translucent gray layer shown while a catalog loads, starting 40dp below the top. It
        // has no constraints.
        if (fragment.isCatalogLoading.value) {
            Column(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .fillMaxSize()
                    .background(Color.Gray.copy(alpha = 0.3f))
                    .blur(30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {

                })
        }

        if (fragment.isTopMenuOpen.value) {
            Card(
                modifier = with(scope) {
                    Modifier
                        .height(50.dp)
                        .width(300.dp)
                        .background(Color.White)
                        .padding(end = 19.dp)
                        .let { fragment.bottomElevation(it) }
                        .constrainAs(createdRef1) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .let { fragment.bottomElevation(it) }
                }
                    .bounceClick {
                        fragment.isTopMenuOpen.value = false
                        // With no customerId the menu still closes, but no fragment is pushed.
                        fragment.customerId?.let { fragment.pushFragment(CustomerStoresFragment.newInstance(it)) }
                    },
                elevation = 2.dp,
                content = {
                    fragment.cardContent()
                },
            )
        }
        // Runs only after this composition is applied, so the cloned container holds every
        // constrainAs made above. The clone keeps the saved set from changing when scope.reset()
        // clears the scope on the next pass.
        SideEffect {
            val set = RawConstraintSet(scope.containerObject.clone())
            // The first pass sets start and end to the same object. Every later pass sends its set
            // instead, and trySend does not suspend, so a set the channel cannot take is dropped.
            if (start.value == null || end.value == null) {
                //  First layout.
                start.value = set
                end.value = start.value
            } else {
                //  Any other layout, just emit it.
                channel.trySend(set)
            }
        }
    }
}
