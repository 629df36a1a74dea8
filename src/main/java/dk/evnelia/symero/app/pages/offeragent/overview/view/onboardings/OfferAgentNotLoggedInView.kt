/*
 * Fills a FrameLayout with the same signed-out onboarding layout that
 * OfferAgentFromSearchNotLoggedInFragment inflates. No click handling is attached here.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.view.onboardings

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import dk.evnelia.symero.R

class OfferAgentNotLoggedInView : FrameLayout {

    /**
     * Each of the three constructors inflates that layout into this view, so code and XML creation
     * give identical content.
     */
    constructor(context: Context) : super(context) {
        FrameLayout.inflate(context, R.layout.view_offeragent_not_logged_in, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.view_offeragent_not_logged_in, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        FrameLayout.inflate(context, R.layout.view_offeragent_not_logged_in, this)
    }
}
