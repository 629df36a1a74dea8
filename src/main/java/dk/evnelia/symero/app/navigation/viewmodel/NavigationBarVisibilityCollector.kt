/*
 * Collects Boolean values from a flow and stores each one as the view model's navigation bar
 * visibility.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class NavigationBarVisibilityCollector(private val viewModel: MainActivityViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isNavigationBarVisible.set(value)
    }
}
