/*
 * Supplies AuthenticationTokenStateFlow by calling
 * CommonModule.Companion.provideAuthenticationTokenStateFlow, and throws rather than inject a null
 * result.
 */
package dk.evnelia.symero.commons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_Companion_ProvideAuthenticationTokenStateFlowFactory implements Factory<AuthenticationTokenStateFlow> {
  @Override
  public AuthenticationTokenStateFlow get() {
    return provideAuthenticationTokenStateFlow();
  }

  public static CommonModule_Companion_ProvideAuthenticationTokenStateFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationTokenStateFlow provideAuthenticationTokenStateFlow() {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideAuthenticationTokenStateFlow());
  }

  /**
   * The factory holds no state, so one instance is shared; the JVM builds it lazily and once, on
   * the first create().
   */
  private static final class InstanceHolder {
    private static final CommonModule_Companion_ProvideAuthenticationTokenStateFlowFactory INSTANCE = new CommonModule_Companion_ProvideAuthenticationTokenStateFlowFactory();
  }
}
