/*
 * Lays a menu view under or beside a row view and lets the user drag the row along one axis to
 * reveal the menu, driven by a ViewDragHelper. onFinishInflate picks the two children, and
 * onLayout places them and records a closed and an open rectangle for each. The drag callback
 * keeps the row between those rectangles, and on release the row slides open or closed.
 * computeScroll advances the slide frame by frame. When the helper goes idle, the open state is
 * taken from the row's position and the SwipeListener hears of any change. open and close calls
 * made before the first layout are held until onLayout.
 */
package dk.evnelia.symero.app.views.helper.lists.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import dk.evnelia.symero.R;

/**
 * A list row that is swiped aside to reveal a menu behind it. The first child is the menu
 * (secondary view), the second child the row itself (main view). The row opens when it is let go
 * past half the menu's size or flung towards the open side, and otherwise snaps closed.
 *
 * Attributes (styleable SwipeRevealLayout): dragEdge (left 1, right 2, top 4, bottom 8: the side
 * the menu sits on), mode (normal 0: the menu stays put under the row; same_level 1: the menu
 * moves with the row), flingVelocity (px/s a fling needs), minDistRequestDisallowParent (px a
 * horizontal drag needs before the parent list may no longer scroll).
 */
public class SwipeRevealLayout extends ViewGroup {

    /**
     * The edges are separate bits but are compared one at a time with ==, so exactly one edge
     * should be set; a combined value matches no case and falls to each switch's default branch.
     */
    public static final int DRAG_EDGE_LEFT = 0x1;
    public static final int DRAG_EDGE_RIGHT = 0x1 << 1;
    public static final int DRAG_EDGE_TOP = 0x1 << 2;
    public static final int DRAG_EDGE_BOTTOM = 0x1 << 3;

    public static final int MODE_NORMAL = 0;
    public static final int MODE_SAME_LEVEL = 1;

    /**
     * Both defaults are in dp and are converted to pixels in the constructor: at density 2 the
     * fling threshold becomes 600 px/s and the disallow distance 2 px.
     */
    private static final int DEFAULT_MIN_FLING_VELOCITY = 300; // dp per second
    private static final int DEFAULT_MIN_DIST_REQUEST_DISALLOW_PARENT = 1; // dp

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /**
         * slideOffset runs from 0 (closed) to 1 (open).
         */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private View mMainView;
    private View mSecondaryView;

    /**
     * Closed and open bounds of the row and the menu, recomputed by initRects on every layout;
     * open, close, clamping and the release decision all read them.
     */
    private final Rect mRectMainClose = new Rect();
    private final Rect mRectMainOpen = new Rect();
    private final Rect mRectSecClose = new Rect();
    private final Rect mRectSecOpen = new Rect();

    private int mMinDistRequestDisallowParent = 0;
    /**
     * Set by open() before the view has a size; onLayout consumes it and lays the row out open.
     */
    private boolean mIsOpenBeforeInit = false;
    /**
     * When true, new drags are not started, but a slide that is already settling continues through
     * computeScroll.
     */
    private volatile boolean mLockDrag = false;
    private int mMinFlingVelocity = DEFAULT_MIN_FLING_VELOCITY;
    private int mMode = MODE_NORMAL;
    private int mDragEdge = DRAG_EDGE_LEFT;

    /**
     * Distance moved along the swipe axis since the last ACTION_DOWN, summed from absolute steps,
     * so a back-and-forth drag still adds up.
     */
    private float mDragDist = 0;
    private float mPrevX = -1;
    private float mPrevY = -1;

    private final ViewDragHelper mDragHelper;
    private SwipeListener mSwipeListener;
    private boolean mOpened = false;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // If the flingVelocity attribute is present, its raw integer replaces this value and is
        // taken as px/s with no density scaling.
        mMinFlingVelocity = (int) (DEFAULT_MIN_FLING_VELOCITY * density);
        mMinDistRequestDisallowParent = (int) (DEFAULT_MIN_DIST_REQUEST_DISALLOW_PARENT * density);

        if (attrs != null) {
            // Each attribute defaults to the value already held, so a missing attribute keeps the
            // density-scaled default.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout, 0, 0);
            try {
                mDragEdge = a.getInteger(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_LEFT);
                mMinFlingVelocity = a.getInteger(R.styleable.SwipeRevealLayout_flingVelocity, mMinFlingVelocity);
                mMode = a.getInteger(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL);
                mMinDistRequestDisallowParent = a.getDimensionPixelSize(
                        R.styleable.SwipeRevealLayout_minDistRequestDisallowParent, mMinDistRequestDisallowParent);
            } finally {
                a.recycle();
            }
        }

