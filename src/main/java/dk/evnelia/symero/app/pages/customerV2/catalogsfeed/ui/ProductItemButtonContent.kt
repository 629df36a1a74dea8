package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * The refs are local to this block, so the content built by buttonMeasureBlock cannot constrain
 * against them.
 */
@Composable
fun ProductItemButtonContent(modifier: Modifier, hasIcon: Boolean, text: String){
    ConstraintLayout(
        modifier = modifier.padding(start = 5.dp),
        animationSpec = tween()
    ) {
        val (button, imageButtonCarrotUp, imageButtonCarrotDown, imageButtonProgressIcon, headerIcon) = createRefs()

        // Spans the parent's width, inset 3.dp on each side.
        constrain(button) {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            start.linkTo(parent.start, margin = 3.dp)
            end.linkTo(parent.end, margin =  3.dp)
        }

        // Linking both top and bottom to button.top, and both start and end to button.start,
        // centers this ref on the button's top-start corner.
        constrain(imageButtonCarrotUp){
            top.linkTo(button.top)
            bottom.linkTo(button.top)
            start.linkTo(button.start)
            end.linkTo(button.start)
        }

        // Centered on the button's bottom-end corner in the same way.
        constrain(imageButtonCarrotDown){

            top.linkTo(button.bottom)
            bottom.linkTo(button.bottom)
            start.linkTo(button.end)
            end.linkTo(button.end)
        }

        // Fills exactly the button's bounds.
        constrain(imageButtonProgressIcon){
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            top.linkTo(button.top)
            bottom.linkTo(button.bottom)
            start.linkTo(button.start)
            end.linkTo(button.end)
        }

        // Vertically centered on the button and 6.dp from its start. With no end link it keeps its
        // own width.
        constrain(headerIcon){
            top.linkTo(button.top)
            bottom.linkTo(button.bottom)
            start.linkTo(button.start, 6.dp)

        }

        buttonMeasureBlock(hasIcon, text)()
    }
}
