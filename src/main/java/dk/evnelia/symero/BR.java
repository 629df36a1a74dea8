/*
 * Holds integer ids for data binding variables and bindable properties, one public constant per
 * name. _all is 0, and the others run from 1 to 91 without gaps, in the case-sensitive order of
 * their names. Inserting a name into that sequence shifts every later id by one, so ids should be
 * passed and compared only through these constants.
 */
package dk.evnelia.symero;

public class BR {
  /**
   * Id 0 stands for every property at once. For example, notifyPropertyChanged(BR._all) makes
   * listeners refresh all bindings instead of one.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1, one above _all, and rise by exactly one per constant.
   */
  public static final int addMembersToListDividerEnabled = 1;

  public static final int addMembersToListHeadline = 2;

  public static final int addMembersToListViewModel = 3;

  public static final int advertCatalogCategory = 4;

  public static final int baseViewHolderCallback = 5;

  public static final int carouselTextCenterAlignment = 6;

  public static final int catalogsNumber = 7;

  public static final int confirmDialogAddMembersToListListener = 8;

  public static final int createShoppingListViewModel = 9;

  public static final int createShoppingListWidth = 10;

  /**
   * customer sorts before customerAdvertsFeedHeadline, because a name comes before any longer name
   * it prefixes.
   */
  public static final int customer = 11;

  public static final int customerAdvertsFeedHeadline = 12;

  public static final int customerBannersAdapter = 13;

  public static final int customerCatalogsAdvert = 14;

  public static final int customerCatalogsCatalog = 15;

  public static final int customerCatalogsFeedViewModel = 16;

  public static final int customerCatalogsSize = 17;

  public static final int customerFeedGroupProduct = 18;

  public static final int customerFeedGroupTitle = 19;

  public static final int customerFeedGroupTitleFormattet = 20;

  public static final int customerSearchResultAdvert = 21;

  public static final int customerSuggestion = 22;

  /**
   * The ordering is case-sensitive. customerSuggestion (22) precedes customersFavoriteNestedModel
   * (23) because uppercase S sorts before lowercase s; a case-insensitive order would swap them.
   */
  public static final int customersFavoriteNestedModel = 23;

  public static final int customersHeadline = 24;

  public static final int customersHeroBanners = 25;

  public static final int customersNoCatalogsModel = 26;

  public static final int customersViewModel = 27;

  public static final int customersWithCatalogsFirstIsInvalid = 28;

  public static final int customersWithCatalogsModel = 29;

  public static final int deleteShoppingListViewModel = 30;

  public static final int editShoppingListEntryViewModel = 31;

  public static final int editShoppingListViewModel = 32;

  public static final int fadeVisibility = 33;

  public static final int favoriteCustomerItem = 34;

  public static final int fullHeightTextAdapterModel = 35;

  public static final int goToTop = 36;

  public static final int includeSpaceAbove = 37;

  public static final int inspirationPage = 38;

  public static final int invalidEmailsEnteredDialog = 39;

  public static final int inviteMembersToListHeadlineModel = 40;

  public static final int inviteMembersToListMemberEmail = 41;

  public static final int inviteMembersToListViewModel = 42;

  /**
   * invitedToShoppingListViewModel (43) follows inviteMembersToListViewModel (42), since uppercase
   * M sorts before lowercase d.
   */
  public static final int invitedToShoppingListViewModel = 43;

  public static final int isAdvertsCatalogsPresent = 44;

  public static final int isAllCategoriesItem = 45;

  public static final int isCatalogInactive = 46;

  public static final int isCatalogUnread = 47;

  public static final int isLoadingInProgress = 48;

  public static final int isLoggedIn = 49;

  public static final int isOfferAgentsEmpty = 50;

  public static final int isSplitScreen = 51;

  public static final int lastPageFavoriteButtonData = 52;

  public static final int lifeCycleOwner = 53;

  public static final int listener = 54;

  public static final int loggedOutDialogViewModel = 55;

  public static final int model = 56;

  public static final int mtNavigationActivity = 57;

  public static final int mtNavigationViewModel = 58;

  public static final int navigationBarHeight = 59;

  public static final int noAdvertsOrCatalogsPresent = 60;

  public static final int readerViewModel = 61;

  public static final int recyclerViewListener = 62;

  public static final int restoreRecyclerViewState = 63;

  public static final int shoppingList = 64;

  public static final int shoppingListEntriesViewModel = 65;

  public static final int shoppingListEntry = 66;

  public static final int shoppingListEntryHasValidAdvert = 67;

  public static final int shoppingListEntryModel = 68;

  public static final int shoppingListMember = 69;

  public static final int shoppingListModel = 70;

  public static final int shoppingListViewModel = 71;

  public static final int shoppingListsOverviewViewModel = 72;

  public static final int shoppingListsTeaserDialogViewModel = 73;

  public static final int showDropDownSpinner = 74;

  public static final int sortingAlphabetical = 75;

  public static final int sortingBuyOnline = 76;

  public static final int sortingFavorites = 77;

  public static final int sortingNewest = 78;

  public static final int splashViewModel = 79;

  public static final int suggestion = 80;

  public static final int suggestionCallback = 81;

  public static final int suggestionCustomerCallback = 82;

  public static final int topCatalogFrontPageImageIsValid = 83;

  public static final int usePrimaryStyle = 84;

  public static final int viewMembersHeadline = 85;

  public static final int viewMembersListMemberItemModel = 86;

  public static final int viewMembersViewModel = 87;

  /**
   * viewModel falls between viewMembersViewModel and viewShoppingListMembersOwner: after "viewM",
   * e sorts before o, and after "view", M sorts before S.
   */
  public static final int viewModel = 88;

  public static final int viewShoppingListMembersOwner = 89;

  public static final int viewShoppingListMembersViewModel = 90;

  /**
   * vm has the highest id, because its second letter m sorts after the i of every view name.
   * Counting _all, that gives 92 constants in all.
   */
  public static final int vm = 91;
}
