/*
 * Shows a single child view zoomed and panned: dispatchDraw draws it shifted by mTransX/mTransY
 * and scaled by mScale, and dispatchTouchEvent maps each touch back into the child's coordinates.
 * The gesture and scale detectors read an unmapped copy of each event, taken in
 * onInterceptTouchEvent or onTouchEvent. A pinch zooms about its focus and may overshoot to
 * 0.75–5.25, then ScaleAnimator eases the scale back into 1–5. Drags pan only while a zoom is
 * active, flings glide out through TranslateAnimator, and a double tap toggles between 1 and 5.
 * Both animators step every 10 ms by posting Runnables on this view, and ZoomListener hears of
 * starts, ends and releases.
 */
package dk.evnelia.symero.app.pages.reader.fullscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import dk.evnelia.symero.R;

public class ZoomView extends FrameLayout implements GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {

    private final float   mTransBounce      = 50; // bounce-back amount
    private final float   mMaxScale         = 5; // maximum zoom allowed
    private final float   mMinScale         = 1; // minimum zoom allowed
    /**
     * Hard limits on mScale inside zoom; a pinch may go past 1–5 up to these, and ScaleAnimator
     * brings it back after the fingers lift.
     */
    private final float   mMinBounceScale   = 0.75f;
    private final float   mMaxBounceScale   = 5.25f;
    private ScaleType     mScaleType;
    /**
     * Screen offset, in this view's pixels, of the scaled child's top-left corner.
     */
    private float         mTransX;
    private float         mTransY;
    /**
     * Last focus passed to zoom, kept so the snap-back animation scales about the same point the
     * pinch used.
     */
    private float         mPivotX;
    private float         mPivotY;
    private float         mScale;
    private boolean       mIsZooming;
    private View          mZoomedView;
    /**
     * Copy of the current event in this view's own coordinates, taken before the original is
     * remapped, so detector distances stay in screen pixels whatever the zoom.
     */
    private MotionEvent   mUnScaledTouchEvent;
    private TranslateAnimator mTranslateAnimator   = new TranslateAnimator();
    private TranslateUpdater  mTranslateUpdater    = new TranslateUpdater();

    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;
    private ScaleAnimator mScaleAnimator         = new ScaleAnimator();
    private ScaleUpdater  mScaleUpdater          = new ScaleUpdater();
    private ZoomListener  mZoomListener;

    public enum ScaleType {
        HORIZONTAL,
        VERTICAL,
        FILL,
        FIT;

        /**
         * Maps the XML attribute value; any unknown value falls back to HORIZONTAL.
         */
        private static ScaleType get(int i) {
            switch (i) {
                case 0: return HORIZONTAL;
                case 1: return VERTICAL;
                case 2: return FILL;
                case 3: return FIT;
                default: return HORIZONTAL;
            }
        }
    }

