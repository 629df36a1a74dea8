/*
 * Constructs BrowserViewModel for Dagger from providers of the customers-with-catalogs repository,
 * the user repository and the preference manager. get() asks each provider once, in that order,
 * and passes the three results to newInstance, which invokes the view model's constructor.
 * create() wraps the providers without building a view model. newInstance can be used directly
 * when the dependencies are already in hand.
 */
package dk.evnelia.symero.app.pages.browser.viewmodel;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;

import javax.inject.Provider;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public BrowserViewModel_Factory(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public BrowserViewModel get() {
    // A fresh view model comes from every call; this class keeps no instance of its own.
    return newInstance(customersWithCatalogsRepositoryProvider.get(), userRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static BrowserViewModel_Factory create(
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BrowserViewModel_Factory(customersWithCatalogsRepositoryProvider, userRepositoryProvider, preferenceManagerProvider);
  }

  public static BrowserViewModel newInstance(
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      UserRepository userRepository, PreferenceManager preferenceManager) {
    // The argument order follows the constructor: customers-with-catalogs repository, user
    // repository, preference manager.
    return new BrowserViewModel(customersWithCatalogsRepository, userRepository, preferenceManager);
  }
}
