/*
 * Builds the app's dependency graph as a tree of nested components: one SingletonCImpl per
 * application, with activity-retained, activity, fragment and view components beneath it, plus
 * per-ViewModel and per-service components. Each component is created by a small builder that
 * checks its required arguments. Objects come from SwitchingProvider classes that map an integer
 * id to one constructor or factory call. Ids wrapped in DoubleCheck are built once per owning
 * component; the rest are built anew on each get. Child components reach shared objects only
 * through the SingletonCImpl reference they hold, and every provider reads its sibling fields at
 * get time.
 */
package dk.evnelia.symero;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dk.evnelia.feature_debug_menu.DebugActivity;
import dk.evnelia.feature_debug_menu.DebugActivity_MembersInjector;
import dk.evnelia.feature_debug_menu.FeatureFlagManager;
import dk.evnelia.symero.app.OpenAdvertCatalogEvent;
import dk.evnelia.symero.app.di.AppModule_Provider_ProvideMatomoFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideAviouAPIRetrofitFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideAviouAPIServiceAPIFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideCarouselAPIFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideCarouselLoggingRetrofitFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideCarouselLoggingServiceAPIFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideCarouselRetrofitFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideCatalogFragmentRouterFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideCloudAPIOkHttpClientFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideCloudAPIServiceAPIFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideGDPRServiceFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideMinetilbudOkHttpClientFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideMinetilbudProfileAPIFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideMinetilbudRetrofitFactory;
import dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideRequestHeaderFactory;
import dk.evnelia.symero.app.framework.MTBaseFragment;
import dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel;
import dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.MTFragmentSelectionHandler;
import dk.evnelia.symero.app.pages.MainActivity;
import dk.evnelia.symero.app.pages.MainActivity_MembersInjector;
import dk.evnelia.symero.app.pages.advert.ui.MTBaseAdvertDialogFragment;
import dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel;
import dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.aviou.AviouFragment;
import dk.evnelia.symero.app.pages.aviou.AviouFragment_MembersInjector;
import dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface;
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment;
import dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel;
import dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.consent.ConsentFragment;
import dk.evnelia.symero.app.pages.consent.ConsentFragmentViewModel;
import dk.evnelia.symero.app.pages.consent.ConsentFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.create_profile.CreateProfileViewModel;
import dk.evnelia.symero.app.pages.create_profile.CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew_MembersInjector;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsSeeAllFragment;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModelNew;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModelNew_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsSeeAllFragmentViewModel;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsSeeAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerV2Fragment;
import dk.evnelia.symero.app.pages.customerV2.viewmodel.CustomerV2ViewModel;
import dk.evnelia.symero.app.pages.customerV2.viewmodel.CustomerV2ViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.customers.ui.CustomersFragment;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragment;
import dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragmentViewModel;
import dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.favorites.view.FavoritesFragment;
import dk.evnelia.symero.app.pages.favorites.viewmodel.FavoritesViewModel;
import dk.evnelia.symero.app.pages.favorites.viewmodel.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgeFragmentViewmodel;
import dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgeFragmentViewmodel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgePopupDialogFragment;
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment;
import dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogFragment;
import dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsViewModel;
import dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresFragment;
import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresViewmodel;
import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresViewmodel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragment;
import dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragmentViewModel;
import dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileFragment;
import dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileViewModel;
import dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragment;
import dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragmentViewModel;
import dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsViewModel;
import dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.mvp.profile.login.LogInUseCase;
import dk.evnelia.symero.app.pages.mvp.profile.login.LoginFragmentViewModel;
import dk.evnelia.symero.app.pages.mvp.profile.login.LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.mvp.profile.login.LoginViewModel;
import dk.evnelia.symero.app.pages.mvp.profile.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment;
import dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogFragment;
import dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogViewModel;
import dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.ntp.ui.NejTakPlusFragment;
import dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel;
import dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel;
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsFragment;
import dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsViewModel;
import dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryFragment;
import dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryViewModel;
import dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersFragment;
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersFragment_MembersInjector;
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersViewModel;
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.offeragent.edit.notifications.OfferAgentEditNotificationsViewModel;
import dk.evnelia.symero.app.pages.offeragent.edit.notifications.OfferAgentEditNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewFragment;
import dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewViewModel;
import dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.offeragent.edit.price.OfferAgentEditMaxPriceFragment;
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentFromSearchNotLoggedInFragment;
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentFromSearchNotLoggedInFragment_MembersInjector;
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentOverviewFragment;
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentOverviewFragment_MembersInjector;
import dk.evnelia.symero.app.pages.offeragent.results.GetOfferAgentSearchResultUseCase;
import dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragment;
import dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragmentViewModel;
import dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragment_MembersInjector;
import dk.evnelia.symero.app.pages.offeragent.viewmodel.OfferAgentsViewModel;
import dk.evnelia.symero.app.pages.offeragent.viewmodel.OfferAgentsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowConsentViewModel;
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowConsentViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowFragment;
import dk.evnelia.symero.app.pages.profile.ui.ProfileFragment;
import dk.evnelia.symero.app.pages.profile.viewmodel.ProfileViewModel;
import dk.evnelia.symero.app.pages.profile.viewmodel.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel;
import dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragment;
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragmentFactory;
import dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel;
import dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel;
import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.searchresults.ui.SearchResultsFragment;
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.create.ui.CreateShoppingListFragment;
import dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.ui.AddAdvertToListDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.ui.DeleteShoppingListDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.ui.EditShoppingListDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.ui.EditShoppingListEntryDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.ui.ShoppingListEntriesMoreOptionsDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.ui.InvitedToShoppingListDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.ui.LoggedOutDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.ui.ShoppingListsTeaserDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.ui.ViewShoppingMembersDialog;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.entries.ui.ShoppingListEntriesFragment;
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.ui.ViewShoppingListMembersFragment;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.app.pages.termandconditions.TermsAndConditionsFragment;
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel;
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.commons.CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory;
import dk.evnelia.symero.commons.CoroutinesDispatchersModule_ProvidesIoDispatcherFactory;
import dk.evnelia.symero.commons.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import dk.evnelia.symero.commons.CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory;
import dk.evnelia.symero.commons.PrefsInterface;
import dk.evnelia.symero.commons.RequestHeaderInterface;
import dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow;
import dk.evnelia.symero.commons.di.CommonModule_Companion_ProvideAuthenticationTokenStateFlowFactory;
import dk.evnelia.symero.commons.di.CommonModule_Companion_ProvideCustomersFragmentVisibilityStateFLowFactory;
import dk.evnelia.symero.commons.di.CommonModule_Companion_ProvideGdprDialogVisibleStateFLowFactory;
import dk.evnelia.symero.commons.di.CommonModule_Companion_ProvideNavigationBarVisibilityStateFlowFactory;
import dk.evnelia.symero.commons.di.CommonModule_Companion_ProvideNavigationStateFLowFactory;
import dk.evnelia.symero.commons.di.CommonModule_Companion_ProvidePrefsFactory;
import dk.evnelia.symero.commons.di.CommonModule_Companion_ProvideToolBarVisibilityStateFlowFactory;
import dk.evnelia.symero.commons.di.CommonNetworkModule_Companion_ProvideApiHeadersProviderFactory;
import dk.evnelia.symero.commons.di.CustomersFragmentVisibilityStateFLow;
import dk.evnelia.symero.commons.di.GdprDialogVisibleStateFLow;
import dk.evnelia.symero.commons.di.NavigationBarVisibilityStateFlow;
import dk.evnelia.symero.commons.di.NavigationStateFLow;
import dk.evnelia.symero.commons.di.NetworkModule_Companion_ProvideDeleteUserCloudAPIServiceFactory;
import dk.evnelia.symero.commons.di.ToolBarVisibilityStateFlow;
import dk.evnelia.symero.commons.networking.ApiHeadersProvider;
import dk.evnelia.symero.commons.networking.DeleteUserCloudAPIService;
import dk.evnelia.symero.data.api.GDPRService;
import dk.evnelia.symero.data.api.NetworkConnectionInterceptor;
import dk.evnelia.symero.data.api.aviou.AviouAPIService;
import dk.evnelia.symero.data.api.cloudapi.CloudApiImpl;
import dk.evnelia.symero.data.api.headers.ApiHeadersImpl;
import dk.evnelia.symero.data.api.profileapi.auth.ProfileApiImpl;
import dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApiImpl;
import dk.evnelia.symero.data.api.statistics.StatisticsApiImpl;
import dk.evnelia.symero.data.app.AppInfoImpl;
import dk.evnelia.symero.data.cache.CacheService;
import dk.evnelia.symero.data.cache.MemoryCache;
import dk.evnelia.symero.data.cache.MemoryCache_Factory;
import dk.evnelia.symero.data.consent.ConsentAPIService;
import dk.evnelia.symero.data.consent.ConsentManager;
import dk.evnelia.symero.data.database.realm.MigrateToRealmService;
import dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabaseImpl;
import dk.evnelia.symero.data.database.realm.filter.FilterDatabaseImpl;
import dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabaseImpl;
import dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabaseImpl;
import dk.evnelia.symero.data.legacy.FKService;
import dk.evnelia.symero.data.legacy.service.AuthenticatedVPService;
import dk.evnelia.symero.data.legacy.service.AuxilaryProfileService;
import dk.evnelia.symero.data.legacy.service.ProfileAPIService;
import dk.evnelia.symero.data.preferencemanager.PreferenceManagerImpl;
import dk.evnelia.symero.data.repositories.advertising.AdvertisingRepositoryImpl;
import dk.evnelia.symero.data.repositories.adverts.AdvertsRepositoryImpl;
import dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepositoryImpl;
import dk.evnelia.symero.data.repositories.favorites.FavoritesRepositoryImpl;
import dk.evnelia.symero.data.repositories.feed.FeedRepository;
import dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepositoryImpl;
import dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepositoryImpl;
import dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepositoryImpl;
import dk.evnelia.symero.data.repositories.search.SearchRepositoryImpl;
import dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepositoryImpl;
import dk.evnelia.symero.data.repositories.stores.StoresRepositoryImpl;
import dk.evnelia.symero.data.repositories.user.UserRepositoryImpl;
import dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepositoryImpl;
import dk.evnelia.symero.di.NetworkModule_Companion_ProvideCloudAPIRetrofitFactory;
import dk.evnelia.symero.di.NetworkModule_Companion_ProvideNewCloudloggerServiceAPIFactory;
import dk.evnelia.symero.di.NewCloudLoggerModule_Companion_ProvideNewCloudloggerFactory;
import dk.evnelia.symero.domain.repositories.NavigationStateHelper;
import dk.evnelia.symero.domain.usecases.AcceptConsentUseCase;
import dk.evnelia.symero.domain.usecases.FetchConsentsUseCase;
import dk.evnelia.symero.domain.usecases.auth.LogOutUseCase;
import dk.evnelia.symero.domain.usecases.customers.GetCustomersWithCatalogsUseCase;
import dk.evnelia.symero.domain.usecases.customers.GetLastPageUseCase;
import dk.evnelia.symero.domain.usecases.customers.ObserveCustomersUseCase;
import dk.evnelia.symero.domain.usecases.customers.RequestCustomersUseCase;
import dk.evnelia.symero.domain.usecases.favorites.RequestFavoritesUseCase;
import dk.evnelia.symero.domain.usecases.search.GetSearchResultsUseCase;
import dk.evnelia.symero.networking.APIService;
import dk.evnelia.symero.networking.CarouselAPIService;
import dk.evnelia.symero.networking.CarouselLoggingAPIService;
import dk.evnelia.symero.networking.MigratedFKService;
import dk.evnelia.symero.networking.MinetilbudAPIService;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagServiceImpl;
import dk.evnelia.symero.services.network.ConnectivityServiceImpl;
import dk.evnelia.symero.services.terms.TermsService;
import dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService;
import dk.evnelia.symero.splash.SplashActivity;
import dk.evnelia.symero.splash.SplashViewModel;
import dk.evnelia.symero.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import dk.evnelia.symero.util.AppSessionStateManager;
import dk.evnelia.symero.util.PermissionManager;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.matomo.sdk.Tracker;

import retrofit2.Retrofit;

