/*
 * Extension functions on Context that find a LifecycleOwner, get a layout inflater, check the
 * screen size class, open a browser or store page and share text. Both public share functions end
 * in the private share(subject, body), which wraps an ACTION_SEND intent in a chooser. The advert
 * variant first logs the share through two cloud helpers. The shopping-list variant builds a
 * plain-text body from the entries. Launching the store tries a market URI first and falls back to
 * a web URL if starting that activity throws.
 */
package dk.evnelia.symero.extensions

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.models.Advert
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry
import dk.evnelia.symero.services.tracking.cloudlogger.CloudServiceHelper
import dk.evnelia.symero.services.tracking.cloudlogger.v2.CloudServiceHelperV2
import dk.evnelia.symero.util.PriceFormatter

/**
 * Finds the [LifecycleOwner] of the given context. Given Context might be a
 * ContextWrapper around the owner or it can be the owner itself.
 * */
fun Context.lifecycleOwner(): LifecycleOwner {
    var context = this
    // Precondition: the wrapper chain must reach a LifecycleOwner. Any context along the way that
    // is not a ContextWrapper makes the cast below throw ClassCastException.
    while (context !is LifecycleOwner) {
        context = (context as ContextWrapper).baseContext
    }
    return context
}

//------------------------------------------------------------------------------
val Context.layoutInflater: LayoutInflater
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

//------------------------------------------------------------------------------
/**
 * Returns `true` if the screen size is large or extra large.
 */
fun Context.isTablet(): Boolean {
    // Only the size bits of screenLayout are kept. A large or xlarge screen returns true, and a
    // small, normal or undefined size returns false.
    val screenLayout = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return when (screenLayout) {
        Configuration.SCREENLAYOUT_SIZE_LARGE -> true
        Configuration.SCREENLAYOUT_SIZE_XLARGE -> true
        else -> false
    }
}

//------------------------------------------------------------------------------
fun Context.openCreateProfileInBrowser() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.create_profile_url)))
    startActivity(intent)
}

//------------------------------------------------------------------------------
fun Context.share(advert: Advert) {
    // Both log calls run before the chooser opens, so the share is logged even if the user then
    // cancels it.
    CloudServiceHelperV2.getInstance().logShareOfferFromAdvertCatalog(advert.id)
    CloudServiceHelper.sendShare(advert.id)
    share(getString(R.string.pages_advert_details_share_subject), advert.shareUrl)
}

/**
 * For example, a list "Weekend" with one crossed-out entry "Milk" that has no advert gives
 * "Weekend", a separator line, "･Milk ✓", a second separator line and the shared-via text, each on
 * its own line.
 */
fun Context.share(listName: String, entries: List<ShoppingListEntry>) {
    //Build the share string
    val sb = StringBuilder().apply {
        append(listName)
        append("\n===================\n")
    }
    entries.forEach { entry ->
        with(sb) {
            append("･")
            append(entry.title)
            // Entries without an advertId contribute only their title and an optional check mark.
            if (entry.advertId != null) {
                append(" - ${entry.customerName}")
                entry.price?.let { price ->
                    append(" - " + PriceFormatter.formatPlain(price))
                }
                // Exactly one of the formatted price or the unknown-price text is appended.
                if (entry.price == null) {
                    append(" - " + getString(R.string.pages_lists_list_share_unknown_price))
                }
                // An advert entry must have validFrom and validTo set. If either is null, the !!
                // assertion throws NullPointerException.
                DateTimeUtil
                    .getDateTextFromOrTo(
                        FKApplication.instance.applicationContext,
                        entry.validFrom!!,
                        entry.validTo!!
                    ).let {
                        // The date text is added in parentheses only when the helper returns
                        // non-empty text.
                        if (it.isNotEmpty()) append(" ($it)")
                    }
            }
            if (entry.crossedOut) append(" ✓")
            append("\n")
        }
    }

    // The value of with is the result of toString(), and let then passes it on as the share body.
    with(sb) {
        append("===================\n")
        append(getString(R.string.pages_lists_list_shared_via_app_minetilbud))
        append("\n")
        toString()
    }.let {
        share(getString(R.string.pages_advert_details_share_subject), it)
    }
}

/**
 * Sends the text as text/plain with both a subject and a body, through a chooser titled by the
 * shared_share string.
 */
private fun Context.share(subject: String, body: String) =
    with(Intent(Intent.ACTION_SEND)) {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
        startActivity(
            Intent.createChooser(
                this,
                getString(R.string.shared_share)
            )
        )
    }

fun Context.launchGooglePlay() {
    val uri = Uri.parse("market://details?id=${packageName}")
    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY keeps the store screen out of the back stack. NEW_TASK lets the activity start
    // even when this Context is not an Activity.
    myAppLinkToMarket.flags =
        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // If no app handles the market scheme, startActivity throws ActivityNotFoundException. The
    // catch then opens the web page for the same package id.
    try {
        startActivity(myAppLinkToMarket)
    } catch (e: Exception) {
        val playStoreUri = Uri.parse("http://play.google.com/store/apps/details?id=${packageName}")
        val marketLinkToMyApp = Intent(Intent.ACTION_VIEW, playStoreUri)
        marketLinkToMyApp.flags =
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(marketLinkToMyApp)
    }
}
