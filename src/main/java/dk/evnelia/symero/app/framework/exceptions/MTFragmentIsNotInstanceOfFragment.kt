/*
 * Exception with a fixed message, followed by the superclass message, or nothing when that is
 * null.
 */
package dk.evnelia.symero.app.framework.exceptions

class MTFragmentIsNotInstanceOfFragment(
) : Exception() {

    override val message: String?
        get() = "The MTFragment class is not an INSTANCE of androidx.fragment.app.Fragment." + (super.message ?: "")

}
