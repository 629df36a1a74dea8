package dk.evnelia.symero.app.pages.create_profile

import dk.evnelia.symero.domain.models.create_profile.Category

/**
 * When selected, enables the next button, unchecks every single category and marks
 * all categories as selected; otherwise disables the next button.
 * @param texts the texts
 */
internal fun NextButtonEnabledHandler(
    texts: CreateUserFlowSecondStepTexts,
): (Boolean) -> Unit {
    return { value ->
        if (value) {
            texts.isNextButtonEnabled = true
            // Single checks are cleared before the all-selected state is set, so both are never
            // left on together.
            texts.categories.forEach { category: Category -> category.isChecked = false }
            allCategoriesSelectedState = true
        } else {
            // Disabling leaves the category checks and the all-selected state unchanged.
            texts.isNextButtonEnabled = false
        }
    }
}
