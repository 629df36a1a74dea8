/*
 * Binds one plain text suggestion row. It shows the word, passes a touch release on its text
 * container to the item's listener along with that word, and shows or hides the separator under
 * it.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item.AutoSuggestWordListItem
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService

class AutoSuggestWordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var mAutosuggestTextContainer: LinearLayout?
    private var mAutosuggestWord: MTTextView?
    private var mSeparator: View?

    init {
        mAutosuggestTextContainer = view.findViewById(R.id.autosuggestWordTextContainer)
        mAutosuggestWord = view.findViewById(R.id.autosuggestWordTitle)
        mSeparator = view.findViewById(R.id.wordItemSeperator)
    }

    fun bind(autoSuggestWordListItem: AutoSuggestWordListItem, separatorVisible: Boolean) {
        val textSuggestion = autoSuggestWordListItem.textSuggestion

        mAutosuggestWord?.text = textSuggestion

        // Registered again on each bind, capturing the word this bind shows.
        ViewService.getInstance().setOnTouchListener(mAutosuggestTextContainer, object : ViewService.CustomOnTouchListener {
            override fun onTouchRelease(view: View) {
                autoSuggestWordListItem.autoSuggestItemListener?.onTextSuggestionClicked(textSuggestion)
            }
        })

        // INVISIBLE rather than GONE keeps the separator's space in the layout when it is hidden.
        mSeparator?.visibility = if (separatorVisible) View.VISIBLE else View.INVISIBLE
    }
}
