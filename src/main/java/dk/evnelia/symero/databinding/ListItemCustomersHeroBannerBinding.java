/*
 * Declares the binding type for the hero banner list item layout. It keeps the banner list and the
 * customers view model as bindable fields, leaves their setters abstract, and offers static
 * inflate and bind entry points. Each entry point ends in ViewDataBinding.inflateInternal or bind
 * with the list_item_customers_hero_banner layout and casts the result to this type.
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

import java.util.ArrayList;

public abstract class ListItemCustomersHeroBannerBinding extends ViewDataBinding {
    /**
     * Raw ArrayList: no element type is fixed at this level.
     */
    @Bindable
    protected ArrayList mCustomersHeroBanners;
    @Bindable
    protected CustomersViewModel mCustomersViewModel;

    protected ListItemCustomersHeroBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The getter below returns whatever the last setter call stored, or null before any call.
     */
    public abstract void setCustomersHeroBanners(@Nullable ArrayList CustomersHeroBanners);
    @Nullable
    public ArrayList getCustomersHeroBanners() {
        return mCustomersHeroBanners;
    }

    public abstract void setCustomersViewModel(@Nullable CustomersViewModel CustomersViewModel);
    @Nullable
    public CustomersViewModel getCustomersViewModel() {
        return mCustomersViewModel;
    }

    @NonNull
    public static ListItemCustomersHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return (ListItemCustomersHeroBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_hero_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersHeroBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view in
        // a hierarchy itself.
        return (ListItemCustomersHeroBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_hero_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersHeroBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersHeroBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ListItemCustomersHeroBannerBinding)bind(bindingComponent, view, R.layout.list_item_customers_hero_banner);
    }
}