    public ZoomView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ZoomView, defStyle, 0);
        mScaleType = ScaleType.get(a.getInt(R.styleable.ZoomView_scaleType, 0));
        a.recycle();

        mGestureDetector = new GestureDetector(context, this);
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
        mGestureDetector.setIsLongpressEnabled(true);
        // With quick scale off, double-tap-and-drag does not zoom; double taps go through
        // toggleZoom instead.
        mScaleGestureDetector.setQuickScaleEnabled(false);
        mScale = 1;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int totChild = getChildCount();
        // Also throws when there is no child at all.
        if (totChild != 1) {
            throw new IllegalArgumentException("ZoomView has to have exactly one child mView");
        }
        // Only one view
        mZoomedView = this.getChildAt(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Set desired width and height. ScaleType control how this is set
        widthMeasureSpec = heightMeasureSpec = 0;
        switch (mScaleType) {
            case HORIZONTAL:
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
                break;
            case VERTICAL:
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
                break;
            default:
        }
        if (mZoomedView == null) {
            mZoomedView = this.getChildAt(0);
        }
        mZoomedView.measure(widthMeasureSpec, heightMeasureSpec);
        // Every measure pass re-centres the child, which discards any current pan.
        center();
    }

    private void center() {
        // Example: view 1000 px wide, child 800 px at scale 1 gives 100; at scale 2 it gives (1000
        // - 1600) / 2 = -300.
        mTransX = (getMeasuredWidth() - (mZoomedView.getMeasuredWidth() * mScale)) / 2;
        mTransY = (getMeasuredHeight() - (mZoomedView.getMeasuredHeight() * mScale)) / 2;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Translating before scaling keeps mTransX/mTransY in screen pixels: screen = trans +
        // scale * child point, which dispatchTouchEvent inverts.
        canvas.translate(mTransX, mTransY);
        canvas.scale(mScale, mScale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * Returns false only when clamp pinned both axes, which is how TranslateAnimator knows to stop
     * a fling.
     */
    private boolean panBy(float dx, float dy) {
        // Cancels a pending fling step; inside TranslateAnimator.update this runs before the next
        // step is posted, so steps do not pile up.
        mTranslateAnimator.stop();
        mTransX += dx;
        mTransY += dy;
        boolean clamped = clamp();

        invalidate();
        return !clamped;
    }

    private boolean clamp() {
        boolean topBottomClamped = false;
        boolean leftRightClamped = false;

        // A positive offset would open a gap at the top or left edge, so it is pinned to 0.
        if (mTransY >= 0) {
            topBottomClamped = true;
            mTransY = 0;
        }
        if (mTransX >= 0) {
            leftRightClamped = true;
            mTransX = 0;
        }
        // Bottom
        float scaledZoomViewHeight = mZoomedView.getHeight() * mScale;
        final float totalHeight = getHeight() - scaledZoomViewHeight;
        // Content taller than the view may move only between totalHeight and 0, e.g. view 1000,
        // content 2000 gives mTransY in [-1000, 0]; shorter content is centred, overriding the top
        // clamp.
        if (totalHeight < 0) {
            if (mTransY <= totalHeight) {
                topBottomClamped = true;
                mTransY = totalHeight;
            }
        } else {
            mTransY = totalHeight / 2;
            topBottomClamped = true;
        }
        // Right
        float scaledZoomViewWidth = mZoomedView.getWidth() * mScale;
        final float totalWidth = getWidth() - scaledZoomViewWidth;
        if (totalWidth < 0) {
            if (mTransX <= totalWidth) {
                leftRightClamped = true;
                mTransX = totalWidth;
            }
        } else {
            mTransX = totalWidth / 2;
            leftRightClamped = true;
        }

        // True only when both axes were clamped, so a fling that hits one edge keeps sliding along
        // the other.
        return topBottomClamped && leftRightClamped;
    }


    /**
     * Applies the relative factor scale about a point in this view's coordinates, keeping the
     * content under that point fixed on screen until clamp adjusts it.
     */
    private void zoom(float scale, float pivotX, float pivotY) {
        mPivotX = pivotX;
        mPivotY = pivotY;

        float newScale = scale * mScale;
        // Clamp scale if outside
        if (newScale < mMinBounceScale) {
            // Example: mScale 5 and factor 1.2 would give 6; the factor becomes 5.25 / 5 = 1.05.
            scale = mMinBounceScale / mScale;
        } else if (newScale > mMaxBounceScale) {
            scale = mMaxBounceScale / mScale;
        }

        // Solves trans' + (p - trans) * scale = p for each axis; e.g. trans 0, pivot 500, factor 2
        // gives -500, so screen x 500 stays put.
        mTransX = (mTransX - pivotX) * scale + pivotX;
        mTransY = (mTransY - pivotY) * scale + pivotY;
        mScale *= scale;

        clamp();

        invalidate();
    }

    public float getScale() {
        return mScale;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (mUnScaledTouchEvent != null)
            mUnScaledTouchEvent.recycle();

        mUnScaledTouchEvent = MotionEvent.obtain(ev);
        // Inverse of the draw transform: with mTransX -500 and mScale 2, a touch at x 500 becomes
        // child x 500.
        final float x = (mUnScaledTouchEvent.getX() - mTransX) / mScale;
        final float y = (mUnScaledTouchEvent.getY() - mTransY) / mScale;
        ev.setLocation(x, y);

        return super.dispatchTouchEvent(ev);
    }

    private boolean mTouchEventHandledInOnIntercept = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Detectors read the unmapped copy, since ev now holds child coordinates that shift as the
        // zoom changes.
        mGestureDetector.onTouchEvent(mUnScaledTouchEvent);
        mScaleGestureDetector.onTouchEvent(mUnScaledTouchEvent);
        // Tells onTouchEvent that this event already reached the detectors, so the same event is
        // not fed twice when both methods run for it.
        mTouchEventHandledInOnIntercept = true;
        // Becomes true in onScaleBegin, so a pinch takes the rest of the gesture away from the
        // child.
        return mIntercept;
    }

    private boolean mIntercept = false;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mIntercept = false;
        if (!mTouchEventHandledInOnIntercept) {
            mGestureDetector.onTouchEvent(mUnScaledTouchEvent);
            mScaleGestureDetector.onTouchEvent(mUnScaledTouchEvent);
        }
        mTouchEventHandledInOnIntercept = false;

        // This always returns true since GestureDetector handles it's own stuff
        if (ev.getAction() == MotionEvent.ACTION_UP && mZoomListener != null) {
            mZoomListener.onTouchRelease(mScale);
        }
        return true;
    }

    /**
     * Set after a single tap up; a down within the double tap timeout counts as a double tap
     */
    private boolean mNextDownIsADoubleTap = false;

    // GestureDetector.OnGestureListener
    @Override
    public boolean onDown(MotionEvent e) {
        // The double tap fires on the second down itself, not on its release.
        if (mNextDownIsADoubleTap) {
            handleDoubleTap(e);
        }
        return true;
    }

    public void handleDoubleTap(MotionEvent e) {
    	toggleZoom(e.getX(), e.getY());
    }

    private void toggleZoom(float focusX, float focusY) {
        // Toggle "full" zoom or normal zoom
        float scale;
        // Factors are relative: at 2.5 the factor 0.4 returns to 1; at 1 the factor 5 reaches
        // mMaxScale.
        if (mScale > 1) {
            scale = 1 / mScale;
        } else {
            scale = mMaxScale / mScale;
        }
        if (mZoomListener != null) {
            // Receives the factor, not the resulting scale.
            mZoomListener.onTouchRelease(scale);
        }
        zoom(scale, focusX, focusY);
        // Back at 1 panning is switched off; otherwise it is switched on.
        if (Math.abs(mScale - mMinScale) < ScaleAnimator.EPSILON) {
            endZoom();
        } else {
            startZoom();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        mNextDownIsADoubleTap = true;
        // The flag clears itself after the platform's double tap timeout.
        resetNextDownIsADoubleTap();
        return true;
    }

    private boolean resetNextDownIsADoubleTap() {
        return postDelayed(new Runnable() {
            @Override
            public void run() {
                mNextDownIsADoubleTap = false;
            }
        }, ViewConfiguration.getDoubleTapTimeout());
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        mNextDownIsADoubleTap = false;

        if (mIsZooming) {
            // Scroll distances are old minus new, so they are negated to move the content with the
            // finger.
            panBy(-distanceX, -distanceY);
        } else {
            // Do nothing
            return false;
        }

        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The velocity is in pixels per second; each 0.01 step moves 10 ms worth after friction,
        // e.g. 2000 px/s first moves 19.2 px.
        mTranslateAnimator.setVelocity(velocityX, velocityY);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Do nothing
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // Do nothing
    }

    // ScaleGestureDetector.OnScaleGestureListener
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        mIntercept = true;
        mNextDownIsADoubleTap = false;
        // Stops any snap-back so it does not fight the fingers.
        mScaleAnimator.stop();
        startZoom();
        return true;
    }

    private void startZoom() {
        mIsZooming = true;
        if (mZoomListener != null) {
            mZoomListener.onZoomStarted();
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The detector's factor is relative to the previous scale event, which matches zoom's
        // relative factor.
        zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // A scale between 0.65 and 1.35 counts as zoomed out and turns panning off.
        if (Math.abs(mScale - mMinScale) < 0.35f) {
            endZoom();
        }
        // Starts the snap-back; when the scale is already in 1–5 the first step only clamps and
        // nothing is posted.
        mScaleAnimator.setScale();
    }

    private void endZoom() {
        mIsZooming = false;
        if (mZoomListener != null) {
            mZoomListener.onZoomEnded();
        }
    }

    /**
     * Null is allowed; every callback checks for it.
     */
    public void setZoomListener(ZoomListener zoomListener) {
        mZoomListener = zoomListener;
    }

    private class TranslateAnimator {
        /**
         * Velocity is multiplied by this every 10 ms step.
         */
        private static final float FRICTION = 0.96f;
        /**
         * The glide stops once a step would move 1 px or less on both axes.
         */
        private static final float EPSILON  = 1;

        private float mVelocityX = 0;
        private float mVelocityY = 0;

        public void setVelocity(float velx, float vely)
        {
            mVelocityX = velx;
            mVelocityY = vely;
            update(0.01f);
        }
        public void update(float dt)
        {
            mVelocityX *= FRICTION;
            mVelocityY *= FRICTION;
            float deltaX = dt * mVelocityX;
            float deltaY = dt * mVelocityY;
            if (Math.abs(0 - deltaX) > EPSILON || Math.abs(0 - deltaY) > EPSILON) {
                // Continues only while panBy reports that not both axes are pinned.
                if (panBy(deltaX, deltaY)) {
                    postDelayed(mTranslateUpdater, 10);
                }
            }
        }
        public void stop() {
            removeCallbacks(mTranslateUpdater);
        }
    }

    private class TranslateUpdater implements Runnable {
        @Override
        public void run () {
            mTranslateAnimator.update(0.01f);
        }
    }

    private class ScaleAnimator {
        /**
         * Also used by toggleZoom to decide that the scale is back at 1.
         */
        public static final float EPSILON = 0.001F;
        public void setScale() {
            update(0);
        }
        public void update(float dt)
        {
            float scaleDelta = 1;
            final float scaleMultiplierPerTime = 0.020f;
            // Shrinks 2% per step and lands exactly on 5: 5.25, 5.145, 5.0421, then 5 / 5.0421
            // instead of 4.94.
            if (mScale > mMaxScale) {
                scaleDelta = 1 - scaleMultiplierPerTime;
                float newScale = scaleDelta * mScale;
                if (newScale < mMaxScale) {
                    scaleDelta = mMaxScale / mScale;
                }
            }
            else if (mScale < mMinScale) {
                // Grows 2% per step and lands exactly on mMinScale in the same way.
                scaleDelta = 1 + scaleMultiplierPerTime;
                float newScale = scaleDelta * mScale;
                if (newScale > mMinScale) {
                    scaleDelta = mMinScale / mScale;
                }
            }

            // A factor of 1 changes nothing, but zoom still clamps the offsets.
            zoom(scaleDelta, mPivotX, mPivotY);

            // Keep animating until the scale is back within bounds
            if (Math.abs(1 - scaleDelta) > EPSILON) {
                postDelayed(mScaleUpdater, 10);
            }
        }

        public void stop() {
            removeCallbacks(mScaleUpdater);
        }
    }

    private class ScaleUpdater implements Runnable {
        @Override
        public void run () {
            mScaleAnimator.update(0.01f);
        }
    }

    /**
     * onZoomStarted comes from onScaleBegin and from toggleZoom, and can fire again during a zoom
     * that has not ended; onZoomEnded comes from onScaleEnd and from toggleZoom.
     */
    public interface ZoomListener {

        /**
         * Called when a touch on the ZoomView is released, or when the zoom is toggled by a double tap
         * @param totalBounceScale
         * 		The current scale on release, or the scale factor applied by a double tap toggle
         */
        public void onTouchRelease(float totalBounceScale);

        /**
         * Called when a zoom has started
         */
        public void onZoomStarted();

        /**
         * Called a zoom started through a user action stopped (user lifted fingers, resetting the zoom etc)
         */
        public void onZoomEnded();
    }
}
