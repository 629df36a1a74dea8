/*
 * Copies the first create-profile step's strings out of a CreateOnlineUserResponse into flat
 * read-only properties, all read once at construction. The form strings come from
 * createOnlineUser.first, and the checkbox label and description come from the gdpr section.
 */
package dk.evnelia.symero.app.pages.create_profile

import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserResponse

class CreateUserFlowFirstStepTexts(
    createOnlineUserResponse: CreateOnlineUserResponse
) {
    val title: String = createOnlineUserResponse.createOnlineUser.first.info.title
    val body1: String = createOnlineUserResponse.createOnlineUser.first.info.text
    val acceptCheckboxText: String = createOnlineUserResponse.gdpr.termsAndConditionsCheckboxText
    val body3: String = createOnlineUserResponse.gdpr.termsAndConditionsDescriptionText
    val emailValidationMessage: String = createOnlineUserResponse.createOnlineUser.first.fields.emailField.validations.pattern.message
    /**
     * This message comes from the checkbox's required rule, while the email message comes from the
     * pattern rule.
     */
    val checkboxValidationMessage: String = createOnlineUserResponse.createOnlineUser.first.fields.checkbox.validations.required
    val buttonTitle: String = createOnlineUserResponse.createOnlineUser.first.buttonNext
    /**
     * Kept as the raw pattern string and not compiled here.
     */
    val regex: String = createOnlineUserResponse.createOnlineUser.first.fields.emailField.validations.pattern.regex
}
