/*
 * Dialog screens that dismiss themselves and take their animation theme from MTActivity, or 0
 * without one.
 */
package dk.evnelia.symero.app.framework

interface MTDialogFragment : MTFragment {

    fun getDialogAnimationTheme(): Int {
        return getMTActivity()?.defaultDialogAnimationTheme ?: 0
    }

    fun dismissDialog()

}
