/*
 * Gives typed access to the five views of the advert catalog reader layout and holds the view
 * model that feeds them. The model is kept in mReaderViewModel. The concrete subclass implements
 * setReaderViewModel to store it and schedule a binding pass, and getReaderViewModel returns
 * whatever was last set, or null. The inflate and bind overloads without a component supply
 * DataBindingUtil's default one. They delegate to the versions that inflate or wrap
 * R.layout.layout_reader_advert.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.reader.ReaderPageIndicator;
import dk.evnelia.symero.app.pages.reader.fullscreen.CustomViewPager;
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogGridView;
import dk.evnelia.symero.app.pages.reader.view.AdvertCatalogLoadingView;
import dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel;
import dk.evnelia.symero.app.views.other.CustomSnackBarView;

public abstract class LayoutReaderAdvertBinding extends ViewDataBinding {
  @NonNull
  public final AdvertCatalogGridView advertCatalogGridView;

  @NonNull
  public final CustomSnackBarView catalogOnlineSnackBarView;

  @NonNull
  public final AdvertCatalogLoadingView catalogReaderLoadingView;

  @NonNull
  public final CustomViewPager catalogReaderViewPager;

  @NonNull
  public final ReaderPageIndicator readerPageIndicator;

  /**
   * Marked bindable so a property-change notification can be raised for it. It stays null until a
   * view model is set.
   */
  @Bindable
  protected AdvertCatalogReaderViewModel mReaderViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields. The subclass passes 3, one for
   * each observable field of the view model it watches.
   */
  protected LayoutReaderAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertCatalogGridView advertCatalogGridView, CustomSnackBarView catalogOnlineSnackBarView,
      AdvertCatalogLoadingView catalogReaderLoadingView, CustomViewPager catalogReaderViewPager,
      ReaderPageIndicator readerPageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertCatalogGridView = advertCatalogGridView;
    this.catalogOnlineSnackBarView = catalogOnlineSnackBarView;
    this.catalogReaderLoadingView = catalogReaderLoadingView;
    this.catalogReaderViewPager = catalogReaderViewPager;
    this.readerPageIndicator = readerPageIndicator;
  }

  /**
   * Callers set this after inflating. Until then, the layout's expressions see a null model and
   * fall back to defaults.
   */
  public abstract void setReaderViewModel(
      @Nullable AdvertCatalogReaderViewModel readerViewModel);

  @Nullable
  public AdvertCatalogReaderViewModel getReaderViewModel() {
    return mReaderViewModel;
  }

  @NonNull
  public static LayoutReaderAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot decides whether the new hierarchy is added to it; root may be null.
    return ViewDataBinding.<LayoutReaderAdvertBinding>inflateInternal(inflater, R.layout.layout_reader_advert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<LayoutReaderAdvertBinding>inflateInternal(inflater, R.layout.layout_reader_advert, null, false, component);
  }

  public static LayoutReaderAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (LayoutReaderAdvertBinding)bind(component, view, R.layout.layout_reader_advert);
  }
}
