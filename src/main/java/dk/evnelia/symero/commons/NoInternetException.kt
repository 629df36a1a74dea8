/*
 * An open IOException subtype, so handlers catching IOException also catch it.
 */
package dk.evnelia.symero.commons

import java.io.IOException

open class NoInternetException (message : String) : IOException(message)
