package dk.evnelia.symero.app.framework.mvvm.bindingadapters

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.commons.models.DateTimeUtil
import dk.evnelia.symero.extensions.setOnClickEffectDefault
import java.util.WeakHashMap
import kotlin.math.roundToInt

class BindingAdapterUtils {

    companion object {

        @BindingAdapter("onClickEffectDefault")
        @JvmStatic
        fun setOnClickEffectDefault(view: View, enableTouchEffect: Boolean) {
            view.setOnClickEffectDefault(enableTouchEffect)
        }

        /**
         * Fresco views load through their own pipeline, other image views through Glide. A blank url
         * clears the image.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun bindImage(view: ImageView, url: String?) {
            if (view is SimpleDraweeView) {
                view.setImageURI(url?.takeIf { it.isNotBlank() })
                return
            }
            if (url.isNullOrBlank()) {
                Glide.with(view).clear(view)
                view.setImageDrawable(null)
            } else {
                Glide.with(view).load(url).into(view)
            }
        }

        /**
         * Loads the image at the given size in pixels.
         */
        @BindingAdapter("imageUrl", "imageWidth", "imageHeight")
        @JvmStatic
        fun bindImage(view: ImageView, url: String?, width: Float, height: Float) {
            if (view is SimpleDraweeView || url.isNullOrBlank()) {
                bindImage(view, url)
                return
            }
            Glide.with(view).load(url).override(width.roundToInt(), height.roundToInt()).into(view)
        }

        /**
         * Fades to VISIBLE or to GONE; null counts as hidden.
         */
        @BindingAdapter("fadeVisibility")
        @JvmStatic
        fun setFadeVisibility(view: View, visible: Boolean?) {
            fadeTo(view, visible == true, View.GONE)
        }

        /**
         * Like setFadeVisibility, but a hidden view keeps its space (INVISIBLE).
         */
        @BindingAdapter("fadeVisibilityKeepSpace")
        @JvmStatic
        fun setFadeVisibilityKeepSpace(view: View, visible: Boolean) {
            fadeTo(view, visible, View.INVISIBLE)
        }

        private fun fadeTo(view: View, visible: Boolean, hiddenState: Int) {
            val duration = view.resources.getInteger(R.integer.anim_duration_default).toLong()
            view.animate().cancel()
            if (visible) {
                if (view.visibility == View.VISIBLE && view.alpha == 1f) return
                if (view.visibility != View.VISIBLE) view.alpha = 0f
                view.visibility = View.VISIBLE
                view.animate().alpha(1f).setDuration(duration).setListener(null)
            } else {
                if (view.visibility != View.VISIBLE) {
                    view.visibility = hiddenState
                    return
                }
                view.animate().alpha(0f).setDuration(duration).withEndAction {
                    view.visibility = hiddenState
                    view.alpha = 1f
                }
            }
        }

        /**
         * Slides the view down from above its place when shown, and back up before it is hidden.
         */
        @BindingAdapter("slideFromTopVisibility", "slideFromTopDuration")
        @JvmStatic
        fun setSlideFromTopVisibility(view: View, visible: Boolean?, durationMillis: Int) {
            view.animate().cancel()
            val distance = (if (view.height > 0) view.height else view.resources.displayMetrics.heightPixels / 4).toFloat()
            if (visible == true) {
                if (view.visibility == View.VISIBLE) return
                view.translationY = -distance
                view.visibility = View.VISIBLE
                view.animate().translationY(0f).setDuration(durationMillis.toLong())
            } else {
                if (view.visibility != View.VISIBLE) return
                view.animate().translationY(-distance).setDuration(durationMillis.toLong()).withEndAction {
                    view.visibility = View.GONE
                    view.translationY = 0f
                }
            }
        }

        @BindingAdapter("layoutWidth")
        @JvmStatic
        fun setLayoutWidth(view: View, width: Int) {
            val params = view.layoutParams ?: return
            params.width = width
            view.layoutParams = params
        }

        @BindingAdapter("onTouchListener")
        @JvmStatic
        fun setOnTouchListener(view: View, listener: View.OnTouchListener?) {
            view.setOnTouchListener(listener)
        }

        @BindingAdapter("enabledSwipeToRefresh")
        @JvmStatic
        fun enabledSwipeToRefresh(view: SwipeRefreshLayout, enabled: Boolean) {
            view.isEnabled = enabled
        }

        @BindingAdapter("isRefreshing")
        @JvmStatic
        fun setIsRefreshing(view: SwipeRefreshLayout, refreshing: Boolean?) {
            view.isRefreshing = refreshing == true
        }

        @BindingAdapter("swipeRefreshLayoutListener")
        @JvmStatic
        fun setSwipeRefreshLayoutListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
            view.setOnRefreshListener(listener)
        }

        @BindingAdapter("recyclerViewOnScrollListener")
        @JvmStatic
        fun setRecyclerViewOnScrollListener(view: RecyclerView, listener: RecyclerView.OnScrollListener) {
            view.addOnScrollListener(listener)
        }

