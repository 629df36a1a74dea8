/*
 * Publishes whether the customers fragment is showing, and resets the hero banner's sent events
 * whenever it switches from hidden to shown.
 */
package dk.evnelia.symero.app.pages

suspend fun MainActivity.setCustomersFragmentVisibility(isCustomersFragment: Boolean) {
    // This is read before the emit below, which overwrites the previous value.
    val isCustomersFragmentFirstAppearance =
        !viewModel.customersFragmentVisibilityStateFLow.customersFragmentVisibilityStateFLow.value && isCustomersFragment
    if (isCustomersFragmentFirstAppearance) {
        newHeroBannerUIWrapper.resetSentEvents()
    }
    viewModel.customersFragmentVisibilityStateFLow.customersFragmentVisibilityStateFLow.emit(
        isCustomersFragment
    )
}
