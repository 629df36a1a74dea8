/*
 * Pulls the error step's title, body text and button label out of a fetched online-user response,
 * reading each once at construction.
 */
package dk.evnelia.symero.app.pages.create_profile

import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserResponse

class CreateUserFlowErrorStepTexts(createOnlineUserResponse: CreateOnlineUserResponse) {
    val title = createOnlineUserResponse.createOnlineUser.error.info.title
    val body1 = createOnlineUserResponse.createOnlineUser.error.info.text
    val buttonTitle = createOnlineUserResponse.createOnlineUser.error.buttonNext
}
