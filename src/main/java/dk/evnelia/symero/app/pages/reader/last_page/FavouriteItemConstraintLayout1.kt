@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.reader.last_page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.RawConstraintSet
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.ui.theme.MinetilbudTypgraphy
import kotlinx.coroutines.channels.Channel

internal class FavouriteItemConstraintLayout1(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val customer: Customer,
    private val onFavoriteClicked: (Customer) -> Unit
) {

    @Suppress("NAME_SHADOWING")
    @Composable
    operator fun invoke() {

        contentTracker.value = Unit
        if (compositionSource.value ==
            CompositionSource.Unknown
        ) {
            compositionSource.value =
                CompositionSource.Content
        }
        with(scope) {
            reset()
            val (logoRef, nameRef, badgeRef) = createRefs()
            val logoRefModifier = Modifier
                .width(65.dp)
                .height(65.dp)
                .border(1.dp, Color.Gray, CircleShape)
                .constrainAs(logoRef, FavouriteItem1_1())
                .clickable {
                    onFavoriteClicked.invoke(customer)
                }

            // Nested constraint layout placed on the clickable, bordered circle.
            val density = LocalDensity.current
            val measurer = remember { Measurer(density) }
            val constraintLayoutScope = remember { ConstraintLayoutScope() }
            val forceAnimationCheck = remember { mutableStateOf(false) }
            val constraintSet = remember { ConstraintSetForInlineDsl(constraintLayoutScope) }
            val contentTracker =
                remember { mutableStateOf(Unit, neverEqualPolicy()) }
            // 257 is the optimization level handed to the measure policy.
            val measurePolicy: MeasurePolicy = FavouriteItemLambda5ConstraintLayout2(
                contentTracker,
                measurer,
                constraintSet,
                257,
                forceAnimationCheck
            )
            val onHelpersChanged: () -> Unit =
                FavouriteItemLambda5ConstraintLayout3(forceAnimationCheck, constraintSet)

            @Suppress("DEPRECATION")
            MultiMeasureLayout(
                modifier = logoRefModifier.semantics(properties = FavouriteItemLambda5ConstraintLayout4(measurer)),
                content = {
                    FavouriteItemLambda5ConstraintLayout5(
                        contentTracker,
                        constraintLayoutScope,
                        onHelpersChanged,
                        customer,
                        onFavoriteClicked
                    ).invoke()
                },
                measurePolicy = measurePolicy
            )

            if (customer.unreadCatalogCount > 0) {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .constrainAs(badgeRef, FavouriteItem1_4_1(logoRef))
                        .clip(CircleShape)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color(0xFFFFC789),
                                    Color(0xFFFD9456)
                                )
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "${customer.unreadCatalogCount}",
                        modifier = Modifier
                            .align(Alignment.Center),
                        style = MinetilbudTypgraphy.favoriteItemBadgeText,
                    )
                }
            }


            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.constrainAs(nameRef, FavouriteItem1_6_1(logoRef))
                    .padding(top = 25.dp)
            ) {
                Text(
                    text = customer.name,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.width(100.dp),
                    style = MinetilbudTypgraphy.favoriteItemNameText,
                )
            }


            SideEffect(
                FavouriteItemConstraintLayout1_1(
                    this,
                    start,
                    end,
                    channel
                )
            )
        }

    }
}
