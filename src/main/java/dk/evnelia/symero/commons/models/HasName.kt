/*
 * A contract for models that expose a mutable string name.
 */
package dk.evnelia.symero.commons.models

interface HasName {
    var name: String
}
