/*
 * Creates DeleteUserFragmentViewModel for Dagger from two providers, the delete-user cloud API
 * service and the preferences interface. The providers are only stored at construction; get()
 * resolves both and passes them to newInstance, which calls the view-model constructor, so each
 * get() yields a new view model.
 */
package dk.evnelia.symero.app.pages.delete_profile;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.PrefsInterface;
import dk.evnelia.symero.commons.networking.DeleteUserCloudAPIService;

import javax.inject.Provider;

public final class DeleteUserFragmentViewModel_Factory implements Factory<DeleteUserFragmentViewModel> {
  private final Provider<DeleteUserCloudAPIService> cloudApiProvider;

  private final Provider<PrefsInterface> prefsProvider;

  public DeleteUserFragmentViewModel_Factory(
      Provider<DeleteUserCloudAPIService> cloudApiProvider,
      Provider<PrefsInterface> prefsProvider) {
    this.cloudApiProvider = cloudApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DeleteUserFragmentViewModel get() {
    // cloudApiProvider is called before prefsProvider, matching the constructor's parameter order.
    return newInstance(cloudApiProvider.get(), prefsProvider.get());
  }

  public static DeleteUserFragmentViewModel_Factory create(
      Provider<DeleteUserCloudAPIService> cloudApiProvider,
      Provider<PrefsInterface> prefsProvider) {
    return new DeleteUserFragmentViewModel_Factory(cloudApiProvider, prefsProvider);
  }

  public static DeleteUserFragmentViewModel newInstance(DeleteUserCloudAPIService cloudApi,
      PrefsInterface prefs) {
    return new DeleteUserFragmentViewModel(cloudApi, prefs);
  }
}
