/*
 * Wraps a fixed fragment as a function value and returns the same instance each call.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit

import androidx.fragment.app.Fragment

/**
 * View model fragment provider.
 */
class ViewModelsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
