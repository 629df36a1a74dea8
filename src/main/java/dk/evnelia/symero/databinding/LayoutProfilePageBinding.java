/*
 * Gives typed access to the views of the profile page layout and the factory methods that create
 * or attach it. Each public field holds one view from that layout and is set once by the
 * constructor. The inflate overloads without a component argument pass DataBindingUtil's default
 * component to their twins, which inflate R.layout.layout_profile_page through
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern for a view hierarchy
 * that already exists. This class declares no variable or setter for the caller to fill, so after
 * inflation the only work left is reading the fields.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView;
import dk.evnelia.symero.app.views.list.MTTextIconItemView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LayoutProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final MTTextIconItemView buttonUpdateApp;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemChangePassword;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemConsents;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemCreateUser;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemDeleteProfile;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemEditProfile;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemFavorites;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemLists;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemLocations;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemLogIn;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemLogOut;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemMyBenefits;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemOfferAgents;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemPrivacyPolicy;

  @NonNull
  public final MTNavigateForwardIconItemView menuItemTerms;

  @NonNull
  public final MTTextView profileEmailTextView;

  /**
   * Only subclasses call this, passing views already located in the inflated hierarchy.
   * _localFieldCount sizes the parent's table of observed fields; the subclass passes 0 because
   * nothing in this layout is observed.
   */
  protected LayoutProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTTextIconItemView buttonUpdateApp, View divider, LinearLayout linearLayout,
      MTNavigateForwardIconItemView menuItemChangePassword,
      MTNavigateForwardIconItemView menuItemConsents,
      MTNavigateForwardIconItemView menuItemCreateUser,
      MTNavigateForwardIconItemView menuItemDeleteProfile,
      MTNavigateForwardIconItemView menuItemEditProfile,
      MTNavigateForwardIconItemView menuItemFavorites, MTNavigateForwardIconItemView menuItemLists,
      MTNavigateForwardIconItemView menuItemLocations, MTNavigateForwardIconItemView menuItemLogIn,
      MTNavigateForwardIconItemView menuItemLogOut,
      MTNavigateForwardIconItemView menuItemMyBenefits,
      MTNavigateForwardIconItemView menuItemOfferAgents,
      MTNavigateForwardIconItemView menuItemPrivacyPolicy, MTNavigateForwardIconItemView menuItemTerms,
      MTTextView profileEmailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdateApp = buttonUpdateApp;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.menuItemChangePassword = menuItemChangePassword;
    this.menuItemConsents = menuItemConsents;
    this.menuItemCreateUser = menuItemCreateUser;
    this.menuItemDeleteProfile = menuItemDeleteProfile;
    this.menuItemEditProfile = menuItemEditProfile;
    this.menuItemFavorites = menuItemFavorites;
    this.menuItemLists = menuItemLists;
    this.menuItemLocations = menuItemLocations;
    this.menuItemLogIn = menuItemLogIn;
    this.menuItemLogOut = menuItemLogOut;
    this.menuItemMyBenefits = menuItemMyBenefits;
    this.menuItemOfferAgents = menuItemOfferAgents;
    this.menuItemPrivacyPolicy = menuItemPrivacyPolicy;
    this.menuItemTerms = menuItemTerms;
    this.profileEmailTextView = profileEmailTextView;
  }

  @NonNull
  public static LayoutProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so ordinary callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<LayoutProfilePageBinding>inflateInternal(inflater, R.layout.layout_profile_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut for the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created detached, with no
    // parent layout parameters. The caller must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutProfilePageBinding>inflateInternal(inflater, R.layout.layout_profile_page, null, false, component);
  }

  public static LayoutProfilePageBinding bind(@NonNull View view) {
    // For a view already inflated from layout_profile_page; it uses the default component like the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfilePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding class.
    return (LayoutProfilePageBinding)bind(component, view, R.layout.layout_profile_page);
  }
}
