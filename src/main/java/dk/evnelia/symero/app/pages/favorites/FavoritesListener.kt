/*
 * Receives favorites list items either as a whole new list or as changes to animate.
 */
package dk.evnelia.symero.app.pages.favorites

import dk.evnelia.symero.app.pages.favorites.adapter.item.FavoritesBaseListItem

interface FavoritesListener {

    fun onReceiveCustomerListItems(items: ArrayList<FavoritesBaseListItem>)

    fun onAnimateListChanges(items: ArrayList<FavoritesBaseListItem>)

}
