/*
 * Represents one user setting as a sealed family of name/value records, some holding a typed value
 * and two holding a string flag read as a boolean. Serialization of the sealed type goes through a
 * custom serializer rather than the default class-tagged polymorphic form.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserSettingSerializer::class)
sealed class UserSetting {
    /**
     * Every variant carries its setting name alongside its value.
     */
    abstract val name: String

    @Serializable
    data class StringValue(
        override val name: String,
        val value: String
    ) : UserSetting()

    @Serializable
    data class IntValue(
        override val name: String,
        val value: Int
    ) : UserSetting()

    @Serializable
    data class BooleanValue(
        override val name: String,
        val value: Boolean
    ) : UserSetting()

    /** The flag is carried as a string; only "true" counts as enabled. */
    @Serializable
    data class AllowMarketing(
        override val name: String,
        @SerialName("value") val value_: String
    ) : UserSetting() {
        /**
         * The comparison is case-sensitive, so "True" or "1" reads as false.
         */
        val value: Boolean get() = value_ == "true"
    }

    /** The flag is carried as a string; only "true" counts as enabled. */
    @Serializable
    data class AllowOfferAgent(
        override val name: String,
        @SerialName("value") val value_: String
    ) : UserSetting() {
        val value: Boolean get() = value_ == "true"
    }

    /**
     * The value is kept as one raw string and is not split here.
     */
    @Serializable
    data class CatalogCategoriesToExclude(
        override val name: String,
        val value: String
    ) : UserSetting()

    companion object {
        /**
         * These constants are setting names that code can compare against name.
         */
        const val ALLOW_MARKETING = "push.AllowMarketing"
        const val ALLOW_OFFER_AGENT = "push.AllowOfferAgent"
        const val CATALOG_CATEGORIES_TO_EXCLUDE = "search.catalogCategoriesToExclude"
    }
}
