/*
 * Binds one advert list row. An AdvertBaseModel supplies the image, title, price, validity period
 * and which action views show, and a CustomerCatalogsFeedViewModel supplies the image width and
 * receives the row's three click events. Each setter stores its value, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under a lock and writes
 * only the views whose inputs changed. Clicks go through three OnClickListener objects tagged with
 * source ids 1 to 3, which call back into _internalCallbackOnClick and reach the view model with
 * the advert bound at click time.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;
import dk.evnelia.symero.generated.callback.OnClickListener;

/**
 * Acts as the Listener for its own OnClickListener callbacks, so every click on the row arrives in
 * _internalCallbackOnClick with the source id given at construction.
 */
public class ListItemCustomerV2AdvertBindingImpl extends ListItemCustomerV2AdvertBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the row has no included layouts and no views located by
     * id, so all eight views come from mapBindings by position.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new view model, 0x2 a new advert and 0x4 a full refresh. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback39, mCallback40 and mCallback41 are built once in the constructor and reused on
     * every rebind, so binding a different advert never creates new listeners.
     */
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;

    public ListItemCustomerV2AdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eight slots. Slot 0 is the root ConstraintLayout, and slots 1 to 7
        // are the views handed to the base class in the order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerV2AdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[6]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[7]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4]
            , (dk.evnelia.symero.app.views.textview.MTPriceTextView) bindings[5]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            );
        // Clears the tag on each view once it has been picked out of bindings into its field, and
        // does the same for the root view below.
        this.customerAdvertImageAndTitleView.setTag(null);
        this.customerAdvertImageView.setTag(null);
        this.customerAdvertOnlineBuyIcon.setTag(null);
        this.customerAdvertShowCatalog.setTag(null);
        this.customerAdvertValidDateText.setTag(null);
        this.customerCatalogsAdvertPrice.setTag(null);
        this.customerCatalogsAdvertTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Source ids are the case labels in _internalCallbackOnClick: 1 leads to
        // onOpenAdvertInCatalogClicked, 2 to onAdvertBuyOnlineClicked and 3 to
        // onAdvertCatalogClicked.
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        // Called last so that the first executeBindings sees the full-refresh bit. That pass
        // attaches listeners and writes every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because each mask in
                // executeBindings (0x4, 0x5, 0x6) includes it, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The lock pairs with the setters and
            // executeBindings, which change mDirtyFlags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 14 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns the variable does not belong to this layout, and a
        // value of the wrong type fails at the cast.
        if (16 == variableId) {
            setCustomerCatalogsFeedViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else if (14 == variableId) {
            setCustomerCatalogsAdvert((dk.evnelia.symero.commons.models.AdvertBaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerCatalogsFeedViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel CustomerCatalogsFeedViewModel) {
        // Only the dirty bit is guarded by the lock. The field itself is written before it, and
        // executeBindings reads the field only after it has taken the bits.
        this.mCustomerCatalogsFeedViewModel = CustomerCatalogsFeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the new property first. The views themselves change later, in
        // the executeBindings pass that requestRebind schedules.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCustomerCatalogsAdvert(@Nullable dk.evnelia.symero.commons.models.AdvertBaseModel CustomerCatalogsAdvert) {
        this.mCustomerCatalogsAdvert = CustomerCatalogsAdvert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and zeroes them in one locked step. A setter that runs during
            // this pass then marks a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerCatalogsAdvertCatalogId = null;
        int customerAdvertShowCatalogAndroidViewVisibleCustomerAdvertShowCatalogAndroidViewInvisible = 0;
        java.util.List<dk.evnelia.symero.commons.models.Link> customerCatalogsAdvertLinks = null;
        int imageWidth = 0;
        java.lang.String customerCatalogsAdvertImageUrl = null;
        boolean customerCatalogsAdvertCatalogIdJavaLangObjectNull = false;
        // The view model, and the advert three lines below, are copied into locals once, so the
        // whole pass works on one pair of values even if a setter replaces them meanwhile.
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
        float customerCatalogsAdvertPrice = 0f;
        java.lang.String customerCatalogsAdvertCustomerCatalogsAdvertTitle = null;
        dk.evnelia.symero.commons.models.AdvertBaseModel customerCatalogsAdvert = mCustomerCatalogsAdvert;
        boolean customerCatalogsAdvertFromFeed = false;
        boolean notCustomerCatalogsAdvertFromFeed = false;
        boolean customerAdvertShowCatalogClickable = false;
        int customerAdvertOnlineBuyIconAndroidViewViewVisibleCustomerAdvertOnlineBuyIconAndroidViewViewGone = 0;
        int customerCatalogsAdvertLinksJavaLangObjectNullInt0 = 0;
        boolean customerCatalogsAdvertLinksNotEmpty = false;

        // 0x5 means a new view model or a full refresh; a new advert alone leaves the width
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no view model, the width stays 0 and is still applied below.
                if (customerCatalogsFeedViewModel != null) {
                    // read customerCatalogsFeedViewModel.imageWidth
                    imageWidth = customerCatalogsFeedViewModel.getImageWidth();
                }
        }
        // 0x6 means a new advert or a full refresh. Every advert-derived value is computed here
        // and written to the views in the matching block near the end.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null advert, every local keeps its default: no image URL, no title, price
                // 0, catalog id null and fromFeed false.
                if (customerCatalogsAdvert != null) {
                    // read customerCatalogsAdvert.imageUrl
                    customerCatalogsAdvertImageUrl = customerCatalogsAdvert.getImageUrl();
                    // read customerCatalogsAdvert.links
                    customerCatalogsAdvertLinks = customerCatalogsAdvert.getLinks();
                    // read customerCatalogsAdvert.catalogId
                    customerCatalogsAdvertCatalogId = customerCatalogsAdvert.getCatalogId();
                    // read customerCatalogsAdvert.price
                    customerCatalogsAdvertPrice = customerCatalogsAdvert.getPrice();
                    // read customerCatalogsAdvert.title
                    customerCatalogsAdvertCustomerCatalogsAdvertTitle = customerCatalogsAdvert.getTitle();
                    // read customerCatalogsAdvert.fromFeed
                    customerCatalogsAdvertFromFeed = customerCatalogsAdvert.isFromFeed();
                }

                // read customerCatalogsAdvert.catalogId != null
                customerCatalogsAdvertCatalogIdJavaLangObjectNull = (customerCatalogsAdvertCatalogId) != (null);
                // read !customerCatalogsAdvert.fromFeed
                notCustomerCatalogsAdvertFromFeed = !customerCatalogsAdvertFromFeed;
            if((dirtyFlags & 0x6L) != 0) {
                if(customerCatalogsAdvertCatalogIdJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(notCustomerCatalogsAdvertFromFeed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read customerCatalogsAdvert.links != null ? customerCatalogsAdvert.links.size() : 0
                customerCatalogsAdvertLinksJavaLangObjectNullInt0 = customerCatalogsAdvertLinks != null ? customerCatalogsAdvertLinks.size() : 0;
                // read customerCatalogsAdvert.catalogId != null ? View.VISIBLE : View.INVISIBLE
                customerAdvertShowCatalogAndroidViewVisibleCustomerAdvertShowCatalogAndroidViewInvisible = customerCatalogsAdvertCatalogIdJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read customerCatalogsAdvert.links.size() > 0
                customerCatalogsAdvertLinksNotEmpty = (customerCatalogsAdvertLinksJavaLangObjectNullInt0) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(customerCatalogsAdvertLinksNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read customerCatalogsAdvert.links.size() > 0 ? View.VISIBLE : View.GONE
                customerAdvertOnlineBuyIconAndroidViewViewVisibleCustomerAdvertOnlineBuyIconAndroidViewViewGone = customerCatalogsAdvertLinksNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The show-catalog view is clickable only when the advert is not from the feed and has a
        // catalog id. Example: catalogId set and fromFeed false gives true. fromFeed true gives
        // false, although the view stays VISIBLE. catalogId null gives INVISIBLE and false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !customerCatalogsAdvert.fromFeed ? customerCatalogsAdvert.catalogId != null : false
                customerAdvertShowCatalogClickable = notCustomerCatalogsAdvertFromFeed ? customerCatalogsAdvertCatalogIdJavaLangObjectNull : false;
        }

        // Runs only on a full refresh. The click effects and the image-and-title listener depend
        // on no variable, so they are not redone when the advert or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.customerAdvertImageAndTitleView, true);
            this.customerAdvertImageAndTitleView.setOnClickListener(mCallback39);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.customerAdvertOnlineBuyIcon, true);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.customerAdvertShowCatalog, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applies the view model's image width to the image-and-title container; with no view
            // model, 0 is passed here.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setLayoutWidth(this.customerAdvertImageAndTitleView, imageWidth);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same dimension resource is passed for both size arguments. With no advert bound,
            // the URL passed is null.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.bindImage(this.customerAdvertImageView, customerCatalogsAdvertImageUrl, this.customerAdvertImageView.getResources().getDimension(R.dimen.advert_image_source_size_default), this.customerAdvertImageView.getResources().getDimension(R.dimen.advert_image_source_size_default));
            this.customerAdvertOnlineBuyIcon.setVisibility(customerAdvertOnlineBuyIconAndroidViewViewVisibleCustomerAdvertOnlineBuyIconAndroidViewViewGone);
            // Sets the listener and the clickable state together. Example: null or empty links
            // give a count of 0, so the icon is GONE and not clickable; two links make it VISIBLE
            // and clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.customerAdvertOnlineBuyIcon, mCallback40, customerCatalogsAdvertLinksNotEmpty);
            this.customerAdvertShowCatalog.setVisibility(customerAdvertShowCatalogAndroidViewVisibleCustomerAdvertShowCatalogAndroidViewInvisible);
            // Uses the clickable rule computed above, so on a feed advert with a catalog id this
            // view is shown but is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.customerAdvertShowCatalog, mCallback41, customerAdvertShowCatalogClickable);
            // Receives the whole advert rather than single fields, so the adapter gets null when
            // no advert is bound.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setAdvertFromToPeriodText(this.customerAdvertValidDateText, customerCatalogsAdvert);
            // The price is a primitive float, so with no advert bound this passes 0.
            dk.evnelia.symero.app.views.textview.MTPriceTextView.setPrice(this.customerCatalogsAdvertPrice, customerCatalogsAdvertPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerCatalogsAdvertTitle, customerCatalogsAdvertCustomerCatalogsAdvertTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // customerCatalogsFeedViewModel != null
        boolean customerCatalogsFeedViewModelJavaLangObjectNull = false;
        // customerCatalogsFeedViewModel != null
        customerCatalogsFeedViewModelJavaLangObjectNull = (mCustomerCatalogsFeedViewModel) != (null);
        // Whether a view model is present is checked once before the switch; with no view model,
        // every case does nothing.
        switch(sourceId) {
            case 2: {
                // customerCatalogsFeedViewModel != null

                if (customerCatalogsFeedViewModelJavaLangObjectNull) {
                    // customerCatalogsFeedViewModel
                    dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
                    // customerCatalogsFeedViewModel != null

                    if (customerCatalogsFeedViewModel != null) {
                        // customerCatalogsFeedViewModel.onAdvertBuyOnlineClicked(customerCatalogsAdvert)
                        dk.evnelia.symero.commons.models.AdvertBaseModel customerCatalogsAdvert = mCustomerCatalogsAdvert;
                        // The advert is read at click time rather than from the last pass. It
                        // therefore matches the latest setter call even while a rebind is still
                        // pending, and it may be null.
                        customerCatalogsFeedViewModel.onAdvertBuyOnlineClicked(customerCatalogsAdvert);
                    }
                }
                break;
            }
            case 3: {
                // customerCatalogsFeedViewModel != null

                if (customerCatalogsFeedViewModelJavaLangObjectNull) {
                    // customerCatalogsFeedViewModel
                    dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
                    // customerCatalogsFeedViewModel != null

                    if (customerCatalogsFeedViewModel != null) {
                        // customerCatalogsFeedViewModel.onAdvertCatalogClicked(customerCatalogsAdvert)
                        dk.evnelia.symero.commons.models.AdvertBaseModel customerCatalogsAdvert = mCustomerCatalogsAdvert;
                        // As in case 2, the advert is the current field value, which may be null.
                        customerCatalogsFeedViewModel.onAdvertCatalogClicked(customerCatalogsAdvert);
                    }
                }
                break;
            }
            case 1: {
                // customerCatalogsFeedViewModel != null

                if (customerCatalogsFeedViewModelJavaLangObjectNull) {
                    // customerCatalogsFeedViewModel
                    dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
                    // customerCatalogsFeedViewModel != null

                    if (customerCatalogsFeedViewModel != null) {
                        // customerCatalogsFeedViewModel.onOpenAdvertInCatalogClicked(customerCatalogsAdvert)
                        dk.evnelia.symero.commons.models.AdvertBaseModel customerCatalogsAdvert = mCustomerCatalogsAdvert;
                        // The image-and-title tap sends the current advert, which may be null.
                        customerCatalogsFeedViewModel.onOpenAdvertInCatalogClicked(customerCatalogsAdvert);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding watches no observable fields; changes reach it only
        // through the setters.
        return false;
    }

}
