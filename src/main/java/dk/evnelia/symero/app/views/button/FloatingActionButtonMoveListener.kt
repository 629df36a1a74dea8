package dk.evnelia.symero.app.views.button

/**
 * Move listener to update all clients on the new position.
 */
internal interface FloatingActionButtonMoveListener {

    /**
     * The floating action button has been moved to a new [MTFloatingActionButton.Position] - update client to make them move along.
     *
     * @param movedTo The new position.
     */
    fun onFloatingButtonMoved(movedTo: MTFloatingActionButton.Position)
}
