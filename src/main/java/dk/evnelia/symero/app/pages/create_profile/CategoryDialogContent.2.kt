package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import dk.evnelia.symero.domain.models.create_profile.Category

/**
 * Composable lambda object that renders the category dialog constraints inside its own
 * ConstraintLayout.
 */
internal class CategoryDialogContent(
  private val texts: CreateUserFlowSecondStepTexts, private val category: Category
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    ConstraintLayout(modifier = Modifier) {
      CategoryDialogConstraints(texts, category)
    }
  }
}
