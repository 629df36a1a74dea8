/*
 * Composable content classes that a ConstraintLayout calls as its content lambda. Each one writes
 * to contentTracker so measurement depends on its recomposition, resets the layout scope, creates
 * fresh refs and attaches children with constrainAs. Afterwards it reports the result in a
 * SideEffect. The RawConstraintSet variant fills start and end once and then sends later snapshots
 * through the channel. The helper-hash variants call onHelpersChanged only when the helper hash
 * moved. The two feed variants choose loading, empty or full feed from the fragment's view model,
 * then stack the popup, the loading veil and the top menu card according to the fragment's mutable
 * states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.material.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import dk.evnelia.symero.commons.formatAsPrice
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * Feed layout content that also records constraint snapshots. The first composition seeds both the
 * start and end states, and every later composition sends its set through the channel.
 */
internal class ConstraintLayoutContent(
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
        // The measure policy reads this state, so writing it here makes each recomposition of the
        // content invalidate measurement.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other source already set is left
        // untouched.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraint tasks recorded by the previous composition, so that
        // createRefs hands out refs in the same order on every pass.
        scope.reset()
        // The first ref anchors the top menu card and the second anchors the feed column.
        val (createdRef1, createdRef2) = scope.createRefs()
        Column(
            modifier = with(scope) {
                Modifier
                    .constrainAs(createdRef2) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The width stretches between the parent's start and end links, so the
                        // column spans the full layout width.
                        width = Dimension.fillToConstraints
                    }
            }
                .background(Color.White),
            content = {
                if (fragment.viewModel.isLoading) {
                    // Loading takes precedence over the empty check, so an empty feed that is
                    // still loading shows the indicator.
                    fragment.LoadingIndicator()
                } else if (fragment.viewModel.catalogs.isEmpty() && fragment.viewModel.adverts.isEmpty()) {
                    // The empty layout needs both lists empty; for example, no catalogs and one
                    // advert still falls through to HasContentLayout.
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
        // The popup gets no constraints, so it sits at the layout's default position with 26dp
        // horizontal padding.
        if (fragment.isPopUpVisible.value) {
            fragment.PopUpList(
                modifier = Modifier
                    .padding(start = 26.dp, top = 0.dp, end = 26.dp),
                feedItemGroup = fragment.viewModel.feedItemGroups
            )
        }
        // The 40dp top padding leaves the top strip uncovered. The translucent grey column has no
        // children and only dims the feed beneath it.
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
            // The card is pinned to the parent's top-end corner through the first ref.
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
                        // The menu closes before navigating. The stores screen is pushed only when
                        // customerId is non-null; otherwise the click only closes the menu.
                        fragment.isTopMenuOpen.value = false
                        fragment.customerId?.let { fragment.pushFragment(CustomerStoresFragment.newInstance(it)) }
                    },
                elevation = 2.dp,
                content = {
                    fragment.cardContent()
                },
            )
        }
        SideEffect {
            // SideEffect runs after the composition commits. Cloning the container object keeps
            // this snapshot unchanged when the next pass resets the scope.
            val set = RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, this is treated as the first layout and the same set
            // becomes both start and end.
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

/**
 * Content of the feed's ConstraintLayout: the feed column, the popup list,
 * the catalog loading overlay and the top menu card.
 */
internal class StaticFeedConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: CustomerCatalogsFeedFragmentNew,
    private val boostBannerEnabled: Boolean,
    private val discountLabelEnabled: Boolean
) {
    /**
     * A lighter feed variant with no snapshot channel. It reports constraint helper changes
     * through onHelpersChanged instead.
     */
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the value left after this
        // composition creates its refs.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (menuRef, contentRef) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(contentRef) { top.linkTo(parent.top) }
                    .background(Color.White)
            ) {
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
            // Same menu card as the snapshot variant, but a click here only closes the menu.
            if (fragment.isTopMenuOpen.value) {
                with(fragment) {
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
            // The callback is scheduled only when the helper hash differs, so compositions that
            // leave helpers unchanged trigger no notification.
            SideEffect(onHelpersChanged)
        }
    }
}

/**
 * Implements the composable function type, so an instance can be passed directly wherever a
 * ConstraintLayout content lambda is expected.
 */
internal class SeeAllAdvertConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<List<Any>?>,
    private val end: MutableState<List<Any>?>,
    private val channel: Channel<Unit>,
    private val model: AdvertBaseModel,
    private val fragment: CustomerCatalogsSeeAllFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()

        // Destructures five refs from one createRefs call, one for each child placed below.
        val (image, title, date, price, button) = scope.createRefs()
        // constrainAs is only reachable with the layout scope as receiver
        with(scope) {
            AsyncImage(
                model = model.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(width = 70.dp)
                    .height(height = 80.dp)
                    .constrainAs(image, ImageConstraints)
                    .bounceClick(AdvertItemClickAction(fragment, model)),
                contentScale = ContentScale.FillWidth
            )

            Text(
                text = model.title,
                modifier = Modifier
                    .constrainAs(title, TitleConstraint(date))
                    .padding(
                        start = 26.dp,
                        top = 10.dp,
                        end = 26.dp
                    ),
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                fontFamily = MontserratFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text =
                if (model.showDate) "${ValidityTextFormatter.format(model.validFrom)} - ${
                    ValidityTextFormatter.format(
                        model.validTo
                    )
                }" else "",
                modifier = Modifier
                    .constrainAs(date, DateConstraint(price))
                    .padding(
                        start = 26.dp,
                        top = 10.dp,
                        end = 26.dp
                    ),
                textAlign = TextAlign.Center,
                fontFamily = MontserratFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 12.sp
            )
            Text(
                text = if (model.price > 0) model.price.formatAsPrice() else "",
                modifier = Modifier
                    .constrainAs(price, PriceConstraint(button))
                    .padding(
                        start = 26.dp,
                        end = 26.dp,
                        bottom = 7.dp
                    ),
                overflow = TextOverflow.Ellipsis,
                fontFamily = MontserratFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 2,
                fontSize = if (model.price > 0) 22.sp else 0.sp,
                fontWeight = FontWeight.Bold
            )
            SeeCatalogButton(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .constrainAs(button, ButtonConstraint),
                text = "Se tilbuldsavis",
                model,
                ButtonClickAction(fragment)
            )
        }
        // Scope and state handling after composition is delegated to a side effect object that
        // receives the scope, both states and the channel.
        SideEffect(ConstraintLayoutSideEffect(scope, start, end, channel))
    }
}

// Uses ConstraintLayout's library-internal helper tracking

// Content to compose
private class SeeCatalogLabelConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val text: String
) {
    /**
     * Composes a single text label constrained by SeeCatalogButtonConstraints and reports helper
     * changes in the same way as the static feed variant.
     */
    @Composable
    operator fun invoke() {

        contentTracker.value = Unit
        // Saved before reset, for the comparison at the end of this method.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        val (button) = scope.createRefs()
        // constrainAs is only callable with the scope as receiver, so the modifier is built inside
        // with(scope).
        val buttonModifier = with(scope) { Modifier.constrainAs(button, SeeCatalogButtonConstraints) }

        val buttonTextStyle = buttonTextStyle
        Text(
            text = text,
            modifier = buttonModifier,
            style = buttonTextStyle
        )

        // The callback runs after commit, and only when creating the ref changed the helper hash.
        if (previousHelpersHashCode != scope.helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
