/*
 * Dagger factory for NavigationRepository that calls its constructor directly with three flows:
 * navigation bar visibility, navigation state and toolbar visibility. get reads each provider once
 * per call and forwards the values to newInstance. create builds the factory from providers, and
 * newInstance serves callers that already hold the flows.
 */
package dk.evnelia.symero.domain.repositories;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.di.NavigationBarVisibilityStateFlow;
import dk.evnelia.symero.commons.di.NavigationStateFLow;
import dk.evnelia.symero.commons.di.ToolBarVisibilityStateFlow;

import javax.inject.Provider;

public final class NavigationRepository_Factory implements Factory<NavigationRepository> {
  /**
   * Providers are kept rather than values, so the flows are resolved only when get runs and not
   * when the factory is built.
   */
  private final Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider;

  private final Provider<NavigationStateFLow> navigationStateFLowProvider;

  private final Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider;

  public NavigationRepository_Factory(
      Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider) {
    this.navigationBarVisibilityStateFlowProvider = navigationBarVisibilityStateFlowProvider;
    this.navigationStateFLowProvider = navigationStateFLowProvider;
    this.toolBarVisibilityStateFlowProvider = toolBarVisibilityStateFlowProvider;
  }

  @Override
  public NavigationRepository get() {
    // Each get asks all three providers again, and this class stores no resulting repository. The
    // order must match the constructor's parameters; the three flow types differ, so a mix-up
    // fails to compile.
    return newInstance(navigationBarVisibilityStateFlowProvider.get(), navigationStateFLowProvider.get(), toolBarVisibilityStateFlowProvider.get());
  }

  public static NavigationRepository_Factory create(
      Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider) {
    return new NavigationRepository_Factory(navigationBarVisibilityStateFlowProvider, navigationStateFLowProvider, toolBarVisibilityStateFlowProvider);
  }

  /**
   * Takes the flows as given and passes them straight to the constructor, with no null checks in
   * this method.
   */
  public static NavigationRepository newInstance(
      NavigationBarVisibilityStateFlow navigationBarVisibilityStateFlow,
      NavigationStateFLow navigationStateFLow,
      ToolBarVisibilityStateFlow toolBarVisibilityStateFlow) {
    return new NavigationRepository(navigationBarVisibilityStateFlow, navigationStateFLow, toolBarVisibilityStateFlow);
  }
}
