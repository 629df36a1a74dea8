package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.runtime.mutableStateOf

import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserResponse

/**
 * Every text is read from the response once, when the object is built.
 */
class CreateUserFlowThirdStepTexts(createOnlineUserResponse: CreateOnlineUserResponse) {
    /**
     * Compose state, so composables that read isNextButtonEnabled() recompose when it changes. It
     * starts false, so the next button stays disabled until setNextButtonEnabled(true) is called.
     */
    private val isNextButtonEnabledState = mutableStateOf(false)
    private final val buttonTitle: String
    private final val title: String = createOnlineUserResponse.createOnlineUser.third.info.title
    private final val body1: String = createOnlineUserResponse.createOnlineUser.third.info.text
    private final val checkboxText: String = createOnlineUserResponse.gdpr.marketingAgreementText1
    private final val bottomText: String = createOnlineUserResponse.gdpr.marketingAgreementText3

    init {
        this.buttonTitle = createOnlineUserResponse.createOnlineUser.third.buttonNext
    }

    fun getTitle(): String {
        return this.title;
    }

    fun getBody1(): String {
        return this.body1;
    }

    fun getCheckboxText(): String {
        return this.checkboxText;
    }

    fun getButtonTitle(): String {
        return this.buttonTitle;
    }

    fun isNextButtonEnabled(): Boolean {
        return this.isNextButtonEnabledState.value;
    }

    fun setNextButtonEnabled(enabled: Boolean) {
        this.isNextButtonEnabledState.value = enabled;
    }

    fun getBottomText(): String {
        return this.bottomText;
    }
}
