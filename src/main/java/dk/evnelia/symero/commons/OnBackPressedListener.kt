package dk.evnelia.symero.commons

interface OnBackPressedListener {
    /**
     * Called when the back button is pressed.
     * @return true if the back press was handled, false otherwise
     */
    fun onBackPressed(): Boolean
}
