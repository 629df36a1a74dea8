/*
 * Creates UserSettingsRepositoryImpl objects for Dagger: get() reads a ProfileApi from the stored
 * provider and passes it to newInstance, which runs the constructor, so each call returns a new
 * repository. The create() method wraps a provider without resolving it.
 */
package dk.evnelia.symero.data.repositories.usersettings;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserSettingsRepositoryImpl_Factory implements Factory<UserSettingsRepositoryImpl> {
  private final Provider<ProfileApi> profileApiProvider;

  public UserSettingsRepositoryImpl_Factory(Provider<ProfileApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public UserSettingsRepositoryImpl get() {
    return newInstance(profileApiProvider.get());
  }

  public static UserSettingsRepositoryImpl_Factory create(
      Provider<ProfileApi> profileApiProvider) {
    return new UserSettingsRepositoryImpl_Factory(profileApiProvider);
  }

  // Usable without Dagger when a ProfileApi is already at hand.
  public static UserSettingsRepositoryImpl newInstance(ProfileApi profileApi) {
    return new UserSettingsRepositoryImpl(profileApi);
  }
}