        /**
         * Shows how many of the catalogs are not in the read list, and hides the badge when none
         * are. With showNumber false the badge shows without a number. It follows the read list
         * while the owner lives.
         */
        @BindingAdapter("unreadBadgeCatalogs", "unreadBadgeReadCatalogs", "unreadBadgeLifecycleOwner", "unreadBadgeShowNumber")
        @JvmStatic
        fun setUnreadBadge(
            view: View,
            catalogs: List<AdvertCatalog>?,
            readCatalogs: MutableLiveData<List<String>>?,
            lifecycleOwner: LifecycleOwner?,
            showNumber: Boolean
        ) {
            fun update(read: List<String>?) {
                val unread = catalogs.orEmpty().count { catalog -> read?.contains(catalog.id) != true }
                view.visibility = if (unread > 0) View.VISIBLE else View.GONE
                if (view is TextView) {
                    view.text = if (showNumber) unread.toString() else ""
                }
            }
            update(readCatalogs?.value)
            observeReadCatalogs(view, readCatalogs, lifecycleOwner) { update(it) }
        }

        /**
         * Visible while the catalog is not in the read list.
         */
        @BindingAdapter("unreadBadgeCatalog", "unreadBadgeReadCatalogs", "unreadBadgeLifecycleOwner")
        @JvmStatic
        fun setUnreadBadgeVisibility(
            view: View,
            catalog: AdvertCatalog?,
            readCatalogs: MutableLiveData<List<String>>?,
            lifecycleOwner: LifecycleOwner?
        ) {
            fun update(read: List<String>?) {
                view.visibility = if (catalog != null && read?.contains(catalog.id) != true) View.VISIBLE else View.GONE
            }
            update(readCatalogs?.value)
            observeReadCatalogs(view, readCatalogs, lifecycleOwner) { update(it) }
        }

        /**
         * The observer a badge view registered last, so a rebind replaces it instead of adding one.
         */
        private val badgeObservers = WeakHashMap<View, Pair<LiveData<List<String>>, Observer<List<String>>>>()

        private fun observeReadCatalogs(
            view: View,
            readCatalogs: LiveData<List<String>>?,
            lifecycleOwner: LifecycleOwner?,
            onChange: (List<String>?) -> Unit
        ) {
            badgeObservers.remove(view)?.let { (liveData, observer) -> liveData.removeObserver(observer) }
            if (readCatalogs != null && lifecycleOwner != null) {
                val observer = Observer<List<String>> { onChange(it) }
                readCatalogs.observe(lifecycleOwner, observer)
                badgeObservers[view] = readCatalogs to observer
            }
        }

        @BindingAdapter("advertFromToPeriodText")
        @JvmStatic
        fun setAdvertFromToPeriodText(view: TextView, advert: AdvertBaseModel?) {
            view.text = advert?.let { DateTimeUtil.getDateTextFromOrTo(view.context, it) } ?: ""
        }

        @BindingAdapter("advertCatalogFromToPeriodText")
        @JvmStatic
        fun setAdvertCatalogFromToPeriodText(view: TextView, catalog: AdvertCatalog?) {
            view.text = catalog?.let { DateTimeUtil.getDateTextFromOrTo(view.context, it) } ?: ""
        }

        @BindingAdapter("validFrom", "validTo")
        @JvmStatic
        fun setValidFromToText(view: TextView, validFrom: String?, validTo: String?) {
            view.text = DateTimeUtil.getDateTextFromOrTo(view.context, validFrom, validTo, DateTimeUtil.DateFormat.ONLY_DATE_STANDARD)
        }

        /**
         * Shows expiredText instead once validTo has passed.
         */
        @BindingAdapter("validFrom", "validTo", "expiredText")
        @JvmStatic
        fun setValidFromToText(view: TextView, validFrom: String?, validTo: String?, expiredText: String?) {
            if (!validTo.isNullOrEmpty() && DateTimeUtil.isExpired(validTo)) {
                view.text = expiredText ?: ""
            } else {
                setValidFromToText(view, validFrom, validTo)
            }
        }

        /**
         * A top-to-bottom gradient between two colour strings (#RRGGBB); a colour that does not
         * parse leaves the background as it is.
         */
        @BindingAdapter("gradientStart", "gradientEnd")
        @JvmStatic
        fun setViewGradientColor(view: View, startColor: String?, endColor: String?) {
            try {
                val start = Color.parseColor(startColor)
                val end = Color.parseColor(endColor)
                view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(start, end))
            } catch (e: Exception) {
                // Leaves the background unchanged
            }
        }

        @BindingAdapter("strikeThrough")
        @JvmStatic
        fun enableTextViewStrikeThrough(view: TextView, enabled: Boolean?) {
            view.paintFlags = if (enabled == true) {
                view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        /**
         * "<label> <percent> %", hidden below one whole percent.
         */
        @BindingAdapter("advertSavings", "advertSavingsLabel")
        @JvmStatic
        fun setAdvertSavings(view: TextView, percentage: Float?, label: String?) {
            val wholePercent = percentage?.toInt() ?: 0
            if (wholePercent <= 0) {
                view.visibility = View.GONE
                return
            }
            view.text = "${label.orEmpty()} $wholePercent %"
            view.visibility = View.VISIBLE
        }
    }
}
