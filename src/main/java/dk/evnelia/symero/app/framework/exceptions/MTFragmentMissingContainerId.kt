/*
 * Exception with a fixed message about a missing container id; orEmpty appends the superclass
 * message, or nothing when it is null.
 */
package dk.evnelia.symero.app.framework.exceptions

class MTFragmentMissingContainerId(
) : Exception() {

    override val message: String?
        get() = "The MTFragment class is a container id. It is mostl likely not attached to a view (container)." + super.message.orEmpty()

}
