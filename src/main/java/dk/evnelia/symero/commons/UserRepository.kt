/*
 * Defines the user account contract: suspending calls for login, logout, password changes, profile
 * loading and token sync, plus ObservableField properties that data binding can watch.
 */
package dk.evnelia.symero.commons

import androidx.databinding.ObservableField
import dk.evnelia.symero.commons.models.Profile

interface UserRepository {

    suspend fun getProfileSus(): Profile?

    suspend fun authenticateSus(): Boolean

    suspend fun changePassword(currentPassword: String, newPassword: String)

    suspend fun updateProfile(profile: Profile)

    suspend fun requestNewPassword(email: String)

    suspend fun logIn(username: String, password: String)

    suspend fun logOut()

    fun hasLoggedInBefore(): Boolean

    /**
     * Implementations cannot redeclare the false default; Kotlin overrides inherit it from here.
     */
    suspend fun syncAuthenticationToken(forceRenew: Boolean = false): Boolean

    var profile: ObservableField<Profile?>

    val loadedProfile: Profile?

    val isLoggedIn: Boolean

    val loggedIn: ObservableField<Boolean>

    val zipCode: ObservableField<String>

    val userType: UserType
}
