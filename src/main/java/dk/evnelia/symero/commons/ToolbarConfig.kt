/*
 * Describes a toolbar as mutable settings: title, colours, and configs for the home and right menu
 * buttons. ButtonConfig holds a button's role, resources, click listener and optional change
 * listeners. Its setProgress and onClick forward to the matching listener when one is set and
 * otherwise do nothing. Setters return the same instance so calls can be chained.
 */
package dk.evnelia.symero.commons

import android.view.View
import androidx.annotation.DrawableRes

/**
 * title is open, so a subclass may override it; setTitle writes through whichever property is in
 * effect.
 */
open class ToolbarConfig(open var title: String? = null) {
    var backgroundColorHex: String? = null
    var textColorHex: String? = null
    var homeMenuButtonConfig: ButtonConfig? = null
    var rightMenuButtonConfig: ButtonConfig? = null

    fun setTitle(title: String): ToolbarConfig {
        this.title = title
        return this
    }

    /**
     * role starts as Unknown, but every constructor overwrites it with the role passed in.
     */
    class ButtonConfig {
        var role: Role = Role.Unknown
        var buttonIconRessource: Int? = null
        var buttonTextRessource: Int? = null
        var buttonClickListener: View.OnClickListener? = null

        var buttonTextSizeResource: Int? = null
        var backgroundDrawable: Int? = null
        var backgroundColorHex: String? = null
        var textColorHex: String? = null

        /**
         * Of these listeners, this class only calls progressListener, from setProgress; the rest
         * are slots that other code reads.
         */
        var iconChangeListener: IconChangeListener? = null
        var backgroundColorChangeListener: BackgroundColorChangeListener? = null
        var textColorChangeListener: TextColorChangeListener? = null
        var enabledChangeListener: EnabledChangeListener? = null
        var backgroundDrawableChangeListener: BackgroundDrawableChangeListener? = null
        var progressListener: ProgressListener? = null

        /**
         * Leaves the icon and text resources null.
         */
        constructor(role: Role, buttonClickListener: View.OnClickListener? = null) {
            this.role = role
            this.buttonClickListener = buttonClickListener
        }

        /**
         * Any resource left out stays null, so a button can have an icon, text, both or neither.
         */
        constructor(
                role: Role,
                buttonIconRessource: Int? = null,
                buttonTextRessource: Int? = null,
                buttonClickListener: View.OnClickListener? = null
        ) {
            this.role = role
            this.buttonIconRessource = buttonIconRessource
            this.buttonClickListener = buttonClickListener
            this.buttonTextRessource = buttonTextRessource
        }

        interface ProgressListener {
            fun changeProgress(progress: Float)
        }

        enum class Role {
            Unknown,
            NavigateBack,
            CustomAction
        }

        interface IconChangeListener {
            fun changeIcon(@DrawableRes newIcon: Int)
        }

        interface TextColorChangeListener {
            fun changeTextColor(newColor: String)
        }

        interface BackgroundColorChangeListener {
            fun changeBackgroundColor(newBackgroundColorHex: String)
        }

        interface EnabledChangeListener {
            fun changeEnabled(enabled: Boolean)
        }

        interface BackgroundDrawableChangeListener {
            fun changeBackgroundDrawable(@DrawableRes newBackgroundDrawableRes: Int?)
        }

        /**
         * The value is passed on but not stored, so a listener attached later does not see earlier
         * progress.
         */
        fun setProgress(progress: Float): ButtonConfig {
            progressListener?.changeProgress(progress)
            return this
        }

        /**
         * Passes the view on to the listener unchanged, even when it is null.
         */
        fun onClick(view: View?): ButtonConfig {
            buttonClickListener?.onClick(view)
            return this
        }

        /**
         * Replaces any listener set by a constructor.
         */
        fun setOnClickListener(buttonClickListener: View.OnClickListener): ButtonConfig {
            this.buttonClickListener = buttonClickListener
            return this
        }
    }
}
