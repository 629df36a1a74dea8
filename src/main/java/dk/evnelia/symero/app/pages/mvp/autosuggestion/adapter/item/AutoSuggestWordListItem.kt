/*
 * Wraps a plain text suggestion as a row reporting AUTOSUGGEST_WORD, which the adapter binds with
 * AutoSuggestWordViewHolder.
 */
package dk.evnelia.symero.app.pages.mvp.autosuggestion.adapter.item

class AutoSuggestWordListItem(var textSuggestion: String) : AutoSuggestListItem() {

    override fun getItemType(): AutoSuggestListItem.Companion.ItemType {
        return AutoSuggestListItem.Companion.ItemType.AUTOSUGGEST_WORD
    }
}
