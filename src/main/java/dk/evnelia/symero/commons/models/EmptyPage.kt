/*
 * A Page subclass that adds no members and inherits everything from Page.
 */
package dk.evnelia.symero.commons.models

class EmptyPage : Page()
