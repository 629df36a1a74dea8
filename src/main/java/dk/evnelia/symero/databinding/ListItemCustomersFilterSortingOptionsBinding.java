/*
 * Declares the bindable state of the sorting options row: a customers view model plus four option
 * strings, one for each sorting choice, which the implementing subclass compares with the view
 * model's chosen sorting. ListItemCustomersFilterSortingOptionsBindingImpl implements the abstract
 * setters and also handles observation and view updates. The static inflate and bind methods
 * create or attach a binding for the list_item_customers_filter_sorting_options layout and return
 * it cast to this type.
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
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;

public abstract class ListItemCustomersFilterSortingOptionsBinding extends ViewDataBinding {

    @Bindable protected CustomersViewModel mCustomersViewModel;
    /**
     * Each option string is the value sent to onSortingChanged when its row is tapped, and the
     * value its switch is checked against.
     */
    @Bindable protected String mSortingBuyOnline;
    @Bindable protected String mSortingAlphabetical;
    @Bindable protected String mSortingNewest;
    @Bindable protected String mSortingFavorites;

    /**
     * No views are exposed as fields here; the subclass holds all of the layout's views itself.
     */
    protected ListItemCustomersFilterSortingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCustomersViewModel(@Nullable CustomersViewModel CustomersViewModel);
    public abstract void setSortingBuyOnline(@Nullable String SortingBuyOnline);
    public abstract void setSortingAlphabetical(@Nullable String SortingAlphabetical);
    public abstract void setSortingNewest(@Nullable String SortingNewest);
    public abstract void setSortingFavorites(@Nullable String SortingFavorites);
    @Nullable

    public CustomersViewModel getCustomersViewModel() { return mCustomersViewModel; }
    @Nullable

    public String getSortingBuyOnline() { return mSortingBuyOnline; }
    @Nullable

    public String getSortingAlphabetical() { return mSortingAlphabetical; }
    @Nullable

    public String getSortingNewest() { return mSortingNewest; }
    @Nullable

    public String getSortingFavorites() { return mSortingFavorites; }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static ListItemCustomersFilterSortingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersFilterSortingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding for the layout id, and the cast relies on that
        // layout mapping to this binding class.
        return (ListItemCustomersFilterSortingOptionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_filter_sorting_options, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersFilterSortingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersFilterSortingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the row stands alone until a container
        // adds it.
        return (ListItemCustomersFilterSortingOptionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_filter_sorting_options, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersFilterSortingOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersFilterSortingOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view of this layout that is already inflated.
        return (ListItemCustomersFilterSortingOptionsBinding)bind(bindingComponent, view, R.layout.list_item_customers_filter_sorting_options);
    }
}
