/*
 * Open Exception subclass, carrying only a message, for data that cannot be found.
 */
package dk.evnelia.symero.commons

open class DataNotFoundException(message: String) : Exception(message)
