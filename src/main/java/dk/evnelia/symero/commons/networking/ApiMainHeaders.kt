/*
 * Base mutable String-to-String map that every typed header set extends.
 */
package dk.evnelia.symero.commons.networking

open class ApiMainHeaders : HashMap<String, String>()
