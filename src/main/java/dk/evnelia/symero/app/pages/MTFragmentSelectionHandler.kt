/*
 * Picks the fragment to show for shopping lists and offer agents based on the big-screen flag from
 * AppInfo, with one instance shared through injection.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentOverviewFragment
import dk.evnelia.symero.app.pages.shoppinglists.ShoppingListsSplitScreenFragment
import dk.evnelia.symero.app.pages.shoppinglists.overview.ui.ShoppingListsOverviewFragment
import dk.evnelia.symero.data.app.AppInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MTFragmentSelectionHandler  @Inject constructor(private val appInfo: AppInfo) {

    fun getShoppingListsFragment(): MTBaseFragment{
        // Big screens get the split-screen shopping list layout, and other screens get the plain
        // overview.
        return if(appInfo.isBigScreen){
            ShoppingListsSplitScreenFragment()
        }else{
            ShoppingListsOverviewFragment();
        }
    }

    /**
     * Both branches create the same fragment type, so screen size does not change the result.
     */
    fun getOfferAgentsFragment(): MTBaseFragment{
        return if(appInfo.isBigScreen){
            OfferAgentOverviewFragment();
        }else{
            OfferAgentOverviewFragment();
        }
    }
}
