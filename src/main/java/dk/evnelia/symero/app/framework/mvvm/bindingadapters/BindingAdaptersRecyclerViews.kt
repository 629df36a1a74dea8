/*
 * Data-binding adapters that set up RecyclerViews from layout attributes. They restore saved
 * layout-manager state, forward scroll events, attach a horizontal BaseAdapter fed by LiveData,
 * add dividers and report which item positions are visible. The horizontal adapters also watch the
 * list size and animate the left padding, so that short lists appear centered. State restore pairs
 * with recyclerViewListener: each forwarded scroll hands out the layout manager's saved state,
 * which a caller can store and later bind to restoreRecyclerViewState. Every adapter adds its
 * listeners or decorations each time it runs and removes none.
 */
package dk.evnelia.symero.app.framework.mvvm.bindingadapters

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapter
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel
import dk.evnelia.symero.commons.ScreenUtil
import dk.evnelia.symero.extensions.leftPadding

class BindingAdaptersRecyclerViews {

    companion object {

        @BindingAdapter("restoreRecyclerViewState")
        @JvmStatic
        fun restoreRecyclerViewState(view: RecyclerView, state: Parcelable?) {
            // A null state restores nothing, and the layout manager keeps its current position.
            if (state != null)
                // Posting defers the restore until after the current main-thread work, so it runs
                // after the current binding pass rather than during it.
                Handler(Looper.getMainLooper()).post {
                    // If no layout manager is attached when the post runs, the state is dropped.
                    view.layoutManager?.onRestoreInstanceState(state)
                }
        }

        @BindingAdapter("recyclerViewListener")
        @JvmStatic
        fun attachRecyclerViewListener(view: RecyclerView, listener: RecyclerViewListener) {
            // Both locals are captured by the anonymous listener, so each call gets its own drag
            // flag and last dx, shared only between these two callbacks.
            var isDragging = false
            // Starting at -1 lets the first dragged event through even when it has dx 0 and dy 0.
            var lastHorizontalPosition = -1
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    listener.onScrollStateChanged(recyclerView, newState)
                    // The flag is updated after the listener is told of the new state, and
                    // onScrolled reads it later.
                    isDragging = newState != RecyclerView.SCROLL_STATE_IDLE
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only scrolls during a drag or fling are forwarded. An event with no vertical
                    // delta whose dx equals the previous dx is dropped. Each forwarded event also saves the layout
                    // state, which can later be fed back through restoreRecyclerViewState.
                    if (isDragging && (lastHorizontalPosition != dx || dy != 0)) {
                        // This holds the last forwarded dx, a delta rather than a position. For
                        // example, dx=5, dy=0 is forwarded; a repeat dx=5, dy=0 is dropped; dx=5,
                        // dy=3 is forwarded again.
                        lastHorizontalPosition = dx
                        listener.onScrolled(recyclerView, dx, dy)
                        // The state is null when no layout manager is attached.
                        listener.onChangeRecyclerViewState(view.layoutManager?.onSaveInstanceState())
                    }
                }
            })
        }

        /**
         * @param view The RecyclerView to attach the LinearLayoutManager to.
         * @param liveData A list of items to expose
         * @param lifeCycleOwner A [LifecycleOwner]
         * @param centerHorizontalItemWidth Forces the [RecyclerView] to be padded from
         * the left, so the items appear centered horizontally in the viewport,
         * by calculation padding-size from itemWidth and itemCount.
         * @see also attachLinearHorizontalBaseAdapter(RecyclerView, LiveData, LifecycleOwner, Float)
         */
        @BindingAdapter("linearHorizontalBaseAdapterData", "lifeCycleOwner", "centerHorizontalItemWidth")
        @JvmStatic
        fun attachLinearHorizontalBaseAdapter(
            view: RecyclerView,
            liveData: MutableLiveData<List<BaseAdapterModel>>,
            lifeCycleOwner: LifecycleOwner,
            centerHorizontalItemWidth: Float
        ) {
            val adapter = BaseAdapter(view, lifeCycleOwner)
            val horizontalLayoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            adapter.setLayoutManager(horizontalLayoutManager)
            // Declares that item changes don't alter the RecyclerView's own size, so it can skip a
            // full relayout of itself on adapter updates.
            view.setHasFixedSize(true)
            // The adapter is fed from the same LiveData; the extra observer below only adjusts
            // padding.
            adapter.setObservableData(lifeCycleOwner, liveData)
            liveData.observe(lifeCycleOwner, { newSource ->
                // Center the items if they don't fill the screen-width
                val horizontalPadding = (ScreenUtil.getScreenWidth() / 2 - (newSource.size * (centerHorizontalItemWidth / 2))).toInt().coerceAtLeast(0)
                // Only set padding once
                if (view.paddingLeft == 0) view.leftPadding = horizontalPadding
                // Example: a width of 1080 with 3 items of width 200 gives 540 - 300 = 240, while
                // 6 items give -60, clamped to 0. When the padding was zero, it was just set
                // directly, and this returns, so the first list is placed without animation.
                if (view.paddingLeft == horizontalPadding) return@observe // break out if padding is set already
                // Animates from the current padding to the new target, for example from 240 down
                // to 0 when the list grows to 6 items.
                val paddingValueAnimator = ValueAnimator.ofInt(view.paddingLeft, horizontalPadding)
                paddingValueAnimator.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue
                    // animatedValue is typed Any, so the check guards the assignment to an Int
                    // property.
                    if (animatedValue is Int) {
                        view.leftPadding = animatedValue
                    }
                }
                paddingValueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                // ValueAnimator durations are in milliseconds, taken here from a shared integer
                // resource.
                paddingValueAnimator.duration = view.resources.getInteger(R.integer.anim_duration_default).toLong()
                // LiveData calls observers on the main thread, which has the Looper the animator
                // needs.
                paddingValueAnimator.start()
            })
        }

        /**
         * @see also attachLinearHorizontalBaseAdapter(RecyclerView, MutableLiveData<List<BaseAdapterModel>>, LifecycleOwner, Float)
         */
        @Suppress("WeakerAccess")
        @BindingAdapter("linearHorizontalBaseAdapterData", "lifeCycleOwner", "centerHorizontalItemWidth")
        @JvmStatic
        fun attachLinearHorizontalBaseAdapter(
            view: RecyclerView,
            liveData: LiveData<List<BaseAdapterModel>>,
            lifeCycleOwner: LifecycleOwner,
            centerHorizontalItemWidth: Float
        ) {
            // Same wiring as the MutableLiveData overload, for a read-only LiveData.
            val adapter = BaseAdapter(view, lifeCycleOwner)
            val horizontalLayoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            adapter.setLayoutManager(horizontalLayoutManager)
            view.setHasFixedSize(true)
            adapter.setObservableData(lifeCycleOwner, liveData)
            liveData.observe(lifeCycleOwner, { newSource ->
                if (newSource != null) {
                    val listSize = newSource.size
                    // Center the items if they don't fill the screen-width
                    val horizontalPadding = (ScreenUtil.getScreenWidth() / 2 - (listSize * (centerHorizontalItemWidth / 2))).toInt().coerceAtLeast(0)
                    // Only set padding once
                    if (view.paddingLeft == 0) view.leftPadding = horizontalPadding
                    // With a padding of 240, a new list of 5 items of width 200 on a width of 1080
                    // targets 540 - 500 = 40, so the padding animates from 240 to 40.
                    if (view.paddingLeft == horizontalPadding) return@observe // break out if padding is set already
                    val paddingValueAnimator = ValueAnimator.ofInt(view.paddingLeft, horizontalPadding)
                    paddingValueAnimator.addUpdateListener { valueAnimator ->
                        val animatedValue = valueAnimator.animatedValue
                        if (animatedValue is Int) {
                            view.leftPadding = animatedValue
                        }
                    }
                    paddingValueAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    paddingValueAnimator.duration = view.resources.getInteger(R.integer.anim_duration_default).toLong()
                    paddingValueAnimator.start()
                }
            })
        }

        @BindingAdapter("horizantalDivider")
        @JvmStatic
        fun setHorizantalDivider(view: RecyclerView, drawable: Drawable) {
            // DividerItemDecoration.HORIZONTAL draws dividers between items of a horizontally laid
            // out list, sized by the drawable's intrinsic width.
            view.addItemDecoration(
                DividerItemDecoration(view.context, DividerItemDecoration.HORIZONTAL).apply {
                    setDrawable(drawable)
                }
            )
        }

        @BindingAdapter("recyclerViewScrollListener")
        @JvmStatic
        fun setRecyclerViewScrollListener(view: RecyclerView, scrollListener: RecyclerView.OnScrollListener) {
            // The listener is added alongside any existing ones and is never removed here.
            view.addOnScrollListener(scrollListener)
        }

        @BindingAdapter("recyclerViewVisibleItemListener")
        @JvmStatic
        fun setRecyclerViewVisibleItemListener(view: RecyclerView, listener: RecyclerViewVisibleItemListener?) {
            // A null listener attaches nothing.
            listener?.run {

                view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        var firstVisibleItemPosition: Int? = null
                        var firstCompletelyVisibleItemPosition: Int? = null
                        var lastVisibleItemPosition: Int? = null
                        var lastCompletelyVisibleItemPosition: Int? = null
                        // If the layout manager is not a LinearLayoutManager, all four positions
                        // stay null and no callback fires.
                        when (val layoutManager = recyclerView.layoutManager) {
                            is LinearLayoutManager -> layoutManager.run {
                                // The find methods return RecyclerView.NO_POSITION (-1) when
                                // nothing matches, for example with an empty adapter, so callbacks
                                // then receive -1 rather than being skipped.
                                firstVisibleItemPosition = findFirstVisibleItemPosition()
                                firstCompletelyVisibleItemPosition = findFirstCompletelyVisibleItemPosition()
                                lastVisibleItemPosition = findLastVisibleItemPosition()
                                lastCompletelyVisibleItemPosition = findLastCompletelyVisibleItemPosition()
                            }
                            is GridLayoutManager -> layoutManager.run {
                                firstVisibleItemPosition = findFirstVisibleItemPosition()
                                firstCompletelyVisibleItemPosition = findFirstCompletelyVisibleItemPosition()
                                lastVisibleItemPosition = findLastVisibleItemPosition()
                                lastCompletelyVisibleItemPosition = findLastCompletelyVisibleItemPosition()
                            }
                        }
                        // These logs are written on every scroll event.
                        Log.d("RecyclerView", "found: firstCompleteVisibleItemPosition=$firstCompletelyVisibleItemPosition and lastCompleteVisibleItemPosition=$lastCompletelyVisibleItemPosition")
                        Log.d("RecyclerView", "found: firstVisibleItemPosition=$firstVisibleItemPosition and lastVisibleItemPosition=$lastVisibleItemPosition")

                        // All four callbacks fire on every onScrolled call, even when the
                        // positions have not changed since the last one.
                        firstVisibleItemPosition?.let { listener.onShowFirstVisibleItemPosition(it) }
                        firstCompletelyVisibleItemPosition?.let { listener.onShowFirstCompleteVisibleItemPosition(it) }
                        lastVisibleItemPosition?.let { listener.onShowLastVisibleItemPosition(it) }
                        lastCompletelyVisibleItemPosition?.let { listener.onShowLastCompleteVisibleItemPosition(it) }
                    }
                })
            }
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface RecyclerViewListener {
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        /**
         * Receives the layout state saved after each forwarded scroll; binding it back through
         * restoreRecyclerViewState reapplies it.
         */
        fun onChangeRecyclerViewState(state: Parcelable?){}
    }

    /**
     * No defaults, so an implementer must handle all four position callbacks.
     */
    interface RecyclerViewVisibleItemListener {
        fun onShowFirstVisibleItemPosition(position: Int)
        fun onShowFirstCompleteVisibleItemPosition(position: Int)
        fun onShowLastVisibleItemPosition(position: Int)
        fun onShowLastCompleteVisibleItemPosition(position: Int)
    }
}
