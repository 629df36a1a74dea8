/*
 * Handles a change to the all-categories checkbox: stores the value in the shared
 * allCategoriesSelectedState, marks the category to match, then forwards the value to
 * onCheckboxStateChange.
 */
package dk.evnelia.symero.app.pages.create_profile

import dk.evnelia.symero.domain.models.create_profile.Category

internal class AllCategoriesCheckedChange(
    private val category: Category,
    private val onCheckboxStateChange: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        allCategoriesSelectedState = it
        category.isChecked = it
        onCheckboxStateChange(it)
    }
}
