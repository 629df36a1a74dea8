/*
 * Produces ForgotPasswordFragmentViewModel instances for the injection graph. get() fetches a
 * UserRepository from its provider and hands it to the constructor through newInstance.
 */
package dk.evnelia.symero.app.pages.mvp.profile.forgotpassword;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;

import javax.inject.Provider;

public final class ForgotPasswordFragmentViewModel_Factory implements Factory<ForgotPasswordFragmentViewModel> {
  /**
   * Holding the provider means the repository is requested anew on each get() call.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public ForgotPasswordFragmentViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPasswordFragmentViewModel get() {
    // A fresh view model is constructed per call; this factory keeps no instance.
    return newInstance(userRepositoryProvider.get());
  }

  public static ForgotPasswordFragmentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPasswordFragmentViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Path for callers that already have a repository and need no provider.
   */
  public static ForgotPasswordFragmentViewModel newInstance(UserRepository userRepository) {
    return new ForgotPasswordFragmentViewModel(userRepository);
  }
}
