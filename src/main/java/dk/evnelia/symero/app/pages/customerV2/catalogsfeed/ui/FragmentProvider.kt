/*
 * Wraps one Fragment as a no-argument function that returns the same instance on every call.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
