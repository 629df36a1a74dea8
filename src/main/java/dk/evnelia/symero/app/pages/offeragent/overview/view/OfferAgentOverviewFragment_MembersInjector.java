/*
 * Injects six dependencies into OfferAgentOverviewFragment's fields: app info, the offer agent
 * repository, the feature flag service, a coroutine scope, the authentication token state flow and
 * a permission manager. The injector keeps the six providers from construction. injectMembers asks
 * each provider for a value in turn and passes it to a matching static setter that assigns the
 * fragment field. create builds the injector from providers, and any static setter can also be
 * called alone to set one field.
 */
package dk.evnelia.symero.app.pages.offeragent.overview.view;

import dagger.MembersInjector;

import dk.evnelia.symero.commons.ApplicationScope;
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.data.app.AppInfo;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.util.PermissionManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OfferAgentOverviewFragment_MembersInjector implements MembersInjector<OfferAgentOverviewFragment> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Supplies the CoroutineScope binding that carries the ApplicationScope qualifier, as the
   * annotation on injectAppScope records.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public OfferAgentOverviewFragment_MembersInjector(Provider<AppInfo> appInfoProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.appScopeProvider = appScopeProvider;
    this.authenticationTokenStateFlowProvider = authenticationTokenStateFlowProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<OfferAgentOverviewFragment> create(
      Provider<AppInfo> appInfoProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new OfferAgentOverviewFragment_MembersInjector(appInfoProvider, offerAgentRepositoryProvider, featureFlagServiceProvider, appScopeProvider, authenticationTokenStateFlowProvider, permissionManagerProvider);
  }

  /**
   * Each setter only assigns its own field, so the fixed call order has no effect on the fragment
   * beyond any side effects of the providers themselves. Every provider is read on each injection,
   * so an unscoped provider gives each fragment instance a fresh value.
   */
  @Override
  public void injectMembers(OfferAgentOverviewFragment instance) {
    injectAppInfo(instance, appInfoProvider.get());
    injectOfferAgentRepository(instance, offerAgentRepositoryProvider.get());
    injectFeatureFlagService(instance, featureFlagServiceProvider.get());
    injectAppScope(instance, appScopeProvider.get());
    injectAuthenticationTokenStateFlow(instance, authenticationTokenStateFlowProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * The setters write fields directly, so the fragment's fields must be non-private and reachable
   * from this package. They stay unset until injection runs.
   */
  public static void injectAppInfo(OfferAgentOverviewFragment instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectOfferAgentRepository(OfferAgentOverviewFragment instance,
      OfferAgentRepository offerAgentRepository) {
    instance.offerAgentRepository = offerAgentRepository;
  }

  public static void injectFeatureFlagService(OfferAgentOverviewFragment instance,
      FeatureFlagService featureFlagService) {
    instance.featureFlagService = featureFlagService;
  }

  /**
   * The ApplicationScope qualifier records which CoroutineScope binding the fragment's field asks
   * for. It does not change what this plain assignment does.
   */
  @ApplicationScope
  public static void injectAppScope(OfferAgentOverviewFragment instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  public static void injectAuthenticationTokenStateFlow(OfferAgentOverviewFragment instance,
      AuthenticationTokenStateFlow authenticationTokenStateFlow) {
    instance.authenticationTokenStateFlow = authenticationTokenStateFlow;
  }

  public static void injectPermissionManager(OfferAgentOverviewFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
