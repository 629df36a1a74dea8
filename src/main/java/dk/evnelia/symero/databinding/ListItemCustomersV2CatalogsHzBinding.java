/*
 * Declares the binding type for a horizontal catalogs list item whose layout holds one
 * RecyclerView. Three bindable values feed it: a recycler view listener, a saved Parcelable state
 * to restore and the catalogs feed view model, each with an abstract setter and a plain getter.
 * Static inflate and bind methods resolve the list_item_customers_v2_catalogs_hz layout through
 * ViewDataBinding and cast the result to this type, so callers get typed access to the
 * RecyclerView without looking it up by id.
 */
package dk.evnelia.symero.databinding;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;

public abstract class ListItemCustomersV2CatalogsHzBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the mapped layout views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView customerCatalogsRecyclerView;
    /**
     * Listener type declared in BindingAdaptersRecyclerViews; the getter returns the last value
     * set, or null.
     */
    @Bindable
    protected BindingAdaptersRecyclerViews.RecyclerViewListener mRecyclerViewListener;
    /**
     * Parcelable so a saved RecyclerView state can be handed back to the binding; null until set.
     */
    @Bindable
    protected Parcelable mRestoreRecyclerViewState;
    /**
     * Catalogs feed view model; null until setViewModel is called.
     */
    @Bindable
    protected CustomerCatalogsFeedViewModel mViewModel;

    /**
     * Subclasses pass the RecyclerView found while mapping the layout.
     */
    protected ListItemCustomersV2CatalogsHzBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView customerCatalogsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerCatalogsRecyclerView = customerCatalogsRecyclerView;
    }
    public abstract void setRecyclerViewListener(@Nullable BindingAdaptersRecyclerViews.RecyclerViewListener RecyclerViewListener);
    @Nullable
    public BindingAdaptersRecyclerViews.RecyclerViewListener getRecyclerViewListener() {
        return mRecyclerViewListener;
    }

    public abstract void setRestoreRecyclerViewState(@Nullable Parcelable RestoreRecyclerViewState);
    @Nullable
    public Parcelable getRestoreRecyclerViewState() {
        return mRestoreRecyclerViewState;
    }

    public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel ViewModel);
    @Nullable
    public CustomerCatalogsFeedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCustomersV2CatalogsHzBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersV2CatalogsHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return (ListItemCustomersV2CatalogsHzBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_v2_catalogs_hz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersV2CatalogsHzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersV2CatalogsHzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return (ListItemCustomersV2CatalogsHzBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_v2_catalogs_hz, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersV2CatalogsHzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersV2CatalogsHzBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ListItemCustomersV2CatalogsHzBinding)bind(bindingComponent, view, R.layout.list_item_customers_v2_catalogs_hz);
    }
}
