/*
 * Declares a memberless BaseCustomException subtype that handlers can catch by itself.
 */
package dk.evnelia.symero.app.pages.shoppinglists.exceptions

import dk.evnelia.symero.exceptions.BaseCustomException

class ShoppingListRemoteAPIInsertionException : BaseCustomException()
