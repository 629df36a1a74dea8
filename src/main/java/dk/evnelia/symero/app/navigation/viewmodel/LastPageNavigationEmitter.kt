/*
 * A suspend action that emits the default navigation target into the view model's navigation state
 * flow each time it is invoked.
 */
package dk.evnelia.symero.app.navigation.viewmodel

import dk.evnelia.symero.commons.di.NavigationTarget
import kotlinx.coroutines.CoroutineScope

class LastPageNavigationEmitter(private val viewModel: MainActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationStateFLow.navigationStateFLow.emit(NavigationTarget.Default)
    }
}
