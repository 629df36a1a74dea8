package dk.evnelia.symero.app.views.button

/**
 * Listener to interact with the button.
 */
interface FloatingActionButtonListener {

    /**
     * The button has been pressed.
     */
    fun onFloatingButtonClicked()
}
