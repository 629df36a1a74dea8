package dk.evnelia.symero.app.pages.create_profile

import androidx.compose.ui.text.AnnotatedString

/** Lambda doing nothing on accept terms checkbox link click */
internal val AcceptTermsCheckboxOnLinkClick: (AnnotatedString.Range<String>) -> Unit = {}
