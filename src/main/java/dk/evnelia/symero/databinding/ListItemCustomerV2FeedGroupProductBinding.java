/*
 * Declares the binding for a product row in a customer catalog feed. It holds eight public view
 * fields, filled once by the subclass through the constructor, and two bindable variables: the
 * feed view model and the Product shown. The static inflate and bind methods create an instance
 * for the list_item_customer_v2_feed_group_product layout, defaulting to DataBindingUtil's default
 * component. The subclass implements the abstract setters, each of which stores its variable,
 * marks it dirty and requests a rebind.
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

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.app.views.textview.MTPriceTextView;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.data.api.models.feed.Product;

public abstract class ListItemCustomerV2FeedGroupProductBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout buyOnlineContainer;
	@NonNull
	public final MTTextView customerCatalogsFeedAdvertBuyOnlineIcon;
	@NonNull
	public final MTTextView customerCatalogsFeedAdvertBuyOnlineText;
	@NonNull
	public final LinearLayout customerProductImageAndTitleView;
	@NonNull
	public final ImageView customerProductImageView;
	@NonNull
	public final MTPriceTextView customerProductPrice;
	@NonNull
	public final MTTextView customerProductTitle;
	@NonNull
	public final MTTextView customerProductValidDateText;
	// variables
	@Bindable
	protected CustomerCatalogsFeedViewModel mCustomerCatalogsFeedViewModel;
	@Bindable
	protected Product mCustomerFeedGroupProduct;

	/**
	 * The views arrive already cast from the subclass's mapBindings array; _localFieldCount is
	 * passed straight to ViewDataBinding.
	 */
	protected ListItemCustomerV2FeedGroupProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout buyOnlineContainer, MTTextView customerCatalogsFeedAdvertBuyOnlineIcon,
			MTTextView customerCatalogsFeedAdvertBuyOnlineText, LinearLayout customerProductImageAndTitleView,
			ImageView customerProductImageView, MTPriceTextView customerProductPrice,
			MTTextView customerProductTitle, MTTextView customerProductValidDateText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buyOnlineContainer = buyOnlineContainer;
		this.customerCatalogsFeedAdvertBuyOnlineIcon = customerCatalogsFeedAdvertBuyOnlineIcon;
		this.customerCatalogsFeedAdvertBuyOnlineText = customerCatalogsFeedAdvertBuyOnlineText;
		this.customerProductImageAndTitleView = customerProductImageAndTitleView;
		this.customerProductImageView = customerProductImageView;
		this.customerProductPrice = customerProductPrice;
		this.customerProductTitle = customerProductTitle;
		this.customerProductValidDateText = customerProductValidDateText;
	}

	public CustomerCatalogsFeedViewModel getCustomerCatalogsFeedViewModel() {
		return mCustomerCatalogsFeedViewModel;
	}

	public Product getCustomerFeedGroupProduct() {
		return mCustomerFeedGroupProduct;
	}

	@NonNull
	public static ListItemCustomerV2FeedGroupProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListItemCustomerV2FeedGroupProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the layout under root, attaching it when attachToRoot is true, and casts the
		// result to this binding type.
		return (ListItemCustomerV2FeedGroupProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customer_v2_feed_group_product, root, attachToRoot, component);
	}

	@NonNull
	public static ListItemCustomerV2FeedGroupProductBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListItemCustomerV2FeedGroupProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, leaving the caller to place the root
		// view.
		return (ListItemCustomerV2FeedGroupProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customer_v2_feed_group_product, null, false, component);
	}

	public static ListItemCustomerV2FeedGroupProductBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ListItemCustomerV2FeedGroupProductBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps an already inflated view of this layout rather than inflating a new one.
		return (ListItemCustomerV2FeedGroupProductBinding) bind(component, view, R.layout.list_item_customer_v2_feed_group_product);
	}

	public abstract void setCustomerCatalogsFeedViewModel(@Nullable CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel);

	/**
	 * Setting the product refreshes every product-driven view, including the buy-online
	 * container's visibility and clickability.
	 */
	public abstract void setCustomerFeedGroupProduct(@Nullable Product customerFeedGroupProduct);
}
