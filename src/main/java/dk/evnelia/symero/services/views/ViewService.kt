/*
 * Provides a singleton of view animation helpers: touch feedback that shrinks or fades a view
 * while pressed, resource-driven in and out animations that also set visibility, and vertical
 * expand and collapse done by animating the layout height. The setOnTouchListener overloads
 * install View.OnTouchListener objects that all route into executeOnTouch. On press it calls
 * viewTouchPressed, and on release or cancel it calls viewTouchReleased, along with the
 * CustomOnTouchListener callbacks. No state is kept between calls apart from the shared instance.
 * Each call builds and starts its own animator, and AnimationListener is called from that
 * animator's end callback.
 */
package dk.evnelia.symero.services.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

/**
 * The constructor is private, so the companion's instance is the only object.
 */
class ViewService private constructor() {

    /**
     * Called from the end callback of the animator that a helper started; the pressed animation
     * never accepts one.
     */
    interface AnimationListener {
        fun onAnimationFinished()
    }

    /**
     * SCALE shrinks both axes to 0.9 while pressed, and ALPHA fades to 0.7; release returns either
     * one to 1.0.
     */
    enum class TouchAnimation {
        SCALE, ALPHA
    }

    /* Scale view in or out based on the desired state */
    fun scaleToggleView(view: View, show: Boolean, listener: AnimationListener? = null) {
        // Both axes animate from their current value to 1 or 0 over 150 ms. Visibility is left as
        // is, so a view scaled to 0 still takes its layout space and still receives touches.
        val animatorSet = AnimatorSet()
        val animationTime: Long = 150

        val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, if (show) 1f else 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, if (show) 1f else 0f)


        animatorSet.duration = animationTime
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            // The listener also fires when the set is cancelled, because Animator calls
            // onAnimationEnd after onAnimationCancel.
            override fun onAnimationEnd(animator: Animator) {
                listener?.onAnimationFinished()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
        animatorSet.start()
    }

    /* Scale view down */
    fun viewTouchPressed(view: View, animation: TouchAnimation = TouchAnimation.SCALE) {
        // The targets are absolute, so pressing a view that is already shrunk shows no further
        // change.
        val animatorSet = AnimatorSet()
        val scaleDuration = 150L
        val alphaTo = 0.7f
        val scaleTo = 0.9f
        // The enum has only two values, so one of these branches always configures the set before
        // it starts.
        if (animation == TouchAnimation.SCALE) {
            val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleTo)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleTo)

