/*
 * Supplies app-wide singleton state holders through Dagger. Each flow provider wraps one mutable
 * flow in an anonymous object implementing the matching interface, so every class that injects
 * that interface shares the same flow instance and sees values set by any other. Because each
 * property is a var, a holder can also swap in a new flow object, and code that already collected
 * the old one will not see it. Prefs is built from the application context.
 */
package dk.evnelia.symero.commons.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dk.evnelia.symero.commons.Prefs
import dk.evnelia.symero.commons.PrefsInterface
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import dk.evnelia.symero.commons.models.AuthenticationToken

@Module
abstract class CommonModule {
    companion object {
        @Provides
        @Singleton
        fun provideNavigationBarVisibilityStateFlow(): NavigationBarVisibilityStateFlow {
            return object : NavigationBarVisibilityStateFlow {
                /**
                 * Starts at true, so collectors first receive true and then each distinct later
                 * value.
                 */
                override var navigationBarVisibilityStateFlow: MutableStateFlow<Boolean> =
                    MutableStateFlow(true)
            }
        }

        @Provides
        @Singleton
        fun provideToolBarVisibilityStateFlow(): ToolBarVisibilityStateFlow {
            return object : ToolBarVisibilityStateFlow {
                override var toolBarVisibilityStateFlow: MutableStateFlow<Boolean> =
                    MutableStateFlow(true)
            }
        }

        @Provides @Singleton
        fun provideAuthenticationTokenStateFlow(): AuthenticationTokenStateFlow {
            return object : AuthenticationTokenStateFlow {
                /**
                 * The type is a shared flow but the value is a StateFlow starting at null, so a
                 * new collector at once gets the latest token, and setting a token equal to the
                 * current one emits nothing.
                 */
                override var authenticationToken: MutableSharedFlow<AuthenticationToken?> =
                    MutableStateFlow(null)
            }
        }
        @Provides @Singleton
        fun provideGdprDialogVisibleStateFLow():GdprDialogVisibleStateFLow {
            return object : GdprDialogVisibleStateFLow {
                /**
                 * Starts at false, unlike the visibility flows above, which start at true.
                 */
                override var isGdprDialogVisibleStateFLow : MutableStateFlow<Boolean> = MutableStateFlow(false)
            }
        }
        @Provides @Singleton
        fun provideNavigationStateFLow(): NavigationStateFLow{
            return object : NavigationStateFLow {
                /**
                 * Starts at Default, and since StateFlow skips equal values, setting the same
                 * data-class target twice in a row, such as CustomerV2FragmentTarget with customer
                 * id "a", emits only once.
                 */
                override var navigationStateFLow: MutableStateFlow<NavigationTarget> = MutableStateFlow(NavigationTarget.Default)
            }
        }
        @Provides @Singleton
        fun provideCustomersFragmentVisibilityStateFLow(): CustomersFragmentVisibilityStateFLow{
            return object : CustomersFragmentVisibilityStateFLow {
                override var customersFragmentVisibilityStateFLow: MutableStateFlow<Boolean> = MutableStateFlow(true)
            }
        }


        @Provides
        @Singleton
        fun providePrefs(@ApplicationContext context: Context): PrefsInterface = Prefs(context)
    }
}