        // A sensitivity of 1.0 keeps the helper's standard touch slop; EDGE_ALL turns on edge
        // tracking, which onEdgeDragStarted needs.
        mDragHelper = ViewDragHelper.create(this, 1.0f, mDragHelperCallback);
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so after ACTION_DOWN the rest of the gesture keeps coming here and
        // reaches the drag helper.
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mLockDrag) {
            // A locked layout uses ViewGroup's default interception and feeds nothing to the
            // helper or to the drag distance.
            return super.onInterceptTouchEvent(ev);
        }
        // Events are also fed to the helper here, so it sees the ACTION_DOWN even when a child
        // then handles the touch.
        mDragHelper.processTouchEvent(ev);
        accumulateDragDist(ev);

        // With a touch slop of 8 px, a press on the row that has moved 5 px could still be a tap,
        // so the event is not intercepted and the row's own click handling gets it.
        boolean couldBecomeClick = couldBecomeClick(ev);
        boolean settling = mDragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
        boolean idleAfterScrolled = mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && mDragDist > mDragHelper.getTouchSlop();

        // A tap on the row passes through to it; a drag is kept here.
        return !couldBecomeClick && (settling || idleAfterScrolled);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first two children have roles; any further child is measured and laid out but
        // never moved by a drag. With a single child there is no menu, and every drag range is
        // zero.
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mMainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In the first pass the desired size is the largest child plus padding: children 300 and
        // 120 px wide with 8 px padding on each side give 316 px, which resolveSize caps at an
        // AT_MOST limit or replaces with an EXACTLY size.
        int desiredWidth = 0;
        int desiredHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            desiredWidth = Math.max(child.getMeasuredWidth(), desiredWidth);
            desiredHeight = Math.max(child.getMeasuredHeight(), desiredHeight);
        }
        desiredWidth += getPaddingLeft() + getPaddingRight();
        desiredHeight += getPaddingTop() + getPaddingBottom();

        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);

        // Children that match the parent are measured again at this view's final size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = lp.width == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeightSpec = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child starts at the padded top-left corner, so the row and the menu overlap;
            // only the right and bottom edges move the menu.
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int parentRight = r - l - getPaddingRight();
            int parentBottom = b - t - getPaddingBottom();

            if (child == mSecondaryView) {
                // The menu sits against its edge.
                switch (mDragEdge) {
                    case DRAG_EDGE_RIGHT:
                        // A width of 400 with no padding and a 120 px menu gives left 280; max
                        // keeps a menu wider than the parent from starting left of the padding.
                        left = Math.max(parentRight - width, getPaddingLeft());
                        break;
                    case DRAG_EDGE_BOTTOM:
                        top = Math.max(parentBottom - height, getPaddingTop());
                        break;
                    default:
                        break;
                }
            }
            // The right and bottom bounds are clipped to the padded parent bounds.
            child.layout(left, top, Math.min(left + width, parentRight), Math.min(top + height, parentBottom));
        }

        // In same-level mode the menu is shifted by its own size to just outside its edge, for
        // example to left -120 for a 120 px menu on the left edge.
        if (mMode == MODE_SAME_LEVEL && mSecondaryView != null) {
            // The menu starts just outside the row and moves in with it.
            switch (mDragEdge) {
                case DRAG_EDGE_LEFT:
                    mSecondaryView.offsetLeftAndRight(-mSecondaryView.getWidth());
                    break;
                case DRAG_EDGE_RIGHT:
                    mSecondaryView.offsetLeftAndRight(mSecondaryView.getWidth());
                    break;
                case DRAG_EDGE_TOP:
                    mSecondaryView.offsetTopAndBottom(-mSecondaryView.getHeight());
                    break;
                case DRAG_EDGE_BOTTOM:
                    mSecondaryView.offsetTopAndBottom(mSecondaryView.getHeight());
                    break;
            }
        }

        // Must run after the children are placed: their current positions become the closed
        // rectangles, and the open ones are derived from them.
        initRects();

        // child.layout above always places the row closed, so a row that was open, or was asked to
        // open before layout, is moved back to its open position here.
        Rect main = mOpened || mIsOpenBeforeInit ? mRectMainOpen : mRectMainClose;
        Rect sec = mOpened || mIsOpenBeforeInit ? mRectSecOpen : mRectSecClose;
        if (mMainView != null) {
            mMainView.layout(main.left, main.top, main.right, main.bottom);
        }
        if (mSecondaryView != null) {
            mSecondaryView.layout(sec.left, sec.top, sec.right, sec.bottom);
        }
        mOpened = mOpened || mIsOpenBeforeInit;
        mIsOpenBeforeInit = false;
    }

    public void open(boolean animation) {
        if (mMainView == null || getWidth() == 0) {
            // Not laid out yet: opens on the first layout.
            mIsOpenBeforeInit = true;
            return;
        }
        if (animation) {
            // The helper starts settling towards the open rectangle and computeScroll advances it;
            // mOpened and the listener change only when the helper goes idle in
            // onViewDragStateChanged.
            mDragHelper.smoothSlideViewTo(mMainView, mRectMainOpen.left, mRectMainOpen.top);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Stops any slide in progress, so the helper does not move the row away from the
            // position set here.
            mDragHelper.abort();
            mMainView.layout(mRectMainOpen.left, mRectMainOpen.top, mRectMainOpen.right, mRectMainOpen.bottom);
            if (mSecondaryView != null) {
                mSecondaryView.layout(mRectSecOpen.left, mRectSecOpen.top, mRectSecOpen.right, mRectSecOpen.bottom);
            }
            setOpened(true);
        }
    }

    public void close(boolean animation) {
        // Clears a pending open, so a close issued before layout wins over an earlier open.
        mIsOpenBeforeInit = false;
        if (mMainView == null || getWidth() == 0) {
            // Before layout the state changes without a listener call.
            mOpened = false;
            return;
        }
        if (animation) {
            mDragHelper.smoothSlideViewTo(mMainView, mRectMainClose.left, mRectMainClose.top);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mDragHelper.abort();
            mMainView.layout(mRectMainClose.left, mRectMainClose.top, mRectMainClose.right, mRectMainClose.bottom);
            if (mSecondaryView != null) {
                mSecondaryView.layout(mRectSecClose.left, mRectSecClose.top, mRectSecClose.right, mRectSecClose.bottom);
            }
            setOpened(false);
        }
    }

    public boolean isOpened() {
        return mOpened;
    }

    public boolean isClosed() {
        return !mOpened;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public boolean isDragLocked() {
        return mLockDrag;
    }

    public void setSwipeListener(SwipeListener listener) {
        mSwipeListener = listener;
    }

    public int getDragEdge() {
        return mDragEdge;
    }

    public void setDragEdge(int dragEdge) {
        mDragEdge = dragEdge;
        // The relayout recomputes the menu position and every rectangle for the new edge.
        requestLayout();
    }

    public void setMinFlingVelocity(int velocity) {
        // Pixels per second, compared directly with the release velocities.
        mMinFlingVelocity = velocity;
    }

    public int getMinFlingVelocity() {
        return mMinFlingVelocity;
    }

    private void setOpened(boolean opened) {
        // The listener hears only real changes, so repeated open(false) calls produce a single
        // onOpened.
        boolean changed = mOpened != opened;
        mOpened = opened;
        if (changed && mSwipeListener != null) {
            if (opened) {
                mSwipeListener.onOpened(this);
            } else {
                mSwipeListener.onClosed(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Each frame the helper moves the captured row one step, and while it is still settling
        // another frame is requested.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void initRects() {
        if (mMainView == null) {
            return;
        }
        mRectMainClose.set(mMainView.getLeft(), mMainView.getTop(), mMainView.getRight(), mMainView.getBottom());
        if (mSecondaryView != null) {
            mRectSecClose.set(mSecondaryView.getLeft(), mSecondaryView.getTop(), mSecondaryView.getRight(), mSecondaryView.getBottom());
        }
        // On the right edge, with the row closed at 0..400 and a 120 px menu, the open row spans
        // -120..280.
        mRectMainOpen.set(mainOpenLeft(), mainOpenTop(), mainOpenLeft() + mMainView.getWidth(), mainOpenTop() + mMainView.getHeight());
        mRectSecOpen.set(secOpenLeft(), secOpenTop(), secOpenLeft() + secWidth(), secOpenTop() + secHeight());
    }

    private int secWidth() {
        return mSecondaryView == null ? 0 : mSecondaryView.getWidth();
    }

    private int secHeight() {
        return mSecondaryView == null ? 0 : mSecondaryView.getHeight();
    }

    private int mainOpenLeft() {
        switch (mDragEdge) {
            case DRAG_EDGE_LEFT:
                return mRectMainClose.left + secWidth();
            case DRAG_EDGE_RIGHT:
                return mRectMainClose.left - secWidth();
            default:
                return mRectMainClose.left;
        }
    }

    private int mainOpenTop() {
        switch (mDragEdge) {
            case DRAG_EDGE_TOP:
                return mRectMainClose.top + secHeight();
            case DRAG_EDGE_BOTTOM:
                return mRectMainClose.top - secHeight();
            default:
                return mRectMainClose.top;
        }
    }

    private int secOpenLeft() {
        // In normal mode the menu never moves, so its open position equals its closed one. In
        // same-level mode on a horizontal edge it moves by its width towards the row: from -120 to
        // 0 for a 120 px left-edge menu.
        if (mMode == MODE_NORMAL || mDragEdge == DRAG_EDGE_TOP || mDragEdge == DRAG_EDGE_BOTTOM) {
            return mRectSecClose.left;
        }
        return mDragEdge == DRAG_EDGE_LEFT ? mRectSecClose.left + secWidth() : mRectSecClose.left - secWidth();
    }

    private int secOpenTop() {
        if (mMode == MODE_NORMAL || mDragEdge == DRAG_EDGE_LEFT || mDragEdge == DRAG_EDGE_RIGHT) {
            return mRectSecClose.top;
        }
        return mDragEdge == DRAG_EDGE_TOP ? mRectSecClose.top + secHeight() : mRectSecClose.top - secHeight();
    }

    private boolean couldBecomeClick(MotionEvent ev) {
        // A touch counts as a possible tap while it is on the row and has moved less than the
        // touch slop.
        return isInMainView(ev) && !shouldInitiateADrag();
    }

    private boolean isInMainView(MotionEvent ev) {
        if (mMainView == null) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        // Uses the row's current bounds, so on an open row the uncovered menu area does not count
        // as the row.
        return x >= mMainView.getLeft() && x <= mMainView.getRight() && y >= mMainView.getTop() && y <= mMainView.getBottom();
    }

    private boolean shouldInitiateADrag() {
        return mDragDist >= mDragHelper.getTouchSlop();
    }

    private void accumulateDragDist(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mDragDist = 0;
            mPrevX = ev.getX();
            mPrevY = ev.getY();
            return;
        }
        // Movement across the swipe axis is ignored; on a left or right edge only changes in x add
        // to the distance.
        boolean horizontal = mDragEdge == DRAG_EDGE_LEFT || mDragEdge == DRAG_EDGE_RIGHT;
        float dragged = horizontal ? Math.abs(ev.getX() - mPrevX) : Math.abs(ev.getY() - mPrevY);
        mDragDist += dragged;
        mPrevX = ev.getX();
        mPrevY = ev.getY();
    }

    private int halfwayPivotHorizontal() {
        // The pivot is the midpoint of the reveal. On the left edge with the row closed at left 0
        // and a 120 px menu it is 60; on the right edge with the closed right at 400 it is 340.
        // Integer division rounds a 121 px menu down to a half of 60.
        return mDragEdge == DRAG_EDGE_LEFT
                ? mRectMainClose.left + secWidth() / 2
                : mRectMainClose.right - secWidth() / 2;
    }

    private int halfwayPivotVertical() {
        return mDragEdge == DRAG_EDGE_TOP
                ? mRectMainClose.top + secHeight() / 2
                : mRectMainClose.bottom - secHeight() / 2;
    }

    private final ViewDragHelper.Callback mDragHelperCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            if (mLockDrag) {
                return false;
            }
            // Whichever child was touched, the row itself is captured; returning false keeps the
            // helper from capturing the touched child instead.
            mDragHelper.captureChildView(mMainView, pointerId);
            return false;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            switch (mDragEdge) {
                case DRAG_EDGE_TOP:
                    // Keeps the row between its closed top and its fully open top, for example
                    // 0..80 for an 80 px menu on the top edge.
                    return Math.max(Math.min(top, mRectMainClose.top + secHeight()), mRectMainClose.top);
                case DRAG_EDGE_BOTTOM:
                    return Math.max(Math.min(top, mRectMainClose.top), mRectMainClose.top - secHeight());
                default:
                    // On the cross axis the row keeps its current position, so a drag moves it
                    // along one axis only.
                    return child.getTop();
            }
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            switch (mDragEdge) {
                case DRAG_EDGE_RIGHT:
                    return Math.max(Math.min(left, mRectMainClose.left), mRectMainClose.left - secWidth());
                case DRAG_EDGE_LEFT:
                    // On the left edge, with a closed left of 0 and a 120 px menu, a proposed left
                    // of 150 becomes 120 and a proposed left of -20 becomes 0.
                    return Math.max(Math.min(left, mRectMainClose.left + secWidth()), mRectMainClose.left);
                default:
                    return child.getLeft();
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range only on the swipe axis tells the helper which direction it may drag
            // the row in.
            return mDragEdge == DRAG_EDGE_LEFT || mDragEdge == DRAG_EDGE_RIGHT ? secWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return mDragEdge == DRAG_EDGE_TOP || mDragEdge == DRAG_EDGE_BOTTOM ? secHeight() : 0;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // The velocities are signed px/s, positive to the right or downwards.
            boolean velRightExceeded = xvel >= mMinFlingVelocity;
            boolean velLeftExceeded = xvel <= -mMinFlingVelocity;
            boolean velUpExceeded = yvel <= -mMinFlingVelocity;
            boolean velDownExceeded = yvel >= mMinFlingVelocity;
            boolean open;
            switch (mDragEdge) {
                case DRAG_EDGE_RIGHT:
                    // A fling towards the open side opens, a fling towards the closed side closes,
                    // and otherwise the row's position against the halfway pivot decides.
                    open = velLeftExceeded || (!velRightExceeded && mMainView.getRight() < halfwayPivotHorizontal());
                    break;
                case DRAG_EDGE_LEFT:
                    // With a 600 px/s threshold, xvel 700 opens even at left 10; with no fling,
                    // left 70 is past the pivot of 60 and opens.
                    open = velRightExceeded || (!velLeftExceeded && mMainView.getLeft() > halfwayPivotHorizontal());
                    break;
                case DRAG_EDGE_TOP:
                    open = velDownExceeded || (!velUpExceeded && mMainView.getTop() > halfwayPivotVertical());
                    break;
                default:
                    // Covers the bottom edge and any edge value that matches no case.
                    open = velUpExceeded || (!velDownExceeded && mMainView.getBottom() < halfwayPivotVertical());
                    break;
            }
            if (open) {
                open(true);
            } else {
                close(true);
            }
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            super.onEdgeDragStarted(edgeFlags, pointerId);
            if (mLockDrag) {
                return;
            }
            // A drag that starts at the view's edge opposite the menu's side captures the row,
            // even when the touch is not on it.
            boolean edgeStartLeft = mDragEdge == DRAG_EDGE_RIGHT && edgeFlags == ViewDragHelper.EDGE_LEFT;
            boolean edgeStartRight = mDragEdge == DRAG_EDGE_LEFT && edgeFlags == ViewDragHelper.EDGE_RIGHT;
            boolean edgeStartTop = mDragEdge == DRAG_EDGE_BOTTOM && edgeFlags == ViewDragHelper.EDGE_TOP;
            boolean edgeStartBottom = mDragEdge == DRAG_EDGE_TOP && edgeFlags == ViewDragHelper.EDGE_BOTTOM;
            if (edgeStartLeft || edgeStartRight || edgeStartTop || edgeStartBottom) {
                mDragHelper.captureChildView(mMainView, pointerId);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // Same-level mode moves the menu by the same delta, so it stays attached to the row.
            if (mMode == MODE_SAME_LEVEL && mSecondaryView != null) {
                if (mDragEdge == DRAG_EDGE_LEFT || mDragEdge == DRAG_EDGE_RIGHT) {
                    mSecondaryView.offsetLeftAndRight(dx);
                } else {
                    mSecondaryView.offsetTopAndBottom(dy);
                }
            }
            // Once the row has moved far enough, the list may no longer take the gesture.
            if (Math.abs(left - mRectMainClose.left) >= mMinDistRequestDisallowParent
                    || Math.abs(top - mRectMainClose.top) >= mMinDistRequestDisallowParent) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            if (mSwipeListener != null) {
                float offset;
                if (mDragEdge == DRAG_EDGE_LEFT || mDragEdge == DRAG_EDGE_RIGHT) {
                    // Left 60 from a closed left of 0 with a 120 px menu gives 0.5; a zero-size
                    // menu reports 0 instead of dividing by zero.
                    offset = secWidth() == 0 ? 0f : Math.abs(left - mRectMainClose.left) / (float) secWidth();
                } else {
                    offset = secHeight() == 0 ? 0f : Math.abs(top - mRectMainClose.top) / (float) secHeight();
                }
                mSwipeListener.onSlide(SwipeRevealLayout.this, offset);
            }
            // Requests another frame so the moved row and menu are redrawn during the drag.
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            // At rest, any position other than closed counts as open; this is where animated opens
            // and closes finally update mOpened and the listener.
            if (state == ViewDragHelper.STATE_IDLE && mMainView != null) {
                if (mDragEdge == DRAG_EDGE_LEFT || mDragEdge == DRAG_EDGE_RIGHT) {
                    setOpened(mMainView.getLeft() != mRectMainClose.left);
                } else {
                    setOpened(mMainView.getTop() != mRectMainClose.top);
                }
            }
        }
    };
}
