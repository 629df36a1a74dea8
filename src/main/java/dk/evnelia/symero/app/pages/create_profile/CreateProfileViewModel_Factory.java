/*
 * Creates CreateProfileViewModel instances from a single MinetilbudAPIService provider. get
 * resolves the service and hands it to newInstance, which calls the constructor. create only wraps
 * the provider and resolves nothing.
 */
package dk.evnelia.symero.app.pages.create_profile;

import dagger.internal.Factory;

import dk.evnelia.symero.networking.MinetilbudAPIService;

import javax.inject.Provider;

public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
  private final Provider<MinetilbudAPIService> minetilbudAPIServiceProvider;

  public CreateProfileViewModel_Factory(
      Provider<MinetilbudAPIService> minetilbudAPIServiceProvider) {
    this.minetilbudAPIServiceProvider = minetilbudAPIServiceProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    // The provider is queried on each get, so each view model receives whatever instance the
    // provider's scoping yields.
    return newInstance(minetilbudAPIServiceProvider.get());
  }

  public static CreateProfileViewModel_Factory create(
      Provider<MinetilbudAPIService> minetilbudAPIServiceProvider) {
    return new CreateProfileViewModel_Factory(minetilbudAPIServiceProvider);
  }

  public static CreateProfileViewModel newInstance(MinetilbudAPIService minetilbudAPIService) {
    return new CreateProfileViewModel(minetilbudAPIService);
  }
}
