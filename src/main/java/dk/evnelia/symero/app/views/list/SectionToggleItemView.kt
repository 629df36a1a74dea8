/*
 * A collapsible section header row from list_item_section_toggle, with primary and secondary text
 * and a toggle arrow. Init caches the child views. The caller sets the texts, drives the arrow
 * through toggle, and registers one touch listener that reports releases with the row's root view.
 * The row keeps no open state of its own, so the caller must pass the new state to toggle after
 * each release.
 */
package dk.evnelia.symero.app.views.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService

open class SectionToggleItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle)
{
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Members

    private var mLayoutView: View? = null
    private var mlistItemCheckableContainer: View? = null
    private var mItemPrimaryText: MTTextView? = null
    private var mItemSecondaryText: MTTextView? = null
    private var mToggleArrowView: ToggleArrowView? = null
    private var mIcon: MTTextView? = null

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Initializer block

    init
    {
        // With this as the parent, inflate attaches the layout and returns this row, so the
        // lookups below search its children.
        mLayoutView = LinearLayout.inflate(context, R.layout.list_item_section_toggle, this)
        mlistItemCheckableContainer = mLayoutView?.findViewById(R.id.listItemSectionContainer)
        mItemPrimaryText = mLayoutView?.findViewById(R.id.listItemSectionPrimaryText)
        mItemSecondaryText = mLayoutView?.findViewById(R.id.listItemSectionSecondaryText)
        mToggleArrowView = mLayoutView?.findViewById(R.id.listItemSectionToggleArrow)
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Public methods

    fun setPrimaryItemText(text: String? = "")
    {
        mItemPrimaryText?.setText(text)
    }

    fun setSecondaryItemText(text: String? = "")
    {
        mItemSecondaryText?.setText(text)
    }

    fun toggle(open: Boolean) {
        // The arrow is the only part of the row that reflects the open state; the texts stay as
        // set.
        mToggleArrowView?.toggle(open)
    }

    fun setCustomTouchListener(listener: ViewService.CustomOnTouchListener)
    {
        // Touches are bound on the arrow, and the arrow, root and container are all given to
        // ViewService as a list. Whichever view is reported, the listener receives mLayoutView,
        // and touch effect is off.
        ViewService.getInstance().setOnTouchListener(mToggleArrowView, listOf(mToggleArrowView, mLayoutView, mlistItemCheckableContainer), object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                mLayoutView?.let { listener.onTouchRelease(it) }
            }
        }, enableTouchEffect = false)
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
}
