/*
 * Provides GdprDialogVisibleStateFLow from CommonModule.Companion, and a null from the module
 * makes checkNotNullFromProvides throw.
 */
package dk.evnelia.symero.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_Companion_ProvideGdprDialogVisibleStateFLowFactory implements Factory<GdprDialogVisibleStateFLow> {
  @Override
  public GdprDialogVisibleStateFLow get() {
    return provideGdprDialogVisibleStateFLow();
  }

  public static CommonModule_Companion_ProvideGdprDialogVisibleStateFLowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so the value can be obtained without a factory instance; get() delegates here.
   */
  public static GdprDialogVisibleStateFLow provideGdprDialogVisibleStateFLow() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideGdprDialogVisibleStateFLow());
  }

  /**
   * Lazy holder for the one stateless factory returned by every create().
   */
  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideGdprDialogVisibleStateFLowFactory INSTANCE = new CommonModule_Companion_ProvideGdprDialogVisibleStateFLowFactory();
  }
}
