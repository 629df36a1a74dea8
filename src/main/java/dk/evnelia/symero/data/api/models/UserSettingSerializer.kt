/*
 * Picks the concrete UserSetting deserializer from a JSON object's content. The "name" field
 * selects a dedicated subtype for three known settings. Otherwise the "type" field selects the
 * int, string or boolean value subtype, and any other type raises an error.
 */
package dk.evnelia.symero.data.api.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

object UserSettingSerializer : JsonContentPolymorphicSerializer<UserSetting>(UserSetting::class) {
    override fun selectDeserializer(content: JsonElement): DeserializationStrategy<out UserSetting> {
        // The type is compared by its JSON text, so a numeric 1 becomes "1"; a missing key makes
        // the [0] lookup throw.
        val selectedType = content.jsonObject.entries.filter { it.key == "type" }[0].value.toString()
        // A JSON null name gives null here and falls through to the type branch.
        val selectedName = (content.jsonObject.entries.filter { it.key == "name" }[0].value as JsonPrimitive).contentOrNull
        // Known setting names take precedence over the generic value type
        return when (selectedName) {
            "push.AllowMarketing" -> UserSetting.AllowMarketing.serializer()
            "push.AllowOfferAgent" -> UserSetting.AllowOfferAgent.serializer()
            "search.catalogCategoriesToExclude" -> UserSetting.CatalogCategoriesToExclude.serializer()
            else -> when (selectedType) {
                "1" -> UserSetting.IntValue.serializer()
                "2" -> UserSetting.StringValue.serializer()
                "3" -> UserSetting.BooleanValue.serializer()
                else -> error("UserSettingSerializer cannot deserialize class for type '${selectedType}'")
            }
        }
    }
}
