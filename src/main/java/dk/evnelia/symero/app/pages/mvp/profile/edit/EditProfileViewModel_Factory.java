/*
 * Creates EditProfileViewModel instances for the injection graph from two providers, a ProfileApi
 * and a UserRepository. get() resolves both on every call and passes them to the constructor
 * through newInstance.
 */
package dk.evnelia.symero.app.pages.mvp.profile.edit;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * The providers are stored unresolved and asked for values only when get() runs, not at factory
   * construction.
   */
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EditProfileViewModel_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // ProfileApi comes first and UserRepository second, matching the constructor's parameter
    // order. Each call produces a new view model.
    return newInstance(profileApiProvider.get(), userRepositoryProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EditProfileViewModel_Factory(profileApiProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no provider lookup.
   */
  public static EditProfileViewModel newInstance(ProfileApi profileApi,
      UserRepository userRepository) {
    return new EditProfileViewModel(profileApi, userRepository);
  }
}
