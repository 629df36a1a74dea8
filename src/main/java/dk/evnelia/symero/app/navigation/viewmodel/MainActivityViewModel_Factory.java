/*
 * Builds MainActivityViewModel objects for Dagger as a Factory. The constructor, or the static
 * create, stores thirty Provider handles, one per view model constructor argument, without
 * resolving any of them. Each get() asks every provider for a value and hands the thirty results
 * to newInstance, which calls the MainActivityViewModel constructor in the same order. The factory
 * holds no other state and caches nothing, so whether two view models share a dependency is
 * decided by the providers. The same parameter order runs through the constructor, create, get()
 * and newInstance.
 */
package dk.evnelia.symero.app.navigation.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import dk.evnelia.symero.app.OpenAdvertCatalogEvent;
import dk.evnelia.symero.app.pages.MTFragmentSelectionHandler;
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface;
import dk.evnelia.symero.app.pages.ntp.ui.NejTakPlusFragment;
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowFragment;
import dk.evnelia.symero.app.pages.termandconditions.TermsAndConditionsFragment;
import dk.evnelia.symero.commons.PreferenceManager;
import dk.evnelia.symero.commons.UserRepository;
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.commons.di.CustomersFragmentVisibilityStateFLow;
import dk.evnelia.symero.commons.di.GdprDialogVisibleStateFLow;
import dk.evnelia.symero.commons.di.NavigationBarVisibilityStateFlow;
import dk.evnelia.symero.commons.di.NavigationStateFLow;
import dk.evnelia.symero.commons.di.ToolBarVisibilityStateFlow;
import dk.evnelia.symero.commons.featureflag.FeatureFlagManagerInterface;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApi;
import dk.evnelia.symero.data.consent.ConsentAPIService;
import dk.evnelia.symero.data.consent.ConsentManager;
import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepository;
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepository;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepository;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepository;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepository;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepository;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepository;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.services.network.ConnectivityService;
import dk.evnelia.symero.util.AppSessionStateManager;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Resolved on every get() rather than once, so each new view model receives whatever Context the
   * binding yields at that moment.
   */
  private final Provider<Context> contextProvider;

  /**
   * A SavedStateHandle holds saved state for one view model; since one is requested per get(), the
   * provider passed in decides which handle each instance gets.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Like every field here, assigned once in the constructor and then only read by get(); the class
   * never replaces or clears a provider.
   */
  private final Provider<AppSessionStateManager> appSessionStateManagerProvider;

  /**
   * FeatureFlagManagerInterface and the FeatureFlagService below reach the view model as separate
   * arguments; the factory resolves each through its own provider and builds neither from the
   * other.
   */
  private final Provider<FeatureFlagManagerInterface> featureFlagManagerProvider;

  /**
   * The six repository providers from here through shoppingListRepositoryProvider are forwarded
   * untouched; this class calls no repository method.
   */
  private final Provider<OfferAgentRepository> offerAgentRepositoryProvider;

  private final Provider<AdvertsRepository> advertsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * AdvertisingRepository and AdvertsRepository are distinct types with distinct providers;
   * neither is derived from the other in this factory.
   */
  private final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private final Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  /**
   * ConsentAPIService and ConsentManager are separate arguments, so the view model always gets
   * both, each resolved on its own.
   */
  private final Provider<ConsentAPIService> consentAPIServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * CustomersWithCatalogsRepository sits apart from the other repositories in the argument list,
   * after the flag service; its position must still match the view model constructor.
   */
  private final Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider;

  /**
   * The visibility and navigation state flows are plain injected objects; whether the view model
   * shares an instance with other consumers depends on each binding's scope, since get() simply
   * calls the provider.
   */
  private final Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider;

  private final Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider;

  /**
   * Fragments are requested like any other dependency: with an unscoped binding each get() yields
   * new NejTakPlusFragment, TermsAndConditionsFragment and OnboardingFlowFragment objects for
   * every view model built.
   */
  private final Provider<NejTakPlusFragment> nejTakPlusFragmentProvider;

  private final Provider<TermsAndConditionsFragment> termsAndConditionsFragmentProvider;

  private final Provider<OnboardingFlowFragment> onboardingFlowFragmentProvider;

  private final Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider;

  /**
   * GDPR dialog visibility arrives as its own state-flow object, separate from ConsentManager;
   * this factory does not link the two.
   */
  private final Provider<GdprDialogVisibleStateFLow> gdprDialogVisibleStateFLowProvider;

  private final Provider<MTFragmentSelectionHandler> fragmentSelectionHandlerProvider;

  /**
   * Resolved once per get(); the view model holds whatever ConnectivityService instance the
   * binding returned at that moment.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Declared as the ProfileApi interface; which implementation arrives is fixed by the binding,
   * not by this factory.
   */
  private final Provider<ProfileApi> profileApiImplProvider;

  /**
   * UserRepository comes after profileApiImplProvider and before navigationStateFLowProvider in
   * every argument list, away from the other repositories.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * NavigationStateFLow is a different type from the navigation-bar visibility flow above and
   * comes through its own provider.
   */
  private final Provider<NavigationStateFLow> navigationStateFLowProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * OpenAdvertCatalogEvent is injected as an object like the rest; this class neither emits nor
   * observes it.
   */
  private final Provider<OpenAdvertCatalogEvent> openAdvertCatalogEventProvider;

  private final Provider<CustomersFragmentVisibilityStateFLow> customersFragmentVisibilityStateFLowProvider;

  /**
   * Last in every argument list; adding a dependency means extending the fields, constructor,
   * create, get() and newInstance consistently.
   */
  private final Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider;

  /**
   * Only assigns fields, so building the factory creates no dependency and runs no view model
   * code; null providers are not checked here and surface only when get() dereferences them.
   */
  public MainActivityViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ConsentAPIService> consentAPIServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider,
      Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider,
      Provider<NejTakPlusFragment> nejTakPlusFragmentProvider,
      Provider<TermsAndConditionsFragment> termsAndConditionsFragmentProvider,
      Provider<OnboardingFlowFragment> onboardingFlowFragmentProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<GdprDialogVisibleStateFLow> gdprDialogVisibleStateFLowProvider,
      Provider<MTFragmentSelectionHandler> fragmentSelectionHandlerProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ProfileApi> profileApiImplProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<OpenAdvertCatalogEvent> openAdvertCatalogEventProvider,
      Provider<CustomersFragmentVisibilityStateFLow> customersFragmentVisibilityStateFLowProvider,
      Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider) {
    // Assignment order has no effect; only the order of parameters in the calls below matters.
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.offerAgentRepositoryProvider = offerAgentRepositoryProvider;
    this.advertsRepositoryProvider = advertsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.readAdvertCatalogsRepositoryProvider = readAdvertCatalogsRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.consentAPIServiceProvider = consentAPIServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
    this.customersWithCatalogsRepositoryProvider = customersWithCatalogsRepositoryProvider;
    this.navigationBarVisibilityStateFlowProvider = navigationBarVisibilityStateFlowProvider;
    this.toolBarVisibilityStateFlowProvider = toolBarVisibilityStateFlowProvider;
    this.nejTakPlusFragmentProvider = nejTakPlusFragmentProvider;
    this.termsAndConditionsFragmentProvider = termsAndConditionsFragmentProvider;
    this.onboardingFlowFragmentProvider = onboardingFlowFragmentProvider;
    this.authenticationTokenStateFlowProvider = authenticationTokenStateFlowProvider;
    this.gdprDialogVisibleStateFLowProvider = gdprDialogVisibleStateFLowProvider;
    this.fragmentSelectionHandlerProvider = fragmentSelectionHandlerProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.profileApiImplProvider = profileApiImplProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigationStateFLowProvider = navigationStateFLowProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.openAdvertCatalogEventProvider = openAdvertCatalogEventProvider;
    this.customersFragmentVisibilityStateFLowProvider = customersFragmentVisibilityStateFLowProvider;
    this.catalogFragmentRouterProvider = catalogFragmentRouterProvider;
  }

  /**
   * Java evaluates arguments left to right, so Context is requested first and the catalog router
   * last; if any provider throws, later providers are not called and no view model is constructed.
   * Every successful call returns a new MainActivityViewModel.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), appSessionStateManagerProvider.get(), featureFlagManagerProvider.get(), offerAgentRepositoryProvider.get(), advertsRepositoryProvider.get(), favoritesRepositoryProvider.get(), advertisingRepositoryProvider.get(), readAdvertCatalogsRepositoryProvider.get(), shoppingListRepositoryProvider.get(), consentAPIServiceProvider.get(), preferenceManagerProvider.get(), featureFlagServiceProvider.get(), customersWithCatalogsRepositoryProvider.get(), navigationBarVisibilityStateFlowProvider.get(), toolBarVisibilityStateFlowProvider.get(), nejTakPlusFragmentProvider.get(), termsAndConditionsFragmentProvider.get(), onboardingFlowFragmentProvider.get(), authenticationTokenStateFlowProvider.get(), gdprDialogVisibleStateFLowProvider.get(), fragmentSelectionHandlerProvider.get(), connectivityServiceProvider.get(), profileApiImplProvider.get(), userRepositoryProvider.get(), navigationStateFLowProvider.get(), consentManagerProvider.get(), openAdvertCatalogEventProvider.get(), customersFragmentVisibilityStateFLowProvider.get(), catalogFragmentRouterProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds nothing to it: no
   * checks, no caching, no wrapping of the providers.
   */
  public static MainActivityViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSessionStateManager> appSessionStateManagerProvider,
      Provider<FeatureFlagManagerInterface> featureFlagManagerProvider,
      Provider<OfferAgentRepository> offerAgentRepositoryProvider,
      Provider<AdvertsRepository> advertsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<ReadAdvertCatalogsRepository> readAdvertCatalogsRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ConsentAPIService> consentAPIServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider,
      Provider<CustomersWithCatalogsRepository> customersWithCatalogsRepositoryProvider,
      Provider<NavigationBarVisibilityStateFlow> navigationBarVisibilityStateFlowProvider,
      Provider<ToolBarVisibilityStateFlow> toolBarVisibilityStateFlowProvider,
      Provider<NejTakPlusFragment> nejTakPlusFragmentProvider,
      Provider<TermsAndConditionsFragment> termsAndConditionsFragmentProvider,
      Provider<OnboardingFlowFragment> onboardingFlowFragmentProvider,
      Provider<AuthenticationTokenStateFlow> authenticationTokenStateFlowProvider,
      Provider<GdprDialogVisibleStateFLow> gdprDialogVisibleStateFLowProvider,
      Provider<MTFragmentSelectionHandler> fragmentSelectionHandlerProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<ProfileApi> profileApiImplProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NavigationStateFLow> navigationStateFLowProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<OpenAdvertCatalogEvent> openAdvertCatalogEventProvider,
      Provider<CustomersFragmentVisibilityStateFLow> customersFragmentVisibilityStateFLowProvider,
      Provider<CatalogFragmentRouterInterface> catalogFragmentRouterProvider) {
    // Forwarded by position; because generic types are invariant and all thirty Provider type
    // arguments differ, swapping two arguments here fails to compile instead of wiring providers
    // to the wrong fields.
    return new MainActivityViewModel_Factory(contextProvider, savedStateHandleProvider, appSessionStateManagerProvider, featureFlagManagerProvider, offerAgentRepositoryProvider, advertsRepositoryProvider, favoritesRepositoryProvider, advertisingRepositoryProvider, readAdvertCatalogsRepositoryProvider, shoppingListRepositoryProvider, consentAPIServiceProvider, preferenceManagerProvider, featureFlagServiceProvider, customersWithCatalogsRepositoryProvider, navigationBarVisibilityStateFlowProvider, toolBarVisibilityStateFlowProvider, nejTakPlusFragmentProvider, termsAndConditionsFragmentProvider, onboardingFlowFragmentProvider, authenticationTokenStateFlowProvider, gdprDialogVisibleStateFLowProvider, fragmentSelectionHandlerProvider, connectivityServiceProvider, profileApiImplProvider, userRepositoryProvider, navigationStateFLowProvider, consentManagerProvider, openAdvertCatalogEventProvider, customersFragmentVisibilityStateFLowProvider, catalogFragmentRouterProvider);
  }

  /**
   * Gives one construction path for both get() and any caller that already holds the dependencies;
   * the providers play no part once the values are in hand.
   */
  public static MainActivityViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      AppSessionStateManager appSessionStateManager,
      FeatureFlagManagerInterface featureFlagManager, OfferAgentRepository offerAgentRepository,
      AdvertsRepository advertsRepository, FavoritesRepository favoritesRepository,
      AdvertisingRepository advertisingRepository,
      ReadAdvertCatalogsRepository readAdvertCatalogsRepository,
      ShoppingListRepository shoppingListRepository, ConsentAPIService consentAPIService,
      PreferenceManager preferenceManager, FeatureFlagService featureFlagService,
      CustomersWithCatalogsRepository customersWithCatalogsRepository,
      NavigationBarVisibilityStateFlow navigationBarVisibilityStateFlow,
      ToolBarVisibilityStateFlow toolBarVisibilityStateFlow,
      NejTakPlusFragment nejTakPlusFragment, TermsAndConditionsFragment termsAndConditionsFragment,
      OnboardingFlowFragment onboardingFlowFragment,
      AuthenticationTokenStateFlow authenticationTokenStateFlow,
      GdprDialogVisibleStateFLow gdprDialogVisibleStateFLow,
      MTFragmentSelectionHandler fragmentSelectionHandler, ConnectivityService connectivityService,
      ProfileApi profileApiImpl, UserRepository userRepository,
      NavigationStateFLow navigationStateFLow, ConsentManager consentManager,
      OpenAdvertCatalogEvent openAdvertCatalogEvent,
      CustomersFragmentVisibilityStateFLow customersFragmentVisibilityStateFLow,
      CatalogFragmentRouterInterface catalogFragmentRouter) {
    // Arguments must follow MainActivityViewModel's constructor order; with thirty distinct
    // declared types, the compiler rejects a swap unless one type is assignable to the other.
    return new MainActivityViewModel(context, savedStateHandle, appSessionStateManager, featureFlagManager, offerAgentRepository, advertsRepository, favoritesRepository, advertisingRepository, readAdvertCatalogsRepository, shoppingListRepository, consentAPIService, preferenceManager, featureFlagService, customersWithCatalogsRepository, navigationBarVisibilityStateFlow, toolBarVisibilityStateFlow, nejTakPlusFragment, termsAndConditionsFragment, onboardingFlowFragment, authenticationTokenStateFlow, gdprDialogVisibleStateFLow, fragmentSelectionHandler, connectivityService, profileApiImpl, userRepository, navigationStateFLow, consentManager, openAdvertCatalogEvent, customersFragmentVisibilityStateFLow, catalogFragmentRouter);
  }
}
