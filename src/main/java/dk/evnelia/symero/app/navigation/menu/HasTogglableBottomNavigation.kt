/*
 * Lets a screen report whether the bottom navigation menu should be shown.
 */
package dk.evnelia.symero.app.navigation.menu

interface HasTogglableBottomNavigation {
    fun bottomNavigationMenuVisible(): Boolean
}
