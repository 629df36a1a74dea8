// Stand-in for the LaunchDarkly SDK's evaluation context (com.launchdarkly.sdk.LDContext / ContextBuilder).
package com.launchdarkly.sdk

class LDContext internal constructor(val key: String, val attributes: Map<String, String>) {
    companion object {
        @JvmStatic
        fun create(key: String?): LDContext = LDContext(key ?: "", emptyMap())

        @JvmStatic
        fun builder(key: String?): ContextBuilder = ContextBuilder(key ?: "")
    }
}

class ContextBuilder internal constructor(private val key: String) {
    private val attributes = LinkedHashMap<String, String>()

    /**
     * A null value keeps any earlier value here; LaunchDarkly's builder removes the attribute.
     */
    fun set(attributeName: String, value: String?): ContextBuilder = apply { if (value != null) attributes[attributeName] = value }

    fun build(): LDContext = LDContext(key, LinkedHashMap(attributes))
}
