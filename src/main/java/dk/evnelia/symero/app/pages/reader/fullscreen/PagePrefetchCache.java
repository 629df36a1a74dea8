/*
 * Prefetches page images for a window of cache slots around the current page. For each Page in the
 * window it queues a Prefetcher and starts the downloads nearest-first. Cache indices sit one slot
 * past a settable offset into the page list, so slots at or before the offset produce nothing.
 * Each prefetcher builds a fixed-width image URL from the preferred width and hands it to the
 * image loader. The progressive-loading feature flag decides the URL variant and the prefetch
 * mode.
 */
package dk.evnelia.symero.app.pages.reader.fullscreen;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.app.pages.reader.CircularCache;
import dk.evnelia.symero.commons.models.Page;
import dk.evnelia.symero.commons.models.PageModel;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.util.FrescoImageLoaderHelper;
import dk.evnelia.symero.util.ImageScaleUrlBuilder;

import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class PagePrefetchCache extends CircularCache<PagePrefetchCache.Prefetcher> {

    public final static int CACHE_SIZE = 10;

    private final PriorityQueue<Prefetcher> mPriorityQueue;
    private final DistanceToCenterComparator mDistanceToCenterComparator;
    private final List<PageModel> mPages;

    private int mOffset = 0;

    /**
     * This stays 0 until setPreferredWidth is called. Prefetchers copy it when they are created,
     * so set it before moving the center.
     */
    private int mPreferredWidth;

    /**
     * The service is resolved once, when the class is loaded, from the application instance, so
     * that instance must exist before this class is first used.
     */
    private static final FeatureFlagService featureFlagService = FKApplication.Companion.getInstance().getFeatureFlagService();

    public PagePrefetchCache(List<PageModel> pPages, int cacheSize) {
        super(Prefetcher.class, cacheSize, pPages.size());
        mPages = pPages;
        mDistanceToCenterComparator = new DistanceToCenterComparator();
        mDistanceToCenterComparator.setCenter(0);
        mPriorityQueue = new PriorityQueue<>(cacheSize, mDistanceToCenterComparator);
    }

    @Override
    public void setCenter(int center) {
        // The comparator is updated before the superclass call, so prefetchers queued from here on
        // are ordered against the new center.
        mDistanceToCenterComparator.setCenter(center);
        super.setCenter(center);

        // Prefetch all the pages within the cache, according to the distance to the current page
        while (mPriorityQueue.size() != 0) {
            // Draining empties the queue on every call, so each queued prefetcher is loaded once.
            mPriorityQueue.remove().load();
        }
    }

    @Override
    public Prefetcher load(int index) {
        int offsetIndex = index - (mOffset + 1); // cache indices are shifted by the offset plus one
        // For example, with offset 2, index 5 maps to page 2. Index 3 maps to -1 and yields null
        // without reading the list.
        if (offsetIndex < 0) {
            return null;
        }
        PageModel pageModel = mPages.get(offsetIndex);
        Prefetcher prefetcher = null;
        // Entries that are not Page instances, such as other PageModel kinds or nulls, get no
        // prefetcher and are not queued.
        if (pageModel != null && pageModel instanceof Page) {
            Page page = (Page) pageModel;
            prefetcher = new Prefetcher(page, mPreferredWidth);
            mPriorityQueue.add(prefetcher);
        }

        return prefetcher;
    }

    public void setOffset(int pOffset) {
        this.mOffset = pOffset;
    }

    public void setPreferredWidth(int pPreferredWidth) {
        this.mPreferredWidth = pPreferredWidth;
    }

    public static class Prefetcher {

        private final Page mPage;
        private final int mPreferredWidth;

        public Prefetcher(Page page, int preferredWidth) {
            mPage = page;
            mPreferredWidth = preferredWidth;
        }

        private void load() {
            boolean progressiveImageLoadingEnabled = featureFlagService.isFeatureFlagEnabled(
                    FeatureFlagService.FeatureFlag.FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED,
                    false);

            // The URL is scaled to the width captured at construction, not to the cache's current
            // width.
            String pageUrl = ImageScaleUrlBuilder.getFixedSizeUrl(mPage.getImageUrl(), mPreferredWidth, progressiveImageLoadingEnabled);

            FrescoImageLoaderHelper.prefetchImage(
                    FKApplication.Companion.getInstance(),
                    pageUrl,
                    featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED, false),
                    false
            );
        }
    }

    /**
     * Orders prefetchers by their page's distance to the center.
     */
    public class DistanceToCenterComparator implements Comparator<Prefetcher> {
        private int mCenter = 0;

        public void setCenter(int pCenter) {
            this.mCenter = pCenter;
        }

        @Override
        public int compare(Prefetcher lhs, Prefetcher rhs) {
            // Pages after the center keep their plain distance. For example, with center 5, page 6
            // scores 1 while page 4 scores 0.5 + 1 = 1.5, so page 6 comes out of the queue first.
            float lhsDist = lhs.mPage.getPageNumber() - mCenter;
            if (lhsDist < 0) {
                // Bias pages before the center, so pages after it at equal distance come first.
                lhsDist = 0.5f - lhsDist;
            }
            float rhsDist = rhs.mPage.getPageNumber() - mCenter;
            if (rhsDist < 0) {
                rhsDist = 0.5f - rhsDist;
            }

            // Lower scores sort first. Two prefetchers for the same page number compare as equal.
            if (lhsDist < rhsDist) {
                return -1;
            } else if (lhsDist > rhsDist) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
