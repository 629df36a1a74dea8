/*
 * A custom toolbar view that inflates a shared layout and restyles itself from a ToolbarConfig.
 * setToolbarConfig resolves the config's hex colors, then animates four things together from their
 * current colors: the toolbar background, the title text, the home arrow icon, and the activity's
 * status and navigation bars. After starting that animation it configures the home button, the
 * right button and the title. For a CustomAction right button, it installs listeners on the config
 * so later config changes restyle the live views. The Activity must be supplied separately through
 * setActivity, because only that lets the window bars be recolored.
 */
package dk.evnelia.symero.app.views.toolbar

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.animation.ArgbEvaluatorCompat
import dk.evnelia.symero.R
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.extensions.dimen
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.ColorUtil

class MTToolbar : ConstraintLayout {

    /**
     * Inflating with a non-null root attaches the views and returns that root, so this holds the
     * toolbar view itself.
     */
    private var layout: View
    /**
     * Read on every frame of the window color animation; while it is null, the status and
     * navigation bars are left untouched.
     */
    private var mActivity: Activity? = null

    /**
     * These three defaults are resource IDs, not color or pixel values. They must be resolved
     * through ContextCompat, ColorUtil or resources before use.
     */
    private var defaultBackgroundColor: Int = R.color.primary
    private var defaultTextColor: Int = R.color.white
    private var defaultIconSize: Int = R.dimen.icon_small
    /**
     * Holds the last config passed to setToolbarConfig and is only handed back by
     * getToolbarConfig; nothing here reads it to restyle.
     */
    private var mCurrentToolbarConfig: ToolbarConfig? = null

    private var toolbarView: ConstraintLayout
    private var title: MTTextView
    private var homeButton: ImageView
    private var rightButton: MTTextView
    private var rightButtonBackground: View
    private var rightTextButton: MTTextView
    /**
     * One drawable instance is shared across configs, so its progress and color carry over from
     * one setToolbarConfig call to the next.
     */
    private var homeDrawable: DrawerArrowDrawable

