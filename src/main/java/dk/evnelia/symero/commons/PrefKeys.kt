/*
 * Preference keys, each carrying a string that may differ from its constant name, e.g. SessionId
 * maps to SESSION_ID.
 */
package dk.evnelia.symero.commons

enum class PrefKeys(val value : String) {
    USERNAME("USERNAME"),
    SessionId ("SESSION_ID") ,
    SessionIdRaw("SESSION_ID_RAW"),
    AuthenticationToken("AuthenticationToken") ,
    CacheBustToken("CACHE_BUST_TOKEN"),
    ZipCode("ZIP_CODE")
}
