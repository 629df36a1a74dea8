/*
 * Appends one integer query parameter, using "?" when the URL has none and "&" otherwise, so
 * "a?x=1" with y=2 gives "a?x=1&y=2"; names are not encoded.
 */
package dk.evnelia.symero.commons

fun String.addUrlParam(param: String, value: Int): String {
    val ret = this
    val urlSeperator = if (contains("?")) "&" else "?"
    return "$ret$urlSeperator$param=$value"
}

@JvmName("addUrlParamTo")
fun addUrlParam(url: String, param: String, value: Int): String = url.addUrlParam(param, value)
