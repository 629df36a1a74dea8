/*
 * Adds a customer to favorites, doing nothing when the customer lookup returns null.
 */
package dk.evnelia.symero.app.pages

suspend fun MainActivity.addCustomerFavorite(customerId: String) {
    val customer = viewModel.getCustomer(customerId) ?: return
    viewModel.addFavorite(customer.id)
}
