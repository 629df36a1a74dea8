/*
 * Produces OfferAgentRepositoryImpl objects through Dagger's Factory interface from a ProfileApi
 * provider and a CloudApi provider. The providers are stored at construction and resolved only
 * inside get, which passes them to newInstance.
 */
package dk.evnelia.symero.data.repositories.offeragent;

import dagger.internal.Factory;

import dk.evnelia.symero.data.api.cloudapi.CloudApi;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;

import javax.inject.Provider;

public final class OfferAgentRepositoryImpl_Factory implements Factory<OfferAgentRepositoryImpl> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<CloudApi> cloudApiProvider;

  public OfferAgentRepositoryImpl_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<CloudApi> cloudApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.cloudApiProvider = cloudApiProvider;
  }

  @Override
  public OfferAgentRepositoryImpl get() {
    // The profile API is resolved before the cloud API, and each call builds a new repository.
    return newInstance(profileApiProvider.get(), cloudApiProvider.get());
  }

  public static OfferAgentRepositoryImpl_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<CloudApi> cloudApiProvider) {
    return new OfferAgentRepositoryImpl_Factory(profileApiProvider, cloudApiProvider);
  }

  /**
   * Because the two parameter types differ, swapped arguments do not compile.
   */
  public static OfferAgentRepositoryImpl newInstance(ProfileApi profileApi, CloudApi cloudApi) {
    return new OfferAgentRepositoryImpl(profileApi, cloudApi);
  }
}
