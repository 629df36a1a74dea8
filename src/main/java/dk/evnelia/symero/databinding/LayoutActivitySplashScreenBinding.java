/*
 * Declares the splash screen layout's binding: four view fields, a bindable SplashViewModel whose
 * setter subclasses supply, and static factories that inflate the layout or bind an existing view.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.button.FKButtonView;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.splash.SplashViewModel;

public abstract class LayoutActivitySplashScreenBinding extends ViewDataBinding {
  @Bindable
  protected SplashViewModel mSplashViewModel;

  public final MTTextView maintenanceText;

  public final FKButtonView refreshMaintenance;

  public final ImageView splashBackground;

  public final ImageView splashScreenImageView;

  protected LayoutActivitySplashScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView maintenanceText, FKButtonView refreshMaintenance,
      ImageView splashBackground, ImageView splashScreenImageView) {
    // _localFieldCount is the number of observable slots the subclass watches; the implementation
    // in this package passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenanceText = maintenanceText;
    this.refreshMaintenance = refreshMaintenance;
    this.splashBackground = splashBackground;
    this.splashScreenImageView = splashScreenImageView;
  }

  public abstract void setSplashViewModel(@Nullable SplashViewModel splashViewModel);

  @Nullable
  public SplashViewModel getSplashViewModel() {
    return mSplashViewModel;
  }

  @NonNull
  public static LayoutActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivitySplashScreenBinding>inflateInternal(inflater, R.layout.layout_activity_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view gets no layout parameters from
    // a container.
    return ViewDataBinding.<LayoutActivitySplashScreenBinding>inflateInternal(inflater, R.layout.layout_activity_splash_screen, null, false, component);
  }

  @NonNull
  public static LayoutActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivitySplashScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (LayoutActivitySplashScreenBinding)bind(component, view, R.layout.layout_activity_splash_screen);
  }
}
