/*
 * A contract for models that expose a mutable string identifier.
 */
package dk.evnelia.symero.commons.models

interface HasId {
    var id: String
}
