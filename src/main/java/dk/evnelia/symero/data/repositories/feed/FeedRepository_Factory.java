/*
 * Supplies FeedRepository objects through Dagger's Factory interface from a single CloudApi
 * provider, which get resolves on every call before passing it to newInstance.
 */
package dk.evnelia.symero.data.repositories.feed;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.cloudapi.CloudApi;

import javax.inject.Provider;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<CloudApi> cloudApiProvider;

  public FeedRepository_Factory(Provider<CloudApi> cloudApiProvider) {
    this.cloudApiProvider = cloudApiProvider;
  }

  @Override
  public FeedRepository get() {
    // Every call builds a new FeedRepository; whether the CloudApi is shared depends on the
    // provider.
    return newInstance(cloudApiProvider.get());
  }

  public static FeedRepository_Factory create(Provider<CloudApi> cloudApiProvider) {
    return new FeedRepository_Factory(cloudApiProvider);
  }

  public static FeedRepository newInstance(CloudApi cloudApi) {
    return new FeedRepository(cloudApi);
  }
}
