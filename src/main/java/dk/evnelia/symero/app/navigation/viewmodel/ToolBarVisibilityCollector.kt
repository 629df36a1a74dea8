/*
 * Collects Boolean values from a flow and stores each one as the view model's toolbar visibility.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ToolBarVisibilityCollector(private val viewModel: MainActivityViewModel): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isToolBarVisible.set(value)
    }
}
