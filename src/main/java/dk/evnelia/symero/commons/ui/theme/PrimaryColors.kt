/*
 * Empty palette object that fills the primaryColors slot of OkColors.
 */
package dk.evnelia.symero.commons.ui.theme

object PrimaryColors
