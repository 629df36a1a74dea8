/*
 * Declares reading the user's settings and writing them back, with the write reporting its
 * outcome.
 */
package dk.evnelia.symero.data.repositories.usersettings

import dk.evnelia.symero.data.api.models.UserSetting

interface UserSettingsRepository {

    suspend fun getUserSettings(): List<UserSetting>

    suspend fun updateUserSettings(userSettings: List<UserSetting>): Boolean
}
