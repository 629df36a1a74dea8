/*
 * Serializable model of startup texts: title, body text, done-button label and three checkbox
 * entries.
 */
package dk.evnelia.symero.data.api.models.consent_api

import kotlinx.serialization.Serializable

/**
 * Only subtitle has a default (null); kotlinx.serialization rejects input missing any other key.
 */
@Serializable
data class AppStartup(
    val buttonDone: String,
    val checkBox1: CheckBoxInfo,
    val checkBox2: CheckBoxInfo,
    val checkBox3: CheckBox3Info,
    val text: String,
    val subtitle: String? = null,
    val title: String
)
