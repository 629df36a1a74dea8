package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

// Clips the content to its bounds extended by the elevation on the right and bottom edges
private object BottomElevation : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        val elevation: Float = with(contentDrawScope) { 8.dp.toPx() }

        with(contentDrawScope) {
            // Only the right and bottom edges grow, so a shadow can show there while the left and
            // top stay cut at 0. For example, 100x50 px at density 2 gives elevation 16 px and a
            // clip of 0..116 by 0..66.
            val right = size.width + elevation
            val left = 0f

            val top = 0f
            val bottom = size.height + elevation
            with(this.drawContext) {
                val previousSize = this.size
                // Saving before clipping and restoring in finally keeps the clip from leaking to
                // later drawing, even if drawContent throws.
                this.canvas.save()
                try {
                    this.transform.clipRect(
                        left = left,
                        top = top,
                        right = right,
                        bottom = bottom,
                        clipOp = ClipOp.Intersect
                    )
                    drawContent()
                } finally {
                    this.canvas.restore()
                    this.size = previousSize
                }
            }
        }
    }
}

/**
 * Lets the content draw its shadow past the right and bottom edges.
 */
internal fun Modifier.bottomElevation(): Modifier = this.drawWithContent(BottomElevation)
