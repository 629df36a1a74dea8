/*
 * Supplies the GdprNudgeFragmentViewmodel key string as a Factory: get and provide both return
 * KeyModule.provide's value after a non-null check, and create returns one shared instance.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdprNudgeFragmentViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GdprNudgeFragmentViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GdprNudgeFragmentViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE on the first call to create.
   */
  private static final class InstanceHolder {
    private static final GdprNudgeFragmentViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GdprNudgeFragmentViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
