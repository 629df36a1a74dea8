/*
 * Builds ChangePasswordFragmentViewModel instances for the injection graph: get() resolves a
 * UserRepository from the held provider and passes it to the constructor through newInstance.
 */
package dk.evnelia.symero.app.pages.mvp.profile.changepassword.view;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;

import javax.inject.Provider;

public final class ChangePasswordFragmentViewModel_Factory implements Factory<ChangePasswordFragmentViewModel> {
  /**
   * Kept as a provider rather than an instance, so the repository is looked up again on every
   * get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangePasswordFragmentViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangePasswordFragmentViewModel get() {
    // No caching here: each call yields a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangePasswordFragmentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordFragmentViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Constructs the view model directly from an existing repository, skipping any provider lookup.
   */
  public static ChangePasswordFragmentViewModel newInstance(UserRepository userRepository) {
    return new ChangePasswordFragmentViewModel(userRepository);
  }
}
