/*
 * Dropdown spinner callbacks; empty defaults let implementers override just one.
 */
package dk.evnelia.symero.app.views.other

interface DropDownSpinnerListener {

    /**
     * Default implementations
     */
    fun onDropDownViewClicked() {}

    fun onDropDownSpinnerItemSelected(item: String) {}
}
