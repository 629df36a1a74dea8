/*
 * Gathers the second profile-creation step's display strings from one response, mixing that step's
 * texts with GDPR marketing texts and the first step's next-button label. Categories and the
 * next-button flag live in Compose state, so UI that reads them recomposes when they change.
 */
package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserResponse
import dk.evnelia.symero.domain.models.create_profile.Category

class CreateUserFlowSecondStepTexts(createOnlineUserResponse: CreateOnlineUserResponse) {
    val title = createOnlineUserResponse.createOnlineUser.second.info.title
    val body1 = createOnlineUserResponse.gdpr.marketingAgreementText1
    /**
     * Missing keys in the texts map fall back to an empty string rather than failing.
     */
    val body2 = createOnlineUserResponse.createOnlineUser.second.texts["1"] ?: ""
    val body3 = createOnlineUserResponse.gdpr.marketingAgreementText2
    val body4 = createOnlineUserResponse.createOnlineUser.second.texts["3"] ?: ""
    val body5 = createOnlineUserResponse.gdpr.marketingAgreementText3
    val validationMessage = createOnlineUserResponse.createOnlineUser.second.fields.checkbox.validations.required
    val dialogTitle = createOnlineUserResponse.createOnlineUser.second.texts["5"] ?: ""
    val allCategoriesItemName = createOnlineUserResponse.createOnlineUser.second.texts["6"] ?: ""
    val buttonTitle = createOnlineUserResponse.createOnlineUser.first.buttonNext

    /**
     * Typed as List, so callers get a read-only view of the snapshot list.
     */
    var categories: List<Category> = mutableStateListOf<Category>().apply {
        addAll(createOnlineUserResponse.categories.map { category ->
            Category(category.name, category.customers, category.itemID)
        })
    }

    /**
     * Starts false, so the next button stays disabled until isNextButtonEnabled is set.
     */
    private val isNextButtonEnabledState = mutableStateOf(false)
    var isNextButtonEnabled: Boolean
        get() = isNextButtonEnabledState.value
        set(value) {
            isNextButtonEnabledState.value = value
        }
}
