/*
 * Supplies ToolBarVisibilityStateFlow from CommonModule.Companion, and a null return makes the
 * lookup throw.
 */
package dk.evnelia.symero.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_Companion_ProvideToolBarVisibilityStateFlowFactory implements Factory<ToolBarVisibilityStateFlow> {
  @Override
  public ToolBarVisibilityStateFlow get() {
    return provideToolBarVisibilityStateFlow();
  }

  public static CommonModule_Companion_ProvideToolBarVisibilityStateFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() delegates here, and the method can also be called without a factory.
   */
  public static ToolBarVisibilityStateFlow provideToolBarVisibilityStateFlow() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideToolBarVisibilityStateFlow());
  }

  /**
   * Holds the single shared factory, created on the first create().
   */
  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideToolBarVisibilityStateFlowFactory INSTANCE = new CommonModule_Companion_ProvideToolBarVisibilityStateFlowFactory();
  }
}
