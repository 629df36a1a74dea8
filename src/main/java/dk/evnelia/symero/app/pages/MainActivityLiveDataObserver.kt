/*
 * Adapts a plain function into a LiveData Observer that passes each changed value straight to it.
 */
package dk.evnelia.symero.app.pages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MainActivityLiveDataObserver(private val function: (value: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function so that hash codes agree with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
