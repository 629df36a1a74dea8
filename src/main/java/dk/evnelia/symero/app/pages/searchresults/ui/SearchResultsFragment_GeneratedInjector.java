/*
 * Declares the injection hook that fills a SearchResultsFragment's dependencies.
 */
package dk.evnelia.symero.app.pages.searchresults.ui;

public interface SearchResultsFragment_GeneratedInjector {
  void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
}
