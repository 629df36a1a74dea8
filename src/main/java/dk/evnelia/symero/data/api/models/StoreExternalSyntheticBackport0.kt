/*
 * Declares an empty class with no members, state or behavior.
 */
package dk.evnelia.symero.data.api.models

class `Store$$ExternalSyntheticBackport0` {
}
