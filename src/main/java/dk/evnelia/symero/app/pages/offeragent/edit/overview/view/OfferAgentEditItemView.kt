/*
 * A list row that inflates its own layout into itself and shows a title, a value, an icon and a
 * separator below. The title and value properties read and write the text views directly, so no
 * separate state is kept. isActive recolors the icon, setPrice fills the value text from a price,
 * and setCustomTouchListener routes touch releases on the row to a caller's listener.
 */
package dk.evnelia.symero.app.pages.offeragent.edit.overview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import dk.evnelia.symero.R
import dk.evnelia.symero.databinding.ViewItemOfferAgentEditBinding
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.PriceFormatter

class OfferAgentEditItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this LinearLayout, and
     * the views below are reached through the binding.
     */
    private val binding = ViewItemOfferAgentEditBinding.inflate(LayoutInflater.from(context), this, true)

    private val listItemContainer: View = binding.offerAgentEditSectionContainer
    private val titleView = binding.offerAgentEditSectionTitle
    private val valueView = binding.offerAgentEditSectionValue
    private val iconView = binding.offerAgentEditSectionIcon
    private val separator: View = binding.offerAgentEditSectionSeperator.root

    var title: String?
        get() = titleView.text?.toString()
        set(title) {
            titleView.text = title
        }

    var value: String?
        get() = valueView.text?.toString()
        set(value) {
            valueView.text = value
        }

    /**
     * The backing field keeps the flag so the getter returns the last value set; only the icon's
     * text color reflects it.
     */
    var isActive: Boolean = false
        set(active) {
            field = active
            val color = ContextCompat.getColor(
                context,
                if (active) {
                    R.color.icon_selected
                } else {
                    R.color.icon_not_selected
                }
            )
            iconView.setTextColor(color)
        }

    fun enableSeperator(enable: Boolean) {
        // INVISIBLE keeps the separator's space, so the row keeps the same height whether or not
        // the separator shows.
        separator.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    fun setPrice(maxPrice: Float, defaultValue: String? = null) {
        // Prices below 1 count as unset. For example, 0.5f writes defaultValue if one is given,
        // and otherwise leaves the current text as it is. A price such as 250f is formatted and
        // its HTML is reduced to plain text.
        if (maxPrice < 1f) {
            defaultValue?.let { valueView.text = defaultValue }
        } else {
            val text = HtmlCompat.fromHtml(PriceFormatter.formatPlain(maxPrice), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            valueView.text = text
        }

        // The value text may have changed length, so the row is measured again.
        requestLayout()
    }

    fun setCustomTouchListener(listener: ViewService.CustomOnTouchListener) {
        // The wrapper hands the caller's listener binding.root, whichever of the two registered
        // views was released.
        ViewService.instance.setOnTouchListener(
            listItemContainer,
            listOf(binding.root, listItemContainer),
            object : ViewService.CustomOnTouchListener {
                override fun onTouchRelease(view: View) {
                    listener.onTouchRelease(binding.root)
                }
            }
        )
    }
}
