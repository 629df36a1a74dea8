package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the default view model owner.
 */
internal class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the fragment passed to the constructor on every call, never a new owner.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
