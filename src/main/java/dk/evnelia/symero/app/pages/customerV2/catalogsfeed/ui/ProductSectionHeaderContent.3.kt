package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Header row showing the section title.
 */
@Composable
internal fun ProductSectionHeader(title: String) {
    // Sizing and styling come only from ProductSectionHeaderContent; this modifier adds nothing.
    ConstraintLayout(modifier = Modifier) {
        ProductSectionHeaderContent(title)
    }
}
