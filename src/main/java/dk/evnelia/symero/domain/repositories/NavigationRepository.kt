/*
 * Pushes navigation UI state into injected flow holders and keeps no state of its own. One call
 * sets both the navigation bar and the toolbar to the same visibility flag, and another publishes
 * a navigation target for whatever collects that flow.
 */
package dk.evnelia.symero.domain.repositories

import dk.evnelia.symero.commons.di.NavigationBarVisibilityStateFlow
import dk.evnelia.symero.commons.di.NavigationStateFLow
import dk.evnelia.symero.commons.di.NavigationTarget
import dk.evnelia.symero.commons.di.ToolBarVisibilityStateFlow
import javax.inject.Inject

class NavigationRepository @Inject constructor(
    private val navigationBarVisibilityStateFlow: NavigationBarVisibilityStateFlow,
    private val navigationStateFLow: NavigationStateFLow,
    private val toolBarVisibilityStateFlow: ToolBarVisibilityStateFlow
) {

    suspend fun toggleNavigation(enabled: Boolean) {
        // The navigation bar value is emitted first, and the toolbar emit runs only after that
        // call returns.
        navigationBarVisibilityStateFlow.navigationBarVisibilityStateFlow.emit(enabled)
        toolBarVisibilityStateFlow.toolBarVisibilityStateFlow.emit(enabled)
    }

    suspend fun emitNavigationTarget(navigationTarget: NavigationTarget) {
        navigationStateFLow.navigationStateFLow.emit(navigationTarget)
    }
}
