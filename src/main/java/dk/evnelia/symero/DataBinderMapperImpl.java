/*
 * Maps this module's 98 Android layout resource ids and root-view tags to their data binding
 * classes, and maps binding variable ids to their names. getDataBinder turns a resource id into a
 * local id from 1 to 98 through INTERNAL_LAYOUT_ID_LOOKUP and requires the view to carry a tag. It
 * then hands off to one of two switch helpers, in blocks of 50, and each helper checks the tag
 * text before it builds the binding. getLayoutId and convertBrIdToString read two nested tables
 * that are built on first use, and collectDependencies lists four other mappers. The local ids,
 * the lookup table, the switch cases and the tag strings must stay in step, and all shared state
 * is static and filled once during class initialisation.
 */
package dk.evnelia.symero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.databinding.FragmentBrowserBindingImpl;
import dk.evnelia.symero.databinding.FragmentCustomerV2CatalogsFeedBindingImpl;
import dk.evnelia.symero.databinding.FragmentCustomerV2ListAdvertsFeedBindingImpl;
import dk.evnelia.symero.databinding.FragmentCustomerV2NavigationBindingImpl;
import dk.evnelia.symero.databinding.FragmentDialogAdvertDescriptionBindingImpl;
import dk.evnelia.symero.databinding.FragmentDialogInvitedToShoppinglistBindingImpl;
import dk.evnelia.symero.databinding.FragmentDialogLoggedOutBindingImpl;
import dk.evnelia.symero.databinding.FragmentDialogShoppinglistsTeaserBindingImpl;
import dk.evnelia.symero.databinding.FragmentDialogViewShoppinglistMembersBindingImpl;
import dk.evnelia.symero.databinding.FragmentFavoritesBindingImpl;
import dk.evnelia.symero.databinding.FragmentNtpBindingImpl;
import dk.evnelia.symero.databinding.FragmentSearchResultsBindingImpl;
import dk.evnelia.symero.databinding.FragmentSearchResultsFilterBindingImpl;
import dk.evnelia.symero.databinding.FragmentTermsandconditionsBindingImpl;
import dk.evnelia.symero.databinding.LastPageBindingImpl;
import dk.evnelia.symero.databinding.LastPageCategoryItemBindingImpl;
import dk.evnelia.symero.databinding.LayoutActivityBottomNavigationBindingImpl;
import dk.evnelia.symero.databinding.LayoutActivitySplashScreenBindingImpl;
import dk.evnelia.symero.databinding.LayoutCreateShoppinglistBindingImpl;
import dk.evnelia.symero.databinding.LayoutProfilePageBindingImpl;
import dk.evnelia.symero.databinding.LayoutReaderAdvertBindingImpl;
import dk.evnelia.symero.databinding.LayoutShoppinglistAddMembersConfirmDialogBindingImpl;
import dk.evnelia.symero.databinding.LayoutShoppinglistDeleteConfirmDialogBindingImpl;
import dk.evnelia.symero.databinding.LayoutShoppinglistEditDialogBindingImpl;
import dk.evnelia.symero.databinding.LayoutShoppinglistEntryEditDialogBindingImpl;
import dk.evnelia.symero.databinding.LayoutShoppinglistInvalidEmailsEnteredDialogBindingImpl;
import dk.evnelia.symero.databinding.LayoutShoppinglistViewMembersBindingImpl;
import dk.evnelia.symero.databinding.ListItemAutosuggestionCustomerResultBindingImpl;
import dk.evnelia.symero.databinding.ListItemComposeContainerBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerFavoriteBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerNavigationCatalogBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerNavigationCatalogsHzBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerNavigationCategoryBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerNavigationSearchBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerNavigationToTopBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2AdvertBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2AdvertsHeadlineBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2AdvertsHzBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2BannersBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2CatalogBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2CatalogsBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2CatalogsGotoProductFeedGroupBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2CatalogsHeadlineBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2FeedGroupProductBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomerV2SearchResultBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersCarouselBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersCarouselPageBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersDividerBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersFavoritesBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersFilterCategoryOptionBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersFilterSortingOptionsBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersHeadlineBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersHeroBannerBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersNoCatalogsBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersV2CatalogsHzBindingImpl;
import dk.evnelia.symero.databinding.ListItemCustomersWithCatalogsBindingImpl;
import dk.evnelia.symero.databinding.ListItemDividerBindingImpl;
import dk.evnelia.symero.databinding.ListItemEmptyBindingImpl;
import dk.evnelia.symero.databinding.ListItemEmptySpaceBindingImpl;
import dk.evnelia.symero.databinding.ListItemFullHeightTextBindingImpl;
import dk.evnelia.symero.databinding.ListItemHeadlineSmallPrimaryBindingImpl;
import dk.evnelia.symero.databinding.ListItemHeadlineSmallSecondaryBindingImpl;
import dk.evnelia.symero.databinding.ListItemLastPageAdvertCatalogBindingImpl;
import dk.evnelia.symero.databinding.ListItemLastPageFavoritesBindingImpl;
import dk.evnelia.symero.databinding.ListItemLastPageHeadlineBindingImpl;
import dk.evnelia.symero.databinding.ListItemLastPageNestedCustomersAddFavoriteButtonBindingImpl;
import dk.evnelia.symero.databinding.ListItemLastPageNestedCustomersFavoriteButtonBindingImpl;
import dk.evnelia.symero.databinding.ListItemNestedCustomersAddFavoriteButtonBindingImpl;
import dk.evnelia.symero.databinding.ListItemNestedCustomersFavoriteBindingImpl;
import dk.evnelia.symero.databinding.ListItemShimmerCustomersHeadlineBindingImpl;
import dk.evnelia.symero.databinding.ListItemShimmerCustomersWithCatalogsBindingImpl;
import dk.evnelia.symero.databinding.ListItemSuggestionResultBindingImpl;
import dk.evnelia.symero.databinding.ListItemWithIconBindingImpl;
import dk.evnelia.symero.databinding.OfferagentListFragmentBindingImpl;
import dk.evnelia.symero.databinding.ViewCustomerSearchProductsFieldBindingImpl;
import dk.evnelia.symero.databinding.ViewDropdownSpinnerChooseCategoryBindingImpl;
import dk.evnelia.symero.databinding.ViewDropdownSpinnerV2BindingImpl;
import dk.evnelia.symero.databinding.ViewReactionBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemAddAdvertToShoppinglistBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemAddAdvertToShoppinglistEmptyListBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemAddMembersToShoppinglistFinishButtonsBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemAddMembersToShoppinglistHeadlineBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemAddMembersToShoppinglistInputFieldBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemMemberBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemMembersEmptyBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistAdvertEntryBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistEntriesEditBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistEntryBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistNoEntriesBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistsEditBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistsEmptyBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistsHeadlineBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistsListBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemShoppinglistsListInviteBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemViewMemberBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemViewMemberHeadlineBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemViewMemberOwnerBindingImpl;
import dk.evnelia.symero.databinding.ViewholderItemViewMembersAddMemberButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding library's DataBinderMapper contract for the layouts listed here.
 * Instances hold no fields of their own, so every method reads only the static tables, and two
 * instances behave the same. A layout resource id that is not listed here yields null from
 * getDataBinder, and a tag that is not listed here yields 0 from getLayoutId; neither case raises
 * an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as an unknown layout, so a layout numbered 0 could never be reached.
   * The numbers run without gaps up to 98, in alphabetical order of the layout names.
   */
  private static final int LAYOUT_FRAGMENTBROWSER = 1;

  /**
   * Each local id also picks its helper method through (id - 1) / 50; for this one, (2 - 1) / 50 =
   * 0, so its case lives in internalGetViewDataBinding0. Renumbering a constant can move it across
   * the block boundary, and its case must then move to the other helper as well.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMERV2CATALOGSFEED = 2;

  private static final int LAYOUT_FRAGMENTCUSTOMERV2LISTADVERTSFEED = 3;

  private static final int LAYOUT_FRAGMENTCUSTOMERV2NAVIGATION = 4;

  private static final int LAYOUT_FRAGMENTDIALOGADVERTDESCRIPTION = 5;

  private static final int LAYOUT_FRAGMENTDIALOGINVITEDTOSHOPPINGLIST = 6;

  private static final int LAYOUT_FRAGMENTDIALOGLOGGEDOUT = 7;

  private static final int LAYOUT_FRAGMENTDIALOGSHOPPINGLISTSTEASER = 8;

  private static final int LAYOUT_FRAGMENTDIALOGVIEWSHOPPINGLISTMEMBERS = 9;

  private static final int LAYOUT_FRAGMENTFAVORITES = 10;

  private static final int LAYOUT_FRAGMENTNTP = 11;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 12;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTSFILTER = 13;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 14;

  private static final int LAYOUT_LASTPAGE = 15;

  private static final int LAYOUT_LASTPAGECATEGORYITEM = 16;

  private static final int LAYOUT_LAYOUTACTIVITYBOTTOMNAVIGATION = 17;

  private static final int LAYOUT_LAYOUTACTIVITYSPLASHSCREEN = 18;

  private static final int LAYOUT_LAYOUTCREATESHOPPINGLIST = 19;

  private static final int LAYOUT_LAYOUTPROFILEPAGE = 20;

  private static final int LAYOUT_LAYOUTREADERADVERT = 21;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTADDMEMBERSCONFIRMDIALOG = 22;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTDELETECONFIRMDIALOG = 23;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTEDITDIALOG = 24;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTENTRYEDITDIALOG = 25;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTINVALIDEMAILSENTEREDDIALOG = 26;

  private static final int LAYOUT_LAYOUTSHOPPINGLISTVIEWMEMBERS = 27;

  /**
   * This is a separate layout from LAYOUT_LISTITEMSUGGESTIONRESULT. Its id, 28, falls in the first
   * block, while 72 falls in the second because (72 - 1) / 50 = 1. The two tags differ, so one
   * layout's root can never be bound as the other.
   */
  private static final int LAYOUT_LISTITEMAUTOSUGGESTIONCUSTOMERRESULT = 28;

  private static final int LAYOUT_LISTITEMCOMPOSECONTAINER = 29;

  private static final int LAYOUT_LISTITEMCUSTOMERFAVORITE = 30;

  private static final int LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATALOG = 31;

  private static final int LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATALOGSHZ = 32;

  private static final int LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATEGORY = 33;

  private static final int LAYOUT_LISTITEMCUSTOMERNAVIGATIONSEARCH = 34;

  private static final int LAYOUT_LISTITEMCUSTOMERNAVIGATIONTOTOP = 35;

  private static final int LAYOUT_LISTITEMCUSTOMERV2ADVERT = 36;

  private static final int LAYOUT_LISTITEMCUSTOMERV2ADVERTSHEADLINE = 37;

  private static final int LAYOUT_LISTITEMCUSTOMERV2ADVERTSHZ = 38;

  private static final int LAYOUT_LISTITEMCUSTOMERV2BANNERS = 39;

  private static final int LAYOUT_LISTITEMCUSTOMERV2CATALOG = 40;

  private static final int LAYOUT_LISTITEMCUSTOMERV2CATALOGS = 41;

  private static final int LAYOUT_LISTITEMCUSTOMERV2CATALOGSGOTOPRODUCTFEEDGROUP = 42;

  private static final int LAYOUT_LISTITEMCUSTOMERV2CATALOGSHEADLINE = 43;

  private static final int LAYOUT_LISTITEMCUSTOMERV2FEEDGROUPPRODUCT = 44;

  private static final int LAYOUT_LISTITEMCUSTOMERV2SEARCHRESULT = 45;

  private static final int LAYOUT_LISTITEMCUSTOMERSCAROUSEL = 46;

  private static final int LAYOUT_LISTITEMCUSTOMERSCAROUSELPAGE = 47;

  /**
   * This is distinct from LAYOUT_LISTITEMDIVIDER, which is 57. This id, 48, lies in the first
   * block, and its tag names list_item_customers_divider rather than list_item_divider.
   */
  private static final int LAYOUT_LISTITEMCUSTOMERSDIVIDER = 48;

  private static final int LAYOUT_LISTITEMCUSTOMERSFAVORITES = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 holds
   * its case. That helper's switch has a case for every id from 1 to 50.
   */
  private static final int LAYOUT_LISTITEMCUSTOMERSFILTERCATEGORYOPTION = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles this id
   * and every later one up to 98.
   */
  private static final int LAYOUT_LISTITEMCUSTOMERSFILTERSORTINGOPTIONS = 51;

  private static final int LAYOUT_LISTITEMCUSTOMERSHEADLINE = 52;

  private static final int LAYOUT_LISTITEMCUSTOMERSHEROBANNER = 53;

  private static final int LAYOUT_LISTITEMCUSTOMERSNOCATALOGS = 54;

  /**
   * This is not the same layout as LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATALOGSHZ, which is 32. This
   * one is 55 and is handled in the second helper, and its tag begins with list_item_customers_v2,
   * with customers in the plural.
   */
  private static final int LAYOUT_LISTITEMCUSTOMERSV2CATALOGSHZ = 55;

  private static final int LAYOUT_LISTITEMCUSTOMERSWITHCATALOGS = 56;

  private static final int LAYOUT_LISTITEMDIVIDER = 57;

  private static final int LAYOUT_LISTITEMEMPTY = 58;

  private static final int LAYOUT_LISTITEMEMPTYSPACE = 59;

  private static final int LAYOUT_LISTITEMFULLHEIGHTTEXT = 60;

  private static final int LAYOUT_LISTITEMHEADLINESMALLPRIMARY = 61;

  private static final int LAYOUT_LISTITEMHEADLINESMALLSECONDARY = 62;

  private static final int LAYOUT_LISTITEMLASTPAGEADVERTCATALOG = 63;

  private static final int LAYOUT_LISTITEMLASTPAGEFAVORITES = 64;

  private static final int LAYOUT_LISTITEMLASTPAGEHEADLINE = 65;

  private static final int LAYOUT_LISTITEMLASTPAGENESTEDCUSTOMERSADDFAVORITEBUTTON = 66;

  private static final int LAYOUT_LISTITEMLASTPAGENESTEDCUSTOMERSFAVORITEBUTTON = 67;

  private static final int LAYOUT_LISTITEMNESTEDCUSTOMERSADDFAVORITEBUTTON = 68;

  private static final int LAYOUT_LISTITEMNESTEDCUSTOMERSFAVORITE = 69;

  private static final int LAYOUT_LISTITEMSHIMMERCUSTOMERSHEADLINE = 70;

  private static final int LAYOUT_LISTITEMSHIMMERCUSTOMERSWITHCATALOGS = 71;

  private static final int LAYOUT_LISTITEMSUGGESTIONRESULT = 72;

  private static final int LAYOUT_LISTITEMWITHICON = 73;

  private static final int LAYOUT_OFFERAGENTLISTFRAGMENT = 74;

  private static final int LAYOUT_VIEWCUSTOMERSEARCHPRODUCTSFIELD = 75;

  private static final int LAYOUT_VIEWDROPDOWNSPINNERCHOOSECATEGORY = 76;

  private static final int LAYOUT_VIEWDROPDOWNSPINNERV2 = 77;

  private static final int LAYOUT_VIEWREACTION = 78;

  private static final int LAYOUT_VIEWHOLDERITEMADDADVERTTOSHOPPINGLIST = 79;

  private static final int LAYOUT_VIEWHOLDERITEMADDADVERTTOSHOPPINGLISTEMPTYLIST = 80;

  private static final int LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTFINISHBUTTONS = 81;

  private static final int LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTHEADLINE = 82;

  private static final int LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTINPUTFIELD = 83;

  private static final int LAYOUT_VIEWHOLDERITEMMEMBER = 84;

  private static final int LAYOUT_VIEWHOLDERITEMMEMBERSEMPTY = 85;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTADVERTENTRY = 86;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTENTRIESEDIT = 87;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTENTRY = 88;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTNOENTRIES = 89;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSEDIT = 90;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSEMPTY = 91;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSHEADLINE = 92;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSLIST = 93;

  private static final int LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSLISTINVITE = 94;

  private static final int LAYOUT_VIEWHOLDERITEMVIEWMEMBER = 95;

  private static final int LAYOUT_VIEWHOLDERITEMVIEWMEMBERHEADLINE = 96;

  private static final int LAYOUT_VIEWHOLDERITEMVIEWMEMBEROWNER = 97;

  /**
   * 98 is the highest local id and equals the entry count in both layout tables. It maps to helper
   * 1 because (98 - 1) / 50 = 1. Ids up to 100 would still map there, but 101 gives (101 - 1) / 50
   * = 2, which has no case in getDataBinder's switch. A 101st layout therefore also needs a third
   * helper and a case 2 there, or it falls through to null.
   */
  private static final int LAYOUT_VIEWHOLDERITEMVIEWMEMBERSADDMEMBERBUTTON = 98;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The array is sized for the
   * 98 put calls in the static block, and looking up a key that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Entries are added in the same order as the local ids, but the order of the put calls does
    // not affect lookups, because SparseIntArray keeps its keys sorted itself. Without its put
    // here, a layout gets null from getDataBinder even when its constant and switch case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_v2_catalogs_feed, LAYOUT_FRAGMENTCUSTOMERV2CATALOGSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_v2_list_adverts_feed, LAYOUT_FRAGMENTCUSTOMERV2LISTADVERTSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_v2_navigation, LAYOUT_FRAGMENTCUSTOMERV2NAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_advert_description, LAYOUT_FRAGMENTDIALOGADVERTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_invited_to_shoppinglist, LAYOUT_FRAGMENTDIALOGINVITEDTOSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_logged_out, LAYOUT_FRAGMENTDIALOGLOGGEDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_shoppinglists_teaser, LAYOUT_FRAGMENTDIALOGSHOPPINGLISTSTEASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_view_shoppinglist_members, LAYOUT_FRAGMENTDIALOGVIEWSHOPPINGLISTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ntp, LAYOUT_FRAGMENTNTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results_filter, LAYOUT_FRAGMENTSEARCHRESULTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_termsandconditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    // The two last_page layouts carry no fragment_, layout_ or list_item_ prefix. They take ids 15
    // and 16, and their tags are layout/last_page_0 and layout/last_page_category_item_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_page, LAYOUT_LASTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_page_category_item, LAYOUT_LASTPAGECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_bottom_navigation, LAYOUT_LAYOUTACTIVITYBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_splash_screen, LAYOUT_LAYOUTACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_shoppinglist, LAYOUT_LAYOUTCREATESHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_page, LAYOUT_LAYOUTPROFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reader_advert, LAYOUT_LAYOUTREADERADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoppinglist_add_members_confirm_dialog, LAYOUT_LAYOUTSHOPPINGLISTADDMEMBERSCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoppinglist_delete_confirm_dialog, LAYOUT_LAYOUTSHOPPINGLISTDELETECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoppinglist_edit_dialog, LAYOUT_LAYOUTSHOPPINGLISTEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoppinglist_entry_edit_dialog, LAYOUT_LAYOUTSHOPPINGLISTENTRYEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoppinglist_invalid_emails_entered_dialog, LAYOUT_LAYOUTSHOPPINGLISTINVALIDEMAILSENTEREDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shoppinglist_view_members, LAYOUT_LAYOUTSHOPPINGLISTVIEWMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_autosuggestion_customer_result, LAYOUT_LISTITEMAUTOSUGGESTIONCUSTOMERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_compose_container, LAYOUT_LISTITEMCOMPOSECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_favorite, LAYOUT_LISTITEMCUSTOMERFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_navigation_catalog, LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_navigation_catalogs_hz, LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATALOGSHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_navigation_category, LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_navigation_search, LAYOUT_LISTITEMCUSTOMERNAVIGATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_navigation_to_top, LAYOUT_LISTITEMCUSTOMERNAVIGATIONTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_advert, LAYOUT_LISTITEMCUSTOMERV2ADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_adverts_headline, LAYOUT_LISTITEMCUSTOMERV2ADVERTSHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_adverts_hz, LAYOUT_LISTITEMCUSTOMERV2ADVERTSHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_banners, LAYOUT_LISTITEMCUSTOMERV2BANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_catalog, LAYOUT_LISTITEMCUSTOMERV2CATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_catalogs, LAYOUT_LISTITEMCUSTOMERV2CATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_catalogs_goto_product_feed_group, LAYOUT_LISTITEMCUSTOMERV2CATALOGSGOTOPRODUCTFEEDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_catalogs_headline, LAYOUT_LISTITEMCUSTOMERV2CATALOGSHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_feed_group_product, LAYOUT_LISTITEMCUSTOMERV2FEEDGROUPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customer_v2_search_result, LAYOUT_LISTITEMCUSTOMERV2SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_carousel, LAYOUT_LISTITEMCUSTOMERSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_carousel_page, LAYOUT_LISTITEMCUSTOMERSCAROUSELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_divider, LAYOUT_LISTITEMCUSTOMERSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_favorites, LAYOUT_LISTITEMCUSTOMERSFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_filter_category_option, LAYOUT_LISTITEMCUSTOMERSFILTERCATEGORYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_filter_sorting_options, LAYOUT_LISTITEMCUSTOMERSFILTERSORTINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_headline, LAYOUT_LISTITEMCUSTOMERSHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_hero_banner, LAYOUT_LISTITEMCUSTOMERSHEROBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_no_catalogs, LAYOUT_LISTITEMCUSTOMERSNOCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_v2_catalogs_hz, LAYOUT_LISTITEMCUSTOMERSV2CATALOGSHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_customers_with_catalogs, LAYOUT_LISTITEMCUSTOMERSWITHCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_divider, LAYOUT_LISTITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty, LAYOUT_LISTITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty_space, LAYOUT_LISTITEMEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_full_height_text, LAYOUT_LISTITEMFULLHEIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_headline_small_primary, LAYOUT_LISTITEMHEADLINESMALLPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_headline_small_secondary, LAYOUT_LISTITEMHEADLINESMALLSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_last_page_advert_catalog, LAYOUT_LISTITEMLASTPAGEADVERTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_last_page_favorites, LAYOUT_LISTITEMLASTPAGEFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_last_page_headline, LAYOUT_LISTITEMLASTPAGEHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_last_page_nested_customers_add_favorite_button, LAYOUT_LISTITEMLASTPAGENESTEDCUSTOMERSADDFAVORITEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_last_page_nested_customers_favorite_button, LAYOUT_LISTITEMLASTPAGENESTEDCUSTOMERSFAVORITEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nested_customers_add_favorite_button, LAYOUT_LISTITEMNESTEDCUSTOMERSADDFAVORITEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nested_customers_favorite, LAYOUT_LISTITEMNESTEDCUSTOMERSFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shimmer_customers_headline, LAYOUT_LISTITEMSHIMMERCUSTOMERSHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_shimmer_customers_with_catalogs, LAYOUT_LISTITEMSHIMMERCUSTOMERSWITHCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_suggestion_result, LAYOUT_LISTITEMSUGGESTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_with_icon, LAYOUT_LISTITEMWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offeragent_list_fragment, LAYOUT_OFFERAGENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_customer_search_products_field, LAYOUT_VIEWCUSTOMERSEARCHPRODUCTSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dropdown_spinner_choose_category, LAYOUT_VIEWDROPDOWNSPINNERCHOOSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dropdown_spinner_v2, LAYOUT_VIEWDROPDOWNSPINNERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reaction, LAYOUT_VIEWREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_add_advert_to_shoppinglist, LAYOUT_VIEWHOLDERITEMADDADVERTTOSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_add_advert_to_shoppinglist_empty_list, LAYOUT_VIEWHOLDERITEMADDADVERTTOSHOPPINGLISTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_add_members_to_shoppinglist_finish_buttons, LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTFINISHBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_add_members_to_shoppinglist_headline, LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_add_members_to_shoppinglist_input_field, LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_member, LAYOUT_VIEWHOLDERITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_members_empty, LAYOUT_VIEWHOLDERITEMMEMBERSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglist_advert_entry, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTADVERTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglist_entries_edit, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTENTRIESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglist_entry, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglist_no_entries, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTNOENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglists_edit, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglists_empty, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglists_headline, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglists_list, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_shoppinglists_list_invite, LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSLISTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_view_member, LAYOUT_VIEWHOLDERITEMVIEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_view_member_headline, LAYOUT_VIEWHOLDERITEMVIEWMEMBERHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_view_member_owner, LAYOUT_VIEWHOLDERITEMVIEWMEMBEROWNER);
    // This is the last of the 98 entries. Its value, 98, is the largest local id, so the final
    // case of the second helper closes the range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_item_view_members_add_member_button, LAYOUT_VIEWHOLDERITEMVIEWMEMBERSADDMEMBERBUTTON);
  }

  /**
   * Builds bindings for local ids 1 to 50, and its precondition is a non-null tag, which
   * getDataBinder checks before calling. For each id it compares the tag with the one string that
   * layout's root must carry. On a match it constructs the matching binding class with the given
   * component and view; otherwise it throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId holds the local id from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout resource id,
    // and the cases match only local ids.
    switch(internalId) {
      case  LAYOUT_FRAGMENTBROWSER: {
        // The literal is the receiver of equals, so a tag of another type, or a String with other
        // text, fails the test without a cast or an exception. The _0 suffix is part of the
        // required text.
        if ("layout/fragment_browser_0".equals(tag)) {
          // A new binding object is constructed on each call from the component and view passed
          // in; the view is the root whose tag was just checked.
          return new FragmentBrowserBindingImpl(component, view);
        }
        // Reached when the view carries a tag, but not this layout's tag. String concatenation
        // prints the tag's toString, so a wrong layout's tag appears verbatim in the message, for
        // example "Received: layout/fragment_ntp_0" when a fragment_ntp view is bound as
        // fragment_browser.
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      // Worked path: a fragment_customer_v2_catalogs_feed resource id looks up to local id 2.
      // getDataBinder computes (2 - 1) / 50 = 0 and calls this helper, which lands here and then
      // requires the tag layout/fragment_customer_v2_catalogs_feed_0.
      case  LAYOUT_FRAGMENTCUSTOMERV2CATALOGSFEED: {
        if ("layout/fragment_customer_v2_catalogs_feed_0".equals(tag)) {
          return new FragmentCustomerV2CatalogsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_v2_catalogs_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERV2LISTADVERTSFEED: {
        if ("layout/fragment_customer_v2_list_adverts_feed_0".equals(tag)) {
          return new FragmentCustomerV2ListAdvertsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_v2_list_adverts_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERV2NAVIGATION: {
        if ("layout/fragment_customer_v2_navigation_0".equals(tag)) {
          return new FragmentCustomerV2NavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_v2_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGADVERTDESCRIPTION: {
        if ("layout/fragment_dialog_advert_description_0".equals(tag)) {
          return new FragmentDialogAdvertDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_advert_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGINVITEDTOSHOPPINGLIST: {
        if ("layout/fragment_dialog_invited_to_shoppinglist_0".equals(tag)) {
          return new FragmentDialogInvitedToShoppinglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_invited_to_shoppinglist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGLOGGEDOUT: {
        if ("layout/fragment_dialog_logged_out_0".equals(tag)) {
          return new FragmentDialogLoggedOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_logged_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSHOPPINGLISTSTEASER: {
        if ("layout/fragment_dialog_shoppinglists_teaser_0".equals(tag)) {
          return new FragmentDialogShoppinglistsTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_shoppinglists_teaser is invalid. Received: " + tag);
      }
      // Id 9 belongs to the dialog fragment layout for shopping list members.
      // layout_shoppinglist_view_members has its own id, 27, and its own tag, so the two are not
      // interchangeable.
      case  LAYOUT_FRAGMENTDIALOGVIEWSHOPPINGLISTMEMBERS: {
        if ("layout/fragment_dialog_view_shoppinglist_members_0".equals(tag)) {
          return new FragmentDialogViewShoppinglistMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_view_shoppinglist_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNTP: {
        if ("layout/fragment_ntp_0".equals(tag)) {
          return new FragmentNtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ntp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTS: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          return new FragmentSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTSFILTER: {
        if ("layout/fragment_search_results_filter_0".equals(tag)) {
          return new FragmentSearchResultsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
        if ("layout/fragment_termsandconditions_0".equals(tag)) {
          return new FragmentTermsandconditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_termsandconditions is invalid. Received: " + tag);
      }
      // The tag must be exactly layout/last_page_0. The similar layout/last_page_category_item_0
      // belongs to case 16 and would throw here.
      case  LAYOUT_LASTPAGE: {
        if ("layout/last_page_0".equals(tag)) {
          return new LastPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LASTPAGECATEGORYITEM: {
        if ("layout/last_page_category_item_0".equals(tag)) {
          return new LastPageCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_page_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYBOTTOMNAVIGATION: {
        if ("layout/layout_activity_bottom_navigation_0".equals(tag)) {
          return new LayoutActivityBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVITYSPLASHSCREEN: {
        if ("layout/layout_activity_splash_screen_0".equals(tag)) {
          return new LayoutActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATESHOPPINGLIST: {
        if ("layout/layout_create_shoppinglist_0".equals(tag)) {
          return new LayoutCreateShoppinglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_shoppinglist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROFILEPAGE: {
        if ("layout/layout_profile_page_0".equals(tag)) {
          return new LayoutProfilePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREADERADVERT: {
        if ("layout/layout_reader_advert_0".equals(tag)) {
          return new LayoutReaderAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reader_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPPINGLISTADDMEMBERSCONFIRMDIALOG: {
        if ("layout/layout_shoppinglist_add_members_confirm_dialog_0".equals(tag)) {
          return new LayoutShoppinglistAddMembersConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shoppinglist_add_members_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPPINGLISTDELETECONFIRMDIALOG: {
        if ("layout/layout_shoppinglist_delete_confirm_dialog_0".equals(tag)) {
          return new LayoutShoppinglistDeleteConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shoppinglist_delete_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPPINGLISTEDITDIALOG: {
        if ("layout/layout_shoppinglist_edit_dialog_0".equals(tag)) {
          return new LayoutShoppinglistEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shoppinglist_edit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPPINGLISTENTRYEDITDIALOG: {
        if ("layout/layout_shoppinglist_entry_edit_dialog_0".equals(tag)) {
          return new LayoutShoppinglistEntryEditDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shoppinglist_entry_edit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPPINGLISTINVALIDEMAILSENTEREDDIALOG: {
        if ("layout/layout_shoppinglist_invalid_emails_entered_dialog_0".equals(tag)) {
          return new LayoutShoppinglistInvalidEmailsEnteredDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shoppinglist_invalid_emails_entered_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOPPINGLISTVIEWMEMBERS: {
        if ("layout/layout_shoppinglist_view_members_0".equals(tag)) {
          return new LayoutShoppinglistViewMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shoppinglist_view_members is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAUTOSUGGESTIONCUSTOMERRESULT: {
        if ("layout/list_item_autosuggestion_customer_result_0".equals(tag)) {
          return new ListItemAutosuggestionCustomerResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_autosuggestion_customer_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMPOSECONTAINER: {
        if ("layout/list_item_compose_container_0".equals(tag)) {
          return new ListItemComposeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_compose_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERFAVORITE: {
        if ("layout/list_item_customer_favorite_0".equals(tag)) {
          return new ListItemCustomerFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATALOG: {
        if ("layout/list_item_customer_navigation_catalog_0".equals(tag)) {
          return new ListItemCustomerNavigationCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_navigation_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATALOGSHZ: {
        if ("layout/list_item_customer_navigation_catalogs_hz_0".equals(tag)) {
          return new ListItemCustomerNavigationCatalogsHzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_navigation_catalogs_hz is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERNAVIGATIONCATEGORY: {
        if ("layout/list_item_customer_navigation_category_0".equals(tag)) {
          return new ListItemCustomerNavigationCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_navigation_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERNAVIGATIONSEARCH: {
        if ("layout/list_item_customer_navigation_search_0".equals(tag)) {
          return new ListItemCustomerNavigationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_navigation_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERNAVIGATIONTOTOP: {
        if ("layout/list_item_customer_navigation_to_top_0".equals(tag)) {
          return new ListItemCustomerNavigationToTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_navigation_to_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2ADVERT: {
        if ("layout/list_item_customer_v2_advert_0".equals(tag)) {
          return new ListItemCustomerV2AdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2ADVERTSHEADLINE: {
        if ("layout/list_item_customer_v2_adverts_headline_0".equals(tag)) {
          return new ListItemCustomerV2AdvertsHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_adverts_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2ADVERTSHZ: {
        if ("layout/list_item_customer_v2_adverts_hz_0".equals(tag)) {
          return new ListItemCustomerV2AdvertsHzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_adverts_hz is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2BANNERS: {
        if ("layout/list_item_customer_v2_banners_0".equals(tag)) {
          return new ListItemCustomerV2BannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_banners is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2CATALOG: {
        if ("layout/list_item_customer_v2_catalog_0".equals(tag)) {
          return new ListItemCustomerV2CatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2CATALOGS: {
        if ("layout/list_item_customer_v2_catalogs_0".equals(tag)) {
          return new ListItemCustomerV2CatalogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_catalogs is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2CATALOGSGOTOPRODUCTFEEDGROUP: {
        if ("layout/list_item_customer_v2_catalogs_goto_product_feed_group_0".equals(tag)) {
          return new ListItemCustomerV2CatalogsGotoProductFeedGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_catalogs_goto_product_feed_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2CATALOGSHEADLINE: {
        if ("layout/list_item_customer_v2_catalogs_headline_0".equals(tag)) {
          return new ListItemCustomerV2CatalogsHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_catalogs_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2FEEDGROUPPRODUCT: {
        if ("layout/list_item_customer_v2_feed_group_product_0".equals(tag)) {
          return new ListItemCustomerV2FeedGroupProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_feed_group_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERV2SEARCHRESULT: {
        if ("layout/list_item_customer_v2_search_result_0".equals(tag)) {
          return new ListItemCustomerV2SearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customer_v2_search_result is invalid. Received: " + tag);
      }
      // list_item_customers_carousel (46) and list_item_customers_carousel_page (47) are separate
      // layouts. equals compares whole strings, so names that share a start still each need their
      // own exact tag.
      case  LAYOUT_LISTITEMCUSTOMERSCAROUSEL: {
        if ("layout/list_item_customers_carousel_0".equals(tag)) {
          return new ListItemCustomersCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERSCAROUSELPAGE: {
        if ("layout/list_item_customers_carousel_page_0".equals(tag)) {
          return new ListItemCustomersCarouselPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_carousel_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERSDIVIDER: {
        if ("layout/list_item_customers_divider_0".equals(tag)) {
          return new ListItemCustomersDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_divider is invalid. Received: " + tag);
      }
      // Id 49 is list_item_customers_favorites. list_item_customer_favorite (30),
      // fragment_favorites (10) and list_item_last_page_favorites (64) are separate layouts, with
      // separate tags and binding classes, spread over both helpers.
      case  LAYOUT_LISTITEMCUSTOMERSFAVORITES: {
        if ("layout/list_item_customers_favorites_0".equals(tag)) {
          return new ListItemCustomersFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_favorites is invalid. Received: " + tag);
      }
      // This is the last case of this helper, id 50. With every id from 1 to 50 present,
      // getDataBinder never reaches the null return after the switch.
      case  LAYOUT_LISTITEMCUSTOMERSFILTERCATEGORYOPTION: {
        if ("layout/list_item_customers_filter_category_option_0".equals(tag)) {
          return new ListItemCustomersFilterCategoryOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_filter_category_option is invalid. Received: " + tag);
      }
    }
    // Returned only for an id outside 1 to 50; getDataBinder's block arithmetic sends no such id
    // here.
    return null;
  }

  /**
   * Follows the same pattern as the first helper, with the same non-null tag precondition, for
   * local ids 51 to 98.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: a list_item_customers_filter_sorting_options resource id maps to 51, and (51
      // - 1) / 50 = 1 selects this helper. The view's tag must then read
      // layout/list_item_customers_filter_sorting_options_0.
      case  LAYOUT_LISTITEMCUSTOMERSFILTERSORTINGOPTIONS: {
        if ("layout/list_item_customers_filter_sorting_options_0".equals(tag)) {
          return new ListItemCustomersFilterSortingOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_filter_sorting_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERSHEADLINE: {
        if ("layout/list_item_customers_headline_0".equals(tag)) {
          return new ListItemCustomersHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERSHEROBANNER: {
        if ("layout/list_item_customers_hero_banner_0".equals(tag)) {
          return new ListItemCustomersHeroBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_hero_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERSNOCATALOGS: {
        if ("layout/list_item_customers_no_catalogs_0".equals(tag)) {
          return new ListItemCustomersNoCatalogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_no_catalogs is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERSV2CATALOGSHZ: {
        if ("layout/list_item_customers_v2_catalogs_hz_0".equals(tag)) {
          return new ListItemCustomersV2CatalogsHzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_v2_catalogs_hz is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUSTOMERSWITHCATALOGS: {
        if ("layout/list_item_customers_with_catalogs_0".equals(tag)) {
          return new ListItemCustomersWithCatalogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_customers_with_catalogs is invalid. Received: " + tag);
      }
      // (57 - 1) / 50 = 1 puts list_item_divider here, while list_item_customers_divider, id 48,
      // is handled in the first helper.
      case  LAYOUT_LISTITEMDIVIDER: {
        if ("layout/list_item_divider_0".equals(tag)) {
          return new ListItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTY: {
        if ("layout/list_item_empty_0".equals(tag)) {
          return new ListItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYSPACE: {
        if ("layout/list_item_empty_space_0".equals(tag)) {
          return new ListItemEmptySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_space is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFULLHEIGHTTEXT: {
        if ("layout/list_item_full_height_text_0".equals(tag)) {
          return new ListItemFullHeightTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_full_height_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADLINESMALLPRIMARY: {
        if ("layout/list_item_headline_small_primary_0".equals(tag)) {
          return new ListItemHeadlineSmallPrimaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_headline_small_primary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHEADLINESMALLSECONDARY: {
        if ("layout/list_item_headline_small_secondary_0".equals(tag)) {
          return new ListItemHeadlineSmallSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_headline_small_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLASTPAGEADVERTCATALOG: {
        if ("layout/list_item_last_page_advert_catalog_0".equals(tag)) {
          return new ListItemLastPageAdvertCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_last_page_advert_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLASTPAGEFAVORITES: {
        if ("layout/list_item_last_page_favorites_0".equals(tag)) {
          return new ListItemLastPageFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_last_page_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLASTPAGEHEADLINE: {
        if ("layout/list_item_last_page_headline_0".equals(tag)) {
          return new ListItemLastPageHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_last_page_headline is invalid. Received: " + tag);
      }
      // The last_page nested-customers add-favorite-button layout (66) and the plain
      // nested-customers add-favorite-button layout (68) differ only by the last_page part of the
      // tag, and each builds its own binding class.
      case  LAYOUT_LISTITEMLASTPAGENESTEDCUSTOMERSADDFAVORITEBUTTON: {
        if ("layout/list_item_last_page_nested_customers_add_favorite_button_0".equals(tag)) {
          return new ListItemLastPageNestedCustomersAddFavoriteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_last_page_nested_customers_add_favorite_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLASTPAGENESTEDCUSTOMERSFAVORITEBUTTON: {
        if ("layout/list_item_last_page_nested_customers_favorite_button_0".equals(tag)) {
          return new ListItemLastPageNestedCustomersFavoriteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_last_page_nested_customers_favorite_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNESTEDCUSTOMERSADDFAVORITEBUTTON: {
        if ("layout/list_item_nested_customers_add_favorite_button_0".equals(tag)) {
          return new ListItemNestedCustomersAddFavoriteButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_nested_customers_add_favorite_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNESTEDCUSTOMERSFAVORITE: {
        if ("layout/list_item_nested_customers_favorite_0".equals(tag)) {
          return new ListItemNestedCustomersFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_nested_customers_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHIMMERCUSTOMERSHEADLINE: {
        if ("layout/list_item_shimmer_customers_headline_0".equals(tag)) {
          return new ListItemShimmerCustomersHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer_customers_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHIMMERCUSTOMERSWITHCATALOGS: {
        if ("layout/list_item_shimmer_customers_with_catalogs_0".equals(tag)) {
          return new ListItemShimmerCustomersWithCatalogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer_customers_with_catalogs is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUGGESTIONRESULT: {
        if ("layout/list_item_suggestion_result_0".equals(tag)) {
          return new ListItemSuggestionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggestion_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWITHICON: {
        if ("layout/list_item_with_icon_0".equals(tag)) {
          return new ListItemWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_with_icon is invalid. Received: " + tag);
      }
      // (74 - 1) / 50 = 1, so offeragent_list_fragment is handled here even though it is a
      // fragment layout. Placement follows the local id's number, not the kind of layout.
      case  LAYOUT_OFFERAGENTLISTFRAGMENT: {
        if ("layout/offeragent_list_fragment_0".equals(tag)) {
          return new OfferagentListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offeragent_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMERSEARCHPRODUCTSFIELD: {
        if ("layout/view_customer_search_products_field_0".equals(tag)) {
          return new ViewCustomerSearchProductsFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_customer_search_products_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWNSPINNERCHOOSECATEGORY: {
        if ("layout/view_dropdown_spinner_choose_category_0".equals(tag)) {
          return new ViewDropdownSpinnerChooseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_spinner_choose_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWNSPINNERV2: {
        if ("layout/view_dropdown_spinner_v2_0".equals(tag)) {
          return new ViewDropdownSpinnerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_spinner_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREACTION: {
        if ("layout/view_reaction_0".equals(tag)) {
          return new ViewReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reaction is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMADDADVERTTOSHOPPINGLIST: {
        if ("layout/viewholder_item_add_advert_to_shoppinglist_0".equals(tag)) {
          return new ViewholderItemAddAdvertToShoppinglistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_add_advert_to_shoppinglist is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMADDADVERTTOSHOPPINGLISTEMPTYLIST: {
        if ("layout/viewholder_item_add_advert_to_shoppinglist_empty_list_0".equals(tag)) {
          return new ViewholderItemAddAdvertToShoppinglistEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_add_advert_to_shoppinglist_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTFINISHBUTTONS: {
        if ("layout/viewholder_item_add_members_to_shoppinglist_finish_buttons_0".equals(tag)) {
          return new ViewholderItemAddMembersToShoppinglistFinishButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_add_members_to_shoppinglist_finish_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTHEADLINE: {
        if ("layout/viewholder_item_add_members_to_shoppinglist_headline_0".equals(tag)) {
          return new ViewholderItemAddMembersToShoppinglistHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_add_members_to_shoppinglist_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMADDMEMBERSTOSHOPPINGLISTINPUTFIELD: {
        if ("layout/viewholder_item_add_members_to_shoppinglist_input_field_0".equals(tag)) {
          return new ViewholderItemAddMembersToShoppinglistInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_add_members_to_shoppinglist_input_field is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMMEMBER: {
        if ("layout/viewholder_item_member_0".equals(tag)) {
          return new ViewholderItemMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_member is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMMEMBERSEMPTY: {
        if ("layout/viewholder_item_members_empty_0".equals(tag)) {
          return new ViewholderItemMembersEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_members_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTADVERTENTRY: {
        if ("layout/viewholder_item_shoppinglist_advert_entry_0".equals(tag)) {
          return new ViewholderItemShoppinglistAdvertEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglist_advert_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTENTRIESEDIT: {
        if ("layout/viewholder_item_shoppinglist_entries_edit_0".equals(tag)) {
          return new ViewholderItemShoppinglistEntriesEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglist_entries_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTENTRY: {
        if ("layout/viewholder_item_shoppinglist_entry_0".equals(tag)) {
          return new ViewholderItemShoppinglistEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglist_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTNOENTRIES: {
        if ("layout/viewholder_item_shoppinglist_no_entries_0".equals(tag)) {
          return new ViewholderItemShoppinglistNoEntriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglist_no_entries is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSEDIT: {
        if ("layout/viewholder_item_shoppinglists_edit_0".equals(tag)) {
          return new ViewholderItemShoppinglistsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglists_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSEMPTY: {
        if ("layout/viewholder_item_shoppinglists_empty_0".equals(tag)) {
          return new ViewholderItemShoppinglistsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglists_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSHEADLINE: {
        if ("layout/viewholder_item_shoppinglists_headline_0".equals(tag)) {
          return new ViewholderItemShoppinglistsHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglists_headline is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSLIST: {
        if ("layout/viewholder_item_shoppinglists_list_0".equals(tag)) {
          return new ViewholderItemShoppinglistsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglists_list is invalid. Received: " + tag);
      }
      // The tags of case 93 and this case 94 differ only by _invite before the _0 suffix, and the
      // whole-string comparison keeps the two apart.
      case  LAYOUT_VIEWHOLDERITEMSHOPPINGLISTSLISTINVITE: {
        if ("layout/viewholder_item_shoppinglists_list_invite_0".equals(tag)) {
          return new ViewholderItemShoppinglistsListInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_shoppinglists_list_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMVIEWMEMBER: {
        if ("layout/viewholder_item_view_member_0".equals(tag)) {
          return new ViewholderItemViewMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_view_member is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERITEMVIEWMEMBERHEADLINE: {
        if ("layout/viewholder_item_view_member_headline_0".equals(tag)) {
          return new ViewholderItemViewMemberHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_view_member_headline is invalid. Received: " + tag);
      }
      // viewholder_item_view_member_owner (97) and viewholder_item_view_member (95) have separate
      // tags and binding classes, so a member row cannot be bound as an owner row.
      case  LAYOUT_VIEWHOLDERITEMVIEWMEMBEROWNER: {
        if ("layout/viewholder_item_view_member_owner_0".equals(tag)) {
          return new ViewholderItemViewMemberOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_view_member_owner is invalid. Received: " + tag);
      }
      // This is the final case, id 98. (98 - 1) / 50 = 1 confirms that it belongs to this helper
      // and that no current id reaches a third one.
      case  LAYOUT_VIEWHOLDERITEMVIEWMEMBERSADDMEMBERBUTTON: {
        if ("layout/viewholder_item_view_members_add_member_button_0".equals(tag)) {
          return new ViewholderItemViewMembersAddMemberButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_item_view_members_add_member_button is invalid. Received: " + tag);
      }
    }
    // Returned only for ids outside 51 to 98; every id the block arithmetic sends here has a case
    // above.
    return null;
  }

  /**
   * Resolves a layout resource id and its root view to a binding, checking in this order. An
   * unknown resource id returns null. A known id with a null tag throws RuntimeException. A known
   * id with a wrong tag throws IllegalArgumentException from a helper. Only a matching tag yields
   * a binding, and each such call constructs a fresh binding object, since nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The value is the 1-based local id, or 0 when the resource id is not one of the 98 put in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards against the missing-key result 0. A negative value cannot occur, because every stored
    // value lies between 1 and 98.
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is read; child views are not inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any helper runs, which lets the helpers assume a non-null tag. An untagged
        // root for a known layout therefore fails here, not in the tag comparison.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Handles ids 1 to 50; for example, id 50 gives (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Handles ids 51 to 98: id 51 gives 50 / 50 = 1, and id 98 gives 97 / 50 = 1. Integer
        // division truncates, so subtracting 1 first keeps id 50 in block 0 instead of giving 50 /
        // 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id. Each of the current 98 ids returns from one of the two
    // cases above or throws.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It applies the same resource-id lookup
   * and non-null tag requirement, but to the first view only, and then returns null on every path,
   * since no layout listed here has a case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view is untagged still throws here, even though the method
        // would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout resource id using InnerLayoutIdLookup. A null
   * tag returns 0 before the table is touched, and a tag missing from the table also returns 0.
   * For example, layout/fragment_ntp_0 returns R.layout.fragment_ntp, while fragment_ntp without
   * its prefix and suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early means a null tag never triggers loading of the nested lookup class.
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
    // 98-entry map is built on the first non-null call rather than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a missing key is turned
    // into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name via InnerBrLookup. For example, 88 gives
   * viewModel and 91 gives vm. An id outside 0 to 91 gets null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null is passed straight to the caller; no default name is substituted.
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper for the androidx base adapters library and
   * one each for the commons, feature_debug_menu and new_cloudlogger packages. The capacity of 4
   * matches the four add calls, and each call constructs new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers in other packages are referenced by fully qualified name because they share this
    // class's simple name, DataBinderMapperImpl.
    result.add(new dk.evnelia.symero.commons.DataBinderMapperImpl());
    result.add(new dk.evnelia.symero.feature_debug_menu.DataBinderMapperImpl());
    result.add(new dk.evnelia.symero.new_cloudlogger.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in a nested class, so that under the JVM's class-initialisation
   * rules it is built on the first call to convertBrIdToString, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 91 without gaps, 92 in all, which matches the capacity. SparseArray keeps
     * its keys sorted, so each lookup is a binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(92);

    static {
      // Id 0 is named _all, apart from the named variables 1 to 91, and it is the only name here
      // that starts with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "addMembersToListDividerEnabled");
      sKeys.put(2, "addMembersToListHeadline");
      sKeys.put(3, "addMembersToListViewModel");
      sKeys.put(4, "advertCatalogCategory");
      sKeys.put(5, "baseViewHolderCallback");
      sKeys.put(6, "carouselTextCenterAlignment");
      sKeys.put(7, "catalogsNumber");
      sKeys.put(8, "confirmDialogAddMembersToListListener");
      // Names are listed in alphabetical order, and that order fixes each id: inserting a variable
      // in the middle would renumber every later entry in this table.
      sKeys.put(9, "createShoppingListViewModel");
      sKeys.put(10, "createShoppingListWidth");
      sKeys.put(11, "customer");
      sKeys.put(12, "customerAdvertsFeedHeadline");
      sKeys.put(13, "customerBannersAdapter");
      sKeys.put(14, "customerCatalogsAdvert");
      sKeys.put(15, "customerCatalogsCatalog");
      sKeys.put(16, "customerCatalogsFeedViewModel");
      sKeys.put(17, "customerCatalogsSize");
      sKeys.put(18, "customerFeedGroupProduct");
      sKeys.put(19, "customerFeedGroupTitle");
      sKeys.put(20, "customerFeedGroupTitleFormattet");
      sKeys.put(21, "customerSearchResultAdvert");
      sKeys.put(22, "customerSuggestion");
      sKeys.put(23, "customersFavoriteNestedModel");
      sKeys.put(24, "customersHeadline");
      sKeys.put(25, "customersHeroBanners");
      sKeys.put(26, "customersNoCatalogsModel");
      sKeys.put(27, "customersViewModel");
      sKeys.put(28, "customersWithCatalogsFirstIsInvalid");
      sKeys.put(29, "customersWithCatalogsModel");
      sKeys.put(30, "deleteShoppingListViewModel");
      sKeys.put(31, "editShoppingListEntryViewModel");
      sKeys.put(32, "editShoppingListViewModel");
      sKeys.put(33, "fadeVisibility");
      sKeys.put(34, "favoriteCustomerItem");
      sKeys.put(35, "fullHeightTextAdapterModel");
      sKeys.put(36, "goToTop");
      sKeys.put(37, "includeSpaceAbove");
      sKeys.put(38, "inspirationPage");
      sKeys.put(39, "invalidEmailsEnteredDialog");
      sKeys.put(40, "inviteMembersToListHeadlineModel");
      sKeys.put(41, "inviteMembersToListMemberEmail");
      sKeys.put(42, "inviteMembersToListViewModel");
      sKeys.put(43, "invitedToShoppingListViewModel");
      sKeys.put(44, "isAdvertsCatalogsPresent");
      sKeys.put(45, "isAllCategoriesItem");
      sKeys.put(46, "isCatalogInactive");
      sKeys.put(47, "isCatalogUnread");
      sKeys.put(48, "isLoadingInProgress");
      sKeys.put(49, "isLoggedIn");
      sKeys.put(50, "isOfferAgentsEmpty");
      sKeys.put(51, "isSplitScreen");
      sKeys.put(52, "lastPageFavoriteButtonData");
      sKeys.put(53, "lifeCycleOwner");
      sKeys.put(54, "listener");
      sKeys.put(55, "loggedOutDialogViewModel");
      sKeys.put(56, "model");
      sKeys.put(57, "mtNavigationActivity");
      sKeys.put(58, "mtNavigationViewModel");
      sKeys.put(59, "navigationBarHeight");
      sKeys.put(60, "noAdvertsOrCatalogsPresent");
      sKeys.put(61, "readerViewModel");
      sKeys.put(62, "recyclerViewListener");
      sKeys.put(63, "restoreRecyclerViewState");
      sKeys.put(64, "shoppingList");
      sKeys.put(65, "shoppingListEntriesViewModel");
      sKeys.put(66, "shoppingListEntry");
      sKeys.put(67, "shoppingListEntryHasValidAdvert");
      sKeys.put(68, "shoppingListEntryModel");
      sKeys.put(69, "shoppingListMember");
      sKeys.put(70, "shoppingListModel");
      sKeys.put(71, "shoppingListViewModel");
      sKeys.put(72, "shoppingListsOverviewViewModel");
      sKeys.put(73, "shoppingListsTeaserDialogViewModel");
      sKeys.put(74, "showDropDownSpinner");
      sKeys.put(75, "sortingAlphabetical");
      sKeys.put(76, "sortingBuyOnline");
      sKeys.put(77, "sortingFavorites");
      sKeys.put(78, "sortingNewest");
      sKeys.put(79, "splashViewModel");
      sKeys.put(80, "suggestion");
      sKeys.put(81, "suggestionCallback");
      sKeys.put(82, "suggestionCustomerCallback");
      sKeys.put(83, "topCatalogFrontPageImageIsValid");
      sKeys.put(84, "usePrimaryStyle");
      sKeys.put(85, "viewMembersHeadline");
      sKeys.put(86, "viewMembersListMemberItemModel");
      sKeys.put(87, "viewMembersViewModel");
      sKeys.put(88, "viewModel");
      sKeys.put(89, "viewShoppingListMembersOwner");
      sKeys.put(90, "viewShoppingListMembersViewModel");
      // This is the last entry, id 91; ids 92 and above return null from convertBrIdToString.
      sKeys.put(91, "vm");
    }
  }

  /**
   * Reverses the tag check in the helpers: keys are the exact tag strings those helpers compare
   * against, and values are the R.layout resource ids. Like InnerBrLookup, the table is built
   * lazily, on the first non-null call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 98, one entry per layout; every key is a different string, so no put replaces another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key must equal, letter for letter, the literal in that layout's helper case. For
      // fragment_browser both read layout/fragment_browser_0, and the value is the same R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1.
      sKeys.put("layout/fragment_browser_0", R.layout.fragment_browser);
      sKeys.put("layout/fragment_customer_v2_catalogs_feed_0", R.layout.fragment_customer_v2_catalogs_feed);
      sKeys.put("layout/fragment_customer_v2_list_adverts_feed_0", R.layout.fragment_customer_v2_list_adverts_feed);
      sKeys.put("layout/fragment_customer_v2_navigation_0", R.layout.fragment_customer_v2_navigation);
      sKeys.put("layout/fragment_dialog_advert_description_0", R.layout.fragment_dialog_advert_description);
      sKeys.put("layout/fragment_dialog_invited_to_shoppinglist_0", R.layout.fragment_dialog_invited_to_shoppinglist);
      sKeys.put("layout/fragment_dialog_logged_out_0", R.layout.fragment_dialog_logged_out);
      sKeys.put("layout/fragment_dialog_shoppinglists_teaser_0", R.layout.fragment_dialog_shoppinglists_teaser);
      sKeys.put("layout/fragment_dialog_view_shoppinglist_members_0", R.layout.fragment_dialog_view_shoppinglist_members);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_ntp_0", R.layout.fragment_ntp);
      sKeys.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
      sKeys.put("layout/fragment_search_results_filter_0", R.layout.fragment_search_results_filter);
      sKeys.put("layout/fragment_termsandconditions_0", R.layout.fragment_termsandconditions);
      sKeys.put("layout/last_page_0", R.layout.last_page);
      sKeys.put("layout/last_page_category_item_0", R.layout.last_page_category_item);
      sKeys.put("layout/layout_activity_bottom_navigation_0", R.layout.layout_activity_bottom_navigation);
      sKeys.put("layout/layout_activity_splash_screen_0", R.layout.layout_activity_splash_screen);
      sKeys.put("layout/layout_create_shoppinglist_0", R.layout.layout_create_shoppinglist);
      sKeys.put("layout/layout_profile_page_0", R.layout.layout_profile_page);
      sKeys.put("layout/layout_reader_advert_0", R.layout.layout_reader_advert);
      sKeys.put("layout/layout_shoppinglist_add_members_confirm_dialog_0", R.layout.layout_shoppinglist_add_members_confirm_dialog);
      sKeys.put("layout/layout_shoppinglist_delete_confirm_dialog_0", R.layout.layout_shoppinglist_delete_confirm_dialog);
      sKeys.put("layout/layout_shoppinglist_edit_dialog_0", R.layout.layout_shoppinglist_edit_dialog);
      sKeys.put("layout/layout_shoppinglist_entry_edit_dialog_0", R.layout.layout_shoppinglist_entry_edit_dialog);
      sKeys.put("layout/layout_shoppinglist_invalid_emails_entered_dialog_0", R.layout.layout_shoppinglist_invalid_emails_entered_dialog);
      sKeys.put("layout/layout_shoppinglist_view_members_0", R.layout.layout_shoppinglist_view_members);
      sKeys.put("layout/list_item_autosuggestion_customer_result_0", R.layout.list_item_autosuggestion_customer_result);
      sKeys.put("layout/list_item_compose_container_0", R.layout.list_item_compose_container);
      sKeys.put("layout/list_item_customer_favorite_0", R.layout.list_item_customer_favorite);
      sKeys.put("layout/list_item_customer_navigation_catalog_0", R.layout.list_item_customer_navigation_catalog);
      sKeys.put("layout/list_item_customer_navigation_catalogs_hz_0", R.layout.list_item_customer_navigation_catalogs_hz);
      sKeys.put("layout/list_item_customer_navigation_category_0", R.layout.list_item_customer_navigation_category);
      sKeys.put("layout/list_item_customer_navigation_search_0", R.layout.list_item_customer_navigation_search);
      sKeys.put("layout/list_item_customer_navigation_to_top_0", R.layout.list_item_customer_navigation_to_top);
      sKeys.put("layout/list_item_customer_v2_advert_0", R.layout.list_item_customer_v2_advert);
      sKeys.put("layout/list_item_customer_v2_adverts_headline_0", R.layout.list_item_customer_v2_adverts_headline);
      sKeys.put("layout/list_item_customer_v2_adverts_hz_0", R.layout.list_item_customer_v2_adverts_hz);
      sKeys.put("layout/list_item_customer_v2_banners_0", R.layout.list_item_customer_v2_banners);
      sKeys.put("layout/list_item_customer_v2_catalog_0", R.layout.list_item_customer_v2_catalog);
      sKeys.put("layout/list_item_customer_v2_catalogs_0", R.layout.list_item_customer_v2_catalogs);
      sKeys.put("layout/list_item_customer_v2_catalogs_goto_product_feed_group_0", R.layout.list_item_customer_v2_catalogs_goto_product_feed_group);
      sKeys.put("layout/list_item_customer_v2_catalogs_headline_0", R.layout.list_item_customer_v2_catalogs_headline);
      sKeys.put("layout/list_item_customer_v2_feed_group_product_0", R.layout.list_item_customer_v2_feed_group_product);
      sKeys.put("layout/list_item_customer_v2_search_result_0", R.layout.list_item_customer_v2_search_result);
      sKeys.put("layout/list_item_customers_carousel_0", R.layout.list_item_customers_carousel);
      sKeys.put("layout/list_item_customers_carousel_page_0", R.layout.list_item_customers_carousel_page);
      sKeys.put("layout/list_item_customers_divider_0", R.layout.list_item_customers_divider);
      sKeys.put("layout/list_item_customers_favorites_0", R.layout.list_item_customers_favorites);
      sKeys.put("layout/list_item_customers_filter_category_option_0", R.layout.list_item_customers_filter_category_option);
      sKeys.put("layout/list_item_customers_filter_sorting_options_0", R.layout.list_item_customers_filter_sorting_options);
      sKeys.put("layout/list_item_customers_headline_0", R.layout.list_item_customers_headline);
      sKeys.put("layout/list_item_customers_hero_banner_0", R.layout.list_item_customers_hero_banner);
      sKeys.put("layout/list_item_customers_no_catalogs_0", R.layout.list_item_customers_no_catalogs);
      sKeys.put("layout/list_item_customers_v2_catalogs_hz_0", R.layout.list_item_customers_v2_catalogs_hz);
      sKeys.put("layout/list_item_customers_with_catalogs_0", R.layout.list_item_customers_with_catalogs);
      sKeys.put("layout/list_item_divider_0", R.layout.list_item_divider);
      sKeys.put("layout/list_item_empty_0", R.layout.list_item_empty);
      sKeys.put("layout/list_item_empty_space_0", R.layout.list_item_empty_space);
      sKeys.put("layout/list_item_full_height_text_0", R.layout.list_item_full_height_text);
      sKeys.put("layout/list_item_headline_small_primary_0", R.layout.list_item_headline_small_primary);
      sKeys.put("layout/list_item_headline_small_secondary_0", R.layout.list_item_headline_small_secondary);
      sKeys.put("layout/list_item_last_page_advert_catalog_0", R.layout.list_item_last_page_advert_catalog);
      sKeys.put("layout/list_item_last_page_favorites_0", R.layout.list_item_last_page_favorites);
      sKeys.put("layout/list_item_last_page_headline_0", R.layout.list_item_last_page_headline);
      sKeys.put("layout/list_item_last_page_nested_customers_add_favorite_button_0", R.layout.list_item_last_page_nested_customers_add_favorite_button);
      sKeys.put("layout/list_item_last_page_nested_customers_favorite_button_0", R.layout.list_item_last_page_nested_customers_favorite_button);
      sKeys.put("layout/list_item_nested_customers_add_favorite_button_0", R.layout.list_item_nested_customers_add_favorite_button);
      sKeys.put("layout/list_item_nested_customers_favorite_0", R.layout.list_item_nested_customers_favorite);
      sKeys.put("layout/list_item_shimmer_customers_headline_0", R.layout.list_item_shimmer_customers_headline);
      sKeys.put("layout/list_item_shimmer_customers_with_catalogs_0", R.layout.list_item_shimmer_customers_with_catalogs);
      sKeys.put("layout/list_item_suggestion_result_0", R.layout.list_item_suggestion_result);
      sKeys.put("layout/list_item_with_icon_0", R.layout.list_item_with_icon);
      sKeys.put("layout/offeragent_list_fragment_0", R.layout.offeragent_list_fragment);
      sKeys.put("layout/view_customer_search_products_field_0", R.layout.view_customer_search_products_field);
      sKeys.put("layout/view_dropdown_spinner_choose_category_0", R.layout.view_dropdown_spinner_choose_category);
      sKeys.put("layout/view_dropdown_spinner_v2_0", R.layout.view_dropdown_spinner_v2);
      sKeys.put("layout/view_reaction_0", R.layout.view_reaction);
      sKeys.put("layout/viewholder_item_add_advert_to_shoppinglist_0", R.layout.viewholder_item_add_advert_to_shoppinglist);
      sKeys.put("layout/viewholder_item_add_advert_to_shoppinglist_empty_list_0", R.layout.viewholder_item_add_advert_to_shoppinglist_empty_list);
      sKeys.put("layout/viewholder_item_add_members_to_shoppinglist_finish_buttons_0", R.layout.viewholder_item_add_members_to_shoppinglist_finish_buttons);
      sKeys.put("layout/viewholder_item_add_members_to_shoppinglist_headline_0", R.layout.viewholder_item_add_members_to_shoppinglist_headline);
      sKeys.put("layout/viewholder_item_add_members_to_shoppinglist_input_field_0", R.layout.viewholder_item_add_members_to_shoppinglist_input_field);
      sKeys.put("layout/viewholder_item_member_0", R.layout.viewholder_item_member);
      sKeys.put("layout/viewholder_item_members_empty_0", R.layout.viewholder_item_members_empty);
      sKeys.put("layout/viewholder_item_shoppinglist_advert_entry_0", R.layout.viewholder_item_shoppinglist_advert_entry);
      sKeys.put("layout/viewholder_item_shoppinglist_entries_edit_0", R.layout.viewholder_item_shoppinglist_entries_edit);
      sKeys.put("layout/viewholder_item_shoppinglist_entry_0", R.layout.viewholder_item_shoppinglist_entry);
      sKeys.put("layout/viewholder_item_shoppinglist_no_entries_0", R.layout.viewholder_item_shoppinglist_no_entries);
      sKeys.put("layout/viewholder_item_shoppinglists_edit_0", R.layout.viewholder_item_shoppinglists_edit);
      sKeys.put("layout/viewholder_item_shoppinglists_empty_0", R.layout.viewholder_item_shoppinglists_empty);
      sKeys.put("layout/viewholder_item_shoppinglists_headline_0", R.layout.viewholder_item_shoppinglists_headline);
      sKeys.put("layout/viewholder_item_shoppinglists_list_0", R.layout.viewholder_item_shoppinglists_list);
      sKeys.put("layout/viewholder_item_shoppinglists_list_invite_0", R.layout.viewholder_item_shoppinglists_list_invite);
      sKeys.put("layout/viewholder_item_view_member_0", R.layout.viewholder_item_view_member);
      sKeys.put("layout/viewholder_item_view_member_headline_0", R.layout.viewholder_item_view_member_headline);
      sKeys.put("layout/viewholder_item_view_member_owner_0", R.layout.viewholder_item_view_member_owner);
      // This is the closing entry, the 98th, and its tag is the same one that case 98 of the
      // second helper accepts.
      sKeys.put("layout/viewholder_item_view_members_add_member_button_0", R.layout.viewholder_item_view_members_add_member_button);
    }
  }
}
