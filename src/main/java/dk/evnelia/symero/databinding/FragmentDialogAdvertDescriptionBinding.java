/*
 * Declares the data-binding contract for the advert description dialog. It holds final references
 * to fourteen views of the layout, covering the advert image, title, description, price, the
 * online-buy parts and the action rows, plus a bindable AdvertDialogViewModel. A subclass supplies
 * the views through the constructor and implements setViewModel. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding. Overloads
 * without a component use DataBindingUtil's default component.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel;
import dk.evnelia.symero.app.views.textview.MTPriceTextView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class FragmentDialogAdvertDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout advert;

  @NonNull
  public final LinearLayout advertAddToList;

  @NonNull
  public final LinearLayout advertBuyOnline;

  @NonNull
  public final LinearLayout advertCreateOfferAgent;

  @NonNull
  public final View advertDivider;

  @NonNull
  public final ImageView advertImageView;

  @NonNull
  public final MTTextView advertOnlineBuyIcon;

  @NonNull
  public final MTTextView advertOnlineBuyText;

  @NonNull
  public final MTPriceTextView advertPrice;

  @NonNull
  public final LinearLayout advertShare;

  @NonNull
  public final LinearLayout advertTabs;

  @NonNull
  public final MTTextView advertTitle;

  @NonNull
  public final MTTextView advertdescription;

  @NonNull
  public final ConstraintLayout priceOnlineContainer;

  /**
   * Read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected AdvertDialogViewModel mViewModel;

  /**
   * The views arrive sorted by field name in character order, which is why advertTitle comes
   * before advertdescription. Several share a type, so passing them in another order still
   * compiles but stores the wrong views.
   */
  protected FragmentDialogAdvertDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout advert, LinearLayout advertAddToList,
      LinearLayout advertBuyOnline, LinearLayout advertCreateOfferAgent, View advertDivider,
      ImageView advertImageView, MTTextView advertOnlineBuyIcon, MTTextView advertOnlineBuyText,
      MTPriceTextView advertPrice, LinearLayout advertShare, LinearLayout advertTabs,
      MTTextView advertTitle, MTTextView advertdescription, ConstraintLayout priceOnlineContainer) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.advert = advert;
    this.advertAddToList = advertAddToList;
    this.advertBuyOnline = advertBuyOnline;
    this.advertCreateOfferAgent = advertCreateOfferAgent;
    this.advertDivider = advertDivider;
    this.advertImageView = advertImageView;
    this.advertOnlineBuyIcon = advertOnlineBuyIcon;
    this.advertOnlineBuyText = advertOnlineBuyText;
    this.advertPrice = advertPrice;
    this.advertShare = advertShare;
    this.advertTabs = advertTabs;
    this.advertTitle = advertTitle;
    this.advertdescription = advertdescription;
    this.priceOnlineContainer = priceOnlineContainer;
  }

  /**
   * Subclasses decide whether storing the model also marks bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AdvertDialogViewModel viewModel);

  @Nullable
  public AdvertDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogAdvertDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component for the layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAdvertDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, attaching it only
    // when attachToParent is true.
    return ViewDataBinding.<FragmentDialogAdvertDescriptionBinding>inflateInternal(inflater, R.layout.fragment_dialog_advert_description, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDialogAdvertDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAdvertDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root keeps no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentDialogAdvertDescriptionBinding>inflateInternal(inflater, R.layout.fragment_dialog_advert_description, null, false, component);
  }

  @NonNull
  public static FragmentDialogAdvertDescriptionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAdvertDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this type.
    return (FragmentDialogAdvertDescriptionBinding)bind(component, view, R.layout.fragment_dialog_advert_description);
  }
}
