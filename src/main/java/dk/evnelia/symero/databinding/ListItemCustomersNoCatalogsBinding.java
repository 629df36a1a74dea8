/*
 * Declares the binding type for the list item shown for a customer without catalogs. It exposes
 * the separator, logo image and title views as final fields and holds a no-catalogs model and the
 * customers view model as bindable fields with abstract setters. Static inflate and bind methods
 * reach the list_item_customers_no_catalogs layout through ViewDataBinding and cast the result to
 * this type, while the concrete subclass decides how the stored values reach the views.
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
import dk.evnelia.symero.app.pages.customers.model.CustomersNoCatalogsModel;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;

public abstract class ListItemCustomersNoCatalogsBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the separator directly; the implementation writes no data to it.
     */
    @NonNull
    public final View customersCatalogContainerSeperator;
    @NonNull
    public final dk.evnelia.symero.app.views.other.MTSimpleDraweeView customersCatalogImageView;
    @NonNull
    public final dk.evnelia.symero.app.views.textview.MTTextView customersCatalogTitle;
    @Bindable
    protected CustomersNoCatalogsModel mCustomersNoCatalogsModel;
    @Bindable
    protected CustomersViewModel mCustomersViewModel;

    /**
     * Subclasses pass the three views located while mapping the layout, and they are stored once
     * and never reassigned.
     */
    protected ListItemCustomersNoCatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount, View customersCatalogContainerSeperator, dk.evnelia.symero.app.views.other.MTSimpleDraweeView customersCatalogImageView, dk.evnelia.symero.app.views.textview.MTTextView customersCatalogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customersCatalogContainerSeperator = customersCatalogContainerSeperator;
        this.customersCatalogImageView = customersCatalogImageView;
        this.customersCatalogTitle = customersCatalogTitle;
    }
    /**
     * In the implementation the model's customer supplies the logo URL and name shown in the row,
     * and the model receives the row's clicks.
     */
    public abstract void setCustomersNoCatalogsModel(@Nullable CustomersNoCatalogsModel CustomersNoCatalogsModel);
    @Nullable
    public CustomersNoCatalogsModel getCustomersNoCatalogsModel() {
        return mCustomersNoCatalogsModel;
    }

    /**
     * The getter returns the last stored value, or null before any call.
     */
    public abstract void setCustomersViewModel(@Nullable CustomersViewModel CustomersViewModel);
    @Nullable
    public CustomersViewModel getCustomersViewModel() {
        return mCustomersViewModel;
    }

    @NonNull
    public static ListItemCustomersNoCatalogsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersNoCatalogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return (ListItemCustomersNoCatalogsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_no_catalogs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersNoCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersNoCatalogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no container layout parameters and the caller must
        // attach it.
        return (ListItemCustomersNoCatalogsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_no_catalogs, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersNoCatalogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersNoCatalogsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ListItemCustomersNoCatalogsBinding)bind(bindingComponent, view, R.layout.list_item_customers_no_catalogs);
    }
}
