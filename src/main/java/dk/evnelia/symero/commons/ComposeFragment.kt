/*
 * Callbacks for a fragment that is shown or resumed.
 */
package dk.evnelia.symero.commons

interface ComposeFragment {

    fun onShowFragment()

    fun onResumeFragment()

}
