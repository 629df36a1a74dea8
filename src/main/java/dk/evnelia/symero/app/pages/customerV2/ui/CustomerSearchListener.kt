package dk.evnelia.symero.app.pages.customerV2.ui

/***
 * Generic interface for CustomControl/View that needs to handle common control text typed input events
 */
interface CustomerSearchListener {

    /**
     * Empty default bodies let implementers override only the events they need.
     */
    fun onCustomerSearchTextChanged(newText: String) { }

    fun onCustomerSearchSubmitButtonClicked() { }
}
