/*
 * Composes one favourite customer's logo inside a ConstraintLayout scope. It marks the shared
 * tracker, saves the scope's helper hash, resets and rebuilds the scope with one constrained
 * image, then compares hashes to decide whether to schedule onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dk.evnelia.symero.app.pages.reader.last_page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import dk.evnelia.symero.commons.models.Customer

@Composable
internal fun FavouriteItemLayout(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    customer: Customer,
    onFavoriteClicked: (Customer) -> Unit
) {

        // This write happens on every composition and before the scope reset, so readers of the
        // tracker see this content being rebuilt.
        contentTracker.value = Unit
        var helpersHashCode: Int
        with(scope) {
            // The hash is saved before reset, because reset clears the scope's helpers and the old
            // hash is needed for the comparison below.
            helpersHashCode = scope.helpersHashCode
            scope.reset()
            val (logoRef) = createRefs()
            AsyncImage(
                model = customer.circleLogoUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(40.dp, 40.dp)
                    .clickable {
                        onFavoriteClicked(customer)
                    }
                    .constrainAs(logoRef, ParentFillConstraints),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
        // Helpers changed during composition: notify once the composition is applied
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied, so a discarded
            // composition never reports a helper change.
            SideEffect(onHelpersChanged)
        }
    }
