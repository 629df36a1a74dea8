/*
 * Builds OpenAdvertCatalogEvent objects for Dagger. The repository provider is stored at
 * construction and asked for a value only when get runs, which passes that value to newInstance.
 * Each get call constructs a new event with whatever repository the provider returns at that
 * moment.
 */
package dk.evnelia.symero.app;

import dagger.internal.Factory;

import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;

import javax.inject.Provider;

public final class OpenAdvertCatalogEvent_Factory implements Factory<OpenAdvertCatalogEvent> {
  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  public OpenAdvertCatalogEvent_Factory(
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider) {
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
  }

  @Override
  public OpenAdvertCatalogEvent get() {
    // Calling get twice runs the provider twice and the constructor twice, so the two calls return
    // two separate event objects.
    return newInstance(readAdvertCatalogsRepositoryProvider.get());
  }

  public static OpenAdvertCatalogEvent_Factory create(
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider) {
    return new OpenAdvertCatalogEvent_Factory(readAdvertCatalogsRepositoryProvider);
  }

  public static OpenAdvertCatalogEvent newInstance(
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository) {
    return new OpenAdvertCatalogEvent(readAdvertCatalogsRepository);
  }
}
