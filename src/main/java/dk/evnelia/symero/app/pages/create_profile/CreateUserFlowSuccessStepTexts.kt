/*
 * Copies the receipt's title, text and next-button label from a create-online-user response into
 * read-only strings for the success step.
 */
package dk.evnelia.symero.app.pages.create_profile

import dk.evnelia.symero.data.models.create_profile.CreateOnlineUserResponse

class CreateUserFlowSuccessStepTexts(createOnlineUserResponse: CreateOnlineUserResponse) {
  val title: String
  val body1: String
  val buttonTitle: String

  /**
   * Read once at construction, so later changes to the response are not reflected here.
   */
  init {
    title = createOnlineUserResponse.createOnlineUser.receipt.info.title
    body1 = createOnlineUserResponse.createOnlineUser.receipt.info.text
    buttonTitle = createOnlineUserResponse.createOnlineUser.receipt.buttonNext
  }
}
