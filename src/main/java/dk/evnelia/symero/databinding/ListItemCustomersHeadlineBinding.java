/*
 * Declares the binding for the customers headline list item. It exposes one text view,
 * customersSecondaryHeadline, and holds three bindable values: a headline string, a Boolean style
 * switch and an int catalog count, whose setters a subclass implements. The static inflate and
 * bind methods create or attach a binding for the list_item_customers_headline layout and return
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

public abstract class ListItemCustomersHeadlineBinding extends ViewDataBinding {

    /**
     * Set by the subclass constructor and fixed for the binding's lifetime.
     */
    @NonNull
    public final dk.evnelia.symero.app.views.textview.MTTextView customersSecondaryHeadline;
    @Bindable protected String mCustomersHeadline;
    /**
     * Declared as a Boolean, so it is null until it is set.
     */
    @Bindable protected Boolean mUsePrimaryStyle;
    /**
     * A primitive int, so it reads 0 until setCatalogsNumber is called, unlike the two nullable
     * values.
     */
    @Bindable protected int mCatalogsNumber;

    protected ListItemCustomersHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , dk.evnelia.symero.app.views.textview.MTTextView customersSecondaryHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customersSecondaryHeadline = customersSecondaryHeadline;
    }

    public abstract void setCustomersHeadline(@Nullable String CustomersHeadline);
    public abstract void setUsePrimaryStyle(@Nullable Boolean UsePrimaryStyle);
    /**
     * Takes a primitive int, so the catalog count has no null case.
     */
    public abstract void setCatalogsNumber(int CatalogsNumber);
    @Nullable

    public String getCustomersHeadline() { return mCustomersHeadline; }
    @Nullable

    public Boolean getUsePrimaryStyle() { return mUsePrimaryStyle; }

    public int getCatalogsNumber() { return mCatalogsNumber; }

    @NonNull
    public static ListItemCustomersHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the headline layout and adds it to root only when attachToRoot is true.
        return (ListItemCustomersHeadlineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_headline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ListItemCustomersHeadlineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customers_headline, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemCustomersHeadlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCustomersHeadlineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of the headline layout.
        return (ListItemCustomersHeadlineBinding)bind(bindingComponent, view, R.layout.list_item_customers_headline);
    }
}
