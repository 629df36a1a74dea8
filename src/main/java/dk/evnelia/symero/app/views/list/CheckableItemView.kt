/*
 * A list row built from list_item_checkable. Init inflates the layout into this LinearLayout and
 * caches the label, the check mark and the optional value view, and the public setters then update
 * those views. Every setter uses safe calls, so an id missing from the layout turns the call into
 * a silent no-op instead of a crash. Touches are taken on the inner container and reported to the
 * caller with the row's root view.
 */
package dk.evnelia.symero.app.views.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService

open class CheckableItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle)
{
    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Members

    private var mLayoutView: View? = null
    private var mlistItemCheckableContainer: View? = null
    private var mItemText: MTTextView? = null
    private var mCheckMarkView: CheckMarkView? = null
    private var mOptionalValue: MTTextView? = null

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Initializer block

    init
    {
        // Passing this as the parent attaches the layout and returns this view itself, so
        // mLayoutView is the row and the lookups below search its inflated children.
        mLayoutView = LinearLayout.inflate(context, R.layout.list_item_checkable, this)
        mlistItemCheckableContainer = mLayoutView?.findViewById(R.id.listItemCheckableContainer)
        mItemText = mLayoutView?.findViewById(R.id.listItemCheckableText)
        mCheckMarkView = mLayoutView?.findViewById(R.id.listItemCheckableCheckMark)
        mOptionalValue = mLayoutView?.findViewById(R.id.listItemOprionalValueText)
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Public methods

    fun setItemText(text: String? = "")
    {
        mItemText?.setText(text)
    }

    fun toggleOptionalText(enable: Boolean)
    {
        // GONE removes the value from layout, so the remaining views take its space.
        mOptionalValue?.visibility = if (enable) android.view.View.VISIBLE else  android.view.View.GONE
    }

    fun setOptionalText(text: String? = "")
    {
        // Setting a value also makes it visible, overriding an earlier toggleOptionalText(false).
        mOptionalValue?.visibility = android.view.View.VISIBLE
        mOptionalValue?.setText(text)
    }

    fun setChecked(checked: Boolean)
    {
        mCheckMarkView?.setChecked(checked)
    }

    fun setCustomTouchListener(listener: ViewService.CustomOnTouchListener)
    {
        // The wrapper ignores the view ViewService reports and hands the listener mLayoutView, so
        // callers receive the row; if mLayoutView were null, the release is dropped. Touch
        // feedback is turned off for this row.
        ViewService.getInstance().setOnTouchListener(mlistItemCheckableContainer, object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                mLayoutView?.let { listener.onTouchRelease(it) }
            }
        }, enableTouchEffect = false)
    }

    // ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
}
