/*
 * Exception with a fixed message: the attached activity is not an MTActivity.
 */
package dk.evnelia.symero.app.framework.exceptions

class MTActivityNotAttached(
) : Exception() {

    override val message: String?
        get() = "The attached activity is not an MTActivity."

}
