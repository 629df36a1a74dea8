/*
 * Declares the data-binding type for the favorites layout and exposes its progress view, recycler
 * view and search field as public final fields. Inflation and binding are delegated to
 * ViewDataBinding, which maps R.layout.fragment_favorites to a concrete subclass and constructs
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() into
 * the deprecated overloads that take one. All paths therefore end in inflateInternal or the base
 * bind.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.mvp.autosuggestion.view.MTFloatingTextField;
import dk.evnelia.symero.app.views.other.MTProgressView;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final MTProgressView favoritesProgressView;

  @NonNull
  public final RecyclerView favoritesSettingsRecyclerView;

  @NonNull
  public final MTFloatingTextField favoritesSettingsSearchBar;

  /**
   * Protected, so only a subclass builds it from views it has already located; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTProgressView favoritesProgressView, RecyclerView favoritesSettingsRecyclerView,
      MTFloatingTextField favoritesSettingsSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesProgressView = favoritesProgressView;
    this.favoritesSettingsRecyclerView = favoritesSettingsRecyclerView;
    this.favoritesSettingsSearchBar = favoritesSettingsSearchBar;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id, attaches only when attachToParent is true, and
    // returns the binding mapped to that layout; the type argument fixes the return type.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parented overload, but with no parent and no attach.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so the cast holds only for
    // views inflated from fragment_favorites.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
