/*
 * Declares the Dagger component tree that Hilt uses to inject this Android app. It runs from one
 * application-wide root down through retained-activity, activity, view model, fragment, view and
 * service levels. Each child level is attached to its parent by a small module whose subcomponents
 * attribute names the child, and whose @Binds method exposes the child's builder under Hilt's
 * generic builder type. At runtime Hilt's component managers walk this chain: the root builds
 * retained components, those build activity and view model components, and activities build
 * fragment and view components, each inheriting every binding of its ancestors. Screens receive
 * members-injection methods from the injector interfaces each component extends, while view models
 * are wired by paired key and binds modules split across two levels.
 */
package dk.evnelia.symero;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dk.evnelia.feature_debug_menu.DebugActivity_GeneratedInjector;
import dk.evnelia.symero.app.di.AppModule;
import dk.evnelia.symero.app.di.NetworkModule;
import dk.evnelia.symero.app.framework.MTBaseFragment_GeneratedInjector;
import dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel_HiltModules;
import dk.evnelia.symero.app.pages.MainActivity_GeneratedInjector;
import dk.evnelia.symero.app.pages.advert.ui.MTBaseAdvertDialogFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel_HiltModules;
import dk.evnelia.symero.app.pages.aviou.AviouFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.browser.ui.BrowserFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.browser.viewmodel.BrowserViewModel_HiltModules;
import dk.evnelia.symero.app.pages.consent.ConsentFragmentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.consent.ConsentFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.create_profile.CreateProfileViewModel_HiltModules;
import dk.evnelia.symero.app.pages.create_profile.CreateUserFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsFeedFragmentNew_GeneratedInjector;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerCatalogsSeeAllFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModelNew_HiltModules;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel_HiltModules;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsSeeAllFragmentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerV2Fragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.customerV2.viewmodel.CustomerV2ViewModel_HiltModules;
import dk.evnelia.symero.app.pages.customers.ui.CustomersFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel_HiltModules;
import dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragmentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.delete_profile.DeleteUserFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.favorites.view.FavoritesFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.favorites.viewmodel.FavoritesViewModel_HiltModules;
import dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgeFragmentViewmodel_HiltModules;
import dk.evnelia.symero.app.pages.gdpr_nudge.GdprNudgePopupDialogFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.loginprompt.LoginToSyncFavoritesDialogFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.mvp.customer.store.view.StoreDetailsViewModel_HiltModules;
import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.mvp.customer.stores.view.CustomerStoresViewmodel_HiltModules;
import dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragmentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.mvp.profile.changepassword.view.ChangePasswordFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.mvp.profile.edit.EditProfileViewModel_HiltModules;
import dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragmentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.mvp.profile.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.mvp.profile.location.LocationSettingsViewModel_HiltModules;
import dk.evnelia.symero.app.pages.mvp.profile.login.LoginFragmentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.mvp.profile.login.LoginViewModel_HiltModules;
import dk.evnelia.symero.app.pages.mvp.profile.login.view.LoginFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.mvp.terms.view.TermsDialogViewModel_HiltModules;
import dk.evnelia.symero.app.pages.ntp.ui.NejTakPlusFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.ntp.viewmodel.NejTakPlusViewModel_HiltModules;
import dk.evnelia.symero.app.pages.offeragent.edit.EditOfferAgentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.offeragent.edit.brands.view.OfferAgentEditBrandsViewModel_HiltModules;
import dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.offeragent.edit.category.view.OfferAgentEditCategoryViewModel_HiltModules;
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.offeragent.edit.customers.view.OfferAgentEditCustomersViewModel_HiltModules;
import dk.evnelia.symero.app.pages.offeragent.edit.notifications.OfferAgentEditNotificationsViewModel_HiltModules;
import dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.offeragent.edit.overview.view.OfferAgentEditOverviewViewModel_HiltModules;
import dk.evnelia.symero.app.pages.offeragent.edit.price.OfferAgentEditMaxPriceFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentFromSearchNotLoggedInFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.offeragent.overview.view.OfferAgentOverviewFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragmentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.offeragent.results.OfferAgentResultsFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.offeragent.viewmodel.OfferAgentsViewModel_HiltModules;
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowConsentViewModel_HiltModules;
import dk.evnelia.symero.app.pages.onboarding.OnboardingFlowFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.profile.ui.ProfileFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.profile.viewmodel.ProfileViewModel_HiltModules;
import dk.evnelia.symero.app.pages.reader.last_page.LastPageViewModel_HiltModules;
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogReaderFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel_HiltModules;
import dk.evnelia.symero.app.pages.searchresults.MainSearchViewModel_HiltModules;
import dk.evnelia.symero.app.pages.searchresults.ui.SearchResultsFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.create.ui.CreateShoppingListFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.ui.AddAdvertToListDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.ui.DeleteShoppingListDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.ui.EditShoppingListDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.ui.EditShoppingListEntryDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.ui.ShoppingListEntriesMoreOptionsDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.entriesmoreoptions.viewmodel.ShoppingListEntriesMoreOptionsViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.ui.InvitedToShoppingListDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.ui.LoggedOutDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.ui.ShoppingListsTeaserDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.ui.ViewShoppingMembersDialog_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.entries.ui.ShoppingListEntriesFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel_HiltModules;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.ui.ViewShoppingListMembersFragment_GeneratedInjector;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel_HiltModules;
import dk.evnelia.symero.app.pages.termandconditions.TermsAndConditionsFragment_GeneratedInjector;
import dk.evnelia.symero.app.views.hero_banner.NewHeroBannerCarouselViewModel_HiltModules;
import dk.evnelia.symero.commons.CoroutinesDispatchersModule;
import dk.evnelia.symero.commons.CoroutinesScopesModule;
import dk.evnelia.symero.commons.NetworkAvailablity;
import dk.evnelia.symero.commons.di.CommonModule;
import dk.evnelia.symero.commons.di.CommonNetworkModule;
import dk.evnelia.symero.di.NewCloudLoggerModule;
import dk.evnelia.symero.services.tracking.TrackingService;
import dk.evnelia.symero.splash.SplashActivity_GeneratedInjector;
import dk.evnelia.symero.splash.SplashViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Serves only as a namespace that groups the components and builder modules into one graph. It
 * holds no state and no behaviour, so any change to the graph belongs in the nested declarations.
 */
