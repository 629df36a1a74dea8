/*
 * Binds one product row of the catalog feed and routes its two clicks back to the view model. The
 * setters store the view model (bit 0x1) or the product (bit 0x2) and request a rebind.
 * executeBindings copies and clears mDirtyFlags, reads the image width and the product's fields,
 * then updates only the views whose inputs changed. Clicks reach _internalCallbackOnClick through
 * two OnClickListener wrappers built in the constructor with source ids 1 and 2, and that method
 * reads the current variables at click time.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.evnelia.symero.R;

public class ListItemCustomerV2FeedGroupProductBindingImpl extends ListItemCustomerV2FeedGroupProductBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views that carry an id but take no bound values are found by id into slots 7 and 8; the
		// bound views use slots 0 to 6.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.customerCatalogsFeedAdvertBuyOnlineIcon, 7);
		sViewsWithIds.put(R.id.customerCatalogsFeedAdvertBuyOnlineText, 8);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback27;
	@Nullable
	private final android.view.View.OnClickListener mCallback28;
	/**
	 * Bit 0x1 is the view model, 0x2 the product and 0x4 a full rebind; 0x8 and 0x10 are set only
	 * on the local copy in executeBindings, to record whether the product has links.
	 */
	private long mDirtyFlags = -1L;

	public ListItemCustomerV2FeedGroupProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots: slot 0 is the root ConstraintLayout, slots 1 to 6 are the bound views, and
		// slots 7 and 8 are the id-only text views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ListItemCustomerV2FeedGroupProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.LinearLayout) bindings[6]
				, (dk.evnelia.symero.app.views.textview.MTTextView) bindings[7]
				, (dk.evnelia.symero.app.views.textview.MTTextView) bindings[8]
				, (android.widget.LinearLayout) bindings[1]
				, (android.widget.ImageView) bindings[2]
				, (dk.evnelia.symero.app.views.textview.MTPriceTextView) bindings[5]
				, (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
				, (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4]
		);
		// Only the bound views have their tags cleared; the two id-only views in slots 7 and 8 are
		// left alone.
		this.buyOnlineContainer.setTag(null);
		this.customerProductImageAndTitleView.setTag(null);
		this.customerProductImageView.setTag(null);
		this.customerProductPrice.setTag(null);
		this.customerProductTitle.setTag(null);
		this.customerProductValidDateText.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// listeners
		mCallback27 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
		mCallback28 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x4 attaches the click effects and the image-and-title listener, and it also
			// falls inside the 0x5 and 0x6 masks, so every view is rebound.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 16 carries the view model and 18 the product; any other id is refused with
		// false.
		if (16 == variableId) {
			setCustomerCatalogsFeedViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
		} else if (18 == variableId) {
			setCustomerFeedGroupProduct((dk.evnelia.symero.data.api.models.feed.Product) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCustomerCatalogsFeedViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel) {
		// The field is written first, then bit 0x1, so the requested pass reads the new view
		// model.
		this.mCustomerCatalogsFeedViewModel = customerCatalogsFeedViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}

	@Override
	public void setCustomerFeedGroupProduct(@Nullable dk.evnelia.symero.data.api.models.feed.Product customerFeedGroupProduct) {
		this.mCustomerFeedGroupProduct = customerFeedGroupProduct;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
		int customerCatalogsFeedViewModelCustomerCatalogsFeedViewModelGetImageWidth = 0;
		dk.evnelia.symero.data.api.models.feed.Product customerFeedGroupProduct = mCustomerFeedGroupProduct;
		java.lang.String customerFeedGroupProductGetImageUrl = null;
		java.lang.String customerFeedGroupProductGetValidFrom = null;
		java.lang.String customerFeedGroupProductGetTitle = null;
		java.lang.String customerFeedGroupProductGetValidTo = null;
		java.util.List<dk.evnelia.symero.commons.models.Link> customerFeedGroupProductGetLinks = null;
		int customerFeedGroupProductGetLinksSize0SizeInt0 = 0;
		float customerFeedGroupProductGetPrice = 0f;
		boolean customerFeedGroupProductGetLinksSize0Int0 = false;

		// The width is re-read on a view model change or a full rebind; with no view model it
		// stays 0.
		if ((dirtyFlags & 0x5L) != 0) {

			if (customerCatalogsFeedViewModel != null) {
				// read customerCatalogsFeedViewModel.getImageWidth()
				customerCatalogsFeedViewModelCustomerCatalogsFeedViewModelGetImageWidth = customerCatalogsFeedViewModel.getImageWidth();
			}
		}
		// On a product change or a full rebind every product field is re-read; with a null product
		// the strings stay null, the price 0 and the link list null.
		if ((dirtyFlags & 0x6L) != 0) {

			if (customerFeedGroupProduct != null) {
				// read customerFeedGroupProduct.imageUrl
				customerFeedGroupProductGetImageUrl = customerFeedGroupProduct.getImageUrl();
				// read customerFeedGroupProduct.validFrom
				customerFeedGroupProductGetValidFrom = customerFeedGroupProduct.getValidFrom();
				// read customerFeedGroupProduct.title
				customerFeedGroupProductGetTitle = customerFeedGroupProduct.getTitle();
				// read customerFeedGroupProduct.validTo
				customerFeedGroupProductGetValidTo = customerFeedGroupProduct.getValidTo();
				// read customerFeedGroupProduct.links
				customerFeedGroupProductGetLinks = customerFeedGroupProduct.getLinks();
				// read customerFeedGroupProduct.price
				customerFeedGroupProductGetPrice = customerFeedGroupProduct.getPrice();
			}


			// read (customerFeedGroupProduct.getLinks() != null) ? customerFeedGroupProduct.getLinks().size() : 0
			customerFeedGroupProductGetLinksSize0SizeInt0 = ((customerFeedGroupProductGetLinks) != (null)) ? (customerFeedGroupProductGetLinks).size() : 0;
			// read ((customerFeedGroupProduct.getLinks() != null) ? customerFeedGroupProduct.getLinks().size() : 0) > 0
			customerFeedGroupProductGetLinksSize0Int0 = (customerFeedGroupProductGetLinksSize0SizeInt0) > (0);
			// A null link list counts as 0, so only a product with at least one link sets 0x10.
			// For example, two links give a count of 2 and take the visible branch, while an empty
			// or null list sets 0x8.
			if ((dirtyFlags & 0x6L) != 0) {
				if (customerFeedGroupProductGetLinksSize0Int0) {
						dirtyFlags |= 0x10L;
				} else {
						dirtyFlags |= 0x8L;
				}
			}
		}
		if ((dirtyFlags & 0x10L) != 0) {

			this.buyOnlineContainer.setVisibility(View.VISIBLE);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// INVISIBLE rather than GONE, so the container keeps its space in the row.
			this.buyOnlineContainer.setVisibility(View.INVISIBLE);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			// The clickable argument follows the links test, so a product without links also
			// leaves the container non-clickable while mCallback28 stays attached.
			ViewBindingAdapter.setOnClick(this.buyOnlineContainer, mCallback28, customerFeedGroupProductGetLinksSize0Int0);
			// The same default dimension is passed as both width and height for loading the image
			// URL; a null URL is passed on as is.
			dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.bindImage(this.customerProductImageView, customerFeedGroupProductGetImageUrl, this.customerProductImageView.getResources().getDimension(R.dimen.advert_image_source_size_default), this.customerProductImageView.getResources().getDimension(R.dimen.advert_image_source_size_default));
			dk.evnelia.symero.app.views.textview.MTPriceTextView.setPrice(this.customerProductPrice, customerFeedGroupProductGetPrice);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerProductTitle, customerFeedGroupProductGetTitle);
			dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setValidFromToText(this.customerProductValidDateText, customerFeedGroupProductGetValidFrom, customerFeedGroupProductGetValidTo);
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Set only on a full rebind because these calls depend on neither variable; the
			// image-and-title area gets its listener unconditionally, unlike the buy-online
			// container.
			dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.buyOnlineContainer, true);
			dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.customerProductImageAndTitleView, true);
			this.customerProductImageAndTitleView.setOnClickListener(mCallback27);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// The width comes from the view model and is 0 when none is set.
			dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setLayoutWidth(this.customerProductImageAndTitleView, customerCatalogsFeedViewModelCustomerCatalogsFeedViewModelGetImageWidth);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Source ids come from the two wrappers built in the constructor; any other id does
		// nothing.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// customerCatalogsFeedViewModel != null
				boolean customerCatalogsFeedViewModelJavaLangObjectNull = false;
				// customerCatalogsFeedViewModel
				dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
				// customerFeedGroupProduct
				dk.evnelia.symero.data.api.models.feed.Product customerFeedGroupProduct = mCustomerFeedGroupProduct;



				// Reads the variables at click time rather than using the last binding pass, so a
				// click between a setter and its rebind sees the new values; without a view model
				// the click is ignored.
				customerCatalogsFeedViewModelJavaLangObjectNull = (customerCatalogsFeedViewModel) != (null);
				if (customerCatalogsFeedViewModelJavaLangObjectNull) {




					// The product is passed even when null; only the view model is checked.
					customerCatalogsFeedViewModel.onOpenProductInFeedClicked(customerFeedGroupProduct);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// customerCatalogsFeedViewModel
				dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
				// customerFeedGroupProduct
				dk.evnelia.symero.data.api.models.feed.Product customerFeedGroupProduct = mCustomerFeedGroupProduct;
				// customerCatalogsFeedViewModel != null
				boolean customerCatalogsFeedViewModelJavaLangObjectNull = false;



				customerCatalogsFeedViewModelJavaLangObjectNull = (customerCatalogsFeedViewModel) != (null);
				if (customerCatalogsFeedViewModelJavaLangObjectNull) {




					// The buy-online container follows the same pattern: the current product,
					// possibly null, is handed to the view model.
					customerCatalogsFeedViewModel.onAdvertBuyOnlineClicked(customerFeedGroupProduct);
				}
				break;
			}
		}
	}
	/* flag mapping
        flag 0 (0x1L): customerCatalogsFeedViewModel
        flag 1 (0x2L): customerFeedGroupProduct
        flag 2 (0x4L): null
        flag 3 (0x8L): customerFeedGroupProduct has no links, View.INVISIBLE
        flag 4 (0x10L): customerFeedGroupProduct has links, View.VISIBLE
    flag mapping end*/
}
