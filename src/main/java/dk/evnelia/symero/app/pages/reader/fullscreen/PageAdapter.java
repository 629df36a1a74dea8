/*
 * Adapts a list of page models to a ViewPager by inflating one PageView per page and leaving
 * subclasses to supply the page labels and share URLs. Every view built through createPageView is
 * kept in an active-view list so that zoom callbacks can reach all of them. Zoom start and end
 * turn paging off and back on in the attached CustomViewPager. The page list stays null until
 * setPagesWithAdverts is called, and that call also makes the pager re-read its contents.
 */
package dk.evnelia.symero.app.pages.reader.fullscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import dk.evnelia.symero.R;
import dk.evnelia.symero.commons.ScreenUtil;
import dk.evnelia.symero.commons.models.Advert;
import dk.evnelia.symero.commons.models.AdvertCatalog;
import dk.evnelia.symero.commons.models.Customer;
import dk.evnelia.symero.commons.models.Page;
import dk.evnelia.symero.commons.models.PageModel;

import java.util.ArrayList;
import java.util.List;

public abstract class PageAdapter extends PagerAdapter implements ZoomView.ZoomListener {

    protected final Context mContext;
    protected AdvertCatalog mAdvertCatalog;
    /**
     * This list is null until setPagesWithAdverts runs. hasPages checks for that, but
     * findFirstNotNullPage and getPage do not, so call them only after a list has been set.
     */
    protected List<PageModel> mPagesWithAdverts;
    protected final LayoutInflater mLayoutInflater;
    protected PageView.OnOfferClickedListener mOnOfferClickedListener;
    protected Customer mCustomer;
    /**
     * createPageView adds every view it inflates here, and views leave only through
     * removeActiveView. A subclass that destroys a page without calling it leaves that view
     * receiving scale updates.
     */
    private final List<PageView> mActiveViews = new ArrayList<>();

    public boolean firstTimeLoadingPages = false;

    public PageAdapter(Context context, AdvertCatalog pAdvertCatalog, Customer customer) {
        mContext = context;
        mAdvertCatalog = pAdvertCatalog;
        mLayoutInflater = LayoutInflater.from(context);
        mCustomer = customer;

    }

    /**
     * Takes the x component of the reader's preferred page size for the catalog's aspect ratio, so
     * a catalog must be set first.
     */
    protected int getPrefferedWidth() {
        float aspectRatio = mAdvertCatalog.getAspectRatio();
        return ScreenUtil.getPreferredPageSizeForReader(mContext, aspectRatio).x;
    }

    public boolean hasPages() {
        return mPagesWithAdverts != null && mPagesWithAdverts.size() > 0;
    }

    /**
     * The view has no page, so createPageView attaches no adverts and no click listener. Only the
     * aspect ratio is set on it.
     */
    protected PageView createEmptyPageView(ViewGroup container, float aspectRatio) {
        PageView pageView = createPageView(container, null);
        pageView.setAspectRatio(aspectRatio);
        return pageView;
    }

    /**
     * Returns the first non-null page model, or null if there is none.
     *
     * @return the first non-null PageModel
     */
    protected PageModel findFirstNotNullPage() {
        // An empty list, or one holding only nulls, returns null. A null list throws when the loop
        // starts.
        for (PageModel pageModel : mPagesWithAdverts) {
            if (pageModel != null) {
                return pageModel;
            }
        }
        return null;
    }

    protected PageView createPageView(ViewGroup container, Page page) {
        // The view is inflated with attachToRoot false, so the caller adds it to the container. It
        // is registered as active before any content is set.
        PageView pageView = (PageView) mLayoutInflater.inflate(R.layout.reader_page_view, container, false);
        addActiveView(pageView);
        if (page != null) {
            pageView.setPage(page, mAdvertCatalog);
            List<Advert> pageAdverts = page.getAdverts();
            Advert selectedOffer = getSelectedOffer(pageAdverts);

            pageView.setAdverts(pageAdverts, selectedOffer);
            // The listener is read when the view is created, so a later setOnOfferClickedListener
            // call does not reach views that already exist.
            pageView.setOnAdvertClickedListener(mOnOfferClickedListener);
        }

        return pageView;
    }

    @SuppressWarnings("ConstantConditions")
    private Advert getSelectedOffer(List<Advert> pageAdverts) {
        Advert selectedOffer = null;

        System.out.println("NOT_IMPLEMENTED: PageAdapter() getSelectedOffer()");

        return selectedOffer;
    }

    public abstract String getPageString(int position);

    public abstract String getShareUrl(int position);

    @SuppressWarnings("SameReturnValue")
    public boolean isPortrait() {
        return false;
    }

    public void setAdvertCatalog(AdvertCatalog pAdvertCatalog) {
        mAdvertCatalog = pAdvertCatalog;
    }

    public void setPagesWithAdverts(List<PageModel> pPagesWithAdverts) {
        mPagesWithAdverts = pPagesWithAdverts;
        notifyDataSetChanged();
    }

    protected void addActiveView(PageView view) {
        mActiveViews.add(view);
    }

    protected void removeActiveView(PageView view) {
        mActiveViews.remove(view);
    }

    public void setOnOfferClickedListener(PageView.OnOfferClickedListener onOfferClickedListener) {
        mOnOfferClickedListener = onOfferClickedListener;
    }

    public PageModel getPage(int currentPosition) {
        // Positions past the end give null, for example size 3 and position 3. A negative position
        // still reaches List.get and throws.
        if (mPagesWithAdverts.size() > currentPosition) {
            return mPagesWithAdverts.get(currentPosition);
        } else {
            return null;
        }
    }

    protected ZoomView zoomView;

    public void setCustomViewPager(CustomViewPager customViewPager) {
        this.mCustomViewPager = customViewPager;
    }

    private CustomViewPager mCustomViewPager;

    @Override
    public void onZoomStarted() {
        if (mCustomViewPager != null) {
            // Paging stays off from onZoomStarted until onZoomEnded. If no pager has been set,
            // both calls do nothing.
            mCustomViewPager.setPagingEnabled(false);
        }
    }

    @Override
    public void onZoomEnded() {
        if (mCustomViewPager != null) {
            mCustomViewPager.setPagingEnabled(true);
        }
    }

    @Override
    public void onTouchRelease(float zoomScaleFactor) {
        // The released scale goes to every tracked view, not only the visible one, and null
        // entries are skipped.
        for (PageView mActiveView : mActiveViews) {
            if (mActiveView != null) {
                mActiveView.setZoomScaleFactor(zoomScaleFactor);
            }
        }
    }
}
