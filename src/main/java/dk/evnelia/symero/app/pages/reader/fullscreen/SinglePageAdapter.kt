/*
 * Shows a catalog one entry per ViewPager position, and the adapter always reports portrait.
 * setPagesWithAdverts appends a LastPage with no leading placeholder, so getCount is the number of
 * catalog pages plus one. instantiateItem fills each item with a tagged PageView, the last-page
 * layout or an empty placeholder. destroyItem detaches the zoom listener and releases that
 * PageView. Share URLs and the page indicator index the same list.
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
import dk.evnelia.symero.commons.models.Page
import dk.evnelia.symero.commons.models.PageModel
import dk.evnelia.symero.data.api.models.LastPage

class SinglePageAdapter(
    val context: Context,
    private val lastPageViewModel: LastPageViewModel,
    private val newHeroBannerCarouselViewModel: NewHeroBannerCarouselViewModel,
    private val advertCatalog: AdvertCatalog,
    private val customer: Customer
) : PageAdapter(context, advertCatalog, customer) {
    override fun isPortrait(): Boolean {
        return true
    }

    companion object {
        private const val PAGE_TAG = "page_tag"
    }

    /**
     * This stays null until setPagesWithAdverts receives a non-empty list, and instantiateItem
     * skips recentring until then.
     */
    private var mCircularCache: PagePrefetchCache? = null

    /**
     * Holds the share URL of the first entry, or an empty string when that entry is not a Page.
     */
    private var mDefaultShareUrl: String? = null
    private var mAspectRatio = 0f

    override fun getCount(): Int {
        return mPagesWithAdverts?.size ?: 0
    }


    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        mCircularCache?.setCenter(position)
        val view = mLayoutInflater.inflate(R.layout.reader_singel_page, parent, false)
        zoomView = view.findViewById(R.id.zoomview)
        zoomView.setZoomListener(this)
        val itemContainer = view.findViewById<ViewGroup>(R.id.page_container)
        // A position past the end of the list leaves the page container empty.
        if (position < mPagesWithAdverts.size) {
            val pageModel = mPagesWithAdverts[position]
            if (pageModel is LastPage) {
                val lastPageLayout = LastPageLayout(parent.context)
                lastPageLayout.initialise(
                    lastPageViewModel,
                    newHeroBannerCarouselViewModel,
                    advertCatalog,
                    customer,
                    lastPageViewModel.shouldShowHeroBanner
                )
                itemContainer.addView(lastPageLayout)
            } else if (pageModel is Page) {
                val page = pageModel
                val itemView = createPageView(parent, page)
                // One fixed tag is enough, because each item holds at most one PageView.
                itemView.tag = PAGE_TAG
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
        parent.addView(view)
        return view
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The shared zoomView field is pointed at the ZoomView being destroyed and its listener is
        // cleared, so the removed view stops calling this adapter.
        zoomView = (`object` as View).findViewById(R.id.zoomview)
        zoomView.setZoomListener(null)
        // The PageView is looked up in the item being destroyed; a last-page item has none.
        ((`object` as View).findViewWithTag<View>(PAGE_TAG) as? PageView)?.let { removeActiveView(it) }
        container.removeView(`object`)
    }

    override fun setPagesWithAdverts(pages: List<PageModel>) {
        // An empty list returns early and leaves the earlier pages, cache and share URL in place.
        if (pages.isEmpty()) return
        (pages[0] as? Page)?.let { page ->
            mDefaultShareUrl = page.shareUrl
        } ?: run {
            mDefaultShareUrl = ""
        }
        mAspectRatio = mAdvertCatalog.aspectRatio

        val pagesWithEmptyPage = mutableListOf<PageModel>()
        pagesWithEmptyPage.addAll(pages)
        pagesWithEmptyPage.add(LastPage())

        // The cache covers the same list that is passed to super, so its indices match the pager
        // positions.
        mCircularCache = PagePrefetchCache(pagesWithEmptyPage, 10).apply {
            setPreferredWidth(prefferedWidth)
            setCenter(0)
            setOffset(1)
        }
        super.setPagesWithAdverts(pagesWithEmptyPage)
    }

    override fun getShareUrl(position: Int): String {
        // The position is clamped into the list, and the trailing LastPage or any other non-Page
        // entry falls back to mDefaultShareUrl. Example: with 10 catalog pages, position 10 is the
        // LastPage and returns the default.
        val index = position.coerceAtLeast(0).coerceAtMost(mPagesWithAdverts.size - 1)
        return (mPagesWithAdverts[index] as? Page)?.shareUrl ?: mDefaultShareUrl!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity holds because instantiateItem returns the item root that it added to the
        // parent.
        return view === `object`
    }

    override fun getPageString(position: Int): String {
        mPagesWithAdverts?.let {
            val count = count
            // Positions past the end are capped at count - 1. Example: 10 catalog pages give a count
            // of 11, and position 3 formats as "4" with a total of "11".
            val pos = if (position >= count) {
                count - 1
            } else {
                position
            }
            val pageStr =
                FKApplication.instance.getString(R.string.pages_advert_catalog_page_indeicator)
            return String.format(pageStr, "${pos + 1}", "$count")
        }
        return ""
    }
}
