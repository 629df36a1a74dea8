/*
 * Adds a mutable name, empty by default, to SearchableItemWithId to satisfy HasName.
 */
package dk.evnelia.symero.commons.models

import kotlinx.serialization.Serializable

@Serializable
open class Category : SearchableItemWithId(), HasName {
    override var name: String = ""
}
