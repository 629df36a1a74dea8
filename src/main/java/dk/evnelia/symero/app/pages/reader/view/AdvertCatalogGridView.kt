/*
 * Sets up a RecyclerView as a grid of catalogue pages and lets data binding scroll it to a page.
 * Each setData call builds a new layout manager and adapter, so calling it again discards the
 * previous ones. The adapter's page selection is forwarded to the given callback, with this view
 * as its first argument, and the grid then scrolls to startIndex.
 */
package dk.evnelia.symero.app.pages.reader.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.reader.adapter.AdvertCatalogGridPageAdapter
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.PageModel

/**
 * The reader's grid overview: every page of the catalogue as a thumbnail, after one leading empty
 * cell. Tapping a page reports its grid position (page index + 1).
 */
class AdvertCatalogGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    fun setData(
        advertCatalog: AdvertCatalog,
        pages: List<PageModel>,
        startIndex: Int,
        onPageSelected: (gridView: AdvertCatalogGridView, position: Int) -> Unit
    ) {
        // The column count is read from resources, so it can differ between configurations, and
        // the same value is given to the adapter.
        val columns = resources.getInteger(R.integer.grid_view_num_of_cols)
        layoutManager = GridLayoutManager(context, columns)
        adapter = AdvertCatalogGridPageAdapter(advertCatalog, columns).apply {
            setData(pages)
            setOnPageSelectedListener { _, position -> onPageSelected(this@AdvertCatalogGridView, position) }
        }
        // Runs after the new adapter is attached, so the position refers to the new data.
        scrollToPosition(startIndex)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("goToGridViewPage")
        fun goToGridViewPage(view: AdvertCatalogGridView, page: Int) {
            // The page value is passed on unchanged as an adapter position.
            view.scrollToPosition(page)
        }
    }
}
