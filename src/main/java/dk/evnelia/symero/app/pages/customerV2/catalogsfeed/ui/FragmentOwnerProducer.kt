/*
 * Producer that returns the wrapped fragment itself on every call.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
