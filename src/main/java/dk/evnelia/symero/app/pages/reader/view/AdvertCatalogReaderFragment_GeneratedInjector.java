/*
 * Declares one void method that receives an AdvertCatalogReaderFragment so that its dependencies
 * can be injected into it.
 */
package dk.evnelia.symero.app.pages.reader.view;

public interface AdvertCatalogReaderFragment_GeneratedInjector {
  void injectAdvertCatalogReaderFragment(AdvertCatalogReaderFragment advertCatalogReaderFragment);
}