/**
 * The suppressed checks match what the code does: it uses raw Provider casts when filling the
 * ViewModel map, unchecked (T) casts in every SwitchingProvider.get, and provider fields that stay
 * null until an initialize method assigns them inside the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerFKApplication_HiltComponents_SingletonC {
  // Never instantiated. The class only groups the nested component types behind the static
  // builder() entry point.
  private DaggerFKApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call. Two builders built separately give two independent
  // graphs, each with its own copy of every cached object, such as the repositories, the coroutine
  // scopes and the Retrofit clients. For objects to be shared, the application must build one
  // graph and keep it.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called. build() checks this field and refuses to
     * create the graph while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Dagger's Preconditions. A second call
     * simply replaces the stored module. The method returns this so the setter can be chained
     * straight into build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException when no module was set. Every call makes a new SingletonCImpl
     * around the same module object. The constructor only assigns providers, so no repository,
     * client or database object exists until something first asks for it.
     */
    public FKApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates the component that lives across configuration changes of one activity. The parent
  // SingletonCImpl is fixed at construction. The SavedStateHandleHolder must be supplied before
  // build(), or build() throws IllegalStateException.
  private static final class ActivityRetainedCBuilder implements FKApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here with NullPointerException, before build() ever runs. A repeated call
      // overwrites the earlier holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FKApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build returns a new retained component, so two calls give two separate
      // ActivityRetainedLifecycle objects and two separate trees of activity components.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds the per-view component for views attached inside a fragment. Only
  // FragmentCImpl.viewWithFragmentComponentBuilder creates this builder. It passes down all four
  // ancestor components, so the view level can reach any binding that a higher level offers.
  private static final class ViewWithFragmentCBuilder implements FKApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The one value a caller must supply. build() throws IllegalStateException if view(...) was
     * never called, and the setter throws NullPointerException for a null view.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FKApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is handed to the constructor, which keeps only the ancestor references, not the
      // view itself.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same pattern as ViewWithFragmentCBuilder, but for views attached directly to an activity, so
  // it has no fragment ancestor. ActivityCImpl.viewComponentBuilder is where it is created.
  private static final class ViewCBuilder implements FKApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FKApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the component that supplies constructor arguments for ViewModels. ActivityCImpl creates
  // it both directly and inside the factory returned by getHiltInternalFactoryFactory. It hangs
  // off the retained component, not the activity one, so no Activity or Fragment object is
  // reachable from anything a ViewModel receives.
  private static final class ViewModelCBuilder implements FKApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required. ViewModelCImpl passes this handle on to constructors that ask for it, and
     * MainActivityViewModel (case 34) is the one that does.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Also required. build() checks both values with the handle first, so when neither was set the
     * error names SavedStateHandle.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FKApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Returns a new ViewModelCImpl each time. That also means fresh copies of the
      // DoubleCheck-wrapped use cases inside it, so use cases are shared only within one
      // ViewModelCImpl.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds the per-activity component from a retained component. The activity is checked for null
  // twice: once in the setter with NullPointerException, and once in build() with
  // IllegalStateException if the setter was skipped.
  private static final class ActivityCBuilder implements FKApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FKApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds the per-fragment component. ActivityCImpl.fragmentComponentBuilder passes in the
  // activity component and its ancestors, and the caller adds the fragment before build().
  private static final class FragmentCBuilder implements FKApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FKApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Services sit directly under the application graph, so this builder carries only SingletonCImpl
  // and needs nothing but the Service before build().
  private static final class ServiceCBuilder implements FKApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FKApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Binds nothing of its own. The constructor receives the view but stores only the ancestor
  // components, so any object asked of this level must come from those ancestors.
  private static final class ViewWithFragmentCImpl extends FKApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Like ViewWithFragmentCImpl, but for views attached straight to an activity. It stores its
  // three ancestors and keeps no reference to the view.
  private static final class ViewCImpl extends FKApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Component behind ViewModel creation. Its SwitchingProvider turns an id into one ViewModel or
  // use case. It pulls shared repositories from SingletonCImpl and builds short-lived helpers
  // through the private methods below. Plain providers create a new object on each get. The four
  // use-case providers are wrapped in DoubleCheck, so they are shared by everything this one
  // ViewModelCImpl builds.
  private static final class ViewModelCImpl extends FKApplication_HiltComponents.ViewModelC {
    /**
     * Stored beyond the constructor because case 34 reads it at get time, after initialize has
     * returned.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to every SwitchingProvider, so a case can call back into the private
     * helper methods and the use-case provider fields of this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per ViewModel class that appears in getHiltViewModelMap, plus four
     * use-case providers that the map leaves out. All stay null until initialize runs in the
     * constructor.
     */
    private Provider<AddAdvertToListDialogViewModel> addAdvertToListDialogViewModelProvider;

    private Provider<AdvertCatalogReaderViewModel> advertCatalogReaderViewModelProvider;

    private Provider<AdvertDialogViewModel> advertDialogViewModelProvider;

    /**
     * The second AdvertDialogViewModel, from the mvp.advert.view package. It needs its own field
     * and map entry. The map is keyed by fully qualified class name, so the two same-named classes
     * do not collide.
     */
    private Provider<dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel> advertDialogViewModelProvider2;

    private Provider<BrowserViewModel> browserViewModelProvider;

    private Provider<ChangePasswordFragmentViewModel> changePasswordFragmentViewModelProvider;

    private Provider<ConsentFragmentViewModel> consentFragmentViewModelProvider;

    private Provider<CreateProfileViewModel> createProfileViewModelProvider;

    private Provider<CreateShoppingListViewModel> createShoppingListViewModelProvider;

    private Provider<CustomerCatalogsFeedViewModelNew> customerCatalogsFeedViewModelNewProvider;

    private Provider<CustomerCatalogsFeedViewModel> customerCatalogsFeedViewModelProvider;

    private Provider<CustomerCatalogsSeeAllFragmentViewModel> customerCatalogsSeeAllFragmentViewModelProvider;

    private Provider<CustomerStoresViewmodel> customerStoresViewmodelProvider;

    private Provider<CustomerV2ViewModel> customerV2ViewModelProvider;

    /**
     * Wrapped in DoubleCheck in initialize, so within one ViewModelCImpl this use case is built
     * once. CustomersViewModel (case 14) is its only consumer.
     */
    private Provider<RequestCustomersUseCase> requestCustomersUseCaseProvider;

    /**
     * Same caching as requestCustomersUseCaseProvider. It is also read only by case 14.
     */
    private Provider<ObserveCustomersUseCase> observeCustomersUseCaseProvider;

    private Provider<CustomersViewModel> customersViewModelProvider;

    private Provider<DeleteShoppingListViewModel> deleteShoppingListViewModelProvider;

    private Provider<DeleteUserFragmentViewModel> deleteUserFragmentViewModelProvider;

    private Provider<EditOfferAgentViewModel> editOfferAgentViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EditShoppingListEntryViewModel> editShoppingListEntryViewModelProvider;

    private Provider<EditShoppingListViewModel> editShoppingListViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<ForgotPasswordFragmentViewModel> forgotPasswordFragmentViewModelProvider;

    private Provider<GdprNudgeFragmentViewmodel> gdprNudgeFragmentViewmodelProvider;

    private Provider<InviteMembersToListViewModel> inviteMembersToListViewModelProvider;

    private Provider<InvitedToShoppingListViewModel> invitedToShoppingListViewModelProvider;

    private Provider<LastPageViewModel> lastPageViewModelProvider;

    private Provider<LocationSettingsViewModel> locationSettingsViewModelProvider;

    private Provider<LoggedOutDialogViewModel> loggedOutDialogViewModelProvider;

    private Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    /**
     * Cached per ViewModelCImpl. Only LoginFragmentViewModel (case 31) reads it.
     */
    private Provider<LogInUseCase> logInUseCaseProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainSearchViewModel> mainSearchViewModelProvider;

    private Provider<NejTakPlusViewModel> nejTakPlusViewModelProvider;

    private Provider<NewHeroBannerCarouselViewModel> newHeroBannerCarouselViewModelProvider;

    private Provider<OfferAgentEditBrandsViewModel> offerAgentEditBrandsViewModelProvider;

    private Provider<OfferAgentEditCategoryViewModel> offerAgentEditCategoryViewModelProvider;

    private Provider<OfferAgentEditCustomersViewModel> offerAgentEditCustomersViewModelProvider;

    private Provider<OfferAgentEditNotificationsViewModel> offerAgentEditNotificationsViewModelProvider;

    private Provider<OfferAgentEditOverviewViewModel> offerAgentEditOverviewViewModelProvider;

    private Provider<OfferAgentResultsFragmentViewModel> offerAgentResultsFragmentViewModelProvider;

    private Provider<OfferAgentsViewModel> offerAgentsViewModelProvider;

    private Provider<OnboardingFlowConsentViewModel> onboardingFlowConsentViewModelProvider;

    /**
     * Cached per ViewModelCImpl. Only ProfileViewModel (case 46) reads it.
     */
    private Provider<LogOutUseCase> logOutUseCaseProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ShoppingListEntriesMoreOptionsViewModel> shoppingListEntriesMoreOptionsViewModelProvider;

    private Provider<ShoppingListEntriesViewModel> shoppingListEntriesViewModelProvider;

    private Provider<ShoppingListsOverviewViewModel> shoppingListsOverviewViewModelProvider;

    private Provider<ShoppingListsTeaserDialogViewModel> shoppingListsTeaserDialogViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StoreDetailsViewModel> storeDetailsViewModelProvider;

    private Provider<TermsDialogViewModel> termsDialogViewModelProvider;

    private Provider<ViewShoppingListMembersDialogViewModel> viewShoppingListMembersDialogViewModelProvider;

    private Provider<ViewShoppingListMembersViewModel> viewShoppingListMembersViewModelProvider;

    /**
     * Takes the handle and lifecycle from ViewModelCBuilder, which has already refused null for
     * both.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Assigns every provider field. Nothing is constructed here, since neither the
      // SwitchingProvider constructor nor DoubleCheck.provider calls get.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Built fresh on each call, with a fresh ConsentAPIService from
     * singletonCImpl.consentAPIService(). Cases 6 and 45 therefore each hold their own use case
     * and service object.
     */
    private FetchConsentsUseCase fetchConsentsUseCase() {
      return new FetchConsentsUseCase(singletonCImpl.consentAPIService());
    }

    /**
     * Mixes shared and fresh parts. The prefs and ConsentManager come from cached singleton
     * providers, while the ConsentAPIService is new. The application Context is read from the
     * module on each call.
     */
    private AcceptConsentUseCase acceptConsentUseCase() {
      return new AcceptConsentUseCase(singletonCImpl.providePrefsProvider.get(), singletonCImpl.consentManagerProvider.get(), singletonCImpl.consentAPIService(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Each call wraps the one shared CloudApiImpl in a new FeedRepository. Cases 9, 10 and 11
     * therefore each own a separate repository object over the same API client.
     */
    private FeedRepository feedRepository() {
      return new FeedRepository(singletonCImpl.cloudApiImplProvider.get());
    }

    /**
     * Only case 14 uses this. Its three repositories come from cached singleton providers, so the
     * use case itself is the only new object.
     */
    private RequestFavoritesUseCase requestFavoritesUseCase() {
      return new RequestFavoritesUseCase(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get());
    }

    /**
     * Used only by LastPageViewModel (case 28). The prefs and CloudApiImpl it receives are the
     * shared singleton instances.
     */
    private GetLastPageUseCase getLastPageUseCase() {
      return new GetLastPageUseCase(singletonCImpl.providePrefsProvider.get(), singletonCImpl.cloudApiImplProvider.get());
    }

    /**
     * Also used only by case 28. It calls profileApiImpl(), which builds a new ProfileApiImpl, so
     * this use case shares no profile client with any other object.
     */
    private GetCustomersWithCatalogsUseCase getCustomersWithCatalogsUseCase() {
      return new GetCustomersWithCatalogsUseCase(singletonCImpl.providePrefsProvider.get(), singletonCImpl.cloudApiImplProvider.get(), singletonCImpl.profileApiImpl());
    }

    /**
     * Wraps the three shared state flows for the navigation bar, the navigation state and the tool
     * bar. Because the flows are singletons, the helper held by case 28 and the one held by case
     * 45 act on the same state, even though each helper object is new.
     */
    private NavigationStateHelper navigationStateHelper() {
      return new NavigationStateHelper(singletonCImpl.provideNavigationBarVisibilityStateFlowProvider.get(), singletonCImpl.provideNavigationStateFLowProvider.get(), singletonCImpl.provideToolBarVisibilityStateFlowProvider.get());
    }

    /**
     * A Fragment built here with a constructor argument rather than by the framework. It gets the
     * singleton default-dispatcher scope (id 16). A new fragment is made each time case 34 creates
     * a MainActivityViewModel.
     */
    private NejTakPlusFragment nejTakPlusFragment() {
      return new NejTakPlusFragment(singletonCImpl.providesCoroutineScopeProvider.get());
    }

    /**
     * Same pattern as nejTakPlusFragment: one new fragment per MainActivityViewModel, sharing the
     * application-wide default-dispatcher scope.
     */
    private TermsAndConditionsFragment termsAndConditionsFragment() {
      return new TermsAndConditionsFragment(singletonCImpl.providesCoroutineScopeProvider.get());
    }

    /**
     * Also built only for case 34. The PermissionManager it receives is the cached singleton, so
     * every such fragment shares one instance.
     */
    private OnboardingFlowFragment onboardingFlowFragment() {
      return new OnboardingFlowFragment(singletonCImpl.permissionManagerProvider.get());
    }

    /**
     * A new event object per call over the shared ReadAdvertCatalogsRepositoryImpl. Only case 34
     * calls it.
     */
    private OpenAdvertCatalogEvent openAdvertCatalogEvent() {
      return new OpenAdvertCatalogEvent(singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get());
    }

    /**
     * Each call creates a new MinetilbudAPIService. That service is made from the one cached
     * Retrofit behind provideMinetilbudRetrofitProvider (singleton id 1), so the HTTP client
     * underneath is shared.
     */
    private GetSearchResultsUseCase getSearchResultsUseCase() {
      return new GetSearchResultsUseCase(singletonCImpl.minetilbudAPIService(), singletonCImpl.favoritesRepositoryImplProvider.get());
    }

    /**
     * Used by case 43. It mixes a new ProfileApiImpl, a new MinetilbudAPIService and the cached
     * ProfileAPIService (singleton id 7).
     */
    private GetOfferAgentSearchResultUseCase getOfferAgentSearchResultUseCase() {
      return new GetOfferAgentSearchResultUseCase(singletonCImpl.profileApiImpl(), singletonCImpl.minetilbudAPIService(), singletonCImpl.profileAPIServiceProvider.get());
    }

    /**
     * New on each call. SplashViewModel (case 52) and TermsDialogViewModel (case 54) each get
     * their own, both built over the cached AuxilaryProfileService and FeatureFlagServiceImpl.
     */
    private MigratedFKService migratedFKService() {
      return new MigratedFKService(singletonCImpl.auxilaryProfileServiceProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get());
    }

    /**
     * Gives each provider field its SwitchingProvider id. Ids follow the case labels in get, not
     * the order of assignment. The use cases get 15, 16, 32 and 47 and are assigned just before
     * the ViewModel that needs them, which is harmless because no get runs here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addAdvertToListDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.advertCatalogReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.advertDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.advertDialogViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.browserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changePasswordFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.consentFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.createProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.createShoppingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.customerCatalogsFeedViewModelNewProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.customerCatalogsFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.customerCatalogsSeeAllFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.customerStoresViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.customerV2ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      // DoubleCheck makes this the cached variant. Changing a line like this to a plain
      // SwitchingProvider would give each get a new use case instead of the shared one.
      this.requestCustomersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.observeCustomersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.customersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.deleteShoppingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.deleteUserFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.editOfferAgentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.editShoppingListEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.editShoppingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.forgotPasswordFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.gdprNudgeFragmentViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.inviteMembersToListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.invitedToShoppingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.lastPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.locationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.loggedOutDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      // Id 32 lies between the two login ViewModel ids, so the ids in this stretch run 30, 32, 31,
      // 33.
      this.logInUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      this.loginFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.mainSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.nejTakPlusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.newHeroBannerCarouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.offerAgentEditBrandsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.offerAgentEditCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.offerAgentEditCustomersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.offerAgentEditNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.offerAgentEditOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.offerAgentResultsFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.offerAgentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.onboardingFlowConsentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Id 47 is LogOutUseCase, assigned before ProfileViewModel (46), which consumes it. Each id
      // must match its case label in get. A wrong id silently builds a different type, because the
      // (T) cast is unchecked, and the error only surfaces where the caller uses the result.
      this.logOutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.shoppingListEntriesMoreOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.shoppingListEntriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.shoppingListsOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.shoppingListsTeaserDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.storeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.termsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.viewShoppingListMembersDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.viewShoppingListMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
    }

    /**
     * Builds a new map on every call, keyed by fully qualified ViewModel class name. For example,
     * a lookup of dk.evnelia.symero.splash.SplashViewModel returns splashViewModelProvider, whose
     * get runs case 52 and builds a new SplashViewModel. The use-case providers are not entries,
     * so they are reached only through the ViewModels that hold them.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Holds 53 entries, matching both the expected size and the 53 keys in
      // ActivityCImpl.getViewModelKeys. ImmutableMap's builder throws IllegalArgumentException on
      // build() if two entries share a key. The raw Provider casts are needed because each field
      // has its own type parameter.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(53).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel", ((Provider) addAdvertToListDialogViewModelProvider)).put("dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel", ((Provider) advertCatalogReaderViewModelProvider)).put("dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel", ((Provider) advertDialogViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel", ((Provider) advertDialogViewModelProvider2)).put("dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel", ((Provider) browserViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragmentViewModel", ((Provider) changePasswordFragmentViewModelProvider)).put("dk.evnelia.symero.app.pages.consent.ConsentFragmentViewModel", ((Provider) consentFragmentViewModelProvider)).put("dk.evnelia.symero.app.pages.create_profile.CreateProfileViewModel", ((Provider) createProfileViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel", ((Provider) createShoppingListViewModelProvider)).put("dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModelNew", ((Provider) customerCatalogsFeedViewModelNewProvider)).put("dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel", ((Provider) customerCatalogsFeedViewModelProvider)).put("dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsSeeAllFragmentViewModel", ((Provider) customerCatalogsSeeAllFragmentViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresViewmodel", ((Provider) customerStoresViewmodelProvider)).put("dk.evnelia.symero.app.pages.customerV2.viewmodel.CustomerV2ViewModel", ((Provider) customerV2ViewModelProvider)).put("dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel", ((Provider) customersViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel", ((Provider) deleteShoppingListViewModelProvider)).put("dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragmentViewModel", ((Provider) deleteUserFragmentViewModelProvider)).put("dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel", ((Provider) editOfferAgentViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel", ((Provider) editShoppingListEntryViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel", ((Provider) editShoppingListViewModelProvider)).put("dk.evnelia.symero.app.pages.favorites.viewmodel.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragmentViewModel", ((Provider) forgotPasswordFragmentViewModelProvider)).put("dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgeFragmentViewmodel", ((Provider) gdprNudgeFragmentViewmodelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel", ((Provider) inviteMembersToListViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel", ((Provider) invitedToShoppingListViewModelProvider)).put("dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel", ((Provider) lastPageViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsViewModel", ((Provider) locationSettingsViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel", ((Provider) loggedOutDialogViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.profile.login.LoginFragmentViewModel", ((Provider) loginFragmentViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.profile.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel", ((Provider) mainSearchViewModelProvider)).put("dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel", ((Provider) nejTakPlusViewModelProvider)).put("dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel", ((Provider) newHeroBannerCarouselViewModelProvider)).put("dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsViewModel", ((Provider) offerAgentEditBrandsViewModelProvider)).put("dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryViewModel", ((Provider) offerAgentEditCategoryViewModelProvider)).put("dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersViewModel", ((Provider) offerAgentEditCustomersViewModelProvider)).put("dk.evnelia.symero.app.pages.offeragent.edit.notifications.OfferAgentEditNotificationsViewModel", ((Provider) offerAgentEditNotificationsViewModelProvider)).put("dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewViewModel", ((Provider) offerAgentEditOverviewViewModelProvider)).put("dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragmentViewModel", ((Provider) offerAgentResultsFragmentViewModelProvider)).put("dk.evnelia.symero.app.pages.offeragent.viewmodel.OfferAgentsViewModel", ((Provider) offerAgentsViewModelProvider)).put("dk.evnelia.symero.app.pages.onboarding.OnboardingFlowConsentViewModel", ((Provider) onboardingFlowConsentViewModelProvider)).put("dk.evnelia.symero.app.pages.profile.viewmodel.ProfileViewModel", ((Provider) profileViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsViewModel", ((Provider) shoppingListEntriesMoreOptionsViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel", ((Provider) shoppingListEntriesViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel", ((Provider) shoppingListsOverviewViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel", ((Provider) shoppingListsTeaserDialogViewModelProvider)).put("dk.evnelia.symero.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsViewModel", ((Provider) storeDetailsViewModelProvider)).put("dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogViewModel", ((Provider) termsDialogViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel", ((Provider) viewShoppingListMembersDialogViewModelProvider)).put("dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel", ((Provider) viewShoppingListMembersViewModelProvider)).build();
    }

    /**
     * Empty because none of these ViewModels uses assisted injection. Every one is built from its
     * plain provider in the map above.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * A single provider class serves every binding of this component. The id chosen in initialize
     * selects one case in get. It keeps the component references so each case can reach singleton
     * bindings and the helper methods and use-case fields of its ViewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The valid range is 0 to 56. Any other value reaches the default branch and throws an
       * AssertionError carrying the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Nothing is cached at this level: each call runs the constructor for its id again. Sharing
       * comes only from wrapping the provider in DoubleCheck, as initialize does for ids 15, 16,
       * 32 and 47. Arguments are fetched in the order written, so a first call can trigger the
       * builds of several singleton providers.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel 
          // Cases 0, 17, 21, 22 and 55 take only the cached ShoppingListRepositoryImpl, so all of
          // those ViewModels work on one repository instance.
          return (T) new AddAdvertToListDialogViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get());

          case 1: // dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel 
          // All five arguments are cached singletons, so two reader ViewModels created one after
          // another share every dependency.
          return (T) new AdvertCatalogReaderViewModel(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.advertsRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get());

          case 2: // dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel 
          return (T) new AdvertDialogViewModel(singletonCImpl.advertsRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.customersWithCatalogsRepositoryImplProvider.get());

          case 3: // dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel 
          return (T) new dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel(singletonCImpl.advertsRepositoryImplProvider.get(), singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 4: // dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel 
          return (T) new BrowserViewModel(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get());

          case 5: // dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragmentViewModel 
          return (T) new ChangePasswordFragmentViewModel(singletonCImpl.userRepositoryImplProvider.get());

          case 6: // dk.evnelia.symero.app.pages.consent.ConsentFragmentViewModel 
          // Takes the shared ConsentManager, but a new FetchConsentsUseCase and a new
          // AcceptConsentUseCase. Each holds its own ConsentAPIService built from singleton
          // Retrofit id 38.
          return (T) new ConsentFragmentViewModel(singletonCImpl.consentManagerProvider.get(), viewModelCImpl.fetchConsentsUseCase(), viewModelCImpl.acceptConsentUseCase());

          case 7: // dk.evnelia.symero.app.pages.create_profile.CreateProfileViewModel 
          // Gets a fresh MinetilbudAPIService built over the shared Retrofit from singleton id 1.
          return (T) new CreateProfileViewModel(singletonCImpl.minetilbudAPIService());

          case 8: // dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel 
          return (T) new CreateShoppingListViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.connectivityServiceImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get());

          case 9: // dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModelNew 
          // Cases 9 and 10 differ in their arguments. This variant takes Matomo tracking, the
          // FeatureFlagManager and CloudApiImpl but no user repository, while case 10 takes the
          // user repository. Both get their own FeedRepository from feedRepository().
          return (T) new CustomerCatalogsFeedViewModelNew(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.advertsRepositoryImplProvider.get(), viewModelCImpl.feedRepository(), singletonCImpl.searchRepositoryImplProvider.get(), singletonCImpl.matomoTrackingServiceProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.featureFlagManagerProvider.get(), singletonCImpl.cloudApiImplProvider.get());

          case 10: // dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel 
          return (T) new CustomerCatalogsFeedViewModel(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.advertsRepositoryImplProvider.get(), viewModelCImpl.feedRepository(), singletonCImpl.searchRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get());

          case 11: // dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsSeeAllFragmentViewModel 
          return (T) new CustomerCatalogsSeeAllFragmentViewModel(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), viewModelCImpl.feedRepository(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.cloudApiImplProvider.get(), singletonCImpl.provideNavigationStateFLowProvider.get(), singletonCImpl.featureFlagManagerProvider.get());

          case 12: // dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresViewmodel 
          // storesRepositoryImpl() is unscoped, so each CustomerStoresViewmodel gets its own
          // StoresRepositoryImpl over the shared CloudApiImpl. StoreDetailsViewModel (case 53)
          // works the same way.
          return (T) new CustomerStoresViewmodel(singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.storesRepositoryImpl(), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 13: // dk.evnelia.symero.app.pages.customerV2.viewmodel.CustomerV2ViewModel 
          return (T) new CustomerV2ViewModel(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get());

          case 14: // dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel 
          // The longest argument list after case 34, with 18 values. The two customer use cases
          // come from DoubleCheck providers in this ViewModelCImpl. RequestFavoritesUseCase and
          // ProfileApiImpl are new, and the rest are singletons. Building this first in a new
          // graph creates the catalog, user, favorites and consent singletons on the spot.
          return (T) new CustomersViewModel(singletonCImpl.connectivityServiceImplProvider.get(), viewModelCImpl.requestCustomersUseCaseProvider.get(), viewModelCImpl.observeCustomersUseCaseProvider.get(), viewModelCImpl.requestFavoritesUseCase(), singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.featureFlagManagerProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.provideAuthenticationTokenStateFlowProvider.get(), singletonCImpl.termsServiceProvider.get(), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.profileApiImpl(), singletonCImpl.consentManagerProvider.get(), singletonCImpl.provideCatalogFragmentRouterProvider.get(), singletonCImpl.matomoTrackingServiceProvider.get(), singletonCImpl.provideCustomersFragmentVisibilityStateFLowProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 15: // dk.evnelia.symero.domain.usecases.customers.RequestCustomersUseCase 
          // Reached only through requestCustomersUseCaseProvider, never from the map. Its
          // DoubleCheck wrapper runs this case at most once per ViewModelCImpl.
          return (T) new RequestCustomersUseCase(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.advertisingRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 16: // dk.evnelia.symero.domain.usecases.customers.ObserveCustomersUseCase 
          // Same rule as case 15: built at most once per ViewModelCImpl, through
          // observeCustomersUseCaseProvider.
          return (T) new ObserveCustomersUseCase(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.advertisingRepositoryImplProvider.get());

          case 17: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel 
          return (T) new DeleteShoppingListViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get());

          case 18: // dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragmentViewModel 
          // deleteUserCloudAPIService() builds a new service over the Retrofit from singleton id
          // 41. That is the commons.di variant, not the Retrofit behind the consent and GDPR
          // services.
          return (T) new DeleteUserFragmentViewModel(singletonCImpl.deleteUserCloudAPIService(), singletonCImpl.providePrefsProvider.get());

          case 19: // dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel 
          return (T) new EditOfferAgentViewModel(singletonCImpl.offerAgentRepositoryImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.customersWithCatalogsRepositoryImplProvider.get());

          case 20: // dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileViewModel 
          // Gets its own new ProfileApiImpl alongside the shared user repository.
          return (T) new EditProfileViewModel(singletonCImpl.profileApiImpl(), singletonCImpl.userRepositoryImplProvider.get());

          case 21: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel 
          return (T) new EditShoppingListEntryViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get());

          case 22: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel 
          return (T) new EditShoppingListViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get());

          case 23: // dk.evnelia.symero.app.pages.favorites.viewmodel.FavoritesViewModel 
          return (T) new FavoritesViewModel(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 24: // dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragmentViewModel 
          return (T) new ForgotPasswordFragmentViewModel(singletonCImpl.userRepositoryImplProvider.get());

          case 25: // dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgeFragmentViewmodel 
          // gDPRService() builds its service over singleton Retrofit id 38, the same one the
          // consent services use. The Context is read from the module on each build.
          return (T) new GdprNudgeFragmentViewmodel(singletonCImpl.gDPRService(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationTokenStateFlowProvider.get(), singletonCImpl.featureFlagManagerProvider.get(), singletonCImpl.provideGdprDialogVisibleStateFLowProvider.get());

          case 26: // dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel 
          return (T) new InviteMembersToListViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.cloudApiImplProvider.get(), singletonCImpl.connectivityServiceImplProvider.get());

          case 27: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel 
          // Takes the ShoppingListDatabaseImpl directly as well as the repository. Both are cached
          // singletons, so this is the same database object the repository was built with in case
          // 35.
          return (T) new InvitedToShoppingListViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get(), singletonCImpl.shoppingListDatabaseImplProvider.get());

          case 28: // dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel 
          // Uses three per-call helpers of this component: GetLastPageUseCase,
          // GetCustomersWithCatalogsUseCase (with its own ProfileApiImpl) and
          // NavigationStateHelper. Its other dependencies are shared singletons.
          return (T) new LastPageViewModel(singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), viewModelCImpl.getLastPageUseCase(), viewModelCImpl.getCustomersWithCatalogsUseCase(), singletonCImpl.featureFlagManagerProvider.get(), viewModelCImpl.navigationStateHelper(), singletonCImpl.userRepositoryImplProvider.get());

          case 29: // dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsViewModel 
          return (T) new LocationSettingsViewModel(singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 30: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel 
          return (T) new LoggedOutDialogViewModel(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.offerAgentRepositoryImplProvider.get());

          case 31: // dk.evnelia.symero.app.pages.mvp.profile.login.LoginFragmentViewModel 
          // Reads logInUseCaseProvider, so repeated gets of case 31 within one ViewModelCImpl
          // share one LogInUseCase.
          return (T) new LoginFragmentViewModel(viewModelCImpl.logInUseCaseProvider.get());

          case 32: // dk.evnelia.symero.app.pages.mvp.profile.login.LogInUseCase 
          // Reachable only through logInUseCaseProvider. It is not in the ViewModel map.
          return (T) new LogInUseCase(singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.offerAgentRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 33: // dk.evnelia.symero.app.pages.mvp.profile.login.LoginViewModel 
          // Takes the four repositories directly, in the same order as LogInUseCase, rather than
          // the use case itself.
          return (T) new LoginViewModel(singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.offerAgentRepositoryImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 34: // dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel 
          // The widest constructor here, with 30 arguments. This is the only case that passes the
          // SavedStateHandle. It builds three fragments, a ProfileApiImpl, a ConsentAPIService and
          // an OpenAdvertCatalogEvent fresh for this ViewModel. Everything else is a shared
          // singleton.
          return (T) new MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.appSessionStateManagerProvider.get(), singletonCImpl.featureFlagManagerProvider.get(), singletonCImpl.offerAgentRepositoryImplProvider.get(), singletonCImpl.advertsRepositoryImplProvider.get(), singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.advertisingRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.shoppingListRepositoryImplProvider.get(), singletonCImpl.consentAPIService(), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.provideNavigationBarVisibilityStateFlowProvider.get(), singletonCImpl.provideToolBarVisibilityStateFlowProvider.get(), viewModelCImpl.nejTakPlusFragment(), viewModelCImpl.termsAndConditionsFragment(), viewModelCImpl.onboardingFlowFragment(), singletonCImpl.provideAuthenticationTokenStateFlowProvider.get(), singletonCImpl.provideGdprDialogVisibleStateFLowProvider.get(), singletonCImpl.mTFragmentSelectionHandlerProvider.get(), singletonCImpl.connectivityServiceImplProvider.get(), singletonCImpl.profileApiImpl(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.provideNavigationStateFLowProvider.get(), singletonCImpl.consentManagerProvider.get(), viewModelCImpl.openAdvertCatalogEvent(), singletonCImpl.provideCustomersFragmentVisibilityStateFLowProvider.get(), singletonCImpl.provideCatalogFragmentRouterProvider.get());

          case 35: // dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel 
          // Gets a new GetSearchResultsUseCase, which in turn holds a new MinetilbudAPIService and
          // the shared favorites repository.
          return (T) new MainSearchViewModel(singletonCImpl.appSessionStateManagerProvider.get(), viewModelCImpl.getSearchResultsUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNavigationStateFLowProvider.get(), singletonCImpl.matomoTrackingServiceProvider.get());

          case 36: // dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel 
          return (T) new NejTakPlusViewModel(singletonCImpl.appInfoImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get());

          case 37: // dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel 
          // carouselAPIService() builds a new Retrofit on each call, while
          // carouselLoggingAPIService() uses the cached one from singleton id 46. Each banner
          // ViewModel therefore has its own carousel client but shares the logging client.
          return (T) new NewHeroBannerCarouselViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrefsProvider.get(), singletonCImpl.carouselAPIService(), singletonCImpl.carouselLoggingAPIService(), singletonCImpl.userRepositoryImplProvider.get());

          case 38: // dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsViewModel 
          return (T) new OfferAgentEditBrandsViewModel(singletonCImpl.offerAgentRepositoryImplProvider.get());

          case 39: // dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryViewModel 
          return (T) new OfferAgentEditCategoryViewModel(singletonCImpl.advertsRepositoryImplProvider.get());

          case 40: // dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersViewModel 
          return (T) new OfferAgentEditCustomersViewModel(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.favoritesRepositoryImplProvider.get());

          case 41: // dk.evnelia.symero.app.pages.offeragent.edit.notifications.OfferAgentEditNotificationsViewModel 
          // The only ViewModel here with no constructor arguments.
          return (T) new OfferAgentEditNotificationsViewModel();

          case 42: // dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewViewModel 
          return (T) new OfferAgentEditOverviewViewModel(singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.offerAgentRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get());

          case 43: // dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragmentViewModel 
          // Holds two separate ProfileApiImpl objects: one passed directly, and one inside its
          // GetOfferAgentSearchResultUseCase. Both come from unscoped profileApiImpl() calls.
          return (T) new OfferAgentResultsFragmentViewModel(singletonCImpl.profileApiImpl(), viewModelCImpl.getOfferAgentSearchResultUseCase(), singletonCImpl.offerAgentRepositoryImplProvider.get());

          case 44: // dk.evnelia.symero.app.pages.offeragent.viewmodel.OfferAgentsViewModel 
          // The scope passed here is providesCoroutineScopeProvider, the default-dispatcher scope
          // from singleton id 16. It is the same object that appScope() returns.
          return (T) new OfferAgentsViewModel(singletonCImpl.offerAgentRepositoryImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.provideAuthenticationTokenStateFlowProvider.get());

          case 45: // dk.evnelia.symero.app.pages.onboarding.OnboardingFlowConsentViewModel 
          // Receives the same pair of consent use cases as case 6, in the opposite order, accept
          // before fetch. It also gets a NavigationStateHelper over the shared navigation flows.
          return (T) new OnboardingFlowConsentViewModel(viewModelCImpl.acceptConsentUseCase(), viewModelCImpl.fetchConsentsUseCase(), singletonCImpl.providePrefsProvider.get(), singletonCImpl.consentManagerProvider.get(), viewModelCImpl.navigationStateHelper(), singletonCImpl.provideAuthenticationTokenStateFlowProvider.get(), singletonCImpl.featureFlagManagerProvider.get());

          case 46: // dk.evnelia.symero.app.pages.profile.viewmodel.ProfileViewModel 
          // logOutUseCaseProvider is cached, so one LogOutUseCase serves every ProfileViewModel
          // built by this ViewModelCImpl.
          return (T) new ProfileViewModel(singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.connectivityServiceImplProvider.get(), viewModelCImpl.logOutUseCaseProvider.get(), singletonCImpl.featureFlagManagerProvider.get(), singletonCImpl.appInfoImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 47: // dk.evnelia.symero.domain.usecases.auth.LogOutUseCase 
          // Takes the user, favorites, read-catalog, offer-agent and shopping-list repositories.
          // These are the same singleton instances the screens use.
          return (T) new LogOutUseCase(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.offerAgentRepositoryImplProvider.get(), singletonCImpl.shoppingListRepositoryImplProvider.get());

          case 48: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsViewModel 
          return (T) new ShoppingListEntriesMoreOptionsViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 49: // dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel 
          return (T) new ShoppingListEntriesViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get(), singletonCImpl.connectivityServiceImplProvider.get(), singletonCImpl.provideCatalogFragmentRouterProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 50: // dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel 
          return (T) new ShoppingListsOverviewViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get(), singletonCImpl.connectivityServiceImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 51: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel 
          return (T) new ShoppingListsTeaserDialogViewModel(singletonCImpl.featureFlagServiceImplProvider.get());

          case 52: // dk.evnelia.symero.splash.SplashViewModel 
          // Takes thirteen dependencies, including MigrateToRealmService,
          // UserSettingsRepositoryImpl, FilterPreferenceRepositoryImpl and a new
          // MigratedFKService. Its first build triggers the construction of any of those
          // singletons not yet made.
          return (T) new SplashViewModel(singletonCImpl.appInfoImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.readAdvertCatalogsRepositoryImplProvider.get(), singletonCImpl.favoritesRepositoryImplProvider.get(), singletonCImpl.offerAgentRepositoryImplProvider.get(), singletonCImpl.shoppingListRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.migrateToRealmServiceProvider.get(), singletonCImpl.userSettingsRepositoryImplProvider.get(), singletonCImpl.auxilaryProfileServiceProvider.get(), viewModelCImpl.migratedFKService(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.filterPreferenceRepositoryImplProvider.get());

          case 53: // dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsViewModel 
          return (T) new StoreDetailsViewModel(singletonCImpl.storesRepositoryImpl(), singletonCImpl.preferenceManagerImplProvider.get());

          case 54: // dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogViewModel 
          // Gets its own MigratedFKService, separate from the one any SplashViewModel holds.
          return (T) new TermsDialogViewModel(viewModelCImpl.migratedFKService(), singletonCImpl.appInfoImplProvider.get(), singletonCImpl.termsServiceProvider.get(), singletonCImpl.preferenceManagerImplProvider.get());

          case 55: // dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel 
          return (T) new ViewShoppingListMembersDialogViewModel(singletonCImpl.shoppingListRepositoryImplProvider.get());

          case 56: // dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel 
          return (T) new ViewShoppingListMembersViewModel(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.connectivityServiceImplProvider.get(), singletonCImpl.shoppingListRepositoryImplProvider.get());

          // An id outside 0 to 56 can only come from a mismatch between initialize and this
          // switch. The error carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-activity component. It binds nothing itself. It hands out the ViewModel factory and child
  // builders, and fills the injected fields of DebugActivity and MainActivity.
  private static final class ActivityCImpl extends FKApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps the root and the retained parent. The Activity passed in is not stored.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new ViewModelCBuilder and pairs it with the key set below, so the
      // factory can build a new ViewModelCImpl for each ViewModel it creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Built on each call. The keys come from each ViewModel's key module, and this set must stay
      // in step with getHiltViewModelMap: 53 keys here, 53 entries there. ImmutableSet.of drops
      // duplicates instead of failing.
      return ImmutableSet.<String>of(AddAdvertToListDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdvertCatalogReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsentFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateShoppingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomerCatalogsFeedViewModelNew_HiltModules_KeyModule_ProvideFactory.provide(), CustomerCatalogsFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomerCatalogsSeeAllFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomerStoresViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), CustomerV2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteShoppingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteUserFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditOfferAgentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditShoppingListEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditShoppingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GdprNudgeFragmentViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), InviteMembersToListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvitedToShoppingListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LastPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoggedOutDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NejTakPlusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewHeroBannerCarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferAgentEditBrandsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferAgentEditCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferAgentEditCustomersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferAgentEditNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferAgentEditOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferAgentResultsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferAgentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingFlowConsentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShoppingListEntriesMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShoppingListEntriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShoppingListsOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShoppingListsTeaserDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoreDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TermsDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewShoppingListMembersDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewShoppingListMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The same kind of builder as the one wrapped in the factory above, parented on the retained
      // component rather than on this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down, so fragment components can delegate ViewModel
      // creation back here.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectDebugActivity(DebugActivity arg0) {
      // Delegates to the private helper, which sets the fields and returns the same instance.
      injectDebugActivity2(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    /**
     * Left empty: nothing is field-injected into SplashActivity. The method must still exist to
     * satisfy the component type it overrides.
     */
    @Override
    public void injectSplashActivity(SplashActivity arg0) {
    }

    private DebugActivity injectDebugActivity2(DebugActivity instance) {
      // The prefs object is the cached singleton from id 24, the same one used by the consent code
      // and several ViewModels.
      DebugActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providePrefsProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity receives the singleton AppSessionStateManager, the same object that
      // MainActivityViewModel and MainSearchViewModel get in their constructors.
      MainActivity_MembersInjector.injectAppSessionStateManager(instance, singletonCImpl.appSessionStateManagerProvider.get());
      return instance;
    }
  }

  // Per-fragment component. It binds nothing of its own. Most inject methods are empty, and the
  // few fragments with injected fields are filled from singleton providers by the private helpers
  // at the end.
  private static final class FragmentCImpl extends FKApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's ViewModel factory, so a fragment and its activity resolve
      // ViewModel classes against the same key set and map.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes the full ancestor chain, so a view inside a fragment can reach every higher level.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The empty inject methods here and below belong to fragments and dialogs with no injected
     * fields. Calling them does nothing.
     */
    @Override
    public void injectAddAdvertToListDialog(AddAdvertToListDialog arg0) {
    }

    @Override
    public void injectAdvertCatalogReaderFragment(AdvertCatalogReaderFragment arg0) {
    }

    @Override
    public void injectAdvertDialogFragment(AdvertDialogFragment arg0) {
    }

    @Override
    public void injectBrowserFragment(BrowserFragment arg0) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment arg0) {
    }

    @Override
    public void injectConsentFragment(ConsentFragment arg0) {
    }

    @Override
    public void injectCreateShoppingListFragment(CreateShoppingListFragment arg0) {
    }

    @Override
    public void injectCreateUserFragment(CreateUserFragment arg0) {
    }

    @Override
    public void injectCustomerCatalogsFeedFragmentNew(CustomerCatalogsFeedFragmentNew arg0) {
      // Delegates to the helper that sets the two fields.
      injectCustomerCatalogsFeedFragmentNew2(arg0);
    }

    @Override
    public void injectCustomerCatalogsSeeAllFragment(CustomerCatalogsSeeAllFragment arg0) {
    }

    @Override
    public void injectCustomerStoresFragment(CustomerStoresFragment arg0) {
    }

    @Override
    public void injectCustomerV2Fragment(CustomerV2Fragment arg0) {
    }

    @Override
    public void injectCustomersFragment(CustomersFragment arg0) {
    }

    @Override
    public void injectDeleteShoppingListDialog(DeleteShoppingListDialog arg0) {
    }

    @Override
    public void injectDeleteUserFragment(DeleteUserFragment arg0) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment arg0) {
    }

    @Override
    public void injectEditShoppingListDialog(EditShoppingListDialog arg0) {
    }

    @Override
    public void injectEditShoppingListEntryDialog(EditShoppingListEntryDialog arg0) {
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment arg0) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment arg0) {
    }

    @Override
    public void injectGdprNudgePopupDialogFragment(GdprNudgePopupDialogFragment arg0) {
    }

    @Override
    public void injectInvitedToShoppingListDialog(InvitedToShoppingListDialog arg0) {
    }

    @Override
    public void injectLoggedOutDialog(LoggedOutDialog arg0) {
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
    }

    @Override
    public void injectLoginToSyncFavoritesDialogFragment(LoginToSyncFavoritesDialogFragment arg0) {
    }

    @Override
    public void injectMTBaseAdvertDialogFragment(MTBaseAdvertDialogFragment arg0) {
    }

    @Override
    public void injectMTBaseFragment(MTBaseFragment arg0) {
    }

    @Override
    public void injectNejTakPlusFragment(NejTakPlusFragment arg0) {
    }

    @Override
    public void injectOfferAgentEditBrandsFragment(OfferAgentEditBrandsFragment arg0) {
    }

    @Override
    public void injectOfferAgentEditCategoryFragment(OfferAgentEditCategoryFragment arg0) {
    }

    @Override
    public void injectOfferAgentEditCustomersFragment(OfferAgentEditCustomersFragment arg0) {
      injectOfferAgentEditCustomersFragment2(arg0);
    }

    @Override
    public void injectOfferAgentEditMaxPriceFragment(OfferAgentEditMaxPriceFragment arg0) {
    }

    @Override
    public void injectOfferAgentEditOverviewFragment(OfferAgentEditOverviewFragment arg0) {
    }

    @Override
    public void injectOfferAgentFromSearchNotLoggedInFragment(
        OfferAgentFromSearchNotLoggedInFragment arg0) {
      injectOfferAgentFromSearchNotLoggedInFragment2(arg0);
    }

    @Override
    public void injectOfferAgentOverviewFragment(OfferAgentOverviewFragment arg0) {
      injectOfferAgentOverviewFragment2(arg0);
    }

    @Override
    public void injectOfferAgentResultsFragment(OfferAgentResultsFragment arg0) {
      injectOfferAgentResultsFragment2(arg0);
    }

    @Override
    public void injectOnboardingFlowFragment(OnboardingFlowFragment arg0) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment arg0) {
    }

    @Override
    public void injectShoppingListEntriesFragment(ShoppingListEntriesFragment arg0) {
    }

    @Override
    public void injectShoppingListEntriesMoreOptionsDialog(
        ShoppingListEntriesMoreOptionsDialog arg0) {
    }

    @Override
    public void injectShoppingListsTeaserDialog(ShoppingListsTeaserDialog arg0) {
    }

    @Override
    public void injectTermsAndConditionsFragment(TermsAndConditionsFragment arg0) {
    }

    @Override
    public void injectTermsDialogFragment(TermsDialogFragment arg0) {
    }

    @Override
    public void injectViewShoppingListMembersFragment(ViewShoppingListMembersFragment arg0) {
    }

    @Override
    public void injectViewShoppingMembersDialog(ViewShoppingMembersDialog arg0) {
    }

    @Override
    public void injectAviouFragment(AviouFragment arg0) {
      injectAviouFragment2(arg0);
    }

    private CustomerCatalogsFeedFragmentNew injectCustomerCatalogsFeedFragmentNew2(
        CustomerCatalogsFeedFragmentNew instance) {
      // Both values are singletons, so this fragment sees the same FeatureFlagManager and
      // navigation state flow as the ViewModels that take them.
      CustomerCatalogsFeedFragmentNew_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.featureFlagManagerProvider.get());
      CustomerCatalogsFeedFragmentNew_MembersInjector.injectNavigationStateFLow(instance, singletonCImpl.provideNavigationStateFLowProvider.get());
      return instance;
    }

    private OfferAgentEditCustomersFragment injectOfferAgentEditCustomersFragment2(
        OfferAgentEditCustomersFragment instance) {
      // Fills the field with the cached FavoritesRepositoryImpl, the same instance that case 40
      // passes to OfferAgentEditCustomersViewModel.
      OfferAgentEditCustomersFragment_MembersInjector.injectFavoritesRepository(instance, singletonCImpl.favoritesRepositoryImplProvider.get());
      return instance;
    }

    private OfferAgentFromSearchNotLoggedInFragment injectOfferAgentFromSearchNotLoggedInFragment2(
        OfferAgentFromSearchNotLoggedInFragment instance) {
      OfferAgentFromSearchNotLoggedInFragment_MembersInjector.injectFeatureFlagService(instance, singletonCImpl.featureFlagServiceImplProvider.get());
      return instance;
    }

    private OfferAgentOverviewFragment injectOfferAgentOverviewFragment2(
        OfferAgentOverviewFragment instance) {
      // Six fields, all from cached singletons and set one after another. If building one value
      // fails, the fields set before it stay set.
      OfferAgentOverviewFragment_MembersInjector.injectAppInfo(instance, singletonCImpl.appInfoImplProvider.get());
      OfferAgentOverviewFragment_MembersInjector.injectOfferAgentRepository(instance, singletonCImpl.offerAgentRepositoryImplProvider.get());
      OfferAgentOverviewFragment_MembersInjector.injectFeatureFlagService(instance, singletonCImpl.featureFlagServiceImplProvider.get());
      // The app scope here is the default-dispatcher CoroutineScope (id 16), not the IO scope (id
      // 6).
      OfferAgentOverviewFragment_MembersInjector.injectAppScope(instance, singletonCImpl.providesCoroutineScopeProvider.get());
      OfferAgentOverviewFragment_MembersInjector.injectAuthenticationTokenStateFlow(instance, singletonCImpl.provideAuthenticationTokenStateFlowProvider.get());
      OfferAgentOverviewFragment_MembersInjector.injectPermissionManager(instance, singletonCImpl.permissionManagerProvider.get());
      return instance;
    }

    private OfferAgentResultsFragment injectOfferAgentResultsFragment2(
        OfferAgentResultsFragment instance) {
      // The catalog router is the cached instance from singleton id 33. It is shared with
      // CustomersViewModel, ShoppingListEntriesViewModel and MainActivityViewModel.
      OfferAgentResultsFragment_MembersInjector.injectAdvertRepository(instance, singletonCImpl.advertsRepositoryImplProvider.get());
      OfferAgentResultsFragment_MembersInjector.injectCustomersWithCatalogsRepository(instance, singletonCImpl.customersWithCatalogsRepositoryImplProvider.get());
      OfferAgentResultsFragment_MembersInjector.injectOfferAgentRepository(instance, singletonCImpl.offerAgentRepositoryImplProvider.get());
      OfferAgentResultsFragment_MembersInjector.injectCatalogFragmentRouter(instance, singletonCImpl.provideCatalogFragmentRouterProvider.get());
      OfferAgentResultsFragment_MembersInjector.injectNavigationStateFLow(instance, singletonCImpl.provideNavigationStateFLowProvider.get());
      return instance;
    }

    private AviouFragment injectAviouFragment2(AviouFragment instance) {
      // Same prefs singleton that DebugActivity receives.
      AviouFragment_MembersInjector.injectPrefs(instance, singletonCImpl.providePrefsProvider.get());
      return instance;
    }
  }

  // Component kept across configuration changes of one activity. Its only binding is the
  // ActivityRetainedLifecycle. It builds ActivityCImpl children and is the parent of every
  // ViewModelCImpl.
  private static final class ActivityRetainedCImpl extends FKApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached per retained component, so every ActivityCImpl built from this component sees one
     * lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case in this component's switch. DoubleCheck makes it run at most once.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCImpl builder. All activity components built this way share
      // this retained component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the other SwitchingProvider classes, reduced to a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module. The DoubleCheck wrapper in initialize makes the
          // result one object per ActivityRetainedCImpl.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails immediately with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component with no bindings of its own. It keeps only the singleton parent and does not
  // store the Service reference.
  private static final class ServiceCImpl extends FKApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root of the graph and owner of every application-wide object. Most fields are
  // DoubleCheck-wrapped providers, each built at most once on its first get. The private methods
  // below instead build a new object on every call, so anything reached through them is not
  // shared. Children receive this instance and read its fields directly.
  private static final class SingletonCImpl extends FKApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * All provider fields stay null until initialize runs in the constructor. No other method
     * assigns them.
     */
    private Provider<AdvertisingRepositoryImpl> advertisingRepositoryImplProvider;

    private Provider<AdvertsRepositoryImpl> advertsRepositoryImplProvider;

    private Provider<AppInfoImpl> appInfoImplProvider;

    private Provider<AppSessionStateManager> appSessionStateManagerProvider;

    private Provider<AuthenticatedVPService> authenticatedVPServiceProvider;

    private Provider<AuxilaryProfileService> auxilaryProfileServiceProvider;

    private Provider<CacheService> cacheServiceProvider;

    private Provider<CloudApiImpl> cloudApiImplProvider;

    private Provider<ConnectivityServiceImpl> connectivityServiceImplProvider;

    private Provider<ConsentManager> consentManagerProvider;

    private Provider<CustomersWithCatalogsRepositoryImpl> customersWithCatalogsRepositoryImplProvider;

    private Provider<FavoriteCustomerDatabaseImpl> favoriteCustomerDatabaseImplProvider;

    private Provider<FavoritesRepositoryImpl> favoritesRepositoryImplProvider;

    private Provider<FeatureFlagManager> featureFlagManagerProvider;

    private Provider<FeatureFlagServiceImpl> featureFlagServiceImplProvider;

    private Provider<FilterDatabaseImpl> filterDatabaseImplProvider;

    private Provider<FilterPreferenceRepositoryImpl> filterPreferenceRepositoryImplProvider;

    private Provider<MTFragmentSelectionHandler> mTFragmentSelectionHandlerProvider;

    private Provider<MatomoTrackingService> matomoTrackingServiceProvider;

    private Provider<MemoryCache> memoryCacheProvider;

    private Provider<MigrateToRealmService> migrateToRealmServiceProvider;

    private Provider<OfferAgentRepositoryImpl> offerAgentRepositoryImplProvider;

    private Provider<PermissionManager> permissionManagerProvider;

    private Provider<PreferenceManagerImpl> preferenceManagerImplProvider;

    private Provider<ProfileAPIService> profileAPIServiceProvider;

    private Provider<AuthenticationTokenStateFlow> provideAuthenticationTokenStateFlowProvider;

    /**
     * Retrofit for the Aviou API, built once (id 34). aviouAPIService() uses it, and that method's
     * only caller is the catalog router (id 33).
     */
    private Provider<Retrofit> provideAviouAPIRetrofitProvider;

    /**
     * Logging Retrofit for the carousel, cached (id 46). The carousel Retrofit itself is not
     * cached: carouselRetrofitRetrofit() rebuilds it on every call.
     */
    private Provider<Retrofit> provideCarouselLoggingRetrofitProvider;

    /**
     * Cached router (id 33), shared by several ViewModels and by OfferAgentResultsFragment.
     */
    private Provider<CatalogFragmentRouterInterface> provideCatalogFragmentRouterProvider;

    /**
     * This field and the next two each hold a separate Retrofit, and all three come from modules
     * whose factory has the same simple name. This one comes from the dk.evnelia.symero.di
     * module (id 23) and backs only apiService(). All three have type Retrofit, so the compiler
     * will not catch it if one is used in place of another.
     */
    private Provider<Retrofit> provideCloudAPIRetrofitProvider;

    /**
     * Second cloud Retrofit, id 38, from the dk.evnelia.symero.app.di module. Both
     * consentAPIService() and gDPRService() create their services over this one instance.
     */
    private Provider<Retrofit> provideCloudAPIRetrofitProvider2;

    /**
     * Third cloud Retrofit, id 41, from the commons.di module. Only deleteUserCloudAPIService()
     * uses it.
     */
    private Provider<Retrofit> provideCloudAPIRetrofitProvider3;

    private Provider<CustomersFragmentVisibilityStateFLow> provideCustomersFragmentVisibilityStateFLowProvider;

    private Provider<GdprDialogVisibleStateFLow> provideGdprDialogVisibleStateFLowProvider;

    /**
     * Shared Retrofit, id 1. Because it is cached, minetilbudOkHttpClientOkHttpClient() runs once
     * per graph, even though minetilbudAPIService() is called from many places.
     */
    private Provider<Retrofit> provideMinetilbudRetrofitProvider;

    private Provider<NavigationBarVisibilityStateFlow> provideNavigationBarVisibilityStateFlowProvider;

    private Provider<NavigationStateFLow> provideNavigationStateFLowProvider;

    /**
     * Prefs singleton, id 24. It is exposed through prefs() and passed to consent, account
     * deletion, last-page and carousel code.
     */
    private Provider<PrefsInterface> providePrefsProvider;

    private Provider<ToolBarVisibilityStateFlow> provideToolBarVisibilityStateFlowProvider;

    /**
     * Default-dispatcher scope, id 16. appScope() returns this same object.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * IO-dispatcher scope, id 6. It is shared by AuthenticatedVPService, ProfileAPIService and
     * UserRepositoryImpl, and ioScope() returns it.
     */
    private Provider<CoroutineScope> providesIoCoroutineScopeProvider;

    /**
     * Database singletons like this one are shared by their repository and by
     * MigrateToRealmService (id 47), so both work on one instance.
     */
    private Provider<ReadAdvertCatalogDatabaseImpl> readAdvertCatalogDatabaseImplProvider;

    private Provider<ReadAdvertCatalogsRepositoryImpl> readAdvertCatalogsRepositoryImplProvider;

    private Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

    private Provider<ShoppingListApiImpl> shoppingListApiImplProvider;

    private Provider<ShoppingListDatabaseImpl> shoppingListDatabaseImplProvider;

    private Provider<ShoppingListRepositoryImpl> shoppingListRepositoryImplProvider;

    private Provider<TermsService> termsServiceProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<UserSettingsRepositoryImpl> userSettingsRepositoryImplProvider;

    /**
     * The module is stored before initialize because SwitchingProvider cases read
     * applicationContextModule whenever they need the Context.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new client on each call. Its only caller is case 1, whose DoubleCheck wrapper
     * limits it to one run per graph. Calling it from anywhere else would create additional
     * clients.
     */
    private OkHttpClient minetilbudOkHttpClientOkHttpClient() {
      return NetworkModule_Companion_ProvideMinetilbudOkHttpClientFactory.provideMinetilbudOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferenceManagerImplProvider.get(), appInfoImplProvider.get());
    }

    /**
     * A new service object on each call, over the single cached Retrofit. Callers include
     * AuxilaryProfileService, AuthenticatedVPService, ProfileAPIService and several ViewModels and
     * use cases.
     */
    private MinetilbudAPIService minetilbudAPIService() {
      return NetworkModule_Companion_ProvideMinetilbudProfileAPIFactory.provideMinetilbudProfileAPI(provideMinetilbudRetrofitProvider.get());
    }

    /**
     * New on every call. Each ProfileApiImpl, CloudApiImpl, StatisticsApiImpl and
     * ShoppingListApiImpl holds its own headers object, built over the shared AppInfoImpl and
     * PreferenceManagerImpl.
     */
    private ApiHeadersImpl apiHeadersImpl() {
      return new ApiHeadersImpl(appInfoImplProvider.get(), preferenceManagerImplProvider.get());
    }

    /**
     * Also new per call, built only from the application Context. Every client that takes one owns
     * its own interceptor.
     */
    private NetworkConnectionInterceptor networkConnectionInterceptor() {
      return new NetworkConnectionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: every call builds a new ProfileApiImpl with a new headers object and interceptor.
     * For example, the first build of UserRepositoryImpl (id 15) calls this once directly. It
     * calls it again through FeatureFlagServiceImpl (id 4) if that is not yet cached, giving two
     * distinct instances.
     */
    private ProfileApiImpl profileApiImpl() {
      return new ProfileApiImpl(apiHeadersImpl(), auxilaryProfileServiceProvider.get(), authenticatedVPServiceProvider.get(), profileAPIServiceProvider.get(), preferenceManagerImplProvider.get(), provideAuthenticationTokenStateFlowProvider.get(), networkConnectionInterceptor());
    }

    /**
     * A new logger per call. injectFKApplication2 ends up with two of them: one inside FKService
     * and one injected directly.
     */
    private NewCloudLogger newCloudLogger() {
      return NewCloudLoggerModule_Companion_ProvideNewCloudloggerFactory.provideNewCloudlogger(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Called only from injectFKApplication2, so one FKService exists per application injection.
     */
    private FKService fKService() {
      return new FKService(auxilaryProfileServiceProvider.get(), featureFlagServiceImplProvider.get(), newCloudLogger());
    }

    /**
     * Only the application object receives a StatisticsApiImpl, and it is built fresh during
     * injection.
     */
    private StatisticsApiImpl statisticsApiImpl() {
      return new StatisticsApiImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), apiHeadersImpl(), networkConnectionInterceptor());
    }

    /**
     * A new provider per call. It feeds the Retrofit builds for ids 23, 34, 41 and 46, the
     * uncached carousel Retrofit, and a field of the application object.
     */
    private ApiHeadersProvider apiHeadersProvider() {
      return CommonNetworkModule_Companion_ProvideApiHeadersProviderFactory.provideApiHeadersProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferenceManagerImplProvider.get());
    }

    /**
     * Called only from case 26, whose DoubleCheck wrapper means one Matomo Tracker per graph.
     */
    private Tracker tracker() {
      return AppModule_Provider_ProvideMatomoFactory.provideMatomo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new service per call, over the cached Aviou Retrofit. Case 33 is its only caller.
     */
    private AviouAPIService aviouAPIService() {
      return NetworkModule_Companion_ProvideAviouAPIServiceAPIFactory.provideAviouAPIServiceAPI(provideAviouAPIRetrofitProvider.get());
    }

    /**
     * Header source used only to build the OkHttpClient below.
     */
    private RequestHeaderInterface requestHeaderInterface() {
      return NetworkModule_Companion_ProvideRequestHeaderFactory.provideRequestHeader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Only case 38 calls this, so it also runs once per graph.
     */
    private OkHttpClient cloudAPIOkHttpClientOkHttpClient() {
      return NetworkModule_Companion_ProvideCloudAPIOkHttpClientFactory.provideCloudAPIOkHttpClient(requestHeaderInterface());
    }

    /**
     * A new service per call, over Retrofit id 38. It is called by both consent use cases and by
     * case 34, and each of those owns the service object it gets.
     */
    private ConsentAPIService consentAPIService() {
      return NetworkModule_Companion_ProvideCloudAPIServiceAPIFactory.provideCloudAPIServiceAPI(provideCloudAPIRetrofitProvider2.get());
    }

    /**
     * A new repository per call, over the shared CloudApiImpl. Cases 12 and 53 each get their own.
     */
    private StoresRepositoryImpl storesRepositoryImpl() {
      return new StoresRepositoryImpl(cloudApiImplProvider.get());
    }

    private DeleteUserCloudAPIService deleteUserCloudAPIService() {
      return NetworkModule_Companion_ProvideDeleteUserCloudAPIServiceFactory.provideDeleteUserCloudAPIService(provideCloudAPIRetrofitProvider3.get());
    }

    /**
     * Shares Retrofit id 38 with consentAPIService(), so the consent and GDPR services go through
     * one client configuration.
     */
    private GDPRService gDPRService() {
      return NetworkModule_Companion_ProvideGDPRServiceFactory.provideGDPRService(provideCloudAPIRetrofitProvider2.get());
    }

    /**
     * Not cached: each call builds a new Retrofit from the Context and a new ApiHeadersProvider.
     * Only carouselAPIService() calls it, so each NewHeroBannerCarouselViewModel triggers one
     * build.
     */
    private Retrofit carouselRetrofitRetrofit() {
      return NetworkModule_Companion_ProvideCarouselRetrofitFactory.provideCarouselRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), apiHeadersProvider());
    }

    private CarouselAPIService carouselAPIService() {
      return NetworkModule_Companion_ProvideCarouselAPIFactory.provideCarouselAPI(carouselRetrofitRetrofit());
    }

    /**
     * Uses the cached logging Retrofit, in contrast to carouselAPIService().
     */
    private CarouselLoggingAPIService carouselLoggingAPIService() {
      return NetworkModule_Companion_ProvideCarouselLoggingServiceAPIFactory.provideCarouselLoggingServiceAPI(provideCarouselLoggingRetrofitProvider.get());
    }

    /**
     * Pairs each field with its id. Neither SwitchingProvider nor DoubleCheck.provider calls get,
     * so assignment order does not decide build order. Each singleton is built on its first get,
     * which pulls in its dependencies through their own providers. All fields are set before the
     * constructor returns, so no caller can see a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Dependencies tend to be assigned before their dependents, for example preferences and app
      // info before the Retrofit that needs them. Renumbering must keep each field matched to the
      // case that builds its type.
      this.preferenceManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceManagerImpl>(singletonCImpl, 2));
      this.appInfoImplProvider = DoubleCheck.provider(new SwitchingProvider<AppInfoImpl>(singletonCImpl, 3));
      this.provideMinetilbudRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.auxilaryProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuxilaryProfileService>(singletonCImpl, 0));
      this.providesIoCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 6));
      this.authenticatedVPServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticatedVPService>(singletonCImpl, 5));
      this.profileAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileAPIService>(singletonCImpl, 7));
      this.provideAuthenticationTokenStateFlowProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationTokenStateFlow>(singletonCImpl, 8));
      this.termsServiceProvider = DoubleCheck.provider(new SwitchingProvider<TermsService>(singletonCImpl, 9));
      this.featureFlagServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagServiceImpl>(singletonCImpl, 4));
      this.connectivityServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityServiceImpl>(singletonCImpl, 10));
      this.memoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<MemoryCache>(singletonCImpl, 14));
      this.cacheServiceProvider = DoubleCheck.provider(new SwitchingProvider<CacheService>(singletonCImpl, 13));
      // CloudApiImpl needs CacheService (id 13), which in turn needs MemoryCache (id 14). So a
      // first get here builds the memory cache, then the cache service, then the client.
      this.cloudApiImplProvider = DoubleCheck.provider(new SwitchingProvider<CloudApiImpl>(singletonCImpl, 12));
      this.customersWithCatalogsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CustomersWithCatalogsRepositoryImpl>(singletonCImpl, 11));
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 16));
      this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonCImpl, 15));
      this.favoriteCustomerDatabaseImplProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteCustomerDatabaseImpl>(singletonCImpl, 18));
      this.favoritesRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesRepositoryImpl>(singletonCImpl, 17));
      this.offerAgentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<OfferAgentRepositoryImpl>(singletonCImpl, 19));
      this.searchRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepositoryImpl>(singletonCImpl, 20));
      this.readAdvertCatalogDatabaseImplProvider = DoubleCheck.provider(new SwitchingProvider<ReadAdvertCatalogDatabaseImpl>(singletonCImpl, 22));
      this.readAdvertCatalogsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ReadAdvertCatalogsRepositoryImpl>(singletonCImpl, 21));
      // Id 23 belongs to the first of the three cloud Retrofits. The other two get ids 38 and 41
      // further down.
      this.provideCloudAPIRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 23));
      this.providePrefsProvider = DoubleCheck.provider(new SwitchingProvider<PrefsInterface>(singletonCImpl, 24));
      this.consentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsentManager>(singletonCImpl, 25));
      this.matomoTrackingServiceProvider = DoubleCheck.provider(new SwitchingProvider<MatomoTrackingService>(singletonCImpl, 26));
      this.appSessionStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppSessionStateManager>(singletonCImpl, 27));
      this.featureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagManager>(singletonCImpl, 28));
      this.provideNavigationStateFLowProvider = DoubleCheck.provider(new SwitchingProvider<NavigationStateFLow>(singletonCImpl, 29));
      this.userSettingsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserSettingsRepositoryImpl>(singletonCImpl, 31));
      this.permissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, 30));
      this.advertsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AdvertsRepositoryImpl>(singletonCImpl, 32));
      this.provideAviouAPIRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 34));
      this.provideCatalogFragmentRouterProvider = DoubleCheck.provider(new SwitchingProvider<CatalogFragmentRouterInterface>(singletonCImpl, 33));
      this.shoppingListApiImplProvider = DoubleCheck.provider(new SwitchingProvider<ShoppingListApiImpl>(singletonCImpl, 36));
      this.shoppingListDatabaseImplProvider = DoubleCheck.provider(new SwitchingProvider<ShoppingListDatabaseImpl>(singletonCImpl, 37));
      this.shoppingListRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ShoppingListRepositoryImpl>(singletonCImpl, 35));
      this.provideCloudAPIRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 38));
      this.advertisingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingRepositoryImpl>(singletonCImpl, 39));
      this.provideCustomersFragmentVisibilityStateFLowProvider = DoubleCheck.provider(new SwitchingProvider<CustomersFragmentVisibilityStateFLow>(singletonCImpl, 40));
      this.provideCloudAPIRetrofitProvider3 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 41));
      this.provideGdprDialogVisibleStateFLowProvider = DoubleCheck.provider(new SwitchingProvider<GdprDialogVisibleStateFLow>(singletonCImpl, 42));
      this.provideNavigationBarVisibilityStateFlowProvider = DoubleCheck.provider(new SwitchingProvider<NavigationBarVisibilityStateFlow>(singletonCImpl, 43));
      this.provideToolBarVisibilityStateFlowProvider = DoubleCheck.provider(new SwitchingProvider<ToolBarVisibilityStateFlow>(singletonCImpl, 44));
      this.mTFragmentSelectionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<MTFragmentSelectionHandler>(singletonCImpl, 45));
      this.provideCarouselLoggingRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 46));
      this.migrateToRealmServiceProvider = DoubleCheck.provider(new SwitchingProvider<MigrateToRealmService>(singletonCImpl, 47));
      this.filterDatabaseImplProvider = DoubleCheck.provider(new SwitchingProvider<FilterDatabaseImpl>(singletonCImpl, 49));
      this.filterPreferenceRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FilterPreferenceRepositoryImpl>(singletonCImpl, 48));
    }

    @Override
    public void injectFKApplication(FKApplication arg0) {
      // Delegates to the helper that sets every injected field on the application object.
      injectFKApplication2(arg0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no module supplies a value for this option and Hilt keeps its
      // default.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder on each call. Each one yields its own
      // ActivityRetainedCImpl and lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public APIService apiService() {
      // Builds a new APIService on each call, over the cached Retrofit id 23.
      return NetworkModule_Companion_ProvideNewCloudloggerServiceAPIFactory.provideNewCloudloggerServiceAPI(provideCloudAPIRetrofitProvider.get());
    }

    @Override
    public CoroutineScope ioScope() {
      // Returns the same CoroutineScope instance on every call: the IO-dispatcher scope from id 6.
      return providesIoCoroutineScopeProvider.get();
    }

    @Override
    public CoroutineScope appScope() {
      // Returns the same default-dispatcher scope on every call (id 16). OfferAgentsViewModel,
      // UserRepositoryImpl and the fragments built for MainActivityViewModel hold this instance
      // too.
      return providesCoroutineScopeProvider.get();
    }

    @Override
    public PrefsInterface prefs() {
      return providePrefsProvider.get();
    }

    @Override
    public ConsentManager consentManager() {
      // The same ConsentManager that the consent ViewModels and use cases receive.
      return consentManagerProvider.get();
    }

    @Override
    public MatomoTrackingService matomoTracker() {
      // The same MatomoTrackingService held by CustomersViewModel, MainSearchViewModel and
      // CustomerCatalogsFeedViewModelNew.
      return matomoTrackingServiceProvider.get();
    }

    /**
     * Sets the fields in this order, and the first line already builds much of the graph.
     * fKService() asks for AuxilaryProfileService (id 0), which builds the Retrofit (id 1), which
     * builds PreferenceManagerImpl (id 2) and AppInfoImpl (id 3). Then FeatureFlagServiceImpl (id
     * 4) builds a ProfileApiImpl, which builds ids 5 to 8, and finally TermsService (id 9) is
     * built. The later lines find those instances cached.
     */
    private FKApplication injectFKApplication2(FKApplication instance) {
      FKApplication_MembersInjector.injectLegacyDataService(instance, fKService());
      FKApplication_MembersInjector.injectPreferenceManager(instance, preferenceManagerImplProvider.get());
      FKApplication_MembersInjector.injectAppInfo(instance, appInfoImplProvider.get());
      FKApplication_MembersInjector.injectConnectivityService(instance, connectivityServiceImplProvider.get());
      FKApplication_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceImplProvider.get());
      // StatisticsApiImpl here is a new object that no other object in the graph shares.
      FKApplication_MembersInjector.injectStatisticsApi(instance, statisticsApiImpl());
      FKApplication_MembersInjector.injectCustomersWithCatalogsRepository(instance, customersWithCatalogsRepositoryImplProvider.get());
      FKApplication_MembersInjector.injectUserRepository(instance, userRepositoryImplProvider.get());
      FKApplication_MembersInjector.injectFavoritesRepository(instance, favoritesRepositoryImplProvider.get());
      FKApplication_MembersInjector.injectOfferAgentRepository(instance, offerAgentRepositoryImplProvider.get());
      FKApplication_MembersInjector.injectSearchRepository(instance, searchRepositoryImplProvider.get());
      FKApplication_MembersInjector.injectReadAdvertCatalogsRepository(instance, readAdvertCatalogsRepositoryImplProvider.get());
      // A separate ProfileApiImpl, distinct from the ones inside FeatureFlagServiceImpl and the
      // repositories.
      FKApplication_MembersInjector.injectProfileApi(instance, profileApiImpl());
      // A second NewCloudLogger, separate from the one inside FKService above.
      FKApplication_MembersInjector.injectNewCloudLogger(instance, newCloudLogger());
      FKApplication_MembersInjector.injectApiHeadersProvider(instance, apiHeadersProvider());
      return instance;
    }

    /**
     * Singleton-level id switch. The DoubleCheck wrapper from initialize is what makes each case
     * run once; this class alone would rebuild on every get.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The range is 0 to 49. Other values end in the AssertionError branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dk.evnelia.symero.data.legacy.service.AuxilaryProfileService 
          // Needs a MinetilbudAPIService, so the first build here also builds the shared Retrofit
          // through id 1.
          return (T) new AuxilaryProfileService(singletonCImpl.minetilbudAPIService());

          case 1: // retrofit2.Retrofit 
          // The OkHttpClient is built here and nowhere else, which keeps one client per graph.
          return (T) NetworkModule_Companion_ProvideMinetilbudRetrofitFactory.provideMinetilbudRetrofit(singletonCImpl.minetilbudOkHttpClientOkHttpClient());

          case 2: // dk.evnelia.symero.data.preferencemanager.PreferenceManagerImpl 
          // Built from the application Context alone, so it depends on no other provider and can
          // be built at any point in a chain.
          return (T) new PreferenceManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // dk.evnelia.symero.data.app.AppInfoImpl 
          return (T) new AppInfoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // dk.evnelia.symero.services.launchdarkly.FeatureFlagServiceImpl 
          // Depends on a new ProfileApiImpl. UserRepositoryImpl, FavoritesRepositoryImpl and
          // others depend on this service, so whichever of them is built first builds this service
          // during its own construction.
          return (T) new FeatureFlagServiceImpl(singletonCImpl.appInfoImplProvider.get(), singletonCImpl.profileApiImpl(), singletonCImpl.termsServiceProvider.get());

          case 5: // dk.evnelia.symero.data.legacy.service.AuthenticatedVPService 
          // Cases 5 and 7 share the cached IO scope from id 6, but each gets its own
          // MinetilbudAPIService.
          return (T) new AuthenticatedVPService(singletonCImpl.providesIoCoroutineScopeProvider.get(), singletonCImpl.minetilbudAPIService());

          case 6: // kotlinx.coroutines.CoroutineScope 
          // A scope over the IO dispatcher; case 16 builds the other scope, over the default
          // dispatcher. Both have type CoroutineScope, so only the provider fields tell them
          // apart.
          return (T) CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory.providesIoCoroutineScope(CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 7: // dk.evnelia.symero.data.legacy.service.ProfileAPIService 
          return (T) new ProfileAPIService(singletonCImpl.providesIoCoroutineScopeProvider.get(), singletonCImpl.minetilbudAPIService());

          case 8: // dk.evnelia.symero.commons.di.AuthenticationTokenStateFlow 
          // The CommonModule state flows (ids 8, 29, 40, 42, 43 and 44) take no arguments. Caching
          // gives one flow per graph, shared by all readers and writers.
          return (T) CommonModule_Companion_ProvideAuthenticationTokenStateFlowFactory.provideAuthenticationTokenStateFlow();

          case 9: // dk.evnelia.symero.services.terms.TermsService 
          return (T) new TermsService(singletonCImpl.appInfoImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get());

          case 10: // dk.evnelia.symero.services.network.ConnectivityServiceImpl 
          return (T) new ConnectivityServiceImpl();

          case 11: // dk.evnelia.symero.data.repositories.customerswithcatalogs.CustomersWithCatalogsRepositoryImpl 
          // Catalog repository over the shared CloudApiImpl. Its first build also builds
          // CloudApiImpl, CacheService and MemoryCache, one nested inside the next.
          return (T) new CustomersWithCatalogsRepositoryImpl(singletonCImpl.cloudApiImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get());

          case 12: // dk.evnelia.symero.data.api.cloudapi.CloudApiImpl 
          // Gets its own headers object and interceptor, like every API client here.
          return (T) new CloudApiImpl(singletonCImpl.apiHeadersImpl(), singletonCImpl.cacheServiceProvider.get(), singletonCImpl.networkConnectionInterceptor());

          case 13: // dk.evnelia.symero.data.cache.CacheService 
          return (T) new CacheService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.memoryCacheProvider.get());

          case 14: // dk.evnelia.symero.data.cache.MemoryCache 
          return (T) MemoryCache_Factory.newInstance();

          case 15: // dk.evnelia.symero.data.repositories.user.UserRepositoryImpl 
          // Takes both coroutine scopes, default (id 16) and IO (id 6), plus a new ProfileApiImpl
          // and the shared token state flow.
          return (T) new UserRepositoryImpl(singletonCImpl.profileApiImpl(), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.providesIoCoroutineScopeProvider.get(), singletonCImpl.provideAuthenticationTokenStateFlowProvider.get());

          case 16: // kotlinx.coroutines.CoroutineScope 
          return (T) CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 17: // dk.evnelia.symero.data.repositories.favorites.FavoritesRepositoryImpl 
          // Builds on other singletons, including UserRepositoryImpl (id 15) and the catalog
          // repository (id 11), so those are built first if still missing.
          // FavoriteCustomerDatabaseImpl (id 18) is the same object MigrateToRealmService gets.
          return (T) new FavoritesRepositoryImpl(singletonCImpl.profileApiImpl(), singletonCImpl.cloudApiImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.customersWithCatalogsRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.favoriteCustomerDatabaseImplProvider.get());

          case 18: // dk.evnelia.symero.data.database.realm.favorites.FavoriteCustomerDatabaseImpl 
          return (T) new FavoriteCustomerDatabaseImpl();

          case 19: // dk.evnelia.symero.data.repositories.offeragent.OfferAgentRepositoryImpl 
          return (T) new OfferAgentRepositoryImpl(singletonCImpl.profileApiImpl(), singletonCImpl.cloudApiImplProvider.get());

          case 20: // dk.evnelia.symero.data.repositories.search.SearchRepositoryImpl 
          return (T) new SearchRepositoryImpl(singletonCImpl.cloudApiImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get());

          case 21: // dk.evnelia.symero.data.repositories.readadvertcatalogs.ReadAdvertCatalogsRepositoryImpl 
          // The read-catalog database (id 22) is shared with MigrateToRealmService.
          return (T) new ReadAdvertCatalogsRepositoryImpl(singletonCImpl.profileApiImpl(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.readAdvertCatalogDatabaseImplProvider.get());

          case 22: // dk.evnelia.symero.data.database.realm.readadvertcatalogs.ReadAdvertCatalogDatabaseImpl 
          return (T) new ReadAdvertCatalogDatabaseImpl();

          case 23: // retrofit2.Retrofit 
          // The unqualified name resolves to the imported dk.evnelia.symero.di factory.
          // The Retrofit it returns feeds only apiService().
          return (T) NetworkModule_Companion_ProvideCloudAPIRetrofitFactory.provideCloudAPIRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiHeadersProvider());

          case 24: // dk.evnelia.symero.commons.PrefsInterface 
          // Prefs are created from the Context through CommonModule. This is a separate object
          // from PreferenceManagerImpl (id 2).
          return (T) CommonModule_Companion_ProvidePrefsFactory.providePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // dk.evnelia.symero.data.consent.ConsentManager 
          // ConsentManager shares the prefs singleton with the consent use cases and
          // DeleteUserFragmentViewModel.
          return (T) new ConsentManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePrefsProvider.get());

          case 26: // dk.evnelia.symero.services.tracking.matomo.MatomoTrackingService 
          // The Tracker comes from tracker(), which runs only here, so there is one Tracker per
          // graph.
          return (T) new MatomoTrackingService(singletonCImpl.tracker());

          case 27: // dk.evnelia.symero.util.AppSessionStateManager 
          return (T) new AppSessionStateManager();

          case 28: // dk.evnelia.feature_debug_menu.FeatureFlagManager 
          return (T) new FeatureFlagManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // dk.evnelia.symero.commons.di.NavigationStateFLow 
          return (T) CommonModule_Companion_ProvideNavigationStateFLowFactory.provideNavigationStateFLow();

          case 30: // dk.evnelia.symero.util.PermissionManager 
          // Needs UserSettingsRepositoryImpl (id 31), which is numbered after this binding. That
          // works because ids do not fix build order.
          return (T) new PermissionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.userSettingsRepositoryImplProvider.get());

          case 31: // dk.evnelia.symero.data.repositories.usersettings.UserSettingsRepositoryImpl 
          return (T) new UserSettingsRepositoryImpl(singletonCImpl.profileApiImpl());

          case 32: // dk.evnelia.symero.data.repositories.adverts.AdvertsRepositoryImpl 
          return (T) new AdvertsRepositoryImpl(singletonCImpl.cloudApiImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get());

          case 33: // dk.evnelia.symero.app.pages.aviou.CatalogFragmentRouterInterface 
          // The router gets a new AdvertCatalogReaderFragmentFactory and the Aviou service. Since
          // the router is cached, each of those exists once per graph.
          return (T) NetworkModule_Companion_ProvideCatalogFragmentRouterFactory.provideCatalogFragmentRouter(singletonCImpl.aviouAPIService(), new AdvertCatalogReaderFragmentFactory());

          case 34: // retrofit2.Retrofit 
          return (T) NetworkModule_Companion_ProvideAviouAPIRetrofitFactory.provideAviouAPIRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiHeadersProvider());

          case 35: // dk.evnelia.symero.data.repositories.shoppinglist.ShoppingListRepositoryImpl 
          // Combines the API (id 36), the database (id 37), the user repository, feature flags and
          // connectivity. All are cached, so InvitedToShoppingListViewModel sees the same database
          // object as this repository.
          return (T) new ShoppingListRepositoryImpl(singletonCImpl.shoppingListApiImplProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get(), singletonCImpl.connectivityServiceImplProvider.get(), singletonCImpl.shoppingListDatabaseImplProvider.get());

          case 36: // dk.evnelia.symero.data.api.profileapi.shoppinglist.ShoppingListApiImpl 
          return (T) new ShoppingListApiImpl(singletonCImpl.apiHeadersImpl(), singletonCImpl.networkConnectionInterceptor());

          case 37: // dk.evnelia.symero.data.database.realm.shoppinglist.ShoppingListDatabaseImpl 
          return (T) new ShoppingListDatabaseImpl(singletonCImpl.appInfoImplProvider.get(), singletonCImpl.preferenceManagerImplProvider.get());

          case 38: // retrofit2.Retrofit 
          // The name is fully qualified because the simple name is already imported from
          // dk.evnelia.symero.di. This variant is built from an OkHttpClient, not from the
          // context and a headers provider.
          return (T) dk.evnelia.symero.app.di.NetworkModule_Companion_ProvideCloudAPIRetrofitFactory.provideCloudAPIRetrofit(singletonCImpl.cloudAPIOkHttpClientOkHttpClient());

          case 39: // dk.evnelia.symero.data.repositories.advertising.AdvertisingRepositoryImpl 
          return (T) new AdvertisingRepositoryImpl(singletonCImpl.cloudApiImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get());

          case 40: // dk.evnelia.symero.commons.di.CustomersFragmentVisibilityStateFLow 
          return (T) CommonModule_Companion_ProvideCustomersFragmentVisibilityStateFLowFactory.provideCustomersFragmentVisibilityStateFLow();

          case 41: // retrofit2.Retrofit 
          // The commons.di variant of the cloud Retrofit. Its only consumer is
          // deleteUserCloudAPIService().
          return (T) dk.evnelia.symero.commons.di.NetworkModule_Companion_ProvideCloudAPIRetrofitFactory.provideCloudAPIRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiHeadersProvider());

          case 42: // dk.evnelia.symero.commons.di.GdprDialogVisibleStateFLow 
          return (T) CommonModule_Companion_ProvideGdprDialogVisibleStateFLowFactory.provideGdprDialogVisibleStateFLow();

          case 43: // dk.evnelia.symero.commons.di.NavigationBarVisibilityStateFlow 
          return (T) CommonModule_Companion_ProvideNavigationBarVisibilityStateFlowFactory.provideNavigationBarVisibilityStateFlow();

          case 44: // dk.evnelia.symero.commons.di.ToolBarVisibilityStateFlow 
          return (T) CommonModule_Companion_ProvideToolBarVisibilityStateFlowFactory.provideToolBarVisibilityStateFlow();

          case 45: // dk.evnelia.symero.app.pages.MTFragmentSelectionHandler 
          return (T) new MTFragmentSelectionHandler(singletonCImpl.appInfoImplProvider.get());

          case 46: // retrofit2.Retrofit 
          // Logging Retrofit built from the Context and a new headers provider. Unlike the
          // carousel Retrofit, it is cached.
          return (T) NetworkModule_Companion_ProvideCarouselLoggingRetrofitFactory.provideCarouselLoggingRetrofit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiHeadersProvider());

          case 47: // dk.evnelia.symero.data.database.realm.MigrateToRealmService 
          // Receives the same database instances (ids 22 and 18) that
          // ReadAdvertCatalogsRepositoryImpl and FavoritesRepositoryImpl hold.
          return (T) new MigrateToRealmService(singletonCImpl.preferenceManagerImplProvider.get(), singletonCImpl.readAdvertCatalogDatabaseImplProvider.get(), singletonCImpl.favoriteCustomerDatabaseImplProvider.get());

          case 48: // dk.evnelia.symero.data.repositories.filterpreference.FilterPreferenceRepositoryImpl 
          // The filter database (id 49) is reached only through this repository.
          return (T) new FilterPreferenceRepositoryImpl(singletonCImpl.filterDatabaseImplProvider.get(), singletonCImpl.featureFlagServiceImplProvider.get());

          case 49: // dk.evnelia.symero.data.database.realm.filter.FilterDatabaseImpl 
          return (T) new FilterDatabaseImpl();

          // An id outside 0 to 49 means initialize and this switch disagree. The error carries the
          // bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
