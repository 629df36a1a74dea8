/*
 * Shows a catalog two entries per ViewPager position. setPagesWithAdverts pads the list with an
 * EmptyPage in front and a LastPage at the end, so position n pairs entries 2n and 2n+1, and
 * spread 0 puts the empty slot beside catalog page 1. instantiateItem turns each entry into a
 * tagged PageView, the last-page layout or an empty placeholder. Share URLs and the page indicator
 * are derived from the same padded list.
 */
package dk.evnelia.symero.app.pages.reader.fullscreen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.reader.last_page.LastPageLayout
import dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.Customer
import dk.evnelia.symero.commons.models.EmptyPage
import dk.evnelia.symero.commons.models.Page
import dk.evnelia.symero.commons.models.PageModel
import dk.evnelia.symero.data.api.models.LastPage
import kotlin.math.max
import kotlin.math.min

class DoublePageAdapter(
    context: Context?,
    advertCatalog: AdvertCatalog?,
    customer: Customer?,
    private val lastPageViewModel: LastPageViewModel,
    private val newHeroBannerCarouselViewModel: NewHeroBannerCarouselViewModel
) : PageAdapter(context, advertCatalog, customer) {
    private var aspectRatio = 0f
    private var circularCache: PagePrefetchCache? = null
    /**
     * getShareUrl falls back to this when the entry it reads is not a Page.
     */
    private var defaultShareUrl: String? = null

    override fun getCount(): Int {
        // Rounded up, so with an odd number of entries the last spread (the last page) is kept.
        return if (mPagesWithAdverts != null) (mPagesWithAdverts.size + 1) / 2 else 0
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        // Recentres the prefetch cache on this spread. The cache stays null until
        // setPagesWithAdverts has run.
        circularCache?.setCenter(position)
        val view =
            mLayoutInflater.inflate(R.layout.reader_double_page, parent, false)
        parent.addView(view)
        // zoomView is shared with PageAdapter and overwritten on every call, so it holds the
        // ZoomView of the spread instantiated most recently.
        zoomView = view.findViewById(R.id.zoomview)
        zoomView.setZoomListener(this)
        val itemContainer = view.findViewById<ViewGroup>(R.id.page_container)
        for (i in 0..1) {
            // The right slot of the last spread is empty when the number of entries is odd.
            val pageModel = mPagesWithAdverts.getOrNull(position * 2 + i)
            if (pageModel is LastPage) {
                val lastPageLayout = LastPageLayout(parent.context)
                lastPageLayout.initialise(
                    lastPageViewModel,
                    newHeroBannerCarouselViewModel,
                    mAdvertCatalog,
                    mCustomer,
                    lastPageViewModel.shouldShowHeroBanner
                )
                itemContainer.addView(lastPageLayout)
            } else if (pageModel is Page) {
                val page = pageModel
                val itemView = createPageView(parent, page)
                // The tags read page_tag_0 or page_tag_1, so destroyItem can find the PageView in
                // each slot.
                itemView.tag = PAGE_TAG + "_" + i
                itemContainer.addView(itemView)
            } else {
                // Placeholders take the catalog aspect ratio when findFirstNotNullPage finds a
                // page, and a 1:1 ratio otherwise.
                val referenceRatio = if (findFirstNotNullPage() != null) {
                    mAdvertCatalog.aspectRatio
                } else {
                    1F
                }
                itemContainer.addView(createEmptyPageView(parent, referenceRatio))
            }
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The PageViews are looked up in the spread being destroyed; a last-page or empty slot has none.
        ((obj as View).findViewWithTag<View>(PAGE_TAG + "_0") as? PageView)?.let { removeActiveView(it) }
        (obj.findViewWithTag<View>(PAGE_TAG + "_1") as? PageView)?.let { removeActiveView(it) }
        container.removeView(obj)
    }

    /**
     * Index 0 is read directly, so an empty list throws. Example: 10 catalog pages become 12
     * entries, giving 6 spreads, and spread 5 holds page 10 with the LastPage.
     */
    override fun setPagesWithAdverts(pagesWithAdverts: List<PageModel>) {
        (pagesWithAdverts[0] as? Page)?.let { page ->
            defaultShareUrl = page.shareUrl
            aspectRatio = mAdvertCatalog.aspectRatio
        }

        val pages = mutableListOf<PageModel>()
        pages.add(EmptyPage())
        pages.addAll(pagesWithAdverts)
        pages.add(LastPage())

        circularCache = PagePrefetchCache(pages, 10)
        circularCache!!.setPreferredWidth(prefferedWidth)
        circularCache!!.setCenter(0)
        circularCache!!.setOffset(1)
        super.setPagesWithAdverts(pages)
    }

    override fun getShareUrl(position: Int): String {
        // Reads the left entry of the spread, clamped into the list. Spread 0 holds the EmptyPage,
        // so it returns defaultShareUrl. Example: with 12 entries, position 5 reads entry 10.
        val index = min(max(position * 2, 0), mPagesWithAdverts.size - 1)
        return (mPagesWithAdverts[index] as? Page)?.shareUrl ?: defaultShareUrl!!
    }

    override fun getPageString(position: Int): String {
        if (mPagesWithAdverts == null) return ""
        val last = mPagesWithAdverts.size - 1
        val page = position * 2

        // The leading EmptyPage puts catalog page k at index k, so indices serve as page numbers.
        // Example: 9 catalog pages give 11 entries with last = 10, and positions 0, 2 and 5 show
        // 1, 4/5 and 10, each out of 10.
        val pageStr = FKApplication.instance.getString(R.string.pages_advert_catalog_page_indeicator)
        val indicator = when {
            page == 0 -> "1"
            page >= last -> "$last"
            else -> "$page/${page + 1}"
        }
        return String.format(pageStr, indicator, "$last")
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity holds because instantiateItem returns the spread root that it added to the
        // parent.
        return view === obj
    }

    companion object {
        private const val PAGE_TAG = "page_tag"
    }

}
