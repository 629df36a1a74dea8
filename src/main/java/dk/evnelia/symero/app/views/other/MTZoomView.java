/*
 * A FrameLayout that draws its children through a Matrix so they can be pinch-zoomed,
 * double-tap-zoomed, panned and flung. dispatchTouchEvent keeps an unaltered copy of each event
 * for the gesture code and remaps the original into content coordinates for the children. The
 * TouchListener feeds that copy to a scale detector and a gesture detector, and it moves the
 * matrix while a finger drags. dispatchDraw applies the matrix after clamping it with constrain().
 * While idle, it also animates fling velocity and a scale below 1 back, reposting itself every 10
 * ms until nothing moves.
 */
package dk.evnelia.symero.app.views.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MTZoomView extends FrameLayout {

    /**
     * Each drawn frame multiplies the fling velocity by this until it falls to 0.1 or less, e.g.
     * 1000 px/s becomes 800, then 640.
     */
    private static final float FLING_DAMP = 0.8f;
    /**
     * Growth rate per second for pulling a scale below 1 back up while idle.
     */
    private static final float RESCALE_SPEED = 2f;
    private static final boolean BORDER_CHECK = true;

    /**
     * Bit flags kept in mBorderStatus by fixTranslation and tested by checkBorder; they combine
     * with OR.
     */
    public static final int NO_BORDER = 0;
    public static final int WEST_BORDER = 0x01;
    public static final int NORTH_BORDER = 0x02;
    public static final int EAST_BORDER = 0x04;
    public static final int SOUTH_BORDER = 0x08;

    private enum State {
        IDLE, SCALE, PAN;
    }

    private PointF mLastTouch;
    private PointF mCurrentTouch;
    /**
     * Copy of the latest raw event in view coordinates, replaced on every dispatch; the touch
     * listener reads this instead of the remapped event it is given.
     */
    private MotionEvent mUnScaledTouchEvent;
    /**
     * Reloaded from the matrix's X scale in constrain(); a single value is enough because
     * updateScale always scales both axes equally.
     */
    private float mScale;
    /**
     * Content size times matrix scale, captured by updateData at layout.
     */
    private float mActualHeight;
    private float mActualWidth;
    private Matrix mMatrix;
    private State mState = State.IDLE;
    private Runnable mUpdater;
    private long mLastTime;
    private boolean mZoomable = false;
    /**
     * Fling velocity in px/s, taken from the tracker when a finger lifts and damped frame by frame
     * in dispatchDraw.
     */
    private float xVelocity;
    private float yVelocity;
    private VelocityTracker mVelocityTracker;
    private float[] mTmpMatrixValues;
    private float[] mTmpSrc;
    private int mBorderStatus = NO_BORDER;
    private TouchListener mTouchListener;
    private SingleTapListener mSingleTapListener;
    /**
     * Matrix translation captured at layout; fixTranslation treats it as a content origin that is
     * multiplied by the current scale.
     */
    private float mTransX;
    private float mTransY;
    private final List<OnScaleListener> mScaleListeners = new ArrayList<OnScaleListener>();
    /**
     * Whether onScale was the last notification sent, so listeners hear only transitions and no
     * repeats.
     */
    private boolean mLastNotifyScale = false;
    
    public MTZoomView(Context context) {
        super(context);
        mVelocityTracker = null;
        init();
    }

    public MTZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVelocityTracker = null;
        init();
    }

    public MTZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mVelocityTracker = null;
        init();
    }

    /**
     * Installs the touch listener on this view itself, so the gestures run whenever this view
     * handles a touch.
     */
    private void init() {
        mLastTouch = new PointF();
        mCurrentTouch = new PointF();
        mMatrix = new Matrix();
        mUpdater = new Updater();
        mTmpMatrixValues = new float[9];
        mTmpSrc = new float[2];
        mTouchListener = new TouchListener();
        setOnTouchListener(mTouchListener);
    }

    public TouchListener getTouchListener(){
    	return mTouchListener;
    }
    
    public void reset() {
        mScale = 1;
        mMatrix = new Matrix();
        mState = State.IDLE;
        invalidate();
    }
    public interface OnTouchCallback {
        void onSingleTouch();
    } 
    private OnTouchCallback onTouchCallback;

    public void setOnTouchCallback(OnTouchCallback onTouchCallback){
        this.onTouchCallback = onTouchCallback;
    }
    
    public interface OnInterceptTouchEventListener{
    	boolean onInterceptTouchEvent(MotionEvent ev);
    }
    
    private OnInterceptTouchEventListener onInterceptTouchEventListener;
    
    /**
     * A caller-supplied listener fully decides interception; without one FrameLayout's default
     * applies.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	if(onInterceptTouchEventListener != null){
    		return onInterceptTouchEventListener.onInterceptTouchEvent(ev);
    	}else{
    	   return super.onInterceptTouchEvent(ev); 
    	}
    }
    
    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener onInterceptTouchEventListener){
    	this.onInterceptTouchEventListener = onInterceptTouchEventListener;
    }
    
    /**
     * One animation frame: it redraws the whole view, and dispatchDraw decides whether another
     * frame is posted.
     */
    private class Updater implements Runnable {
        @Override
        public void run() {
            invalidate(0, 0, getWidth(), getHeight());
            updateMatrix();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        boolean moving = false;
        float deltaTime = (System.currentTimeMillis() - mLastTime) / 1000f;
        mLastTime = System.currentTimeMillis();

        // Clamping happens before drawing, so every frame is painted with a matrix that keeps the
        // content in bounds.
        constrain();
        canvas.save();

        canvas.concat(mMatrix);
        super.dispatchDraw(canvas);
        canvas.restore();

        if (mState == State.IDLE) {
            // Grows by 1 + 2 * deltaTime per frame, e.g. 1.02 at a 10 ms frame. The step is capped
            // so the matrix stops at 1; the next constrain() reloads mScale from the matrix.
            if (mScale < 1) {
                scaleImage(Math.min(RESCALE_SPEED * deltaTime + 1, 1 / mScale), 0, 0);
                if (mScale > 1)
                    mScale = 1;
                moving = true;
            }

            float xMove = 0;
            // The velocity is damped first and then turned into a distance, e.g. 500 px/s becomes
            // 400, giving 6.4 px over a 16 ms frame.
            if (Math.abs(xVelocity) > 0.1f) {
                xVelocity *= FLING_DAMP;
                xMove = xVelocity * deltaTime;
                moving = true;
            }

            float yMove = 0;
            if (Math.abs(yVelocity) > 0.1f) {
                yVelocity *= FLING_DAMP;
                yMove = yVelocity * deltaTime;
                moving = true;
            }
            if (xMove != 0 || yMove != 0)
                updateTranslation(xMove, yMove);
        }
        // Reposting only while something moves ends the animation once the scale reaches 1 and
        // both velocities have decayed.
        if (moving) {
            postDelayed(mUpdater, 10);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // After layout, updateData records the translation and content size that constrain()
        // measures against.
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
        updateData();
    }

    private void constrain() {
        // Reads the scale and translation, asks fixTranslation for a correction per axis and adds
        // both corrections to the matrix.
        mMatrix.getValues(mTmpMatrixValues);
        mScale = mTmpMatrixValues[Matrix.MSCALE_X];
        
        float transX = fixTranslation(mTmpMatrixValues[2], mActualWidth * mScale, getWidth(), mTransX, WEST_BORDER,
                EAST_BORDER);
        float transY = fixTranslation(mTmpMatrixValues[5], mActualHeight * mScale, getHeight(), mTransY,
                NORTH_BORDER, SOUTH_BORDER);
        updateTranslation(transX, transY);
    }

    private void updateScale(float scale, float focusX, float focusY) {
        mMatrix.postScale(scale, scale, focusX, focusY);
    }

    private void updateTranslation(float x, float y) {
        mMatrix.postTranslate(x, y);
    }

    /**
     * Returns the offset to add to trans. The flags for this axis are cleared first so they
     * reflect only this call. Content no larger than the parent is centred: with parentDim 1000,
     * actualDim 600, origin 0 and trans 50, it returns 150, which moves the content to 200 and
     * sets both flags. Larger content is pulled back to whichever edge it has left: with actualDim
     * 2000, a trans of 30 returns -30, and a trans of -1200 returns 200. Otherwise it returns 0.
     */
    private float fixTranslation(float trans, float actualDim, float parentDim, float origin, int borderMin, int borderMax) {
        mBorderStatus &= ~(borderMin | borderMax);
        if (actualDim <= parentDim) {
            mBorderStatus |= (borderMin | borderMax);
            return (parentDim - actualDim) / 2 - trans - origin * mScale;
        }else if (trans > -origin * mScale) {
            mBorderStatus |= borderMin;
            return -origin * mScale - trans;
        }else if (trans < -(actualDim - parentDim) - origin * mScale) {
            mBorderStatus |= borderMax;
            return -(actualDim - parentDim) - origin * mScale - trans;
        }
        return 0;
    }

    /**
     * Scales by a ratio to the current scale, so it lands exactly on 1 or 2, e.g. from 3 the
     * factor is 1/3 and from 1 it is 2.
     */
    public void doubleTap(float x, float y) {
        if (mScale > 1.05f)
            scaleImage(1.0f / mScale, x, y);
        else
            scaleImage(2.0f / mScale, x, y);
    }

    public void scaleImage(float scale, float focusX, float focusY) {
        // Factors that would leave the open range 0.8 to 5 are dropped whole rather than clamped,
        // e.g. 4.5 times 1.2 gives 5.4 and changes nothing.
        mMatrix.getValues(mTmpMatrixValues);
        float newScale = mTmpMatrixValues[Matrix.MSCALE_X] * scale;
        if (!(newScale >= 5f || newScale <= 0.8f)) {
            mScale = newScale;
            updateScale(scale, focusX, focusY);
            invalidate();
            // Scales up to 1.05 count as not zoomed, matching the threshold in doubleTap.
            if(mScale <= 1.05f){
            	notifyNoScale();
            }else{
            	notifyScale();
            }
        }
    }
    
    private void notifyScale(){
    	if(mLastNotifyScale){
    		return;
    	}
    	mLastNotifyScale  = true;
    	for(OnScaleListener l : mScaleListeners){
    		l.onScale();
    	}
    }
    
    private void notifyNoScale(){
    	if(mLastNotifyScale != true){
    		return;
    	}
    	mLastNotifyScale = false;
    	for(OnScaleListener l : mScaleListeners){
    		l.onNoScale();
    	}
    }
    
    public class TouchListener implements View.OnTouchListener {

        /**
         * Both detectors are built from the view's context and report to the listener classes
         * below.
         */
        private final ScaleGestureDetector mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

        private final GestureDetector mGestureDetector = new GestureDetector(getContext(),new GestureListener());

        private TouchListener() {}
       
        @Override
        public boolean onTouch(View v, MotionEvent event) {

        	MotionEvent ev = mUnScaledTouchEvent;
        	
            // Pinch zoom runs only when zooming is enabled; panning and taps work either way.
            if (mZoomable) {
                mScaleDetector.onTouchEvent(ev);
            }

            mCurrentTouch.set(ev.getX(), ev.getY());
            // During a pinch, taps and panning are skipped, so the content is not also dragged by
            // the focus point.
            if (mState != State.SCALE) {
                mGestureDetector.onTouchEvent(ev);

                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // One tracker is obtained once and cleared at each new gesture.
                        if(mVelocityTracker == null){
                            mVelocityTracker = VelocityTracker.obtain();
                        }else{
                            mVelocityTracker.clear();
                        }
                        mLastTouch.set(mCurrentTouch);
                        mState = State.PAN;
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP:
                        // Units of 1000 give pixels per second. A lifted second finger also ends
                        // the pan and starts a fling.
                        mVelocityTracker.computeCurrentVelocity(1000);
                        xVelocity = mVelocityTracker.getXVelocity();
                        yVelocity = mVelocityTracker.getYVelocity();
                        mState = State.IDLE;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mState = State.IDLE;
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mVelocityTracker.addMovement(ev);
                        if (mState == State.PAN) {
                            // The drag is measured from the last seen position in view pixels and
                            // added directly to the matrix translation.
                            float dx = ev.getX() - mLastTouch.x;
                            float dy = ev.getY() - mLastTouch.y;
                            updateTranslation(dx, dy);
                            mLastTouch.set(ev.getX(), ev.getY());
                        }
                        break;
                }
            }
            invalidate();
            // Always consumes the event so this view keeps receiving the rest of the gesture.
            return true;
        }

    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private boolean mIsTapped;
        private long mLastClick;

        @Override
        public boolean onSingleTapConfirmed(MotionEvent ev) {
            // The callback fires on any confirmed single tap. The tap listener gets the point
            // mapped into content coordinates.
            if(onTouchCallback != null) {
                onTouchCallback.onSingleTouch();
            }

            if (mSingleTapListener != null) {
                translateAndScale(ev.getX(), ev.getY(), mTmpSrc);
                mSingleTapListener.onSingleTapped(new PointF(mTmpSrc[0], mTmpSrc[1]));
                return true;
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent ev) {
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent ev) {
        	// ignore double tap events within 300 ms of the last double tap zoom
        	if((System.currentTimeMillis() - mLastClick) < 300){
        		return false;
        	}
            mIsTapped = !mIsTapped;
            if (mIsTapped && mZoomable) {
            	mLastClick = System.currentTimeMillis();
                float x = ev.getX();
                float y = ev.getY();
                doubleTap(x, y);
                return true;
            }
            return false;
        }

    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Entering SCALE makes onTouch stop panning.
            mState = State.SCALE;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Back to IDLE rather than PAN, so panning resumes only after a new ACTION_DOWN.
            // dispatchDraw may then ease a scale below 1 back up.
            mState = State.IDLE;
            super.onScaleEnd(detector);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The previous copy is recycled before a new one is taken, so only one copy is held at a
        // time.
        if (mUnScaledTouchEvent != null) {
            mUnScaledTouchEvent.recycle();
        }
        mUnScaledTouchEvent = MotionEvent.obtain(ev);
        
        //fix touch location
        float tx = ev.getX();
        float ty = ev.getY();
        // Children hit-test against their unscaled layout, so the point is mapped back through the
        // matrix, e.g. at scale 2 and translation (-100, 0), (300, 50) becomes (200, 25).
        translateAndScale(tx, ty, mTmpSrc);
        ev.setLocation(mTmpSrc[0], mTmpSrc[1]);
        
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Integer form of the mapping below. The incoming dst values are overwritten, and results are
     * rounded by adding 0.5 before truncating.
     */
    private void translateAndScale(int x, int y, int[] dst) {
        float[] dstF = {dst[0], dst[1]};
        translateAndScale(x, y, dstF);
        dst[0] = (int) (dstF[0] + .5f);
        dst[1] = (int) (dstF[1] + .5f);
    }

    private void updateMatrix() {
    }

    /**
     * Inverts scale-then-translate with mScale, which matches the matrix once constrain() or
     * scaleImage has updated it.
     */
    private void translateAndScale(float x, float y, float[] dst)
    {
        mMatrix.getValues(mTmpMatrixValues);
        float dx = mTmpMatrixValues[Matrix.MTRANS_X];
        float dy = mTmpMatrixValues[Matrix.MTRANS_Y];
        dst[0] = (x - dx) / mScale;
        dst[1] = (y - dy) / mScale;
    }

    public boolean checkBorder(int border) {
        // True if any bit of the given mask is set, e.g. WEST_BORDER | EAST_BORDER is true when
        // either horizontal edge is pinned.
        if ((border & mBorderStatus) != NO_BORDER)
            return true;
        else
            return false;
    }
    
    private void updateData()
    {
        mMatrix.getValues(mTmpMatrixValues);
        mTransX = mTmpMatrixValues[Matrix.MTRANS_X];
        mTransY = mTmpMatrixValues[Matrix.MTRANS_Y];
        View child = getChildAt(0);
        // Without a child, the view's own size stands in for the content size.
        if(child != null){
            mActualWidth = child.getWidth() * mTmpMatrixValues[Matrix.MSCALE_X];
            mActualHeight = child.getHeight() * mTmpMatrixValues[Matrix.MSCALE_Y];
        }else{
            mActualWidth = getWidth();
            mActualHeight = getHeight();
        }
    }

    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        updateMatrix();

        //map location into unscaled content coordinates
        translateAndScale(location[0], location[1], location);

        //reset location and use a large fixed dirty rect
        location[0] = 0;
        location[1] = 0;
        dirty.set(0, 0, 3000, 3000);
        
        return super.invalidateChildInParent(location, dirty);
    }

    public interface SingleTapListener {
        void onSingleTapped(PointF pt);
    }

    public void setSingleTapListener(SingleTapListener l) {
        mSingleTapListener = l;
    }

    /**
     * Gates both pinch and double-tap zoom.
     */
    public void setZoomable(boolean value) {
        mZoomable = value;
    }
    
    
    public interface OnScaleListener{
    	void onScale();
    	void onNoScale();
    }
    
    public void addOnScaleListener(OnScaleListener listener){
    	// A listener already registered is not added twice, so it is notified once per transition.
    	if(!mScaleListeners.contains(listener)){
    		mScaleListeners.add(listener);
    	}
    }
    
    public void removeOnScaleListener(OnScaleListener listener){
    	if(mScaleListeners.contains(listener)){
    		mScaleListeners.remove(listener);
    	}
    }
    
}
