/*
 * Holds a menu entry's editable label and its optional selected and unselected icon resources.
 */
package dk.evnelia.symero.app.navigation.menu

class MTMenuItem(
    var text: String,
    val selectedIconDrawableRes: Int?,
    val notSelectedIconDrawableRes: Int?
) {

    var index: Int = -1
}
