/*
 * A sealed event type whose ShowBanner case carries a Uri.
 */
package dk.evnelia.symero.app.pages.reader.last_page

import android.net.Uri

sealed class LastPageEvents {
    data class ShowBanner(val url: Uri) : LastPageEvents()
}
