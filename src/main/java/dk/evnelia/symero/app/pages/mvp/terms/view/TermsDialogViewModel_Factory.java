/*
 * Creates TermsDialogViewModel objects for Dagger from four providers: the migrated service, app
 * info, the terms service and the preference manager. get() resolves all four, in that order, and
 * hands them to newInstance, which calls the constructor with the same order. create() builds the
 * factory from providers, and newInstance builds the view model directly from resolved values.
 */
package dk.evnelia.symero.app.pages.mvp.terms.view;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.data.app.AppInfo;
import dk.evnelia.symero.networking.MigratedFKService;
import dk.evnelia.symero.services.terms.TermsService;

import javax.inject.Provider;

public final class TermsDialogViewModel_Factory implements Factory<TermsDialogViewModel> {
  /**
   * Only providers are kept, so each dependency is fetched from its provider when get() runs, not
   * when the factory is built.
   */
  private final Provider<MigratedFKService> migratedFKServiceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<TermsService> termsServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public TermsDialogViewModel_Factory(
      Provider<MigratedFKService> migratedFKServiceProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<TermsService> termsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.migratedFKServiceProvider = migratedFKServiceProvider;
    this.appInfoProvider = appInfoProvider;
    this.termsServiceProvider = termsServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public TermsDialogViewModel get() {
    // Every call makes a new TermsDialogViewModel. Reordering these provider calls without
    // changing newInstance would pass values into the wrong parameters.
    return newInstance(migratedFKServiceProvider.get(), appInfoProvider.get(), termsServiceProvider.get(), preferenceManagerProvider.get());
  }

  public static TermsDialogViewModel_Factory create(
      Provider<MigratedFKService> migratedFKServiceProvider, Provider<AppInfo> appInfoProvider,
      Provider<TermsService> termsServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new TermsDialogViewModel_Factory(migratedFKServiceProvider, appInfoProvider, termsServiceProvider, preferenceManagerProvider);
  }

  public static TermsDialogViewModel newInstance(MigratedFKService migratedFKService,
      AppInfo appInfo, TermsService termsService, PreferenceManager preferenceManager) {
    return new TermsDialogViewModel(migratedFKService, appInfo, termsService, preferenceManager);
  }
}
