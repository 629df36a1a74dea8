/*
 * Function object that returns the activity's view model store, so view models kept there are
 * scoped to the activity.
 */
package dk.evnelia.symero.app.pages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
