/*
 * Exposes the list_item_last_page_advert_catalog layout as a binding with five view fields and two
 * boolean variables, isCatalogUnread and isCatalogInactive. The getters read the protected fields.
 * The setters are abstract and left to a subclass, which stores the value and schedules the views
 * to update. Instances come from the static inflate and bind methods, which pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ListItemLastPageAdvertCatalogBinding extends ViewDataBinding {
  public final ConstraintLayout catalogAdvertContainer;

  public final SimpleDraweeView catalogAdvertImageview;

  public final ImageView inactiveCatalogOverlay;

  public final MTTextView unreadBadge;

  public final MTTextView validDateFromToText;

  /**
   * Holds the inactive state; it is written by setIsCatalogInactive and stays false until set.
   */
  @Bindable
  protected boolean mIsCatalogInactive;

  /**
   * Holds the unread state; it is written by setIsCatalogUnread and stays false until set.
   */
  @Bindable
  protected boolean mIsCatalogUnread;

  /**
   * Takes the views a subclass resolved from the layout, in this order: container, image, overlay,
   * badge, date text.
   */
  protected ListItemLastPageAdvertCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout catalogAdvertContainer,
      SimpleDraweeView catalogAdvertImageview, ImageView inactiveCatalogOverlay,
      MTTextView unreadBadge, MTTextView validDateFromToText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogAdvertContainer = catalogAdvertContainer;
    this.catalogAdvertImageview = catalogAdvertImageview;
    this.inactiveCatalogOverlay = inactiveCatalogOverlay;
    this.unreadBadge = unreadBadge;
    this.validDateFromToText = validDateFromToText;
  }

  /**
   * In the implementation shown, this stores the value, marks it dirty and requests a rebind, so
   * the unread badge's visibility follows it.
   */
  public abstract void setIsCatalogUnread(boolean isCatalogUnread);

  public boolean getIsCatalogUnread() {
    return mIsCatalogUnread;
  }

  /**
   * Same pattern as the unread setter, driving the visibility of the inactive overlay.
   */
  public abstract void setIsCatalogInactive(boolean isCatalogInactive);

  public boolean getIsCatalogInactive() {
    return mIsCatalogInactive;
  }

  @NonNull
  public static ListItemLastPageAdvertCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLastPageAdvertCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id; the library inflates into root and
    // attaches only when attachToRoot is true.
    return ViewDataBinding.<ListItemLastPageAdvertCatalogBinding>inflateInternal(inflater, R.layout.list_item_last_page_advert_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLastPageAdvertCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLastPageAdvertCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached, with no layout parameters from
    // a container.
    return ViewDataBinding.<ListItemLastPageAdvertCatalogBinding>inflateInternal(inflater, R.layout.list_item_last_page_advert_catalog, null, false, component);
  }

  public static ListItemLastPageAdvertCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLastPageAdvertCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered on view for this layout id and narrows it to this type.
    return (ListItemLastPageAdvertCatalogBinding)bind(component, view, R.layout.list_item_last_page_advert_catalog);
  }
}
