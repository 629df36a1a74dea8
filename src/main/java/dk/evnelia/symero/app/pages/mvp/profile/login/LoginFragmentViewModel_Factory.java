/*
 * Creates LoginFragmentViewModel objects for Dagger from one LogInUseCase provider, resolving it
 * on each get() and passing it to the constructor.
 */
package dk.evnelia.symero.app.pages.mvp.profile.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  private final Provider<LogInUseCase> logInUseCaseProvider;

  public LoginFragmentViewModel_Factory(Provider<LogInUseCase> logInUseCaseProvider) {
    this.logInUseCaseProvider = logInUseCaseProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    // A new view model is built on every call, holding whatever use case the provider returns at
    // that moment.
    return newInstance(logInUseCaseProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(
      Provider<LogInUseCase> logInUseCaseProvider) {
    return new LoginFragmentViewModel_Factory(logInUseCaseProvider);
  }

  public static LoginFragmentViewModel newInstance(LogInUseCase liuc) {
    return new LoginFragmentViewModel(liuc);
  }
}
