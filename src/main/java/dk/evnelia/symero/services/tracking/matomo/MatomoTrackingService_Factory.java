/*
 * Dagger factory for MatomoTrackingService with a single Tracker dependency: create wraps the
 * Tracker provider, and each get call asks the provider for a Tracker and hands it to newInstance,
 * which calls the constructor, so every get returns a new service.
 */
package dk.evnelia.symero.services.tracking.matomo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matomo.sdk.Tracker;

public final class MatomoTrackingService_Factory implements Factory<MatomoTrackingService> {
  private final Provider<Tracker> matomoTrackerProvider;

  public MatomoTrackingService_Factory(Provider<Tracker> matomoTrackerProvider) {
    this.matomoTrackerProvider = matomoTrackerProvider;
  }

  @Override
  public MatomoTrackingService get() {
    return newInstance(matomoTrackerProvider.get());
  }

  public static MatomoTrackingService_Factory create(Provider<Tracker> matomoTrackerProvider) {
    return new MatomoTrackingService_Factory(matomoTrackerProvider);
  }

  public static MatomoTrackingService newInstance(Tracker matomoTracker) {
    return new MatomoTrackingService(matomoTracker);
  }
}
