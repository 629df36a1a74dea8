/*
 * Builds a StoreDetailsViewModel from two Dagger providers. The constructor and create only store
 * them. Each get call resolves both providers and passes the results to newInstance, which calls
 * the view-model constructor, so every call yields a new view model.
 */
package dk.evnelia.symero.app.pages.mvp.customer.store.view;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.repositories.stores.StoresRepository;

import javax.inject.Provider;

public final class StoreDetailsViewModel_Factory implements Factory<StoreDetailsViewModel> {
  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public StoreDetailsViewModel_Factory(Provider<StoresRepository> storesRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public StoreDetailsViewModel get() {
    // The stores repository comes first and the preference manager second, matching the
    // StoreDetailsViewModel constructor.
    return newInstance(storesRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static StoreDetailsViewModel_Factory create(
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new StoreDetailsViewModel_Factory(storesRepositoryProvider, preferenceManagerProvider);
  }

  /**
   * Builds the view model directly from instances the caller already holds, without providers.
   */
  public static StoreDetailsViewModel newInstance(StoresRepository storesRepository,
      PreferenceManager preferenceManager) {
    return new StoreDetailsViewModel(storesRepository, preferenceManager);
  }
}
