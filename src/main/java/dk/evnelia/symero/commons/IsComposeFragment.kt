/*
 * Empty marker interface: implementers gain no members, only this type tag.
 */
package dk.evnelia.symero.commons

interface IsComposeFragment {
}
