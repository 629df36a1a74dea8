/*
 * Waits for a ViewService animation to finish before handing the chosen floor item's text to the
 * edit-profile view model.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit

import dk.evnelia.symero.app.views.helper.lists.simplelist.SimpleTextListAdapter
import dk.evnelia.symero.services.views.ViewService

/**
 * Floor selected listener.
 */
internal class FloorSelectedListener(
    private val fragment: EditProfileFragment,
    private val item: SimpleTextListAdapter.SimpleTextListItem
) : ViewService.AnimationListener {

    override fun onAnimationFinished() {
        // The fragment's viewModel is read when the animation ends, not when the listener is
        // built.
        fragment.viewModel.onFloorSelected(item.text)
    }
}
