/*
 * Declares the views and the two bindable variables of a "go to top" list row, the feed view model
 * and a goToTop string, plus static factories that inflate or bind the
 * list_item_customer_navigation_to_top layout. The setters are abstract: a subclass stores each
 * value and schedules a rebind. The overloads without a component pass DataBindingUtil's default
 * component. Each factory ends in inflateInternal or bind with this layout id.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;

public abstract class ListItemCustomerNavigationToTopBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout toTopButtonContainer;
    @NonNull
    public final View toTopFieldContainer;

    @Bindable
    protected CustomerCatalogsFeedViewModel mViewModel;
    /**
     * This string is handed to scrollToSection on click, so it names the section the row scrolls
     * to.
     */
    @Bindable
    protected String mGoToTop;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected ListItemCustomerNavigationToTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout toTopButtonContainer, View toTopFieldContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toTopButtonContainer = toTopButtonContainer;
        this.toTopFieldContainer = toTopFieldContainer;
    }

    public abstract void setViewModel(@Nullable CustomerCatalogsFeedViewModel viewModel);
    @Nullable
    public CustomerCatalogsFeedViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setGoToTop(@Nullable String goToTop);
    @Nullable
    public String getGoToTop() {
        return mGoToTop;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ListItemCustomerNavigationToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCustomerNavigationToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCustomerNavigationToTopBinding>inflateInternal(inflater, dk.evnelia.symero.R.layout.list_item_customer_navigation_to_top, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ListItemCustomerNavigationToTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCustomerNavigationToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemCustomerNavigationToTopBinding>inflateInternal(inflater, dk.evnelia.symero.R.layout.list_item_customer_navigation_to_top, null, false, component);
    }

    /**
     * The view must be the root of this layout; the binding is created for it or looked up.
     */
    @NonNull
    public static ListItemCustomerNavigationToTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCustomerNavigationToTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type.
        return (ListItemCustomerNavigationToTopBinding)bind(component, view, dk.evnelia.symero.R.layout.list_item_customer_navigation_to_top);
    }
}
