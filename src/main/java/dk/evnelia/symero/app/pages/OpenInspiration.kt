/*
 * Looks up an inspiration page by id and opens its URL in a browser fragment titled with the
 * page's headline.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment

internal suspend fun openInspiration(activity : MainActivity, id: String) {

    val inspiration = activity.viewModel.getInspirationPage(id)
    // Nothing is pushed if the page is not found or has no URL.
    inspiration?.pageUrl?.let { url ->
        activity.pushMTFragment(
            BrowserFragment.getInstance(
                url,
                inspiration.headline
            ))
    }

}
