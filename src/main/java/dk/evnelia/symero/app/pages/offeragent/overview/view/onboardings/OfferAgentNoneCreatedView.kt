/*
 * Fills a FrameLayout with the layout for the state where no offer agent has been created yet. It
 * can be built from code or from XML.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.view.onboardings

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import dk.evnelia.symero.R

class OfferAgentNoneCreatedView : FrameLayout {

    /**
     * Each of the three constructors inflates the same layout into this view, so every creation
     * path ends up with identical content.
     */
    constructor(context: Context) : super(context) {
        FrameLayout.inflate(context, R.layout.fragment_offeragent_none_created, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.fragment_offeragent_none_created, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        FrameLayout.inflate(context, R.layout.fragment_offeragent_none_created, this)
    }
}
