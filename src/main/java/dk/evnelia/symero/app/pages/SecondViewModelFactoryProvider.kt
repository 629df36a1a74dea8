/*
 * Function object that returns the activity's default view model factory each time it is invoked.
 */
package dk.evnelia.symero.app.pages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondViewModelFactoryProvider (private val activity: ComponentActivity ) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
