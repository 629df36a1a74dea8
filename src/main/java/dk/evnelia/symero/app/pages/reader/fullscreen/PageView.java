/*
 * Displays one catalog page as a custom ViewGroup made of a base image, a larger image fetched on
 * zoom, and tappable offer regions drawn over them. setPage supplies the page and aspect ratio,
 * onMeasure fits the view to that ratio, and loadImage and downloadImage request an image URL
 * sized for the current zoom, never narrower than an earlier request. setAdverts groups offers by
 * their fractional bounds in mOfferBounds, which drawOffers reads to paint the highlight and shop
 * icons and getOffers reads for touch hit-testing. Touches go through onTouchEvent, which tracks
 * whether the finger moved, and then into a gesture detector that reports taps and long presses on
 * offers to an OnOfferClickedListener. The selected offer's highlight fades in and out through
 * UIUpdater, a Runnable that drawOffers reposts until its counter ends.
 */
package dk.evnelia.symero.app.pages.reader.fullscreen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.commons.MathUtil;
import dk.evnelia.symero.commons.ScreenUtil;
import dk.evnelia.symero.commons.models.Advert;
import dk.evnelia.symero.commons.models.AdvertCatalog;
import dk.evnelia.symero.commons.models.Page;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.util.FrescoImageLoaderHelper;
import dk.evnelia.symero.util.ImageScaleUrlBuilder;
import dk.evnelia.symero.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageView extends ViewGroup {

    /**
     * Read once when the view is built; both download paths ask it whether progressive loading is
     * on, defaulting to false.
     */
    private FeatureFlagService featureFlagService = FKApplication.Companion.getInstance().getFeatureFlagService();

    private FrameLayout pageOverlay;
    private SimpleDraweeView mPageImage;
    private SimpleDraweeView mPageImageLarge;

    private Page mPage;
    private AdvertCatalog mAdvertCatalog;
    private List<Advert> mAdverts = new ArrayList<>();
    private Advert mSelectedAdvert;
    /**
     * Offer bounds as fractions of the page (0 to 1), each mapped to every offer with exactly
     * those bounds; RectF equality on coordinates is what groups them. Rebuilt by updateOffers,
     * read by drawing and hit-testing.
     */
    private final Map<RectF, List<Advert>> mOfferBounds = new HashMap<>();
    private final UIUpdater mUIUpdater = new UIUpdater();
    private final Paint mPaint = new Paint();

    /**
     * Chosen in onMeasure and stays 0 until a measure pass with AT_MOST width and height;
     * onLayout, hit-testing and icon placement all depend on it.
     */
    private int mUsedHeight;
    private int mUsedWidth;
    private int mPreferedWidth;
    private float mAspectRatio = 1.0f;

    private GestureDetectorCompat mGestureDetector;

    protected View mLoadingView;

    private boolean mShowImage;
    private OnOfferClickedListener mOnOfferClickedListener;

    /**
     * Current zoom; it scales both the swipe threshold and the size of requested images.
     */
    private float scaleFactor = 1f;
    /**
     * Largest zoom for which a large image has been requested; it starts at 1, so zooms at or
     * below 1 never trigger one.
     */
    private float highestZoomFactor = 1f;

    /**
     * Widest image requested so far; it only grows, so zooming out or resizing never asks for a
     * narrower image than one already fetched.
     */
    private int widestImageLoaded = 0;
    private int height;
    private int width;
    private float mDownX;
    private float mDownY;
    /**
     * Set once the finger drifts past the threshold after ACTION_DOWN, and stays set until the
     * next ACTION_DOWN; taps and long presses are ignored while it is set.
     */
    private boolean moved;

    private final float SWIPE_THRESHOLD = 10;
    private String lastZoomedpageUrl;

    public PageView(Context context) {
        super(context);
        init();
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init() {
        // A ViewGroup skips drawing by default; clearing this flag lets the offer overlay drawn in
        // dispatchDraw appear.
        setWillNotDraw(false);
        scaleFactor = 1f;
        mGestureDetector = new GestureDetectorCompat(getContext(), new Detector());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These ids must exist among the inflated children; mLoadingView in particular is used
        // without a null check by setPage and loadImage.
        mPageImage = (SimpleDraweeView) findViewById(R.id.background);
        mPageImageLarge = (SimpleDraweeView) findViewById(R.id.background_large);
        pageOverlay = (FrameLayout) findViewById(R.id.page_overlay);
        
        mLoadingView = findViewById(R.id.loading_text);
        if (mPage == null) {
            mLoadingView.setVisibility(View.GONE);
        }

        loadImage();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthLimit = MeasureSpec.getSize(widthMeasureSpec);
        final int heightLimit = MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only when both dimensions are AT_MOST is a size chosen and are children measured; other
        // modes keep the size from super.onMeasure and leave mUsedWidth and mUsedHeight as they
        // were.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {

            final int DEFAULT_WIDTH = heightLimit;
            
            // The candidate is heightLimit divided by the aspect ratio wide and heightLimit high;
            // e.g. heightLimit 1000 and mAspectRatio 0.5 give 2000 by 1000, which
            // MathUtil.scaleToFit fits within the limits to give the used size.
            Point aspectRatio = MathUtil.scaleToFit(new Point((int)(DEFAULT_WIDTH / mAspectRatio), DEFAULT_WIDTH),
                                                     new Point(widthLimit, heightLimit));
            mUsedWidth = aspectRatio.x;
            mUsedHeight = aspectRatio.y;

            // Make this View the designated width and height
            setMeasuredDimension(mUsedWidth, mUsedHeight);

            // Define the measurements of the children. Needed to properly display
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);

                if (child.getVisibility() != GONE) {
                    child.measure(
                            MeasureSpec.makeMeasureSpec(mUsedWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(mUsedHeight, MeasureSpec.EXACTLY));
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Every visible child fills the same rectangle from the top-left corner, so the
                // images and overlay stack exactly over the page area.
                child.layout(0, 0, mUsedWidth, mUsedHeight);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only a width change reloads; a change in height alone keeps the current image.
        if (w != oldw) {
            width = w;
            height = h;
            loadImage();
        }

    }

    private void loadImage() {
        if (mPage != null) {
            downloadImage();
        } else {
            mLoadingView.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the page image sized with respect to the current zoom factor.
     */
    private void downloadImage() {
        if (mPage != null) {
            boolean isProgressiveFeatureEnabled = featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED, false);
            
            Point size = ScreenUtil.getPreferredPageSizeForReader(getContext(), scaleFactor, mAspectRatio);

            int width = size.x;
            int height = size.y;
            // Example: a first request 1080 wide sets widestImageLoaded to 1080; a later 720-wide
            // request is raised to 1080 while its height stays as computed for 720.
            if (width >= widestImageLoaded) {
                widestImageLoaded = width;
            } else {
                width = widestImageLoaded;
            }

            // Only the width goes into the URL; the height is passed only to the image loader.
            String url = ImageScaleUrlBuilder.getFixedSizeUrl(mPage.getImageUrl(), width, isProgressiveFeatureEnabled);
            mLoadingView.setVisibility(View.GONE);
            FrescoImageLoaderHelper.loadImageIntoDraweeView(url, mPageImage, width, height, isProgressiveFeatureEnabled, null);

        }

        // Runs even without a page, so offer bounds are rebuilt after every load attempt.
        updateOffers(mAdverts);
    }

    private void downloadImageAfterZoom() {
        if (mPage != null) {
            // Only load a larger image when zoomed further than before
            if (scaleFactor > highestZoomFactor) {
                highestZoomFactor = scaleFactor;

                boolean isProgressiveFeatureEnabled = featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED, false);

                // The base size is taken without zoom and multiplied by scaleFactor below, unlike
                // downloadImage, which hands the zoom to ScreenUtil.
                Point size = ScreenUtil.getPreferredPageSizeForReader(getContext(), mAspectRatio);

                int width = (int) (size.x * scaleFactor);
                int height = (int) (size.y * scaleFactor);
                if (width >= widestImageLoaded) {
                    widestImageLoaded = width;
                } else {
                    width = widestImageLoaded;
                }

                String urlstr = mPage.getImageUrl();
                String url = ImageScaleUrlBuilder.getFixedSizeUrl(urlstr, width, isProgressiveFeatureEnabled);

                // The zoomed image goes into the separate mPageImageLarge view, leaving mPageImage
                // as it was.
                FrescoImageLoaderHelper.loadImageIntoDraweeView(url, mPageImageLarge, width, height, isProgressiveFeatureEnabled, null);
            }

        }

        updateOffers(mAdverts);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the highlight and icons appear on top of the page images.
        super.dispatchDraw(canvas);
        // Then draw the offers
        drawOffers(canvas);
    }

    /**
     * Highlights the selected offer on the page and draws the shopping icons
     * of the offers.
     * 
     * @param c Canvas to draw on
     */
    private void drawOffers(Canvas c) {
        boolean animateSelectedOffer = false;
        mPaint.setColor(Color.YELLOW);
        for (Map.Entry<RectF, List<Advert>> entry : mOfferBounds.entrySet()) {
            
            for (Advert offer : entry.getValue()) {
                
                // mPaint is shared. The highlight alpha is reset after the rectangle so shop icons
                // are drawn opaque.
                final boolean isSelected = offer.equals(mSelectedAdvert);
                if(isSelected) {
                    RectF bounds = entry.getKey();
                    
                    mPaint.setAlpha(mUIUpdater.getAlpha()); 
                    
                    // This needs to be set for the animation to start
                    animateSelectedOffer = true;
                    // Bounds are fractions, so they are scaled by the measured size; e.g. left
                    // 0.25 on an 800-pixel-wide view starts at x 200.
                    c.drawRect(bounds.left * getMeasuredWidth(), bounds.top * getMeasuredHeight(), bounds.right * getMeasuredWidth(), bounds.bottom * getMeasuredHeight(), mPaint);
                    mPaint.setAlpha(255);
                }

                // If the offer has a button in the corner, show it. 
                addShoppingIconToCanvasIfNeeded(c, offer);
            }
        }
        
        // Frames are scheduled only while a selected offer is drawn; the added flag keeps at most
        // one post pending, and run clears it so the next draw can post again.
        if (animateSelectedOffer) {
            // Schedule the next frame of the highlight animation
            if(!mUIUpdater.isDone() && !mUIUpdater.isAdded()) {
                // Uses the first-frame delay on the first call only; later calls give 16 ms,
                // including animations restarted by setAdverts.
                long delay = mUIUpdater.getUpdateFreq();
                postDelayed(mUIUpdater, delay);
                mUIUpdater.setAdded(true);
            }
        }
    }
    
    /** 
     * Draws the shopping bag icon to the canvas, if it has percent values
     * for its top left corner
     * @param c Canvas to draw to
     * @param offer Offer to evaluate
     */
    private void addShoppingIconToCanvasIfNeeded(Canvas c, Advert offer){
        try {
            // Offers with a negative shop-icon coordinate get no icon, only their highlight if
            // selected.
            if(offer.getShopIconPercentTopLeftX() < 0 || offer.getShopIconPercentTopLeftY() < 0) {
                return;
            }
        
            final int BTN_WIDTH = mUsedWidth;
            Bitmap btn = BitmapFactory.decodeResource(getResources(), R.drawable.shop_icon_circle);
            
            final float leftX = BTN_WIDTH * offer.getPercentTopLeftX();
            final float leftY = mUsedHeight * offer.getPercentTopLeftY();
            
            // Shop-icon coordinates are percentages from 0 to 100 within the offer rectangle,
            // unlike the fractional offer bounds; e.g. an offer spanning x 100 to 300 with icon X
            // 50 puts the icon at x 200.
            float px = leftX + ((BTN_WIDTH * offer.getPercentBottomRightX()) - leftX) * (offer.getShopIconPercentTopLeftX() / 100f);
            float py = leftY + ((mUsedHeight * offer.getPercentBottomRightY()) - leftY) * (offer.getShopIconPercentTopLeftY() / 100f);
            
            c.drawBitmap(btn, px, py, mPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs onFinishInflate to have run and a non-null catalog; the catalog's aspect ratio
     * replaces any value from setAspectRatio. No download starts here; loadImage does that from
     * onFinishInflate and on width changes.
     */
    public void setPage(Page page, AdvertCatalog mAdvertCatalog) {
        mPage = page;
        this.mAdvertCatalog = mAdvertCatalog;
        mLoadingView.setVisibility(View.VISIBLE);
        mAspectRatio = mAdvertCatalog.getAspectRatio();
        invalidate();
    }

    public float getAspectRatio () {
        return mAspectRatio;
    }

    /**
     * Takes effect at the next measure or download; no relayout is requested here.
     */
    public void setAspectRatio (float aspect) {
        mAspectRatio = aspect;
    }

    public void setAdverts(List<Advert> adverts, Advert selectedAdvert) {
        // A null list is ignored, keeping the previous offers and selection.
        if (adverts == null) {
            return;
        }
        this.mAdverts = adverts;
        this.mSelectedAdvert = selectedAdvert;
        // Restarting the counter replays the highlight fade for the new selection.
        mUIUpdater.mAlpha = 0;
        mUIUpdater.mCounter = 0;
        
        updateOffers(mAdverts);
    }

    private void updateOffers(List<Advert> adverts) {
        // Rebuilt from scratch each time, so removed offers drop out of drawing and hit-testing.
        mOfferBounds.clear();
        for (Advert offer : adverts) {

            // Add the bounds to the dictionary
            RectF bounds = new RectF(offer.getPercentTopLeftX(),
                                     offer.getPercentTopLeftY(),
                                     offer.getPercentBottomRightX(),
                                     offer.getPercentBottomRightY());

            // Get the list of offers sharing these bounds
            List<Advert> list;
            if (mOfferBounds.containsKey(bounds)) {
                list = mOfferBounds.get(bounds);
            } else {
                list = new ArrayList<>();
                mOfferBounds.put(bounds, list);
            }

            list.add(offer);
        }
        
        // An empty list clears the bounds but requests no redraw here.
        if(adverts.size() > 0) {
            // The bounds have been updated, redraw
            invalidate();
        }
    }

    public Page getPage() {
        return mPage;
    }

    public boolean isShowImage() {
        return mShowImage;
    }

    public void setShowImage(boolean showImage) {
        this.mShowImage = showImage;
    }

    public void setPreferedWidth(int width) {
        mPreferedWidth = width;
    }

    public void setOnAdvertClickedListener(OnOfferClickedListener listener) {
        mOnOfferClickedListener = listener;
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        // The clamp is stored back into scaleFactor and lasts until the next setZoomScaleFactor
        // call.
        if (scaleFactor < 1f) {
            scaleFactor = 1f;
        }

        // The threshold shrinks with zoom; e.g. at scale 2, a move of more than 5 pixels on either
        // axis counts as a swipe.
        float diffThreshold = SWIPE_THRESHOLD / scaleFactor;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            mDownX = event.getX();
            mDownY = event.getY();
            moved = false;
            break;
        case MotionEvent.ACTION_MOVE:
            if (moved) {
                break;
            }
            float diffx = Math.abs(mDownX - event.getX());
            float diffy = Math.abs(mDownY - event.getY());
            if (diffx > diffThreshold || diffy > diffThreshold) {
                moved = true;
            }
            break;
        default:
            break;
        }
        // Every event reaches the detector after moved is updated, and returning true keeps the
        // rest of the gesture coming to this view.
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Forward touch event to listener, i.e. activity
     * 
     * @param e
     *            The touch event
     * @return true if no offer was hit, false otherwise
     */
    private boolean handleClickOffer(MotionEvent e, OnOfferClickedListener listener, boolean longPress) {
        // Hit offers are reported only through a non-null listener; with a null listener nothing
        // plays or fires, yet false is still returned.
        List<Advert> adverts = getOffers((int) e.getX(), (int) e.getY());

        if (ListUtil.isNullOrEmpty(adverts)) {
            return true;
        }

        if (listener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            if (isHapticFeedbackEnabled())
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            if (longPress)
                listener.onOfferLongPressed(adverts);
            else
                listener.onOfferClicked(adverts);
        }

        return false;
    }

    /**
     * Get the offers intersecting the given X and Y location, i.e. touch event
     * 
     * @param x
     *            X-position of the touch event
     * @param y
     *            Y-position of the touch event
     * @return A list of offer, since there might be more than one
     */
    private List<Advert> getOffers(int x, int y) {
        // Touch pixels become fractions to match the stored bounds; e.g. x 400 on an
        // 800-pixel-wide page gives 0.5. RectF.contains includes left and top edges but not right
        // and bottom, and each overlapping rectangle adds its offers, in HashMap order.
        float percentX = x / ((float) mUsedWidth);
        float percentY = y / ((float) mUsedHeight);

        List<Advert> offers = new ArrayList<>();

        for (Map.Entry<RectF, List<Advert>> entry : mOfferBounds.entrySet()) {
            if (entry.getKey().contains(percentX, percentY)) {
                offers.addAll(entry.getValue());
            }
        }

        return offers;
    }

    private class Detector extends GestureDetector.SimpleOnGestureListener {

        /**
         * A confirmed single tap arrives only once the double-tap timeout has passed, so a double
         * tap never opens an offer.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Taps after a move past the threshold are ignored, so panning over the page does not
            // open offers.
            if (!moved) {
                return handleClickOffer(e, mOnOfferClickedListener, false);
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true here lets GestureDetector go on to report single taps and long
            // presses.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            if (!moved) {
                handleClickOffer(e, mOnOfferClickedListener, true);
            }
        }

    }

    public interface OnOfferClickedListener {
        public void onOfferClicked(List<Advert> offers);

        public void onOfferLongPressed(List<Advert> offers);
    }

    /**
     * Responsible for drawing an animation. The alpha runs from 0 to 200, then
     * returns to 0.
     */
    private class UIUpdater implements Runnable {

        public static final long UPDATE_FREQ = 16;
        public static final long UPDATE_DURATION = 1000;

        private long mCounter;
        private int mAlpha;
        private boolean mAdded;
        /**
         * Starts at UPDATE_DURATION, so the first scheduled frame waits a second with alpha still
         * 0 before the fade begins.
         */
        private long mUpdateFreq = UPDATE_DURATION;

        @Override
        public void run() {

            // Each run advances 16 ms, capped at 1000, so 63 runs finish. percent goes from -1 to
            // 1 and alpha 200 times (1 minus percent squared) peaks midway: counter 500 gives 200,
            // counter 16 about 12, counter 1000 gives 0.
            mCounter = Math.min(mCounter + UPDATE_FREQ, UPDATE_DURATION);

            float percent = ((mCounter / (float) UPDATE_DURATION) - 0.5f) * 2;

            mAlpha = (int) (200 * (1 - (percent * percent)));

            PageView.this.invalidate();
            
            // Clearing the flag lets the next drawOffers post another frame until isDone.
            mAdded = false;
        }

        public boolean isDone() {
            return mCounter >= UPDATE_DURATION;
        }

        /**
         * Returns the update frequency and sets it to the default value,
         * UPDATE_FREQ.
         * 
         * @return The previous update frequency
         */
        public long getUpdateFreq() {
            long freq = mUpdateFreq;
            mUpdateFreq = UPDATE_FREQ;
            return freq;
        }

        public int getAlpha() {
            return mAlpha;
        }
        
        public boolean isAdded() {
            return mAdded;
        }
        
        public void setAdded(boolean value) {
            mAdded = value;
        }
    }

    /**
     * Sets the zoom scale factor and loads a larger image if needed.
     * 
     * @param scale the zoom factor
     */
    public void setZoomScaleFactor(float scale) {
        // The touch threshold and both download paths read this value; downloadImageAfterZoom also
        // calls updateOffers even when no larger image is needed.
        scaleFactor = scale;
        downloadImageAfterZoom();
    }

    
}
