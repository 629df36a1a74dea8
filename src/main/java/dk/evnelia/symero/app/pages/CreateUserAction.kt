/*
 * Creates a fresh CreateUserFragment each time run is called and pushes it onto the activity.
 */
package dk.evnelia.symero.app.pages

import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment

class CreateUserAction(private val activity: MainActivity) {

    fun run() {

        val createUserFragment = CreateUserFragment.newInstance()
        activity.pushFragment(createUserFragment, false, false)
    }
}
