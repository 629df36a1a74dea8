/*
 * Declares an open Exception subclass. Each of its five constructors forwards its arguments
 * unchanged to the matching Exception constructor, so subclasses can call any of them.
 */
package dk.evnelia.symero.exceptions

/** Base [Exception] for the app's custom exceptions. */
open class BaseCustomException : Exception {
    constructor()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
    constructor(
        message: String,
        cause: Throwable,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(message, cause, enableSuppression, writableStackTrace)
}
