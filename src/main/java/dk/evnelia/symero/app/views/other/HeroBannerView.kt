/*
 * Shows a strip of banner pages that scrolls sideways, moves along on its own and snaps to a whole
 * page after the user scrolls. setPages, or the setHeroBanners binding adapter that sets maxWidth
 * first, resets the position, sizes the scroll view from maxWidth, rebuilds one child per page in
 * the inner list and installs a touch listener. One background thread, started by startMoving,
 * wakes every HERO_BANNER_MOVE_INTERVAL ms and posts a step to the UI thread that moves
 * heroBannerCurrentIndex back and forth between the first and last page. The touch listener pauses
 * that thread through heroBannerIsRunning and restarts it after a snap. Page indexes and scroll
 * offsets are converted into each other by getHeroBannerIndexAtPosition and
 * getHeroBannerPositionAtIndex, both based on maxWidth.
 */
package dk.evnelia.symero.app.views.other

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.microsoft.appcenter.utils.HandlerUtils

import dk.evnelia.symero.FKApplication
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTPriceTextView
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.ScreenUtil
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.data.api.models.HeroBanner
import dk.evnelia.symero.deeplink.DeeplinkHandler
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.FrescoImageLoaderHelper
import dk.evnelia.symero.util.RunOnUIThread

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

/**
 * The layout comes from view_hero_banner, which is expected to contain heroBannerList and
 * heroBannerScrollView. Both are looked up once in init, and most uses null-check them before
 * touching them.
 */
class HeroBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the direction of the last auto step or user swipe. RIGHT moves toward higher page
     * indexes, and LEFT also shifts the target offset back by the peeking offset in
     * getHeroBannerPositionAtIndex.
     */
    enum class Direction {
        LEFT, RIGHT
    }

    /**
     * Width of one page in pixels and the basis for the strip height, the image widths and every
     * scroll offset. It stays 0 until the binding adapter or setPages supplies it, and setupPages
     * builds no pages while it is 0.
     */
    private var maxWidth: Int = 0
    private var mPages: List<HeroBanner> = ArrayList()
    /**
     * The single auto-move thread. startMoving creates a new one only while this is null, and the
     * thread sets it back to null itself when it finds the view detached.
     */
    private var mMoveHandlerThread: Thread? = null
    private var pagesInitialized = false
    private var mList: LinearLayout? = null
    internal var mScrollView: HorizontalScrollView? = null
    private var mFullHeight: Int = 0
    /**
     * Shared between the UI thread and the auto-move thread, so it is volatile. False pauses
     * stepping without ending the thread.
     */
    @Volatile
    private var heroBannerIsRunning = false
    /**
     * View-level listener for taps on feed advert columns. It is read at tap time, so it may be
     * set after the pages are built.
     */
    private var onClickFeedAdvertListener: HeroBannerView.OnClickFeedAdvertListener? = null
    /**
     * Together with heroBannerCurrentIndex this records the page the banner is on and which way
     * the next auto step goes. setPages resets them to 0 and START_DIRECTION.
     */
    internal var heroBannerCurrentDirection: Direction = START_DIRECTION
    internal var heroBannerCurrentIndex = 0

    interface OnClickFeedAdvertListener {
        fun onFeedAdvertClicked(advert: AdvertBaseModel)
    }

    /**
     * The layout is inflated with this view as its parent, so the found views are children of this
     * FrameLayout.
     */
    init {
        val v = inflate(context, R.layout.view_hero_banner, this)
        mList = v.findViewById(R.id.heroBannerList)
        mScrollView = v.findViewById(R.id.heroBannerScrollView)
    }

    /**
     * Replaces the pages and starts over from page 0, moving right. maxWidth falls back to the
     * scroll view's current width only when it is still below 1. Before layout that width is 0, in
     * which case setupPages adds nothing.
     */
    fun setPages(pages: List<HeroBanner>) {
        mPages = pages
        heroBannerCurrentIndex = 0
        heroBannerCurrentDirection = START_DIRECTION
        if (maxWidth < 1 && mScrollView != null) {
            maxWidth = mScrollView!!.width
        }

        initScrollView()
    }

    /**
     * Maps a scroll offset to the nearest page. With the peeking percentage at 0 this is
     * round(positionX / maxWidth): with maxWidth 1000, an offset of 1600 gives 1.6 and page 2, and
     * 1400 gives page 1.
     */
    internal fun getHeroBannerIndexAtPosition(positionX: Int): Int {
        val peek = getImagePeekingPercentage().toDouble() / 100.0
        return (positionX / (maxWidth - peek * maxWidth)).roundToInt()
    }

    /**
     * Inverse of getHeroBannerIndexAtPosition: the page index times the page step, moved back by
     * one peeking offset when heading LEFT. The result is clamped to 0..list width, and is 0 when
     * the list is missing. With maxWidth 1000, index 2 gives 2000, or 1500 if the list is only
     * 1500 wide; a negative result gives 0.
     */
    internal fun getHeroBannerPositionAtIndex(index: Int, direction: Direction): Int {
        val peek = getImagePeekingPercentage().toDouble() / 100.0
        val peekingOffset = peek * maxWidth
        var positionX = (index * (maxWidth - peekingOffset)).toInt()

        if (direction === Direction.LEFT) {
            positionX = (positionX - peekingOffset).toInt()
        }

        if (positionX >= 0) {
            if (positionX <= (if (mList == null) 0 else mList!!.width)) {
                return positionX
            }
            if (mList != null) {
                return mList!!.width
            }
        }
        return 0
    }

    /**
     * Sizes the strip, builds the pages, then installs the touch listener. It runs again on each
     * setPages and replaces the earlier listener.
     */
    private fun initScrollView() {
        //Calculate height
        val ratio = if (ScreenUtil.isBigScreen(context) && ScreenUtil.isLandscape(context))
            RATIO_TABLET_LANDSCAPE
        else if (ScreenUtil.isBigScreen(context))
            RATIO_TABLET_PORTAIT
        else RATIO_PHONE_PORTRAIT

        // Height follows width by a screen-class factor: a width of 1080 times
        // RATIO_PHONE_PORTRAIT is 911.25, truncated to 911 px.
        var height = (maxWidth * ratio).toInt()

        if (mScrollView != null && mScrollView!!.layoutParams != null) {
            mScrollView!!.layoutParams.height = height
        }
        mFullHeight = height
        setupPages()

        // Scroll offset when the user first dragged during an auto-move run. The listener below
        // captures it and compares it with the settled offset to pick the snap direction.
        var startHerobannerPosition = 0

        //************************** code to make sure that herobanner is at a position that is full herobanner image***************************
        if (mScrollView != null) {
            // The listener returns false, so the scroll view still handles the drag itself; this
            // code only observes the events.
            mScrollView!!.setOnTouchListener(View.OnTouchListener { v, event ->
                val action = event?.action
                if (action != null && action == MotionEvent.ACTION_MOVE) {
                    //stops moving while user is touching herobanner
                    if (heroBannerIsRunning) {
                        startHerobannerPosition = if (mScrollView != null) mScrollView!!.scrollX else 0
                        stopMoving()
                    }
                } else if (action != null && action == MotionEvent.ACTION_UP || action != null && action == MotionEvent.ACTION_CANCEL) {
                    // After lift-off the scroll view may still be flinging. A background thread
                    // therefore polls scrollX every 50 ms until two readings match, then snaps.
                    var currentScrollPosX = if (mScrollView != null) mScrollView!!.scrollX else 0

                    val t = object : Thread() {
                        override fun run() {
                            try {
                                Thread.sleep(50)
                                while (currentScrollPosX != if (mScrollView != null) mScrollView!!.scrollX else 0) {
                                    Thread.sleep(50)
                                    currentScrollPosX = if (mScrollView != null) mScrollView!!.scrollX else 0
                                }
                                val handler = Handler(Looper.getMainLooper())
                                // The snap and the shared index and direction are settled on the
                                // main looper.
                                handler.post {
                                    // The direction stays unchanged when the settled offset equals
                                    // the start offset.
                                    var newDir = heroBannerCurrentDirection

                                    //Finds direction
                                    if (currentScrollPosX > startHerobannerPosition) {
                                        newDir = Direction.RIGHT
                                    } else if (currentScrollPosX < startHerobannerPosition) {
                                        newDir = Direction.LEFT
                                    }

                                    // Example with maxWidth 1000 and a start of 2000: settling at
                                    // 2600 gives RIGHT, page 3 and a snap to 3000, while settling
                                    // at 1300 gives LEFT, page 1 and a snap to 1000.
                                    val newIndex = getHeroBannerIndexAtPosition(currentScrollPosX)
                                    val positionX = getHeroBannerPositionAtIndex(newIndex, newDir)

                                    heroBannerCurrentIndex = newIndex
                                    heroBannerCurrentDirection = newDir
                                    if (mScrollView != null) {
                                        mScrollView!!.smoothScrollTo(positionX, 0)
                                    }
                                    // Auto-moving resumes HERO_BANNER_ON_TOUCH_PAUSE ms after the
                                    // snap; if the thread already exists, startMoving only sets
                                    // the flag. The start is then reset so the next drag records a
                                    // fresh one.
                                    handler.postDelayed({ startMoving() }, HERO_BANNER_ON_TOUCH_PAUSE)
                                    startHerobannerPosition = 0
                                }
                            } catch (exc: Exception) {
                                exc.printStackTrace()
                            }

                        }
                    }
                    t.start()
                }
                false
            })
        }

    }

    /**
     * Rebuilds every page view from mPages into the inner list and then starts auto-moving. The
     * list is always cleared, but nothing is built when there are no pages or maxWidth is 0.
     */
    private fun setupPages() {
        val pages = mPages
        val imagePeekingPercentage = getImagePeekingPercentage()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (mList != null) {
            mList!!.removeAllViews()
        }
        if (pages.isNotEmpty() && maxWidth > 0) {
            var acceptedHeroXSize: Int
            // Peeking applies only with more than one page. With the percentage at 0, both
            // branches below make each image maxWidth wide.
            val peekingFactor = if (pages.size > 1)
                imagePeekingPercentage.toDouble() / 100
            else
                0.0
            for (heroBanner in pages) {
                when (heroBanner.bannerTypeEnum) {
                    // A plain image page. The image is chosen by device class through
                    // getHeroBannerImage, and a tap opens the page link.
                    HeroBanner.Companion.BannerType.Basic -> {
                        val bannerItemView = inflater.inflate(R.layout.view_item_hero_banner, this, false)
                        val heroBannerImageView = bannerItemView.findViewById<View>(R.id.heroBannerImageView) as SimpleDraweeView
                        if (pages.size > 1 && peekingFactor > 0) {
                            val p = heroBannerImageView.layoutParams
                            if (p != null) {
                                p.width = maxWidth - (peekingFactor * maxWidth).toInt()
                            }
                            heroBannerImageView.layoutParams = p
                        } else {
                            val p = heroBannerImageView.layoutParams
                            if (p != null) {
                                p.width = maxWidth
                            }
                            heroBannerImageView.layoutParams = p
                        }

                        if (mList != null) {
                            mList!!.addView(bannerItemView)
                        }

                        FrescoImageLoaderHelper.loadImageIntoDraweeView(getHeroBannerImage(heroBanner), heroBannerImageView, false, null)

                        bannerItemView.setOnClickListener {
                            val link = "" + heroBanner.link
                            try {
                                var i: Intent? = null
                                val deeplinkUri = Uri.parse(link)
                                if (DeeplinkHandler.getInstance().isValidDeeplink(deeplinkUri)) {
                                    DeeplinkHandler.getInstance().handleDeeplink(deeplinkUri)
                                } else {
                                    val uri = if (link.contains("http://") || link.contains("https://"))
                                        deeplinkUri
                                    else
                                        Uri.parse("http://$link")
                                    i = Intent(Intent.ACTION_VIEW, uri)
                                    if (context != null) {
                                        context.startActivity(i)
                                    }
                                }
                            } catch (e: ActivityNotFoundException) {
                                // When no activity can open the URI, the error is logged and the
                                // tap is otherwise ignored.
                                e.printStackTrace()
                            }

                        }

                    }
                    // A product page shows up to a screen-dependent number of adverts side by
                    // side, each with image, title and price, under an optional page title.
                    HeroBanner.Companion.BannerType.FeedProduct -> {
                        //Create the container
                        var adverts: MutableList<AdvertBaseModel> = ArrayList(heroBanner.feedAdvertObjects)
                        // The column count caps the adverts: 5 on big landscape screens, 4 on big
                        // portrait screens and 3 otherwise. Extra adverts are dropped from the
                        // end.
                        val maxNumberOfAdvert = if (ScreenUtil.isBigScreen(context) && ScreenUtil.isLandscape(context))
                            5
                        else if (ScreenUtil.isBigScreen(context) && !ScreenUtil.isLandscape(context))
                            4
                        else
                            3
                        if (adverts.size > maxNumberOfAdvert) {
                            adverts = adverts.subList(0, maxNumberOfAdvert)
                        }
                        //Do Nothing if the advert list no data, or it contains too many objects (there's not enough space)
                        val page = heroBanner
                        // After the truncation above, the size can no longer exceed the cap, so
                        // only an empty advert list skips the page here.
                        if (adverts.size >= 1 && adverts.size <= maxNumberOfAdvert) {
                            // Per-column image budget, for example 1080 / 3 = 360 px on a phone.
                            // It is passed to the image loader together with the default advert
                            // dimension.
                            val maxImageSize = maxWidth / maxNumberOfAdvert
                            // Each product page is one item filling maxWidth. If the item, its
                            // title or its container is missing, the page is not added.
                            val itemRes = inflater.inflate(R.layout.view_item_feed_adverts_hero_banner, this, false) as LinearLayout?

                            val feedHeroBannerContainer = itemRes?.findViewById<LinearLayout>(R.id.feedHeroBannerContainer)
                            val mtTextView = itemRes?.findViewById<MTTextView>(R.id.feedHeroBannerTitle)

                            acceptedHeroXSize = resources.getDimension(R.dimen.advert_image_source_size_default).toInt()

                            if (itemRes != null && feedHeroBannerContainer != null && mtTextView != null) {

                                //Set container width and height
                                itemRes.layoutParams = FrameLayout.LayoutParams(maxWidth, ViewGroup.LayoutParams.MATCH_PARENT)

                                //Set title
                                if (page.title.isNotEmpty()) {
                                    mtTextView.text = page.title
                                    mtTextView.visibility = View.VISIBLE
                                } else {
                                    mtTextView.visibility = View.GONE
                                }

                                // Each advert becomes a vertical column with weight 1, so the
                                // columns share the container width equally.
                                for ((i, advert_i) in adverts.withIndex()) {
                                    if (i >= maxNumberOfAdvert) break
                                    val advert = advert_i
                                    //Create layout for advert and set image
                                    val layout = LinearLayout(context)
                                    val paddingXS = layout.resources.getDimension(R.dimen.xsmall_padding).toInt()
                                    val paddingS = layout.resources.getDimension(R.dimen.small_padding).toInt()
                                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                                    params.gravity = Gravity.CENTER_HORIZONTAL
                                    layout.layoutParams = params
                                    layout.orientation = LinearLayout.VERTICAL
                                    layout.setPadding(paddingS, paddingXS, paddingS, paddingXS)
                                    //Add on touch listenr to advert
                                    ViewService.Companion.getInstance().setOnTouchListener(layout, object : ViewService.CustomOnTouchListener {
                                        override fun onTouchRelease(view: View) {
                                            RunOnUIThread.post {
                                                if (onClickFeedAdvertListener != null) {
                                                    onClickFeedAdvertListener?.onFeedAdvertClicked(advert)
                                                }
                                                if (page.onClickFeedAdvertListener != null) {
                                                    page.onClickFeedAdvertListener!!.onFeedAdvertClicked(advert)
                                                }
                                            }

                                        }
                                    })
                                    val simpleDraweeView = MTSimpleDraweeView(context)
                                    val paramsVCenter = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                                    paramsVCenter.gravity = Gravity.CENTER

                                    val body = MTTextView(context)
                                    body.gravity = Gravity.CENTER_HORIZONTAL
                                    body.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    // typeFace loads the font from assets on each access, and body
                                    // and price each read it once.
                                    body.typeface = typeFace
                                    body.setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.resources.getDimension(R.dimen.text_large))
                                    body.text = advert.title
                                    body.setLines(2)


                                    val price = MTPriceTextView(context)
                                    price.gravity = Gravity.CENTER_HORIZONTAL
                                    price.setTypeface(typeFace, Typeface.BOLD)
                                    price.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    price.setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.resources.getDimension(R.dimen.text_xlarge))
                                    price.price = advert.price
                                    FrescoImageLoaderHelper.setScaleType(simpleDraweeView, ScalingUtils.ScaleType.FIT_CENTER)
                                    price.setPadding(0, layout.resources.getDimension(R.dimen.xsmall_padding).toInt(), 0, layout.resources.getDimension(R.dimen.default_padding).toInt())
                                    body.setPadding(0, layout.resources.getDimension(R.dimen.default_padding).toInt(), 0, 0)

                                    // On big screens, odd-indexed columns put the title and price
                                    // above the image, with a bottom margin. With four columns the
                                    // order is image first, text first, image first, text first.
                                    if (ScreenUtil.isBigScreen(context) && i % 2 != 0) {
                                        paramsVCenter.bottomMargin = layout.resources.getDimension(R.dimen.default_margin).toInt()
                                        simpleDraweeView.layoutParams = paramsVCenter
                                        layout.addView(body)
                                        layout.addView(price)
                                        layout.addView(simpleDraweeView)
                                    } else {
                                        simpleDraweeView.layoutParams = paramsVCenter
                                        layout.addView(simpleDraweeView)
                                        layout.addView(body)
                                        layout.addView(price)
                                    }
                                    feedHeroBannerContainer.addView(layout)
                                    // The image request is sized to the column budget through
                                    // MTSimpleDraweeView.getUrl.
                                    FrescoImageLoaderHelper.loadImageIntoDraweeView(simpleDraweeView.getUrl(advert.imageUrl, maxImageSize, false), simpleDraweeView, maxImageSize, acceptedHeroXSize, false, null)
                                }
                                if (mList != null) {
                                    mList!!.addView(itemRes)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // Reached only when there were pages and a nonzero width. startMoving itself ignores
            // page counts of 0 or 1.
            startMoving()
            pagesInitialized = true
        }
    }

    /**
     * Picks the phone, tablet-portrait or tablet-landscape image. Tablet is taken from the
     * big_screen boolean resource rather than ScreenUtil, and a missing image gives an empty
     * string.
     */
    private fun getHeroBannerImage(heroBanner: HeroBanner): String {
        val isTablet = resources.getBoolean(R.bool.big_screen)
        val isLandscape = ScreenUtil.isLandscape(context)
        if (isTablet) {
            return (if (isLandscape) heroBanner.images.tabletLandscape else heroBanner.images.tabletPortrait) ?: ""
        }
        return heroBanner.images.phone ?: ""
    }

    /**
     * Does nothing with 0 or 1 pages. Otherwise it sets the running flag and starts the auto-move
     * thread only if none exists yet; a later call just resumes that thread.
     */
    fun startMoving() {
        if (mPages.size <= 1) {
            return
        }
        heroBannerIsRunning = true
        if (mMoveHandlerThread == null) {
            mMoveHandlerThread = object : Thread() {
                override fun run() {
                    try {
                        // Page count is read on each step, so a later setPages with a different
                        // count takes effect.
                        while (!Thread.currentThread().isInterrupted) {
                            Thread.sleep(HERO_BANNER_MOVE_INTERVAL)
                            //Check if view is not attached to window anymore
                            if (parent == null) {
                                heroBannerIsRunning = false
                                mMoveHandlerThread = null
                                return
                            }

                            if (heroBannerIsRunning) {
                                // Steps bounce between the ends. With 3 pages, starting at index 0
                                // and moving RIGHT, the steps visit 1, then 2 by fullScroll right,
                                // then 1 now moving LEFT, then 0 by fullScroll left, then 1 moving
                                // RIGHT again.
                                HandlerUtils.runOnUiThread({
                                    val maxSize = mPages.size - 1
                                    if (maxSize < 1) {
                                        // A single page has nowhere to move.
                                    } else if (heroBannerCurrentDirection === HeroBannerView.Direction.RIGHT) {
                                        // Reset direction if its max
                                        if (heroBannerCurrentIndex == maxSize) {
                                            heroBannerCurrentIndex--
                                            heroBannerCurrentDirection = HeroBannerView.Direction.LEFT
                                            val positionX = getHeroBannerPositionAtIndex(heroBannerCurrentIndex, heroBannerCurrentDirection)
                                            mScrollView?.smoothScrollTo(positionX, 0)
                                        } else if (heroBannerCurrentIndex + 1 == maxSize) {
                                            // The last page is reached with fullScroll to the
                                            // right end rather than with a computed offset.
                                            heroBannerCurrentIndex++
                                            mScrollView?.fullScroll(View.FOCUS_RIGHT)
                                        } else {
                                            heroBannerCurrentIndex++
                                            val positionX = getHeroBannerPositionAtIndex(heroBannerCurrentIndex, heroBannerCurrentDirection)
                                            mScrollView?.smoothScrollTo(positionX, 0)
                                        }
                                    } else if (heroBannerCurrentDirection === HeroBannerView.Direction.LEFT) {
                                        if (heroBannerCurrentIndex == 0) {
                                            heroBannerCurrentIndex++
                                            heroBannerCurrentDirection = HeroBannerView.Direction.RIGHT
                                            val positionX = getHeroBannerPositionAtIndex(heroBannerCurrentIndex, heroBannerCurrentDirection)
                                            mScrollView?.smoothScrollTo(positionX, 0)
                                        } else if (heroBannerCurrentIndex - 1 == 0) {
                                            heroBannerCurrentIndex--
                                            mScrollView?.fullScroll(View.FOCUS_LEFT)
                                        } else {
                                            heroBannerCurrentIndex--
                                            val positionX = getHeroBannerPositionAtIndex(heroBannerCurrentIndex, heroBannerCurrentDirection)
                                            mScrollView?.smoothScrollTo(positionX, 0)
                                        }
                                    }
                                })
                            } else {
                                // While paused, the thread polls every HERO_BANNER_MOVE_INTERVAL /
                                // 20 = 250 ms and resumes stepping in the same loop.
                                while (!heroBannerIsRunning) {
                                    Thread.sleep(HERO_BANNER_MOVE_INTERVAL / 20)
                                }
                            }
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt during a sleep ends the thread.
                        e.printStackTrace()
                    }

                }
            }
            mMoveHandlerThread!!.start()
        }
    }


    /**
     * Only pauses stepping; the thread keeps running and the scroll position is left as it is.
     */
    fun stopMoving() {
        heroBannerIsRunning = false
    }

    /**
     * The font file name comes from a string resource, and the font is loaded from the
     * application's assets on every read.
     */
    private val typeFace: Typeface
        get() {
            val myCustomFont = context.getString(R.string.MontserratMedium)
            return Typeface.createFromAsset(FKApplication.getInstance().assets, myCustomFont)
        }

    // Image peeking is disabled, so banners always take the full width
    private fun getImagePeekingPercentage(): Int {
        return 0
    }

    companion object {

        const val HERO_BANNER_MOVE_INTERVAL: Long = 5000 //in ms

        const val HERO_BANNER_ON_TOUCH_PAUSE: Long = 2000  //When touch the herobaner will stop duration (ms)

        /**
         * Height-to-width factors used by initScrollView, chosen by screen size and orientation.
         */
        const val RATIO_TABLET_LANDSCAPE = 0.34179687f
        const val RATIO_TABLET_PORTAIT = 0.455729166666667f
        const val RATIO_PHONE_PORTRAIT = 0.84375f

        /**
         * Auto-moving begins toward higher indexes after each setPages.
         */
        val START_DIRECTION = Direction.RIGHT

        const val IMAGE_PEEKING_PERCENTAGE_BIG_SCREEN = 15

        const val IMAGE_PEEKING_PERCENTAGE_SMALL_SCREEN = 10

        /**
         * Data-binding entry point for an untyped list. The pages are applied only when every item
         * is a HeroBanner; a single other item makes the call leave the current pages in place.
         * maxWidth is set before setPages, so the width fallback there is skipped when the value
         * is at least 1. An empty list is applied and clears the strip.
         */
        @BindingAdapter("heroBanners", "heroBannersMaxWidth")
        @JvmStatic
        fun setHeroBanners(view: HeroBannerView, items: List<*>, maxWidth: Int) {
            val list = ArrayList<HeroBanner>()
            for (`object` in items) {
                if (`object` is HeroBanner) {
                    list.add(`object`)
                }
            }
            if (items.size == list.size) {
                view.maxWidth = maxWidth
                view.setPages(list)
            }
        }

        /**
         * Sets the view-level feed advert listener. Taps read it at tap time, so the order of
         * binding relative to heroBanners makes no difference.
         */
        @BindingAdapter("heroBannerClickListener")
        @JvmStatic
        fun setHeroBannerClickListener(view: HeroBannerView, heroBannerClickListener: HeroBannerView.OnClickFeedAdvertListener) {
            view.onClickFeedAdvertListener = heroBannerClickListener
        }
    }
}
