/*
 * Builds GdprNudgeFragmentViewmodel instances from five providers: the GDPR service, an Android
 * Context, the authentication-token and GDPR-dialog-visibility state flows, and the feature flag
 * manager. get asks every provider for a value at call time and passes them to newInstance, which
 * invokes the view model constructor. The factory stores only the providers and caches no view
 * model.
 */
package dk.evnelia.symero.app.pages.gdpr_nudge;

import android.content.Context;

import dagger.internal.Factory;

import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.commons.di.GdprDialogVisibleStateFLow;
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface;
import dk.evnelia.symero.data.api.GDPRService;

import javax.inject.Provider;

public final class GdprNudgeFragmentViewmodel_Factory implements Factory<GdprNudgeFragmentViewmodel> {
  private final Provider<GDPRService> gdprServiceProvider;

  /**
   * Which Context this supplies is decided by the binding behind the provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider;

  private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

  private final Provider<GdprDialogVisibleStateFLow> gdprDialogVisibleStateFLowProvider;

  public GdprNudgeFragmentViewmodel_Factory(Provider<GDPRService> gdprServiceProvider,
      Provider<Context> contextProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<GdprDialogVisibleStateFLow> gdprDialogVisibleStateFLowProvider) {
    this.gdprServiceProvider = gdprServiceProvider;
    this.contextProvider = contextProvider;
    this.authenticationTokenStateFlowProvider = authenticationTokenStateFlowProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.gdprDialogVisibleStateFLowProvider = gdprDialogVisibleStateFLowProvider;
  }

  @Override
  public GdprNudgeFragmentViewmodel get() {
    // Argument order follows the view model constructor; every provider is read on each call, so
    // each get returns a new view model.
    return newInstance(gdprServiceProvider.get(), contextProvider.get(), authenticationTokenStateFlowProvider.get(), featureFlagManagerProvider.get(), gdprDialogVisibleStateFLowProvider.get());
  }

  /**
   * Returns a new factory over the given providers, the same as calling the constructor.
   */
  public static GdprNudgeFragmentViewmodel_Factory create(
      Provider<GDPRService> gdprServiceProvider, Provider<Context> contextProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<GdprDialogVisibleStateFLow> gdprDialogVisibleStateFLowProvider) {
    return new GdprNudgeFragmentViewmodel_Factory(gdprServiceProvider, contextProvider, authenticationTokenStateFlowProvider, featureFlagManagerProvider, gdprDialogVisibleStateFLowProvider);
  }

  /**
   * Constructs the view model directly from ready values, bypassing the providers; get delegates
   * here.
   */
  public static GdprNudgeFragmentViewmodel newInstance(GDPRService gdprService, Context context,
      AuthenticationTokenStateFlow authenticationTokenStateFlow,
      FeatureFlagManagerInterface featureFlagManager,
      GdprDialogVisibleStateFLow gdprDialogVisibleStateFLow) {
    return new GdprNudgeFragmentViewmodel(gdprService, context, authenticationTokenStateFlow, featureFlagManager, gdprDialogVisibleStateFLow);
  }
}
