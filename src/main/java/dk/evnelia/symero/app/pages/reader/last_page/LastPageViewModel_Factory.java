/*
 * Builds LastPageViewModel objects by taking one value from each of six stored providers and
 * passing them, in a fixed order, to the view model's constructor. The create method wraps a set
 * of providers in a new factory, and get resolves those providers on each call. Both paths end in
 * newInstance, which does the construction and can also be called directly when the six
 * dependencies are already at hand. Whether repeated get calls share dependency objects depends
 * only on how each provider behaves.
 */
package dk.evnelia.symero.app.pages.reader.last_page;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.domain.repositories.NavigationStateHelper;
import dk.evnelia.symero.domain.usecases.customers.GetCustomersWithCatalogsUseCase;
import dk.evnelia.symero.domain.usecases.customers.GetLastPageUseCase;

import javax.inject.Provider;

public final class LastPageViewModel_Factory implements Factory<LastPageViewModel> {
  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<GetLastPageUseCase> getLastPageUseCaseProvider;

  private final Provider<GetCustomersWithCatalogsUseCase> getCustomersWithCatalogsUseCaseProvider;

  private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

  private final Provider<NavigationStateHelper> navigationStateHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Constructor parameters follow the same order as the view model's constructor, so the factory
   * and the view model can be compared position by position.
   */
  public LastPageViewModel_Factory(
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<GetLastPageUseCase> getLastPageUseCaseProvider,
      Provider<GetCustomersWithCatalogsUseCase> getCustomersWithCatalogsUseCaseProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<NavigationStateHelper> navigationStateHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are stored unresolved, so no dependency is created until get is called.
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.getLastPageUseCaseProvider = getLastPageUseCaseProvider;
    this.getCustomersWithCatalogsUseCaseProvider = getCustomersWithCatalogsUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.navigationStateHelperProvider = navigationStateHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LastPageViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // any provider throws, the later providers are not queried and no view model is built.
    return newInstance(readAdvertCatalogsRepositoryProvider.get(), getLastPageUseCaseProvider.get(), getCustomersWithCatalogsUseCaseProvider.get(), featureFlagManagerProvider.get(), navigationStateHelperProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It only allocates a new
   * factory and resolves nothing.
   */
  public static LastPageViewModel_Factory create(
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<GetLastPageUseCase> getLastPageUseCaseProvider,
      Provider<GetCustomersWithCatalogsUseCase> getCustomersWithCatalogsUseCaseProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<NavigationStateHelper> navigationStateHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LastPageViewModel_Factory(readAdvertCatalogsRepositoryProvider, getLastPageUseCaseProvider, getCustomersWithCatalogsUseCaseProvider, featureFlagManagerProvider, navigationStateHelperProvider, userRepositoryProvider);
  }

  /**
   * Shared construction path for get and for callers that already hold the dependencies.
   */
  public static LastPageViewModel newInstance(
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      GetLastPageUseCase getLastPageUseCase,
      GetCustomersWithCatalogsUseCase getCustomersWithCatalogsUseCase,
      FeatureFlagManagerInterface featureFlagManager, NavigationStateHelper navigationStateHelper,
      UserRepository userRepository) {
    // Argument order must match LastPageViewModel's constructor exactly. Reordering either side
    // without the other changes which dependency fills which parameter.
    return new LastPageViewModel(readAdvertCatalogsRepository, getLastPageUseCase, getCustomersWithCatalogsUseCase, featureFlagManager, navigationStateHelper, userRepository);
  }
}
