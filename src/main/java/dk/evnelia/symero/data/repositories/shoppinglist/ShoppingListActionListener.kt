/*
 * Completion callback for shopping list actions; both overloads default to no-ops.
 */
package dk.evnelia.symero.data.repositories.shoppinglist

interface ShoppingListActionListener {
    fun onShoppingListActionFinished() {}
    fun onShoppingListActionFinished(success: Boolean) {}
}