            animatorSet.duration = scaleDuration
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        } else if (animation == TouchAnimation.ALPHA) {

            val alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, alphaTo)

            animatorSet.duration = scaleDuration
            animatorSet.play(alphaAnimator)
        }
        animatorSet.start()
    }

    /* Scale view back to original size */
    fun viewTouchReleased(view: View, animation: TouchAnimation = TouchAnimation.SCALE, animationListener: AnimationListener? = null) {
        // This restores scale or alpha to 1.0 whatever the pressed values were. When
        // executeOnTouch passes a listener, the user's release callback waits for this 150 ms
        // animation to end.
        val animatorSet = AnimatorSet()
        val scaleDuration = 150L
        val alphaTo = 1.0f
        val scaleTo = 1.0f

        if (animation == TouchAnimation.SCALE) {

            val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleTo)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleTo)

            animatorSet.duration = scaleDuration
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator)

            // A listener is attached only when one is given, so the ACTION_CANCEL path just
            // animates back without any callback.
            if (animationListener != null) {
                animatorSet.addListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        animationListener.onAnimationFinished()
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        } else if (animation == TouchAnimation.ALPHA) {
            val alphaAnimator = ObjectAnimator.ofFloat<View>(view, View.ALPHA, alphaTo)

            animatorSet.duration = scaleDuration
            animatorSet.play(alphaAnimator)

            if (animationListener != null) {
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        animationListener.onAnimationFinished()
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        }
        animatorSet.start()
    }

    /* Allows adding a touch listener to list of views. Allowing the animated view to be different */
    fun setOnTouchListener(receiverView: View?, triggerViews: List<View?>, listener: CustomOnTouchListener?,
                           animation: TouchAnimation = TouchAnimation.SCALE, enableTouchEffect: Boolean = java.lang.Boolean.TRUE,
                           waitForAnimationToFinish: Boolean = java.lang.Boolean.TRUE, limitBounds: Boolean = java.lang.Boolean.TRUE) {
        // Every trigger view gets its own touch listener, but the animation and the callbacks go
        // to receiverView. The touched view is passed as well, because event coordinates are local
        // to it and the release bounds check must use its size. Null entries are skipped.
        for (view in triggerViews) {
            view?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(touchedView: View, event: MotionEvent): Boolean {
                    return executeOnTouch(receiverView, event, listener, animation, enableTouchEffect, waitForAnimationToFinish, limitBounds, touchedView)
                }
            })
        }
    }

    /* Add a touch listener to list of views */
    fun setOnTouchListener(triggerViews: List<View?>, listener: CustomOnTouchListener?,
                           animation: TouchAnimation = TouchAnimation.SCALE, enableTouchEffect: Boolean = java.lang.Boolean.TRUE,
                           waitForAnimationToFinish: Boolean = java.lang.Boolean.TRUE, limitBounds: Boolean = java.lang.Boolean.TRUE) {

        // Each view is wired through the single-view overload, so each one animates itself and
        // reports itself to the listener.
        for (view in triggerViews) {
            setOnTouchListener(view, listener, animation, enableTouchEffect, waitForAnimationToFinish, limitBounds)
        }
    }

    /* Add a touch listener to a view */
    fun setOnTouchListener(triggerView: View?, listener: CustomOnTouchListener?,
                           animation: TouchAnimation = TouchAnimation.SCALE, enableTouchEffect: Boolean = java.lang.Boolean.TRUE,
                           waitForAnimationToFinish: Boolean = java.lang.Boolean.TRUE, limitBounds: Boolean = java.lang.Boolean.TRUE) {

        // Here the animated view and the touched view are the same, so executeOnTouch's
        // touchedView default applies.
        triggerView?.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(touchedView: View, motionEvent: MotionEvent): Boolean {
                return executeOnTouch(triggerView, motionEvent, listener, animation, enableTouchEffect, waitForAnimationToFinish, limitBounds)
            }
        })
    }

    /**
     * Returns true on ACTION_DOWN so Android keeps delivering the rest of the gesture. It also
     * returns true for other actions such as moves, and false after UP or CANCEL, or when the view
     * or event is null.
     */
    fun executeOnTouch(view: View?, motionEvent: MotionEvent?, listener: CustomOnTouchListener?,
                       animation: TouchAnimation = TouchAnimation.SCALE, enableTouchEffect: Boolean = java.lang.Boolean.TRUE,
                       waitForAnimationToFinish: Boolean = java.lang.Boolean.TRUE, limitBounds: Boolean = java.lang.Boolean.TRUE,
                       touchedView: View? = view) : Boolean {
        if (view == null || motionEvent == null) {
            return false
        }

        // This compares the raw action rather than the masked one, so pointer-indexed multi-touch
        // actions fall into the else branch.
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                if (listener != null) {
                    // An AbstractMethodError from the callback is printed and the touch still goes
                    // on to animate and return true.
                    try {
                        listener.onTouchStart(view)
                    } catch (e: AbstractMethodError) {
                        e.printStackTrace()
                    }
                }
                if (enableTouchEffect) {
                    viewTouchPressed(view, animation)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Example: the bounds view is 200x80 and the finger lifts at x=210, so inside is
                // false. With limitBounds, onTouchEnd still fires but onTouchRelease does not.
                // Edges count as inside, so x=200 or y=0 is accepted.
                val bounds = touchedView ?: view
                val inside = motionEvent.x >= 0f && motionEvent.x <= bounds.width && motionEvent.y >= 0f && motionEvent.y <= bounds.height
                val releaseListener = if (!limitBounds || inside) listener else null
                // onTouchEnd fires on every lift, inside or outside, and always before
                // onTouchRelease.
                if (listener != null) {
                    try {
                        listener.onTouchEnd()
                    } catch (e: AbstractMethodError) {
                        e.printStackTrace()
                    }
                }
                if (enableTouchEffect) {
                    // releaseListener is captured now, so the bounds decision made at lift time
                    // holds even when the release callback runs 150 ms later.
                    if (waitForAnimationToFinish) {
                        viewTouchReleased(view, animation, object : AnimationListener {
                            override fun onAnimationFinished() {
                                releaseListener?.onTouchRelease(view)
                            }
                        })
                    } else {
                        releaseListener?.onTouchRelease(view)
                    }
                } else releaseListener?.onTouchRelease(view)
            }
            // A cancelled gesture ends the touch and restores the view, but never calls
            // onTouchRelease.
            MotionEvent.ACTION_CANCEL -> {
                if (listener != null) {
                    try {
                        listener.onTouchEnd()
                    } catch (e: AbstractMethodError) {
                        e.printStackTrace()
                    }
                }
                if (enableTouchEffect) {
                    viewTouchReleased(view, animation)
                }
            }
            else -> return true
        }
        // Reached after ACTION_UP and ACTION_CANCEL.
        return false
    }

    /* A listener for touch events*/
    interface CustomOnTouchListener {
        /**
         * onTouchStart and onTouchEnd have empty default bodies; only onTouchRelease must be
         * implemented.
         */
        fun onTouchStart(view: View) {}

        fun onTouchEnd() {}

        fun onTouchRelease(view: View)
    }

    /* Animate any view with an animation resource either out or in */
    fun animateView(view: View, animationTypeID: Int, animateIn: Boolean, listener: AnimationListener? = null, duration: Long? = null, maintainSpace: Boolean = false) {

        // Zero is never a valid resource ID, so the call returns without changing visibility or
        // calling the listener.
        if (animationTypeID == 0) {
            return
        }

        // The view is made visible first so an out animation is drawn even when it starts from
        // INVISIBLE or GONE.
        if (view.visibility != VISIBLE) {
            view.visibility = VISIBLE
        }

        // Throws Resources.NotFoundException if the ID names no animation resource.
        val animation = AnimationUtils.loadAnimation(view.context, animationTypeID)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {}

            override fun onAnimationEnd(anim: Animation) {
                // The end state is VISIBLE for an in animation. An out animation ends INVISIBLE
                // when maintainSpace is set, which keeps the layout space, and GONE otherwise.
                view.visibility = (if (animateIn) VISIBLE else (if (maintainSpace) View.INVISIBLE else GONE))
                listener?.onAnimationFinished()
            }

            override fun onAnimationRepeat(anim: Animation) {}
        })

        // A non-null duration replaces the one declared in the resource.
        duration?.let {
            animation.duration = it
        }
        view.startAnimation(animation)
    }

    /* Expands view any view vertically. Providing the optional variables for custom sizes */
    fun expandViewVertically(v: View, overrideTargetHeight: Int? = null, listener: AnimationListener? = null, overrideDuration: Long? = null, overrideInterpolator: Interpolator? = null) {
        //If the target height isn't provided, we get it from the view's measured height
        val parentView = v.parent as? View
        // Example: the parent is 400 px wide with 16 px padding on each side, so the view is
        // measured at exactly 368 px. That way wrapped content reports the height it will really
        // have. A missing or unlaid parent gives 0 and falls back to an unspecified width.
        val parentWidth = if (parentView != null) parentView.width - parentView.paddingLeft - parentView.paddingRight else 0
        val widthSpec = if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // An unspecified height lets the view report its full natural height.
        v.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight: Int = overrideTargetHeight ?: v.measuredHeight

        // Returns early, without calling the listener, when the view is already visible at the
        // target height.
        if (v.height == targetHeight && v.visibility == VISIBLE) {
            return
        }
        // The height is shrunk before the view is shown so it does not flash at full height before
        // the first frame. Afterwards the height stays a fixed pixel value rather than wrapping
        // its content.
        v.layoutParams.height = 1
        v.visibility = VISIBLE

        val animator = ValueAnimator.ofInt(1, targetHeight)
        // Each frame writes the height into the existing layout params and requests a layout, so
        // the params must already be set.
        animator.addUpdateListener { animation ->
            v.layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The defaults are 300 ms with an accelerate-decelerate curve.
        animator.duration = overrideDuration ?: 300
        //Setting custom interpolator, if it exists.
        animator.interpolator = overrideInterpolator ?: AccelerateDecelerateInterpolator()
        animator.start()
    }

    /* Collapse view vertically to 0. Providing the optional variables for custom duration and interpolator */
    fun collapseViewVertically(v: View, listener: AnimationListener? = null, overrideDuration: Long? = null, overrideInterpolator: Interpolator? = null) {
        // A GONE view returns at once, without calling the listener.
        if (v.visibility == GONE) {
            return
        }

        // Starts from the last measured height, not from the current layout height.
        val initialHeight = v.measuredHeight
        val animator = ValueAnimator.ofInt(initialHeight, 0)
        animator.addUpdateListener { animation ->
            v.layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The height is left at 0 along with GONE, so showing the view again needs
                // expandViewVertically, which resets the height, rather than just setting
                // visibility.
                v.visibility = GONE
                listener?.onAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = overrideDuration ?: 300
        animator.interpolator = overrideInterpolator ?: AccelerateDecelerateInterpolator()
        animator.start()
    }

    companion object {

        /* Singleton */
        @JvmField
        val instance = ViewService()

        @JvmStatic
        fun getInstance() = instance
    }
}
