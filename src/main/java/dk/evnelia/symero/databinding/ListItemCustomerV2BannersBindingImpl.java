/*
 * Connects the banners list item's root CustomerBannersView to the feed view model and the banner
 * adapter. Each setter stores its value, sets its bit in mDirtyFlags under the lock, notifies
 * observers and requests a rebind. executeBindings takes and clears the mask, reads the banner
 * list from the adapter when the adapter bit is set, and hands the values to CustomerBannersView's
 * static binding methods. The invalidateAll bit 0x4 sends both values through.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class ListItemCustomerV2BannersBindingImpl extends ListItemCustomerV2BannersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerBannersView mboundView0;

    public ListItemCustomerV2BannersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view (count 1); with no includes and no id-only views,
        // bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerV2BannersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is cast to CustomerBannersView, so a layout whose root is another type fails
        // here with ClassCastException.
        this.mboundView0 = (dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerBannersView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is separate from both variable bits, and both masks in executeBindings
                // include it, so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 13 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (16 == variableId) {
            setCustomerCatalogsFeedViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else if (13 == variableId) {
            setCustomerBannersAdapter((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerBannersAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerCatalogsFeedViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel CustomerCatalogsFeedViewModel) {
        this.mCustomerCatalogsFeedViewModel = CustomerCatalogsFeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCustomerBannersAdapter(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerBannersAdapter CustomerBannersAdapter) {
        this.mCustomerBannersAdapter = CustomerBannersAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock means a setter that runs mid-pass sets a
        // new bit and triggers another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mCustomerCatalogsFeedViewModel;
        // customerBannersAdapter
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerBannersAdapter customerBannersAdapter = mCustomerBannersAdapter;
        // customerBannersAdapter != null
        boolean customerBannersAdapterJavaLangObjectNull = false;
        // customerBannersAdapter.getBanners()
        List customerBannersAdapterBanners = null;

        // 0x6 is adapter bit 0x2 plus invalidate bit 0x4; a null adapter leaves the list null, and
        // that null is still passed to the view below.
        if ((dirtyFlags & 0x6L) != 0) {
            customerBannersAdapterJavaLangObjectNull = (customerBannersAdapter) != (null);
            if (customerBannersAdapterJavaLangObjectNull) {


                customerBannersAdapterBanners = customerBannersAdapter.getBanners();
            }
        }
        // The same 0x6 test pushes the list whenever the adapter changed; with mask 0x2, 0x2 & 0x6
        // is nonzero while 0x2 & 0x5 is 0, so only the list call runs.
        if ((dirtyFlags & 0x6L) != 0) {
            dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerBannersView.setCustomerBanners(this.mboundView0, customerBannersAdapterBanners);
        }
        // 0x5 is view-model bit 0x1 plus 0x4; on the first pass the mask is 0x4, so both calls
        // run, list first.
        if ((dirtyFlags & 0x5L) != 0) {
            dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui.CustomerBannersView.setCustomerCatalogsFeedViewModel(this.mboundView0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerCatalogsFeedViewModel
        flag 1 (0x2L): customerBannersAdapter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
