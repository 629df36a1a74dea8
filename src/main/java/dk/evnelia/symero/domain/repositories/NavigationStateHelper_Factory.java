/*
 * Dagger factory for NavigationStateHelper, built from the same three flows as the navigation
 * repository: navigation bar visibility, navigation state and toolbar visibility. get resolves
 * each provider per call and forwards the values to newInstance. create wraps providers into a
 * factory, and newInstance serves callers that already hold the flows.
 */
package dk.evnelia.symero.domain.repositories;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.di.NavigationBarVisibilityStateFlow;
import dk.evnelia.symero.commons.di.NavigationStateFLow;
import dk.evnelia.symero.commons.di.ToolBarVisibilityStateFlow;

import javax.inject.Provider;

public final class NavigationStateHelper_Factory implements Factory<NavigationStateHelper> {
  /**
   * Holding providers defers resolving each flow until get is called, instead of when the factory
   * is constructed.
   */
  private final Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider;

  private final Provider<NavigationStateFLow> navigationStateFLowProvider;

  private final Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider;

  public NavigationStateHelper_Factory(
      Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider) {
    this.navigationBarVisibilityStateFlowProvider = navigationBarVisibilityStateFlowProvider;
    this.navigationStateFLowProvider = navigationStateFLowProvider;
    this.toolBarVisibilityStateFlowProvider = toolBarVisibilityStateFlowProvider;
  }

  @Override
  public NavigationStateHelper get() {
    // No helper is cached here, so every get builds a new NavigationStateHelper from whatever the
    // providers return at that moment, in constructor parameter order.
    return newInstance(navigationBarVisibilityStateFlowProvider.get(), navigationStateFLowProvider.get(), toolBarVisibilityStateFlowProvider.get());
  }

  public static NavigationStateHelper_Factory create(
      Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider) {
    return new NavigationStateHelper_Factory(navigationBarVisibilityStateFlowProvider, navigationStateFLowProvider, toolBarVisibilityStateFlowProvider);
  }

  public static NavigationStateHelper newInstance(
      NavigationBarVisibilityStateFlow navigationBarVisibilityStateFlow,
      NavigationStateFLow navigationStateFLow,
      ToolBarVisibilityStateFlow toolBarVisibilityStateFlow) {
    // Passes the three flows straight to the constructor without checking them for null in this
    // method.
    return new NavigationStateHelper(navigationBarVisibilityStateFlow, navigationStateFLow, toolBarVisibilityStateFlow);
  }
}
