/*
 * Open IOException subclass for failures while creating a Retrofit client.
 */
package dk.evnelia.symero.commons

import java.io.IOException

open class CreateRetrofitClientException(message: String) : IOException(message)
