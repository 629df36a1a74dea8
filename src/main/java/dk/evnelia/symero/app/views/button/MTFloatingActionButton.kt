/*
 * Implements a button that the user drags sideways inside this layout and that springs to the
 * nearer side edge when released. The chosen side is saved in preferences, and a set of move
 * listeners shared by every instance makes each registered button move to the same side. Width
 * values are filled in by a global layout listener in init. setupFloatingButton places and fades
 * in the button only once the width, the button view and a position are all known, so a setup call
 * made before layout finishes takes effect when the listener runs it again. A click is a release
 * near the press point; it is reported after the snap animation and throttled by a cooldown.
 */
package dk.evnelia.symero.app.views.button

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.services.views.ViewService

import kotlin.math.abs

/**
 * Draggable floating action button that snaps to the left or right edge.
 */
class MTFloatingActionButton @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, set, defStyleAttr),
    View.OnTouchListener, FloatingActionButtonMoveListener {

    /**
     * Distance from the finger's screen x at press to the button's x; subtracting it while
     * dragging keeps the button under the same grab point.
     */
    var mDragHorizontalOffset: Int = 0
    private var mFloatingActionButtonWidth: Int = 0
    private var mFloatingActionButtonHeight: Int = 0
    /**
     * Left and right limits for the button, in pixels; the left limit equals the padding and the
     * right limit is the layout width minus the button width.
     */
    private var minPositionX: Int = 0
    private var maxPositionX: Int = 0
    private var endPosX: Int = 0
    private var startPosX: Int = 0
    private var mLayoutWidth: Int = 0
    /**
     * Largest horizontal finger travel, in pixels, that a release can have and still count as a
     * click.
     */
    private val CLICK_ACTION_THRESHOLD: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Null until setupFloatingButton(listener) or a move notification sets it; while it is null
     * the button is never placed or shown.
     */
    private var mPosition: Position? = null
    private val preferenceManager: PreferenceManager = FKApplication.getInstance().preferenceManager
    private val mHandler = Handler(Looper.getMainLooper())
    private val mDefaultPosition = Position.RIGHT
    private var mButtonIcon = ""
    private var mListener: FloatingActionButtonListener? = null
    /**
     * A click accepted within this many milliseconds of the previous accepted click is dropped.
     */
    private val BUTTON_COOLDOWN_TIME_MS: Long = 700
    private var lastInteractionMillis: Long = 0 // Only allow interaction with button when cooldown period has passed.
    private var mLayoutView: View? = null
    private var mFloatingActionButton: MTTextView? = null
    private var mContainer: LinearLayout? = null
    /**
     * Read from a dimension resource in init; it sets the top and bottom padding and the left
     * limit, and it is subtracted twice from the measured width.
     */
    private var mLayoutPadding: Int = 0

    /**
     * Returns without effect until the button is ready; the layout listener in init calls it again
     * later. For example, width 1000, padding 20 and button width 100 give a layout width of 960,
     * a left limit of 20 and a right limit of 860.
     */
    private fun setupFloatingButton() {
        if (!isFloatingBarReady()) {
            return
        }

        minPositionX = mLayoutPadding
        maxPositionX = mLayoutWidth - mFloatingActionButtonWidth

        mFloatingActionButton?.text = mButtonIcon
        mFloatingActionButton?.setOnTouchListener(this)

        when (mPosition) {
            Position.RIGHT -> {
                mFloatingActionButton?.translationX = maxPositionX.toFloat()
                show()
            }
            Position.LEFT -> {
                mFloatingActionButton?.translationX = minPositionX.toFloat()
                show()
            }
            else -> {
            }
        }
    }

    /**
     * Does the floating button have all information to perform actions.
     *
     * @return true if the button is ready to move.
     */
    private fun isFloatingBarReady(): Boolean {
        // The width gives the right limit, the button is what moves, and the position picks the
        // edge; the button width is known here because the layout listener only calls setup after
        // measuring it.
        return mLayoutWidth > 0 && mFloatingActionButton != null && mPosition != null
    }

    /**
     * Show (fade in) the floating action button.
     */
    fun show() {
        if (isFloatingBarReady()) {
            val floatingActionButton = mFloatingActionButton
            // An already visible button is left alone, so repeated calls do not restart the fade.
            if (floatingActionButton == null || floatingActionButton.visibility != View.VISIBLE) {
                // Posted to the main looper so the animation always starts on the main thread.
                // The button is made visible as the fade starts, so the animation can run.
                mHandler.post {
                    mFloatingActionButton?.visibility = View.VISIBLE
                    // The hardware layer is used only during the fade and is reset to none when
                    // the fade ends.
                    mFloatingActionButton?.setLayerType(LAYER_TYPE_HARDWARE, null)
                    val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            mFloatingActionButton?.setLayerType(LAYER_TYPE_NONE, null)
                            mFloatingActionButton?.visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    mFloatingActionButton?.startAnimation(animation)
                }
            }
        }
    }

    /**
     * Hide (fade out) the floating action button.
     */
    fun hide() {
        if (isFloatingBarReady()) {
            val floatingActionButton = mFloatingActionButton
            // Visibility stays VISIBLE throughout the fade out and becomes GONE only in
            // onAnimationEnd.
            if (floatingActionButton != null && floatingActionButton.visibility == View.VISIBLE) {
                mHandler.post {
                    mFloatingActionButton?.setLayerType(LAYER_TYPE_HARDWARE, null)
                    val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            mFloatingActionButton?.setLayerType(LAYER_TYPE_NONE, null)
                            mFloatingActionButton?.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    mFloatingActionButton?.startAnimation(animation)
                }
            }
        }
    }

    /**
     * Returns false in every case, so each event also goes on to the view's own touch handling.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (view == null || motionEvent == null) {
            return false
        }

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                startTime = System.currentTimeMillis()
                startPosX = motionEvent.rawX.toInt()
                // For example, a press at screen x 500 on a button at x 450 gives an offset of 50,
                // so moving the finger to 600 puts the button at 550.
                mDragHorizontalOffset = startPosX - view.x.toInt()
                val floatingActionButton = mFloatingActionButton
                if (floatingActionButton != null) {
                    ViewService.getInstance().viewTouchPressed(floatingActionButton)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The target is clamped to the limits so the button cannot be dragged past either
                // edge.
                var moveX = (motionEvent.rawX - mDragHorizontalOffset).toFloat()
                if (moveX > maxPositionX) {
                    moveX = maxPositionX.toFloat()
                } else if (moveX < minPositionX) {
                    moveX = minPositionX.toFloat()
                }
                val floatingActionButton = mFloatingActionButton ?: return false
                floatingActionButton.translationX = moveX
            }
            // A cancelled gesture is handled like a release, so it still snaps to an edge, but only
            // a release can count as a click.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                endTime = System.currentTimeMillis()
                // endPosX is the clamped release position and is where the snap animation starts.
                var moveX = (motionEvent.rawX - mDragHorizontalOffset).toInt()
                endPosX = moveX
                if (moveX > maxPositionX) {
                    endPosX = maxPositionX
                } else if (moveX < minPositionX) {
                    endPosX = minPositionX
                }
                // Snaps to the nearer edge using the middle between the left and right limits. For
                // example, with limits of 0 and 880 the split is 440, so a release at 439 goes left.
                val moveToLeft = endPosX < (minPositionX + maxPositionX) / 2
                // Only horizontal travel is checked. For example, with a slop of 16, a press at
                // 300 and a release at 310 count as a click, but a release at 320 does not.
                val isClick = motionEvent.action == MotionEvent.ACTION_UP &&
                        abs(motionEvent.rawX - startPosX) <= CLICK_ACTION_THRESHOLD
                mFloatingActionButton?.let { floatingActionButton ->
                    ViewService.getInstance().viewTouchReleased(floatingActionButton)
                }

                moveX = if (moveToLeft) {
                    minPositionX
                } else {
                    maxPositionX
                }

                // Animates the X property from the release point to the chosen edge over 400 ms,
                // with an overshoot past the edge before settling.
                ObjectAnimator.ofFloat(view, View.X, endPosX.toFloat(), moveX.toFloat()).apply {
                    duration = 400L
                    interpolator = OvershootInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {}

                        // The click is reported first. A move is broadcast only when the side
                        // actually changes, so a release on the current side saves and notifies
                        // nothing.
                        override fun onAnimationEnd(animator: Animator) {
                            if (isClick) {
                                onFloatingButtonClicked()
                            }
                            if (moveToLeft && mPosition == Position.RIGHT) {
                                notifyFloatingButtonMoved(Position.LEFT)
                                mContainer?.gravity = Gravity.LEFT
                            } else if (!moveToLeft && mPosition == Position.LEFT) {
                                notifyFloatingButtonMoved(Position.RIGHT)
                            }
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationStart(animator: Animator) {}
                    })
                    start()
                }
            }
        }
        return false
    }

    /**
     * Notify each client about the move.
     *
     * @param position The new position
     */
    internal fun notifyFloatingButtonMoved(position: Position) {
        // Saving first updates mPosition and the stored side before any listener repositions
        // itself. Each registered button, this one included, then goes through
        // onFloatingButtonMoved.
        saveButtonPosition(position)
        for (listener in moveListeners) {
            listener.onFloatingButtonMoved(position)
        }
    }

    /**
     * Places this button at the edge for the new side and calls show, which does nothing if the
     * button is already visible.
     */
    override fun onFloatingButtonMoved(movedTo: Position) {
        mPosition = movedTo
        setupFloatingButton()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The button is registered only when a listener was set earlier; because moveListeners is
        // a set, a second add of the same instance leaves a single entry.
        if (mListener != null) {
            moveListeners.add(this)
        }
    }

    override fun onDetachedFromWindow() {
        // The shared set outlives each view, so removal stops notifications from reaching a
        // detached button.
        moveListeners.remove(this)
        super.onDetachedFromWindow()
    }

    /**
     * Notify the current owner, that the button has been clicked.
     */
    internal fun onFloatingButtonClicked() {
        // The comparison is strict. For example, with the last accepted click at 1000 ms, a click
        // at 1700 is dropped and one at 1701 is accepted.
        if (System.currentTimeMillis() - lastInteractionMillis > BUTTON_COOLDOWN_TIME_MS) {
            lastInteractionMillis = System.currentTimeMillis()
            mListener?.onFloatingButtonClicked()
        }
    }

    /**
     * Get the X center position of the button.
     *
     * @return X Starting from left
     */
    fun getCenterPositionX(): Int {
        // Screen x of the button's left edge plus half its width measured at layout; if the button
        // is missing, the location stays 0 and only the half width is returned.
        val location = IntArray(2)
        mFloatingActionButton?.getLocationOnScreen(location)
        return location[0] + mFloatingActionButtonWidth / 2
    }

    /**
     * Get the Y top position of the button.
     *
     * @return The Y position at the top.
     */
    fun getCenterPositionY(): Int {
        // Returns the screen y of the button's top edge, or 0 if the button is missing.
        val location = IntArray(2)
        mFloatingActionButton?.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * Get the view representing the button.
     *
     * @return The [View] of the button.
     */
    fun getButtonView(): View? {
        return mFloatingActionButton
    }

    /**
     * A new [FloatingActionButtonListener] is attaching itself to receive events and display on the
     * same position as the other button listeners.
     *
     * @param listener The [FloatingActionButtonListener] to attach
     */
    fun setupFloatingButton(listener: FloatingActionButtonListener) {
        // The button registers for moves before reading the saved side; placement may wait until
        // layout has given a width.
        moveListeners.add(this)
        mListener = listener
        mPosition = getButtonPosition()
        setupFloatingButton()
    }

    /**
     * Updates the icon on the button.
     *
     * @param icon The icon String to set.
     */
    fun setIcon(icon: String) {
        // The icon is also kept in mButtonIcon so that setupFloatingButton applies it again.
        mButtonIcon = icon
        mFloatingActionButton?.text = icon
    }

    /**
     * Get current saved button position.
     *
     * @return Button Position
     */
    private fun getButtonPosition(): Position {
        // A missing or empty stored value gives the default RIGHT; any stored value other than
        // RIGHT's string gives LEFT.
        val value = preferenceManager.getString(preferenceManager.FLOATING_ACTION_BUTTON_POSITION)
                ?: ""
        return when {
            value.isEmpty() -> mDefaultPosition
            value == Position.RIGHT.value -> Position.RIGHT
            else -> Position.LEFT
        }
    }

    /**
     * Save a button position.
     *
     * @param position The new position the button should be saved at.
     */
    private fun saveButtonPosition(position: Position) {
        mPosition = position
        // The stored string is the enum's value, which getButtonPosition matches against later.
        preferenceManager.putString(preferenceManager.FLOATING_ACTION_BUTTON_POSITION, position.value)
    }

    /**
     * On every resize the width and right limit are recomputed and the button is pinned to its
     * current edge. For example, w 1080, padding 24 and button width 120 give a layout width of
     * 1032 and a right limit of 912. The left limit is not changed here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mLayoutWidth = w - 2 * mLayoutPadding
        maxPositionX = mLayoutWidth - mFloatingActionButtonWidth

        when (mPosition) {
            Position.RIGHT -> mFloatingActionButton?.translationX = maxPositionX.toFloat()
            Position.LEFT -> mFloatingActionButton?.translationX = minPositionX.toFloat()
            else -> {
            }
        }
    }

    companion object {
        /**
         * Shared by every instance in the process; it holds each button registered for side
         * changes until that button is detached.
         */
        private val moveListeners: MutableSet<FloatingActionButtonMoveListener> = HashSet()
    }

    /**
     * Inflates the layout, applies the padding and waits for the first layout that yields usable
     * widths.
     */
    init {

        mLayoutView = inflate(getContext(), R.layout.floating_action_button, this)
        mLayoutView?.apply {
            mFloatingActionButton = findViewById(R.id.floatingActionButton)

            mContainer = findViewById(R.id.floatingActionButtonContainer)
            mLayoutPadding =
                    resources?.getDimension(R.dimen.floating_action_button_padding)?.toInt() ?: 0
            // Only the top and bottom padding change; the current left and right padding are kept.
            setPadding(paddingLeft, mLayoutPadding, paddingRight, mLayoutPadding)

            val viewTreeObserver = viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Each size is filled in only once. The listener stays attached through
                    // layouts that still report zero.
                    if (mLayoutWidth <= 0) {
                        mLayoutWidth = width - (2 * mLayoutPadding)
                    }

                    if (mFloatingActionButtonWidth <= 0) {
                        mFloatingActionButtonWidth = mFloatingActionButton?.width ?: 0
                        mFloatingActionButtonHeight = mFloatingActionButton?.height ?: 0
                    }

                    // Only remove listener when we have all information.
                    if (mLayoutWidth > 0 &&
                        mFloatingActionButtonWidth > 0) {
                        // The listener removes itself from the inflated view's observer, then runs
                        // placement with the measured sizes.
                        val obs = this@apply.viewTreeObserver
                        obs?.removeOnGlobalLayoutListener(this)
                        this@MTFloatingActionButton.setupFloatingButton()
                    }
                }
            })
        }
    }

    /**
     * Position of the [View].
     */
    enum class Position(val value: String) {
        /**
         * These strings are the values saved in preferences.
         */
        RIGHT("right"),
        LEFT("left")
    }
}
