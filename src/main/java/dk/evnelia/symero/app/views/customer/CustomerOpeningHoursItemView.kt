/*
 * One row of an opening-hours list, built in code rather than inflated: a day label, a dotted line
 * that stretches to fill the gap, and the hours text, all bottom-aligned. setDay and
 * setOpeningHours fill the two texts, and setSelected switches both between black and the primary
 * colour.
 */
package dk.evnelia.symero.app.views.customer

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.StringUtil

class CustomerOpeningHoursItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These hold colour resource ids, resolved with ContextCompat each time a colour is applied.
     */
    private val textColorNotSelected = R.color.black
    private val textColorSelected = R.color.primary

    private lateinit var dayView : MTTextView
    private lateinit var dotsView : MTTextView
    private lateinit var openingHoursView : MTTextView

    init {

        val padding = resources.getDimension(R.dimen.default_padding).toInt()
        val paddingSmall = resources.getDimension(R.dimen.small_padding).toInt()
        setPadding(padding, paddingSmall, padding, paddingSmall)
        // Baseline alignment is turned off so the Gravity.BOTTOM set below lines the text-less
        // dotted view up with the bottom of the two labels.
        isBaselineAligned = false
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM

        val dayTextSize = context.resources.getDimension(R.dimen.list_item_text_small)
        val dotViewHeight = resources.getDimension(R.dimen.dotted_line_height_size).toInt()
        val marginSmall = resources.getDimension(R.dimen.small_margin).toInt()

        dayView = MTTextView(context)
        dayView.setTextColor(ContextCompat.getColor(context, textColorNotSelected))
        dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayTextSize)

        dayView.typeface = getTypeFace()

        dayView.gravity = Gravity.BOTTOM

        // Width MATCH_PARENT with weight 1 lets the dotted view take whatever width remains
        // between the day and hours texts, which keep the wrap-content size that addView gives
        // them.
        val dotParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dotViewHeight, 1f)
        dotParams.setMargins(marginSmall, 0, marginSmall, 0)
        dotsView = MTTextView(context)
        dotsView.setLayoutParams(dotParams)
        dotsView.background = ContextCompat.getDrawable(context, R.drawable.line_grey_dotted)
        dotsView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        openingHoursView = MTTextView(context)
        openingHoursView.setTextColor(ContextCompat.getColor(context, textColorNotSelected))
        openingHoursView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dayTextSize)

        openingHoursView.typeface = getTypeFace()

        openingHoursView.gravity = Gravity.BOTTOM


        addView(dayView)
        addView(dotsView)
        addView(openingHoursView)
    }

    fun setDay(day : String) {
        dayView.text = day
    }

    fun setOpeningHours(openingHours : String) {
        // Any text without a digit, such as an empty string, is shown as the closed label instead.
        if(StringUtil.containsNumbers(openingHours)) {
            openingHoursView.text = openingHours
        } else {
            openingHoursView.text = resources.getString(R.string.pages_customer_store_closed)
        }
    }

    /**
     * Only the day and hours texts are recoloured; the dotted line stays as it is.
     */
    override fun setSelected(isSelected: Boolean) {
        val textColor = if(isSelected) textColorSelected else textColorNotSelected

        dayView.setTextColor(ContextCompat.getColor(context, textColor))
        openingHoursView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun getTypeFace(): Typeface {
        // The font asset path comes from a string resource and is loaded through the application's
        // assets; each call builds a new Typeface, once per text view.
        val path = context.getString(R.string.MontserratMedium)
        return Typeface.createFromAsset(FKApplication.getInstance().assets, path)
    }
}
