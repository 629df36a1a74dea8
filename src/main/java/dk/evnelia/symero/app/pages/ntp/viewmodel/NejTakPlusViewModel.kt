/*
 * Holds the injected app info, user repository and preference manager as public properties for its
 * screen, with no logic of its own.
 */
package dk.evnelia.symero.app.pages.ntp.viewmodel

import androidx.lifecycle.ViewModel
import dk.evnelia.symero.commons.PreferenceManager
import dk.evnelia.symero.commons.UserRepository
import dk.evnelia.symero.data.app.AppInfo
import javax.inject.Inject

class NejTakPlusViewModel @Inject constructor(
    val appInfo: AppInfo,
    val userRepository: UserRepository,
    val preferenceManager: PreferenceManager
) : ViewModel()
