/*
 * A list row from list_item_with_icon with primary text, two secondary texts, an icon glyph, an
 * optional button, a divider and an unread indicator. Init inflates and caches the child views,
 * hides the divider, then calls the open onInflated hook so subclasses can fill in type-specific
 * content such as the icon. Public setters change text, visibility and icon colour. The
 * companion's binding adapters map data-binding attributes onto those setters, turning null into
 * empty text or false.
 */
package dk.evnelia.symero.app.views.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService

import kotlin.jvm.JvmStatic

open class MTTextIconItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle)
{
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Members

    private var iconValue = ""
    private var mLayoutView: View? = null
    private var mListItemContainer: View? = null
    private var mItemPrimaryText: MTTextView? = null
    private var mItemSecondaryText: MTTextView? = null
    private var mItemSecondaryTextBelow: MTTextView? = null
    private var mIcon: MTTextView? = null
    private var mItemButton: MTTextView? = null
    private var mDivider: View? = null

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Initializer block

    init
    {
        // With this as the parent, inflate attaches the layout and returns this row, so the
        // lookups below search its inflated children.
        mLayoutView = LinearLayout.inflate(context, R.layout.list_item_with_icon, this)
        mListItemContainer = mLayoutView?.findViewById(R.id.listItemContainer)
        mItemPrimaryText = mLayoutView?.findViewById(R.id.listItemPrimaryText)
        mItemSecondaryText = mLayoutView?.findViewById(R.id.listItemSecondaryText)
        mItemSecondaryTextBelow = mLayoutView?.findViewById(R.id.listItemSecondaryTextBelow)
        mIcon = mLayoutView?.findViewById(R.id.listItemIcon)
        mItemButton =  mLayoutView?.findViewById(R.id.listItemButton)
        mDivider = mLayoutView?.findViewById(R.id.itemDivider)
        // The divider starts INVISIBLE; binding itemDividerEnabled does not change it, only a
        // direct enableDivider(true) call shows it.
        enableDivider(false)
        // Called last in init, after every child view has been looked up, so an override can use
        // them.
        onInflated()
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Methods to be overwritten

    open fun onInflated()
    {
        // Let each view override implement this to set data that 1: depend on the type of view 2: are local strings
        mIcon?.text = iconValue
        // In the base class iconValue is still empty during init, so the icon is visible but blank
        // until setIcon is called.
        mIcon?.visibility = View.VISIBLE
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Public methods

    fun setIcon(icon: String) {
        // The value is kept so a later onInflated call shows the same icon again.
        iconValue = icon
        mIcon?.text = icon
        mIcon?.visibility = View.VISIBLE
    }

    fun setButton(text: String) {
        mItemButton?.text = text
        mItemButton?.visibility = View.VISIBLE

    }

    fun getButton(): MTTextView? {
        return mItemButton
    }

    fun setPrimaryText(text: String? = "")
    {
        mItemPrimaryText?.text = text
    }

    fun setSecondaryText(text: String?)
    {
        mItemSecondaryText?.text = text ?: ""
    }

    fun setSecondaryTextBelow(text: String?)
    {
        mItemSecondaryTextBelow?.text = text ?: ""
    }

    fun enableSecondaryTitleBelow(enable: Boolean)
    {
        mItemSecondaryTextBelow?.visibility = if (enable) android.view.View.VISIBLE else  android.view.View.GONE
    }

    fun enableDivider(enable: Boolean)
    {
        // INVISIBLE rather than GONE keeps the divider's space, so the row has the same height
        // whether or not the divider shows.
        mDivider?.visibility = if (enable) android.view.View.VISIBLE else  android.view.View.INVISIBLE
    }

    fun toggleUnreadIndicator(show: Boolean)
    {
        // The indicator is looked up on each call instead of being cached, and an absent id does
        // nothing.
        mLayoutView?.findViewById<View>(R.id.listItemUnreadIndicator)?.apply {
            visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    fun setActive(active: Boolean)
    {
        // Despite its name this holds a colour int: active selects icon_selected, otherwise
        // icon_not_selected.
        val drawable = ContextCompat.getColor(context, if (active) R.color.icon_selected else R.color.icon_not_selected)
        mIcon?.setTextColor(drawable)
    }

    fun setCustomTouchListener(listener: ViewService.CustomOnTouchListener)
    {
        // The container receives touches, and the root and container are also passed to
        // ViewService as a list. The release is reported with the row root, and touch effect is
        // left at ViewService's default.
        ViewService.getInstance().setOnTouchListener(mListItemContainer, listOf(mLayoutView, mListItemContainer), object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                mLayoutView?.let { listener.onTouchRelease(it) }
            }
        })
    }

    companion object
    {
        // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        // Binding adapters

        @JvmStatic
        @BindingAdapter("itemViewPrimaryText")
        fun setItemViewPrimaryText(view: MTTextIconItemView, text: String?)
        {
            // Null becomes empty, so binding a null value clears the text.
            view.setPrimaryText(text ?: "")
        }

        @JvmStatic
        @BindingAdapter("itemViewSecondaryText")
        fun setItemViewSecondaryText(view: MTTextIconItemView, text: String?)
        {
            view.setSecondaryText(text ?: "")
        }

        @JvmStatic
        @BindingAdapter("itemViewIcon")
        fun setItemViewIcon(view: MTTextIconItemView, icon: String?)
        {
            view.setIcon(icon ?: "")
        }

        @JvmStatic
        @BindingAdapter("itemActive")
        fun setItemActive(view: MTTextIconItemView, active: Boolean?)
        {
            view.setActive(active ?: false)
        }

        @JvmStatic
        @BindingAdapter("itemButtonText")
        fun setItemButtonText(view: MTTextIconItemView, text: String?) {
            // setButton only ever shows the button, so hiding it happens here: for null or "" the
            // button becomes GONE, while "Edit" shows it with that text.
            if (text != null && text.isNotEmpty()) {
                view.setButton(text)
            } else {
                view.getButton()?.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("itemButtonClickListener")
        fun setItemButtonClickListener(view: MTTextIconItemView, listener: View.OnClickListener?) {
            // A null listener is passed through, which removes any listener set earlier.
            view.getButton()?.setOnClickListener(listener)
        }

        @JvmStatic
        @BindingAdapter("itemDividerEnabled")
        fun setItemDividerEnable(view: MTTextIconItemView, enable: Boolean?)
        {
            // No-op: the divider keeps the state set during initialization
        }

        // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    }
}
