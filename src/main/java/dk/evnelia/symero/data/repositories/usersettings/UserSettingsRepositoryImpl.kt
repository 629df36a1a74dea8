/*
 * Forwards settings reads and writes to ProfileApi unchanged; as a Singleton, one instance serves
 * the whole injection graph.
 */
package dk.evnelia.symero.data.repositories.usersettings

import dk.evnelia.symero.data.api.models.UserSetting
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSettingsRepositoryImpl @Inject constructor(
    private val profileApi: ProfileApi,
) : UserSettingsRepository {

    override suspend fun getUserSettings(): List<UserSetting> {
        return profileApi.getUserSettings()
    }

    /**
     * Returns postUserSettings' Boolean result as is.
     */
    override suspend fun updateUserSettings(userSettings: List<UserSetting>): Boolean {
        return profileApi.postUserSettings(userSettings)
    }
}
