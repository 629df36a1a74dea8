package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserResponse

/**
 * Every text is read from the response once, when the object is built.
 */
class CreateUserFlowThirdStepTexts(createOnlineUserResponse: CreateOnlineUserResponse) {
    /**
     * Compose state, so composables that read isNextButtonEnabled recompose when it changes. It
     * starts false, so the next button stays disabled until it is set to true.
     */
    var isNextButtonEnabled by mutableStateOf(false)
    val buttonTitle: String
    val title: String = createOnlineUserResponse.createOnlineUser.third.info.title
    val body1: String = createOnlineUserResponse.createOnlineUser.third.info.text
    val checkboxText: String = createOnlineUserResponse.gdpr.marketingAgreementText1
    val bottomText: String = createOnlineUserResponse.gdpr.marketingAgreementText3

    init {
        this.buttonTitle = createOnlineUserResponse.createOnlineUser.third.buttonNext
    }
}