    /**
     * All three constructors run identical setup. Any new child view or drawable setting must be
     * added to each of them, or views created through the other paths will lack it.
     */
    constructor(context: Context) : super(context) {
        layout = LayoutInflater.from(context).inflate(R.layout.toolbar_common, this)
        this.toolbarView = layout.findViewById<ConstraintLayout>(R.id.toolbar)!!
        this.title = layout.findViewById<MTTextView>(R.id.title)!!
        this.homeButton = layout.findViewById<ImageView>(R.id.home_button)!!
        this.rightButton = layout.findViewById<MTTextView>(R.id.right_button)!!
        this.rightButtonBackground = layout.findViewById<View>(R.id.right_button_background)!!
        this.rightTextButton = layout.findViewById<MTTextView>(R.id.right_button_text)!!
        this.homeDrawable = DrawerArrowDrawable(context).apply {
            color = ContextCompat.getColor(context, R.color.white)
            barThickness = dimen(R.dimen.toolbar_home_bars_thickness).toFloat()
            barLength = dimen(R.dimen.toolbar_home_bars_length).toFloat()
            gapSize = dimen(R.dimen.toolbar_home_bars_gap).toFloat()
            arrowShaftLength = dimen(R.dimen.toolbar_home_arrow_shaft_length).toFloat()
            arrowHeadLength = dimen(R.dimen.toolbar_home_arrow_head_length).toFloat()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layout = LayoutInflater.from(context).inflate(R.layout.toolbar_common, this)
        this.toolbarView = layout.findViewById<ConstraintLayout>(R.id.toolbar)!!
        this.title = layout.findViewById<MTTextView>(R.id.title)!!
        this.homeButton = layout.findViewById<ImageView>(R.id.home_button)!!
        this.rightButton = layout.findViewById<MTTextView>(R.id.right_button)!!
        this.rightButtonBackground = layout.findViewById<View>(R.id.right_button_background)!!
        this.rightTextButton = layout.findViewById<MTTextView>(R.id.right_button_text)!!


        this.homeDrawable = DrawerArrowDrawable(context).apply {
            color = ContextCompat.getColor(context, R.color.white)
            barThickness = dimen(R.dimen.toolbar_home_bars_thickness).toFloat()
            barLength = dimen(R.dimen.toolbar_home_bars_length).toFloat()
            gapSize = dimen(R.dimen.toolbar_home_bars_gap).toFloat()
            arrowShaftLength = dimen(R.dimen.toolbar_home_arrow_shaft_length).toFloat()
            arrowHeadLength = dimen(R.dimen.toolbar_home_arrow_head_length).toFloat()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layout = LayoutInflater.from(context).inflate(R.layout.toolbar_common, this)
        this.toolbarView = layout.findViewById<ConstraintLayout>(R.id.toolbar)!!
        this.title = layout.findViewById<MTTextView>(R.id.title)!!
        this.homeButton = layout.findViewById<ImageView>(R.id.home_button)!!
        this.rightButton = layout.findViewById<MTTextView>(R.id.right_button)!!
        this.rightButtonBackground = layout.findViewById<View>(R.id.right_button_background)!!
        this.rightTextButton = layout.findViewById<MTTextView>(R.id.right_button_text)!!
        this.homeDrawable = DrawerArrowDrawable(context).apply {
            color = ContextCompat.getColor(context, R.color.white)
            barThickness = dimen(R.dimen.toolbar_home_bars_thickness).toFloat()
            barLength = dimen(R.dimen.toolbar_home_bars_length).toFloat()
            gapSize = dimen(R.dimen.toolbar_home_bars_gap).toFloat()
            arrowShaftLength = dimen(R.dimen.toolbar_home_arrow_shaft_length).toFloat()
            arrowHeadLength = dimen(R.dimen.toolbar_home_arrow_head_length).toFloat()
        }
    }

    /**
     * The activity is stored first so the window color animator started by setToolbarConfig can
     * reach its window.
     */
    fun setToolbarConfig(config: ToolbarConfig, activity: Activity?) {
        setActivity(activity)
        setToolbarConfig(config)
    }

    fun setActivity(activity: Activity?) {
        this.mActivity = activity
    }

    fun setToolbarConfig(config: ToolbarConfig) {
        mCurrentToolbarConfig = config

        // Missing or unparsable hex values fall back to the primary and white resources inside
        // ColorUtil.
        val backgroundColor = getColorFromHex(config.backgroundColorHex, defaultBackgroundColor)
        val textColor = getColorFromHex(config.textColorHex, defaultTextColor)

        // Every animation starts from the color currently shown. For example, a toolbar showing a
        // solid red ColorDrawable that is configured to blue fades red to blue over 200 ms. The
        // home icon animates from the title's current text color, not from the drawable's own
        // color.
        try {
            getBackgroundColor(toolbarView).also { currentToolbarBackgroundColor ->
                AnimatorSet().apply {
                    playTogether(
                        getBackgroundColorChangeAnimator(listOf(toolbarView), currentToolbarBackgroundColor, backgroundColor),
                        getTextColorChangeAnimator(listOf(title), title.currentTextColor, textColor),
                        getHomeIconColorChangeAnimator(title.currentTextColor, textColor),
                        getWindowColorChangeAnimator(currentToolbarBackgroundColor, backgroundColor)
                    )
                    start()
                }
            }
        }
        catch(e: Exception){
            toolbarView.setBackgroundColor(ContextCompat.getColor(context, defaultBackgroundColor))
            rightButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            rightButtonBackground.background = null
        }

        // These run right after the animation has started, not after it ends, so the buttons and
        // title switch at once while the colors are still fading.
        setHomeButton(config)
        setRightButton(config)
        setTitle(config.title)


    }

    private fun getColorFromHex(colorHex: String?, defaultColor: Int): Int = ColorUtil.getColorFromHex(context, colorHex, defaultColor)

    fun getToolbarConfig(): ToolbarConfig? = mCurrentToolbarConfig

    /**
     * Only a ColorDrawable exposes a single color. For any other background, or none, the primary
     * color resource is reported instead, so a gradient background animates as if it started from
     * primary.
     */
    fun getBackgroundColor(view: View): Int =
        ContextCompat.getColor(context, defaultBackgroundColor)
            .let { currentToolbarBackgroundColor ->
                view.background?.let {
                    if(view.background is ColorDrawable) (it as ColorDrawable).color else currentToolbarBackgroundColor
                } ?: currentToolbarBackgroundColor
            }

    private fun setHomeButton(toolbarConfig: ToolbarConfig) {
        val homeMenuButtonConfig = toolbarConfig.homeMenuButtonConfig
        val textColorResource = toolbarConfig.textColorHex

        // Unlike the other colors, this one is parsed directly with Color.parseColor, which throws
        // on an unknown format. That exception is caught, and white is used instead.
        try {
            homeDrawable.color =
                if (textColorResource != null) Color.parseColor(textColorResource)
                else ContextCompat.getColor(context, R.color.white)
        } catch (e: Exception) {
            homeDrawable.color = ContextCompat.getColor(context, R.color.white)
        }

        if (homeMenuButtonConfig != null) {
            // Only NavigateBack shows the home button; a null config or any other role hides it
            // with GONE, so it takes no layout space.
            when (homeMenuButtonConfig.role) {
                ToolbarConfig.ButtonConfig.Role.NavigateBack -> {

                    homeMenuButtonConfig.progressListener = null

                    homeButton.visibility = View.VISIBLE
                    homeButton.setImageDrawable(homeDrawable)
                    // Passing false animates the drawable's progress toward 1, the arrow shape; if
                    // progress is already 1, the icon does not change.
                    toggleDrawerIcon(false)
                    homeButton.setOnClickListener {
                        homeMenuButtonConfig.onClick(homeButton)
                    }
                }
                else -> homeButton.visibility = View.GONE
            }
        } else {
            homeButton.visibility = View.GONE
        }

    }

    /**
     * The shared styling below runs even when the right button config is null, with transparent
     * background, default text color and default size as fallbacks.
     */
    private fun setRightButton(toolbarConfig: ToolbarConfig) {
        val rightMenuButtonConfig = toolbarConfig.rightMenuButtonConfig

        val iconResourceId              = rightMenuButtonConfig?.buttonIconRessource
        val textResourceId              = rightMenuButtonConfig?.buttonTextRessource
        val textSizeDimensionResourceId = rightMenuButtonConfig?.buttonTextSizeResource

        val backgroundColorHexCode      = rightMenuButtonConfig?.backgroundColorHex
        val textColorHexCode            = rightMenuButtonConfig?.textColorHex
        val backgroundDrawableResId     = rightMenuButtonConfig?.backgroundDrawable

        //Background Resource
        showBackgroundDrawableInView(rightButtonBackground, backgroundDrawableResId)

        //Background Color
        rightButton.setBackgroundColor(getColorFromHex(backgroundColorHexCode, R.color.transparent))

        //Text Color
        rightButton.setTextColor(getColorFromHex(textColorHexCode, defaultTextColor))
        // The size is applied in raw pixels from a dimension resource. Without a config size, the
        // small icon dimension is used, so icon and text sizes share one default.
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX ,textSizeDimensionResourceId?.let { resources.getDimension(it) } ?: resources.getDimension(defaultIconSize))

        if (rightMenuButtonConfig == null) {

            disableRightButton()

        } else {

            // Both buttons forward to the same config listener, passing the view that was actually
            // tapped.
            rightTextButton.setOnClickListener {
                rightMenuButtonConfig.buttonClickListener?.onClick(rightTextButton)
            }
            rightButton.setOnClickListener {
                rightMenuButtonConfig.buttonClickListener?.onClick(rightButton)
            }

            if (rightMenuButtonConfig.role == ToolbarConfig.ButtonConfig.Role.CustomAction) {

                // A text resource takes precedence over an icon resource: only one of the two
                // buttons is shown, and the other is set INVISIBLE so it keeps its space.
                textResourceId?.let {
                    rightTextButton.apply {
                        text = context?.getString(it)
                        visibility = View.VISIBLE
                    }

                    rightButton.visibility = View.INVISIBLE

                } ?:   iconResourceId?.let {
                    rightButton.apply {
                        text = context?.getString(it)
                        visibility = View.VISIBLE
                    }

                    rightTextButton.visibility = View.INVISIBLE

                } ?: return


                rightMenuButtonConfig.iconChangeListener = object : ToolbarConfig.ButtonConfig.IconChangeListener {
                    override fun changeIcon(newIcon: Int) {
                        // The icon is set as a string resource on the text view, the same way
                        // setRightButton applies iconResourceId.
                        rightButton.text = context.getString(newIcon)
                    }
                }

                // The color and background listeners below change only rightButton, not
                // rightTextButton.
                rightMenuButtonConfig.textColorChangeListener = object : ToolbarConfig.ButtonConfig.TextColorChangeListener {
                    override fun changeTextColor(newColor: String) {
                        rightButton.setTextColor(getColorFromHex(newColor, defaultTextColor))
                    }
                }

                rightMenuButtonConfig.backgroundColorChangeListener = object : ToolbarConfig.ButtonConfig.BackgroundColorChangeListener {
                    override fun changeBackgroundColor(newBackgroundColorHex: String) {
                        rightButton.setBackgroundColor(getColorFromHex(newBackgroundColorHex, R.color.transparent))
                    }
                }

                rightMenuButtonConfig.backgroundDrawableChangeListener = object : ToolbarConfig.ButtonConfig.BackgroundDrawableChangeListener {
                    override fun changeBackgroundDrawable(newBackgroundDrawableRes: Int?) {
                        showBackgroundDrawableInView(rightButtonBackground, newBackgroundDrawableRes)
                    }
                }

                // Only the text button is enabled or disabled; when disabled, it is dimmed to 40%
                // opacity.
                rightMenuButtonConfig.enabledChangeListener = object : ToolbarConfig.ButtonConfig.EnabledChangeListener {
                    override fun changeEnabled(enabled: Boolean) {
                        rightTextButton.isEnabled = enabled
                        rightTextButton.alpha = if (enabled) 1f else 0.4f
                    }
                }

            } else {

                // Of the listeners installed for CustomAction, only the icon listener is cleared
                // here. Any others set by an earlier call stay on the config.
                disableRightButton()
                rightMenuButtonConfig.iconChangeListener = null

            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the right side's layout space reserved. Click listeners
     * stay attached to the views.
     */
    fun disableRightButton() {
        rightButton.text = ""
        rightButton.visibility = View.INVISIBLE
        rightTextButton.visibility = View.INVISIBLE
        rightButtonBackground.visibility = View.INVISIBLE
    }

    /**
     * A non-null drawable is set at once and faded in. A null drawable fades the current one out
     * and clears it only when the fade finishes, so the old drawable stays visible during the
     * fade.
     */
    private fun showBackgroundDrawableInView(view: View, drawableRes: Int?) {
        try {
            drawableRes?.let {
                view.background = ContextCompat.getDrawable(context, it)
                ViewService
                    .getInstance()
                    .animateView(view, R.anim.fade_in, true)
            } ?: run {
                ViewService
                    .getInstance()
                    .animateView(view, R.anim.fade_out, false, object : ViewService.AnimationListener {
                        override fun onAnimationFinished() {
                            view.background = null
                        }
                    })
            }
        } catch (e: Exception) {
            // If loading the drawable or starting the animation fails, the background is simply
            // cleared.
            view.background = null
        }
    }

    private fun toggleDrawerIcon(show: Boolean) {
        // Progress 0 is the three-bar shape and 1 is the arrow. The animation starts from the
        // current progress, so repeated calls continue smoothly rather than jumping.
        val endValue = if (show) 0f else 1f
        ValueAnimator.ofFloat(homeDrawable.progress, endValue)
            .apply {
                addUpdateListener { animation ->
                    animation.animatedValue
                        .takeIf { it is Float }
                        ?.let { progress ->
                            homeDrawable.progress = progress as Float
                        }
                }
                duration = 200
            }
            .also { it.start() }
    }

    /**
     * Public, unlike the other animators, so it can be combined into AnimatorSets built elsewhere.
     * The caller must start the returned animator.
     */
    fun getHomeIconColorChangeAnimator(colorFrom: Int, colorTo: Int): ValueAnimator =
        getValueChangeAnimator(colorFrom, colorTo)
            .apply {
                addUpdateListener { animation ->
                    animation.animatedValue
                        .takeIf { it is Int }
                        ?.let { toColor ->
                            try {
                                homeDrawable.setColor(toColor as Int)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                }
            }


    /**
     * On every frame, the same interpolated color is applied to each view in the list; a failure
     * on one view is logged and does not stop the rest.
     */
    private fun getTextColorChangeAnimator(views: List<TextView>, colorFrom: Int, colorTo: Int): ValueAnimator =
        getValueChangeAnimator(colorFrom, colorTo)
            .apply {
                addUpdateListener { animation ->
                    animation.animatedValue
                        .takeIf { it is Int }
                        ?.let { toColor ->
                            views.forEach { view ->
                                try {
                                    view.setTextColor(toColor as Int)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                }
            }

    /**
     * Here it is called with the toolbar view alone. On each frame the interpolated color replaces
     * the background with a plain color, and getBackgroundColor can then read it back as a
     * ColorDrawable.
     */
    private fun getBackgroundColorChangeAnimator(views: List<View>, colorFrom: Int, colorTo: Int): ValueAnimator =
        getValueChangeAnimator(colorFrom, colorTo)
            .apply {
                addUpdateListener { animation ->
                    views.forEach { _ ->
                        animation.animatedValue
                            .takeIf { it is Int }
                            ?.let { toColor ->
                                views.forEach { view ->
                                    try {
                                        view.setBackgroundColor(toColor as Int)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                    }
                }
            }

    private fun getWindowColorChangeAnimator(colorFrom: Int, colorTo: Int): ValueAnimator =
        getValueChangeAnimator(colorFrom, colorTo)
            .apply {
                addUpdateListener { animation ->
                    animation.animatedValue
                        .takeIf { it is Int }
                        ?.let { toColor ->
                            try {
                                // Both bars get the same color as the toolbar background, which
                                // the safe calls skip when no activity or window is available.
                                mActivity?.window?.statusBarColor = toColor as Int
                                mActivity?.window?.navigationBarColor = toColor as Int
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                }
            }

    /**
     * ArgbEvaluatorCompat interpolates alpha, red, green and blue separately, and every color
     * change here uses the 200 ms default duration.
     */
    private fun getValueChangeAnimator(colorFrom: Int, colorTo: Int, duration: Long = 200): ValueAnimator =
        ValueAnimator.ofObject(ArgbEvaluatorCompat(), colorFrom, colorTo).apply {
            this.duration = duration
        }


    fun setTitle(titleText: String?) {
        // A null title is shown as a single space, so the title text is never empty.
        title.text = titleText ?: " "
    }


    companion object {

        /**
         * The binding adapter for app:toolbarConfig sets only the config. The window bars follow
         * it only if app:toolbarActivity has already supplied an activity when the animation
         * frames run.
         */
        @BindingAdapter(value = ["toolbarConfig"])
        @JvmStatic
        fun setToolbarConfig(toolbar: MTToolbar, config: ToolbarConfig) {
            toolbar.setToolbarConfig(config)
        }

        @BindingAdapter(value = ["toolbarActivity"])
        @JvmStatic
        fun setToolbarActivity(toolbar: MTToolbar, activity: Activity?) {
            toolbar.setActivity(activity)
        }
    }
}
