/*
 * Records a category row's checkbox toggle in the Compose state and in the category model, then
 * passes the new value to the caller's callback.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.MutableState
import dk.evnelia.symero.domain.models.create_profile.Category

internal class CategoryRowCheckedListener(
  private val category: Category,
  private val onCheckboxStateChange: (Boolean) -> Unit,
  private val checkedState: MutableState<Boolean>,
) : (Boolean) -> Unit {
  override fun invoke(newChecked: Boolean) {
    checkedState.value = newChecked
    category.isChecked = newChecked
    onCheckboxStateChange(newChecked)
  }
}
