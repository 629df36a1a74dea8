/*
 * Abstract data-binding base for the layout_activity_bottom_navigation layout. It exposes the
 * fragment container, the bottom navigation view, the root ConstraintLayout and the toolbar as
 * public final fields, plus two bindable variables: the main activity and its view model. Their
 * setters are abstract and their getters return the stored fields. The static inflate and bind
 * overloads add DataBindingUtil's default component and pass
 * R.layout.layout_activity_bottom_navigation to ViewDataBinding, which creates the concrete
 * binding for that layout.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel;
import dk.evnelia.symero.app.pages.MainActivity;
import dk.evnelia.symero.app.views.toolbar.MTToolbar;

public abstract class LayoutActivityBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomNavigationFragmentContainer;

  @NonNull
  public final BottomNavigationView fragmentBottomNavigation;

  @NonNull
  public final ConstraintLayout layoutActivityBottomNavigation;

  @NonNull
  public final MTToolbar toolbar;

  /**
   * Written only through the abstract setter; the getter returns null until it is called.
   */
  @Bindable
  protected MainActivity mMtNavigationActivity;

  /**
   * Same pattern as the activity field: assigned by the subclass setter and read back by the
   * getter.
   */
  @Bindable
  protected MainActivityViewModel mMtNavigationViewModel;

  /**
   * Receives the views already mapped by the subclass; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected LayoutActivityBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomNavigationFragmentContainer,
      BottomNavigationView fragmentBottomNavigation,
      ConstraintLayout layoutActivityBottomNavigation, MTToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationFragmentContainer = bottomNavigationFragmentContainer;
    this.fragmentBottomNavigation = fragmentBottomNavigation;
    this.layoutActivityBottomNavigation = layoutActivityBottomNavigation;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass, which decides how a new activity reaches the views.
   */
  public abstract void setMtNavigationActivity(@Nullable MainActivity mtNavigationActivity);

  @Nullable
  public MainActivity getMtNavigationActivity() {
    return mMtNavigationActivity;
  }

  /**
   * Also abstract; the subclass stores the view model into the field the getter below reads.
   */
  public abstract void setMtNavigationViewModel(@Nullable MainActivityViewModel mtNavigationViewModel);

  @Nullable
  public MainActivityViewModel getMtNavigationViewModel() {
    return mMtNavigationViewModel;
  }

  @NonNull
  public static LayoutActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding for that layout.
    return ViewDataBinding.<LayoutActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_activity_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the binding's root view stays detached until the caller adds it.
    return ViewDataBinding.<LayoutActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_activity_bottom_navigation, null, false, component);
  }

  public static LayoutActivityBottomNavigationBinding bind(@NonNull View view) {
    // Fills in the default component for the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityBottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for R.layout.layout_activity_bottom_navigation on an existing view and
    // casts it to this type.
    return (LayoutActivityBottomNavigationBinding)bind(component, view, R.layout.layout_activity_bottom_navigation);
  }
}
