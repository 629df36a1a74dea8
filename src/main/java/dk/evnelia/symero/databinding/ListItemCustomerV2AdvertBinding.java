/*
 * Holds the image, text and price views of a customer advert row, together with two bindable
 * variables: the feed view model and the AdvertBaseModel the row shows. The setters are abstract,
 * so a subclass decides how storing a value triggers a rebind. Static factories inflate the
 * list_item_customer_v2_advert layout or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated variants, which call
 * inflateInternal or bind with this layout id.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.app.views.textview.MTPriceTextView;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.commons.models.AdvertBaseModel;

public abstract class ListItemCustomerV2AdvertBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout customerAdvertImageAndTitleView;
    @NonNull
    public final ImageView customerAdvertImageView;
    @NonNull
    public final MTTextView customerAdvertOnlineBuyIcon;
    @NonNull
    public final MTTextView customerAdvertShowCatalog;
    @NonNull
    public final MTTextView customerAdvertValidDateText;
    @NonNull
    public final MTPriceTextView customerCatalogsAdvertPrice;
    @NonNull
    public final MTTextView customerCatalogsAdvertTitle;

    /**
     * Kept in a protected field so the implementing subclass can read it during bindings; the
     * getter returns it as last set, which may be null.
     */
    @Bindable
    protected CustomerCatalogsFeedViewModel mCustomerCatalogsFeedViewModel;
    /**
     * The advert this row displays; it is null until the setter is called.
     */
    @Bindable
    protected AdvertBaseModel mCustomerCatalogsAdvert;

    /**
     * All view references are fixed at construction and never reassigned; _localFieldCount tells
     * the base class how many observable fields the subclass watches.
     */
    protected ListItemCustomerV2AdvertBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout customerAdvertImageAndTitleView,
            ImageView customerAdvertImageView, MTTextView customerAdvertOnlineBuyIcon,
            MTTextView customerAdvertShowCatalog, MTTextView customerAdvertValidDateText,
            MTPriceTextView customerCatalogsAdvertPrice, MTTextView customerCatalogsAdvertTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerAdvertImageAndTitleView = customerAdvertImageAndTitleView;
        this.customerAdvertImageView = customerAdvertImageView;
        this.customerAdvertOnlineBuyIcon = customerAdvertOnlineBuyIcon;
        this.customerAdvertShowCatalog = customerAdvertShowCatalog;
        this.customerAdvertValidDateText = customerAdvertValidDateText;
        this.customerCatalogsAdvertPrice = customerCatalogsAdvertPrice;
        this.customerCatalogsAdvertTitle = customerCatalogsAdvertTitle;
    }

    /**
     * The implementation must store the value in mCustomerCatalogsFeedViewModel for the getter to
     * return it.
     */
    public abstract void setCustomerCatalogsFeedViewModel(
            @Nullable CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel);
    @Nullable
    public CustomerCatalogsFeedViewModel getCustomerCatalogsFeedViewModel() {
        return mCustomerCatalogsFeedViewModel;
    }

    /**
     * The implementation must store the value in mCustomerCatalogsAdvert for the getter to return
     * it.
     */
    public abstract void setCustomerCatalogsAdvert(
            @Nullable AdvertBaseModel customerCatalogsAdvert);
    @Nullable
    public AdvertBaseModel getCustomerCatalogsAdvert() {
        return mCustomerCatalogsAdvert;
    }

    /**
     * When attachToRoot is true, the row is added to root; when it is false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ListItemCustomerV2AdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCustomerV2AdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the advert layout and returns its binding cast to this type.
        return ViewDataBinding.<ListItemCustomerV2AdvertBinding>inflateInternal(inflater, dk.evnelia.symero.R.layout.list_item_customer_v2_advert, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ListItemCustomerV2AdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCustomerV2AdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachment off, the caller must add the returned root to a view
        // group itself.
        return ViewDataBinding.<ListItemCustomerV2AdvertBinding>inflateInternal(inflater, dk.evnelia.symero.R.layout.list_item_customer_v2_advert, null, false, component);
    }

    /**
     * The view must be the root of the advert layout.
     */
    @NonNull
    public static ListItemCustomerV2AdvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCustomerV2AdvertBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the advert layout id mapping to this binding type.
        return (ListItemCustomerV2AdvertBinding)bind(component, view, dk.evnelia.symero.R.layout.list_item_customer_v2_advert);
    }
}