public final class FKApplication_HiltComponents {
  /**
   * The private constructor stops the holder from being instantiated; only its nested static types
   * are ever used.
   */
  private FKApplication_HiltComponents() {}

  /**
   * FragmentC lists this module, which makes ViewWithFragmentC a child of every fragment
   * component, so views built this way see the fragment's bindings plus everything above it.
   * FragmentC also extends ViewWithFragmentComponentBuilderEntryPoint, which asks for the builder
   * bound below. Removing this module would leave that request with no binding, and Dagger would
   * reject the graph.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the Dagger-implemented builder under Hilt's general ViewWithFragmentComponentBuilder
     * type, which is the exact type Hilt's view component manager requests through the
     * fragment-level entry point. The binding and that entry point have to stay together.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lowest level of the fragment branch. It declares no modules and no injectors of its own, so
   * anything injected through it can only use bindings from FragmentC, ActivityC,
   * ActivityRetainedC and SingletonC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * By extending Hilt's builder interface, this builder inherits the call that takes the view
     * instance and the build method. Dagger supplies the implementation, so no methods are written
     * here.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. DefaultViewModelFactories.FragmentEntryPoint gives Hilt the factory used
   * for view models owned by a fragment. The ViewWithFragment builder entry point hands the view
   * manager its child builder. Each *_GeneratedInjector interface adds a members-injection method
   * for one fragment or dialog class, including the base classes MTBaseFragment and
   * MTBaseAdvertDialogFragment. A fragment or dialog missing from this list has no inject method
   * here and cannot be field-injected through this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      MTBaseFragment_GeneratedInjector,
      MTBaseAdvertDialogFragment_GeneratedInjector,
      AviouFragment_GeneratedInjector,
      BrowserFragment_GeneratedInjector,
      ConsentFragment_GeneratedInjector,
      CreateUserFragment_GeneratedInjector,
      CustomerCatalogsFeedFragmentNew_GeneratedInjector,
      CustomerCatalogsSeeAllFragment_GeneratedInjector,
      CustomerV2Fragment_GeneratedInjector,
      CustomersFragment_GeneratedInjector,
      DeleteUserFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      GdprNudgePopupDialogFragment_GeneratedInjector,
      LoginToSyncFavoritesDialogFragment_GeneratedInjector,
      AdvertDialogFragment_GeneratedInjector,
      CustomerStoresFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      TermsDialogFragment_GeneratedInjector,
      NejTakPlusFragment_GeneratedInjector,
      OfferAgentEditBrandsFragment_GeneratedInjector,
      OfferAgentEditCategoryFragment_GeneratedInjector,
      OfferAgentEditCustomersFragment_GeneratedInjector,
      OfferAgentEditOverviewFragment_GeneratedInjector,
      OfferAgentEditMaxPriceFragment_GeneratedInjector,
      OfferAgentFromSearchNotLoggedInFragment_GeneratedInjector,
      OfferAgentOverviewFragment_GeneratedInjector,
      OfferAgentResultsFragment_GeneratedInjector,
      OnboardingFlowFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      AdvertCatalogReaderFragment_GeneratedInjector,
      SearchResultsFragment_GeneratedInjector,
      CreateShoppingListFragment_GeneratedInjector,
      AddAdvertToListDialog_GeneratedInjector,
      DeleteShoppingListDialog_GeneratedInjector,
      EditShoppingListDialog_GeneratedInjector,
      EditShoppingListEntryDialog_GeneratedInjector,
      ShoppingListEntriesMoreOptionsDialog_GeneratedInjector,
      InvitedToShoppingListDialog_GeneratedInjector,
      LoggedOutDialog_GeneratedInjector,
      ShoppingListsTeaserDialog_GeneratedInjector,
      ViewShoppingMembersDialog_GeneratedInjector,
      ShoppingListEntriesFragment_GeneratedInjector,
      ViewShoppingListMembersFragment_GeneratedInjector,
      TermsAndConditionsFragment_GeneratedInjector {
    // Builder contract from Hilt: it takes the fragment instance before build, which makes the
    // fragment available to bindings in this component and in ViewWithFragmentC below it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ActivityC lists this module, which makes FragmentC a child of every activity component. As a
   * result, each fragment component sees the bindings of its hosting activity and of all levels
   * above.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * ActivityC's FragmentComponentBuilderEntryPoint returns this binding to Hilt's fragment
     * component manager when a fragment needs its component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC also lists this module, so ViewC sits beside FragmentC as a second child of the
   * activity level. It serves views whose bindings come from the activity rather than from a
   * fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * This binding is what ActivityC's ViewComponentBuilderEntryPoint returns, so the two must
     * change together.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC rather than ActivityC. View model components
   * therefore hang off the level that outlives configuration changes. By the same hierarchy, they
   * never see activity, fragment or view bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes the view model builder under Hilt's generic type, so the view model factory can
     * request it without knowing this concrete component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Child of ActivityRetainedC. Its modules attach FragmentC and ViewC, supply activity-level
   * bindings, and feed the default view model factory. The two view model entry points give Hilt
   * the factory path for view models owned by an activity. The builder entry points let the
   * fragment and view managers reach their child builders. Only three activities receive injection
   * methods: DebugActivity, which lives in a separate feature package, MainActivity and
   * SplashActivity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      DebugActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector {
    // Hilt's builder contract takes the activity instance before build, which makes the activity
    // available to bindings here and in both child levels.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declares no modules and no injectors, so views built through it see only activity-level
   * bindings and those above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Takes the view instance before build, following Hilt's view builder contract.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one view model's provider into the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint. HiltWrapper_HiltViewModelFactory_ViewModelModule
   * supplies the factory's own support bindings. Two different AdvertDialogViewModel classes share
   * a simple name, so the one under mvp.advert.view is written fully qualified. Every view model
   * listed here also has a matching KeyModule in ActivityRetainedC, and the two lists must be kept
   * in step whenever a view model is added or removed.
   */
  @Subcomponent(
      modules = {
          AddAdvertToListDialogViewModel_HiltModules.BindsModule.class,
          AdvertCatalogReaderViewModel_HiltModules.BindsModule.class,
          AdvertDialogViewModel_HiltModules.BindsModule.class,
          dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel_HiltModules.BindsModule.class,
          BrowserViewModel_HiltModules.BindsModule.class,
          ChangePasswordFragmentViewModel_HiltModules.BindsModule.class,
          ConsentFragmentViewModel_HiltModules.BindsModule.class,
          CreateProfileViewModel_HiltModules.BindsModule.class,
          CreateShoppingListViewModel_HiltModules.BindsModule.class,
          CustomerCatalogsFeedViewModelNew_HiltModules.BindsModule.class,
          CustomerCatalogsFeedViewModel_HiltModules.BindsModule.class,
          CustomerCatalogsSeeAllFragmentViewModel_HiltModules.BindsModule.class,
          CustomerStoresViewmodel_HiltModules.BindsModule.class,
          CustomerV2ViewModel_HiltModules.BindsModule.class,
          CustomersViewModel_HiltModules.BindsModule.class,
          DeleteShoppingListViewModel_HiltModules.BindsModule.class,
          DeleteUserFragmentViewModel_HiltModules.BindsModule.class,
          EditOfferAgentViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EditShoppingListEntryViewModel_HiltModules.BindsModule.class,
          EditShoppingListViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          ForgotPasswordFragmentViewModel_HiltModules.BindsModule.class,
          GdprNudgeFragmentViewmodel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InviteMembersToListViewModel_HiltModules.BindsModule.class,
          InvitedToShoppingListViewModel_HiltModules.BindsModule.class,
          LastPageViewModel_HiltModules.BindsModule.class,
          LocationSettingsViewModel_HiltModules.BindsModule.class,
          LoggedOutDialogViewModel_HiltModules.BindsModule.class,
          LoginFragmentViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainSearchViewModel_HiltModules.BindsModule.class,
          NejTakPlusViewModel_HiltModules.BindsModule.class,
          NewHeroBannerCarouselViewModel_HiltModules.BindsModule.class,
          OfferAgentEditBrandsViewModel_HiltModules.BindsModule.class,
          OfferAgentEditCategoryViewModel_HiltModules.BindsModule.class,
          OfferAgentEditCustomersViewModel_HiltModules.BindsModule.class,
          OfferAgentEditNotificationsViewModel_HiltModules.BindsModule.class,
          OfferAgentEditOverviewViewModel_HiltModules.BindsModule.class,
          OfferAgentResultsFragmentViewModel_HiltModules.BindsModule.class,
          OfferAgentsViewModel_HiltModules.BindsModule.class,
          OnboardingFlowConsentViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ShoppingListEntriesMoreOptionsViewModel_HiltModules.BindsModule.class,
          ShoppingListEntriesViewModel_HiltModules.BindsModule.class,
          ShoppingListsOverviewViewModel_HiltModules.BindsModule.class,
          ShoppingListsTeaserDialogViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StoreDetailsViewModel_HiltModules.BindsModule.class,
          TermsDialogViewModel_HiltModules.BindsModule.class,
          ViewShoppingListMembersDialogViewModel_HiltModules.BindsModule.class,
          ViewShoppingListMembersViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder to build a fresh ViewModelC for each view model it
    // creates, passing in that view model's SavedStateHandle. Any binding scoped to this component
    // therefore lives as long as a single view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC lists this module, so every activity component is built as a child of the
   * retained component that belongs to its activity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC extends ActivityComponentBuilderEntryPoint, which returns this binding to
     * Hilt's activity component manager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The root reaches this binding through its ActivityRetainedComponentBuilderEntryPoint
     * wrapper, and that is how the retained component manager gets its builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Child of SingletonC. ActivityCBuilderModule and ViewModelCBuilderModule attach its two
   * children. Each KeyModule registers one view model as Hilt-created; the view model factory
   * checks these keys before deciding whether to use the provider map in ViewModelC. The lifecycle
   * module supplies the retained lifecycle, which ActivityRetainedLifecycleEntryPoint exposes.
   * HiltWrapper_SavedStateHandleModule makes SavedStateHandle available at this level.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AddAdvertToListDialogViewModel_HiltModules.KeyModule.class,
          AdvertCatalogReaderViewModel_HiltModules.KeyModule.class,
          AdvertDialogViewModel_HiltModules.KeyModule.class,
          dk.evnelia.symero.app.pages.mvp.advert.view.AdvertDialogViewModel_HiltModules.KeyModule.class,
          BrowserViewModel_HiltModules.KeyModule.class,
          ChangePasswordFragmentViewModel_HiltModules.KeyModule.class,
          ConsentFragmentViewModel_HiltModules.KeyModule.class,
          CreateProfileViewModel_HiltModules.KeyModule.class,
          CreateShoppingListViewModel_HiltModules.KeyModule.class,
          CustomerCatalogsFeedViewModelNew_HiltModules.KeyModule.class,
          CustomerCatalogsFeedViewModel_HiltModules.KeyModule.class,
          CustomerCatalogsSeeAllFragmentViewModel_HiltModules.KeyModule.class,
          CustomerStoresViewmodel_HiltModules.KeyModule.class,
          CustomerV2ViewModel_HiltModules.KeyModule.class,
          CustomersViewModel_HiltModules.KeyModule.class,
          DeleteShoppingListViewModel_HiltModules.KeyModule.class,
          DeleteUserFragmentViewModel_HiltModules.KeyModule.class,
          EditOfferAgentViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EditShoppingListEntryViewModel_HiltModules.KeyModule.class,
          EditShoppingListViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          ForgotPasswordFragmentViewModel_HiltModules.KeyModule.class,
          GdprNudgeFragmentViewmodel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InviteMembersToListViewModel_HiltModules.KeyModule.class,
          InvitedToShoppingListViewModel_HiltModules.KeyModule.class,
          LastPageViewModel_HiltModules.KeyModule.class,
          LocationSettingsViewModel_HiltModules.KeyModule.class,
          LoggedOutDialogViewModel_HiltModules.KeyModule.class,
          LoginFragmentViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainSearchViewModel_HiltModules.KeyModule.class,
          NejTakPlusViewModel_HiltModules.KeyModule.class,
          NewHeroBannerCarouselViewModel_HiltModules.KeyModule.class,
          OfferAgentEditBrandsViewModel_HiltModules.KeyModule.class,
          OfferAgentEditCategoryViewModel_HiltModules.KeyModule.class,
          OfferAgentEditCustomersViewModel_HiltModules.KeyModule.class,
          OfferAgentEditNotificationsViewModel_HiltModules.KeyModule.class,
          OfferAgentEditOverviewViewModel_HiltModules.KeyModule.class,
          OfferAgentResultsFragmentViewModel_HiltModules.KeyModule.class,
          OfferAgentsViewModel_HiltModules.KeyModule.class,
          OnboardingFlowConsentViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ShoppingListEntriesMoreOptionsViewModel_HiltModules.KeyModule.class,
          ShoppingListEntriesViewModel_HiltModules.KeyModule.class,
          ShoppingListsOverviewViewModel_HiltModules.KeyModule.class,
          ShoppingListsTeaserDialogViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StoreDetailsViewModel_HiltModules.KeyModule.class,
          TermsDialogViewModel_HiltModules.KeyModule.class,
          ViewShoppingListMembersDialogViewModel_HiltModules.KeyModule.class,
          ViewShoppingListMembersViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder for Hilt's retained component manager, and each build call
    // produces one retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * SingletonC lists this module, which makes ServiceC the other direct child of the root, next to
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Reached through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC,
     * which is how Hilt's service manager obtains its builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lists no modules and no injectors. A service component here therefore offers only root
   * bindings and has no inject method for any service class.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Takes the service instance before build, following Hilt's service builder contract.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component. ApplicationContextModule needs the application context as a constructor
   * argument, so the root cannot be built without it. The four NetworkModule entries are distinct
   * classes: one is imported and three are written fully qualified. Dagger rejects the graph if
   * two of them bind the same unqualified type. FKApplication_GeneratedInjector adds the
   * application's inject method. The NewCloudLogger, NetworkAvailablity and TrackingService entry
   * points let those classes look up bindings from the root, though they can only reach bindings
   * at this level.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          CommonModule.class,
          CommonNetworkModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          AppModule.class,
          NetworkModule.class,
          dk.evnelia.symero.commons.di.NetworkModule.class,
          dk.evnelia.symero.compose_migrated.di.NetworkModule.class,
          dk.evnelia.symero.di.NetworkModule.class,
          NewCloudLoggerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SingletonComponent,
      GeneratedComponent,
      FKApplication_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      NewCloudLogger.HiltEntryPoint,
      NetworkAvailablity.HiltEntryPoint,
      TrackingService.HiltEntryPoint {
  }
}
