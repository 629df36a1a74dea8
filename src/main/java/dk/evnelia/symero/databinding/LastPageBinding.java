/*
 * Abstract data-binding base for the last_page layout. It exposes a loading ProgressBar, a
 * categories RecyclerView and a no-catalogs message, plus four bindable variables. Their setters
 * are abstract and their getters return the stored fields. The static inflate and bind overloads
 * supply DataBindingUtil's default component and pass R.layout.last_page to ViewDataBinding, which
 * builds the concrete binding for that layout.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LastPageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar lastPageCatalogsLoading;

  @NonNull
  public final RecyclerView lastPageCategoriesRecyclerview;

  @NonNull
  public final MTTextView noCatalogsMessage;

  /**
   * Written only by the subclass setter; the getter returns whatever was last assigned, null
   * before any call.
   */
  @Bindable
  protected AdvertCatalogReaderViewModel mViewModel;

  /**
   * Integer passed unchanged as the categories list's bottom padding when bindings run.
   */
  @Bindable
  protected int mNavigationBarHeight;

  /**
   * Drives the ProgressBar's visibility: VISIBLE when true, GONE when false.
   */
  @Bindable
  protected boolean mIsLoadingInProgress;

  /**
   * Chooses between showing the list and showing the no-catalogs message; the two always get
   * opposite visibilities.
   */
  @Bindable
  protected boolean mIsAdvertsCatalogsPresent;

  /**
   * Receives the already-mapped views from the subclass; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected LastPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar lastPageCatalogsLoading, RecyclerView lastPageCategoriesRecyclerview,
      MTTextView noCatalogsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastPageCatalogsLoading = lastPageCatalogsLoading;
    this.lastPageCategoriesRecyclerview = lastPageCategoriesRecyclerview;
    this.noCatalogsMessage = noCatalogsMessage;
  }

  public abstract void setViewModel(@Nullable AdvertCatalogReaderViewModel viewModel);

  @Nullable
  public AdvertCatalogReaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationBarHeight(int navigationBarHeight);

  public int getNavigationBarHeight() {
    return mNavigationBarHeight;
  }

  public abstract void setIsLoadingInProgress(boolean isLoadingInProgress);

  public boolean getIsLoadingInProgress() {
    return mIsLoadingInProgress;
  }

  public abstract void setIsAdvertsCatalogsPresent(boolean isAdvertsCatalogsPresent);

  public boolean getIsAdvertsCatalogsPresent() {
    return mIsAdvertsCatalogsPresent;
  }

  @NonNull
  public static LastPageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and defers to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastPageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.last_page into root and returns the binding created for
    // that layout, cast to this type.
    return ViewDataBinding.<LastPageBinding>inflateInternal(inflater, R.layout.last_page, root, attachToRoot, component);
  }

  @NonNull
  public static LastPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned binding's root view is detached.
    return ViewDataBinding.<LastPageBinding>inflateInternal(inflater, R.layout.last_page, null, false, component);
  }

  public static LastPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for R.layout.last_page on an existing view;
    // the result is cast to this type.
    return (LastPageBinding)bind(component, view, R.layout.last_page);
  }
}
