package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;

/**
 * Binds one catalog in the customer navigation: front image, unread badge, and a click that hands
 * the catalog to the feed view model.
 */
public class ListItemCustomerNavigationCatalogBindingImpl extends ListItemCustomerNavigationCatalogBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ListItemCustomerNavigationCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root container, 1 the image, 2 the unread badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerNavigationCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used by the read-catalogs LiveData at local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        this.customerCatalogContainer.setTag(null);
        this.customerCatalogImageView.setTag(null);
        this.customerCatalogUnreadIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, leaving only bit 0x10. Every mask below
                // includes that bit, so the next pass runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and LiveData callbacks also change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id must match the one its setter passes to notifyPropertyChanged. A value of the
        // wrong type fails the cast with ClassCastException; null is accepted.
        if (16 == variableId) {
            setCustomerCatalogsFeedViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else if (53 == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (15 == variableId) {
            setCustomerCatalogsCatalog((dk.evnelia.symero.commons.models.AdvertCatalog) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerCatalogsFeedViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel CustomerCatalogsFeedViewModel) {
        // The field is written before the flag, so the pass started by requestRebind sees the new
        // value.
        this.mCustomerCatalogsFeedViewModel = CustomerCatalogsFeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setCustomerCatalogsCatalog(@Nullable dk.evnelia.symero.commons.models.AdvertCatalog CustomerCatalogsCatalog) {
        this.mCustomerCatalogsCatalog = CustomerCatalogsCatalog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeCustomerCatalogsFeedViewModelReadAdvertCatalogs((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerCatalogsFeedViewModelReadAdvertCatalogs(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> CustomerCatalogsFeedViewModelReadAdvertCatalogs, int fieldId) {
        // Only fieldId 0 marks the list dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A change arriving mid-pass then sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
        dk.evnelia.symero.commons.models.AdvertCatalog customerCatalogsCatalog = mCustomerCatalogsCatalog;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> customerCatalogsFeedViewModelReadAdvertCatalogs = null;
        java.util.List<java.lang.String> javaUtilListJavaLangStringValue = null;
        java.lang.String customerCatalogsCatalogFrontPageImageUrl = null;

        // 0x1f covers bits 0 to 4: read list, view model, lifecycle owner, catalog and the initial
        // pass.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (customerCatalogsFeedViewModel != null) {
                    // read customerCatalogsFeedViewModel.readAdvertCatalogs
                    customerCatalogsFeedViewModelReadAdvertCatalogs = customerCatalogsFeedViewModel.getReadAdvertCatalogs();
                }
                // This runs on every pass that gets here. With a null view model it registers
                // null, which drops the observer on any earlier list.
                updateLiveDataRegistration(0, customerCatalogsFeedViewModelReadAdvertCatalogs);


                // 0x13 = 0x1 | 0x2 | 0x10, meaning the list value changed, the view model was
                // replaced, or this is the initial pass.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (customerCatalogsFeedViewModelReadAdvertCatalogs != null) {
                            // read customerCatalogsFeedViewModel.readAdvertCatalogs.getValue()
                            javaUtilListJavaLangStringValue = customerCatalogsFeedViewModelReadAdvertCatalogs.getValue();
                        }
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if (customerCatalogsCatalog != null) {
                            // read customerCatalogsCatalog.frontPageImageUrl
                            customerCatalogsCatalogFrontPageImageUrl = customerCatalogsCatalog.getFrontPageImageUrl();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only under 0x10, so the listener and click effect are set once after
            // invalidateAll, not on every data change.
            this.customerCatalogContainer.setOnClickListener(mCallback63);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.customerCatalogContainer, true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // getDimension returns pixels as a float, so the requested image size follows
                // screen density.
                dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.bindImage(this.customerCatalogImageView, customerCatalogsCatalogFrontPageImageUrl, this.customerCatalogImageView.getResources().getDimension(R.dimen.customer_advert_catalog_width_large), this.customerCatalogImageView.getResources().getDimension(R.dimen.customer_advert_catalog_height_large));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Any of the five bits reruns this, so a new lifecycle owner alone also rebinds the
            // badge.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setUnreadBadgeVisibility(this.customerCatalogUnreadIndicator, customerCatalogsCatalog, customerCatalogsFeedViewModelReadAdvertCatalogs, lifeCycleOwner);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety


        // customerCatalogsFeedViewModel.onAdvertCatalogClicked(customerCatalogsCatalog)
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
        // customerCatalogsCatalog
        dk.evnelia.symero.commons.models.AdvertCatalog customerCatalogsCatalog = mCustomerCatalogsCatalog;

        // customerCatalogsFeedViewModel.onAdvertCatalogClicked(customerCatalogsCatalog)
        boolean customerCatalogsFeedViewModelJavaLangObjectNull = false;
        // customerCatalogsFeedViewModel != null
        customerCatalogsFeedViewModelJavaLangObjectNull = (customerCatalogsFeedViewModel) != (null);
        // Fields are read at click time, not bind time. A click with no view model is dropped, and
        // the catalog is passed on even when null.
        if (customerCatalogsFeedViewModelJavaLangObjectNull) {


            customerCatalogsFeedViewModel.onAdvertCatalogClicked(customerCatalogsCatalog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerCatalogsFeedViewModel.readAdvertCatalogs
        flag 1 (0x2L): customerCatalogsFeedViewModel
        flag 2 (0x4L): lifeCycleOwner
        flag 3 (0x8L): customerCatalogsCatalog
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
