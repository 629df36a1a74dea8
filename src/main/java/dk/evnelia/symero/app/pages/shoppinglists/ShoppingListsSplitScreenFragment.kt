/*
 * Runs the shopping lists page as a split screen. The primary pane is always a
 * ShoppingListsOverviewFragment. Showing a list marks it as selected there and puts that list's
 * entries fragment in the secondary pane. The toolbar follows the secondary pane when there is
 * one, otherwise the primary pane. It falls back to a title-only toolbar while no lists are
 * available or the create-list screen is open.
 */
package dk.evnelia.symero.app.pages.shoppinglists

import dk.evnelia.symero.R
import dk.evnelia.symero.app.framework.MTBaseFragment
import dk.evnelia.symero.app.framework.MTSplitScreenFragment
import dk.evnelia.symero.app.pages.shoppinglists.create.ui.CreateShoppingListFragment
import dk.evnelia.symero.app.pages.shoppinglists.entries.ui.ShoppingListEntriesFragment
import dk.evnelia.symero.app.pages.shoppinglists.overview.ui.ShoppingListsOverviewFragment
import dk.evnelia.symero.commons.ToolbarConfig
import dk.evnelia.symero.data.database.realm.model.ShoppingList

class ShoppingListsSplitScreenFragment : MTSplitScreenFragment() {

    /**
     * The toolBarConfig cast depends on this always being a ShoppingListsOverviewFragment;
     * returning any other type would make that cast throw.
     */
    override fun initPrimaryFragment(): MTBaseFragment {
        return ShoppingListsOverviewFragment()
    }

    /**
     * The entries fragment replaces the secondary pane even when the primary pane is not an
     * overview and so no selection is marked.
     */
    fun showShoppingList(shoppingList: ShoppingList) {
        val primaryFragment = getPrimaryFragment()
            if (primaryFragment is ShoppingListsOverviewFragment) {
                    primaryFragment.markShoppingListAsSelected(shoppingList)
            }

        setSecondaryFragment(ShoppingListEntriesFragment.getInstance(shoppingList))
    }

    override fun screenEnter(): Int {
        return R.anim.fade_in
    }

    override fun screenExit(): Int {
        return R.anim.fade_out
    }

    companion object {
        private const val TAG = "ShoppingListsSplitScreenFragment"
    }

    override val toolBarConfig: ToolbarConfig get() {
        val primaryFragment = getPrimaryFragment() as ShoppingListsOverviewFragment
        val secondaryFragment = getSecondaryFragment()

        return if (primaryFragment.isShoppingListsAvailable() && secondaryFragment !is CreateShoppingListFragment) {
            // The secondary pane wins when present. With no secondary fragment, the overview's own
            // config and title are used. In both cases the home menu button is cleared before the
            // config is returned.
            with((secondaryFragment ?: primaryFragment).toolBarConfig) {
                title = (secondaryFragment ?: primaryFragment).toolbarTitle
                homeMenuButtonConfig = null
                this
            }
        } else {
            // Covers both no lists available and an open CreateShoppingListFragment, and uses this
            // fragment's own toolbarTitle.
            ToolbarConfig(toolbarTitle)
        }
    }

    override fun isRootFragment(): Boolean {
        return true
    }
}
