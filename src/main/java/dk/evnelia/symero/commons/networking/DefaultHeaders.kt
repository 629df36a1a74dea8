/*
 * A separate map type returned for both the basic and image header sets.
 */
package dk.evnelia.symero.commons.networking

class DefaultHeaders : ApiMainHeaders()
