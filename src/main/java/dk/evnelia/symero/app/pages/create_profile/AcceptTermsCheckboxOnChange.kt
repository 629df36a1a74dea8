package dk.evnelia.symero.app.pages.create_profile

/** Lambda doing nothing on accept terms checkbox change */
internal val AcceptTermsCheckboxOnChange: (Boolean) -> Unit = {}
