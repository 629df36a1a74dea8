/*
 * Binds the search result row: each setter stores its value, sets one bit in a dirty mask and
 * requests a rebind. Later, executeBindings takes and clears that mask under the object lock and,
 * if any bit is set, passes both current values to the row view's static setAdvertSearchModel. The
 * root is the only bound view, picked up by mapBindings at index 0. Nothing observes changes
 * inside the values, so only new setter calls refresh the row.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCustomerV2SearchResultBindingImpl extends ListItemCustomerV2SearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra views with IDs, so mapBindings collects the root alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final dk.evnelia.symero.app.views.searchresults.AdvertSearchResultItemView mboundView0;

    public ListItemCustomerV2SearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerV2SearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (dk.evnelia.symero.app.views.searchresults.AdvertSearchResultItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass sends the current, initially null,
        // values to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies in the 0x7 mask checked by executeBindings,
                // so an invalidation rebinds the row.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the mask holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter; 21 and 16 are the ids those setters notify.
        // Other ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (21 == variableId) {
            setCustomerSearchResultAdvert((dk.evnelia.symero.commons.models.AdvertBaseModel) variable);
        }
        else if (16 == variableId) {
            setCustomerCatalogsFeedViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerSearchResultAdvert(@Nullable dk.evnelia.symero.commons.models.AdvertBaseModel CustomerSearchResultAdvert) {
        this.mCustomerSearchResultAdvert = CustomerSearchResultAdvert;
        synchronized(this) {
            // ORing keeps bits already pending, so several setter calls before one binding pass
            // are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCustomerCatalogsFeedViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel CustomerCatalogsFeedViewModel) {
        this.mCustomerCatalogsFeedViewModel = CustomerCatalogsFeedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs after this point
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.commons.models.AdvertBaseModel customerSearchResultAdvert = mCustomerSearchResultAdvert;
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel customerCatalogsFeedViewModel = mCustomerCatalogsFeedViewModel;
        // 0x7 covers all three bits. For example, after only setCustomerCatalogsFeedViewModel the
        // mask is 0x2, 0x2 & 0x7 = 0x2, and the row receives both current values, not just the
        // changed one.
        if ((dirtyFlags & 0x7L) != 0) {

            dk.evnelia.symero.app.views.searchresults.AdvertSearchResultItemView.setAdvertSearchModel(this.mboundView0, customerSearchResultAdvert, customerCatalogsFeedViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerSearchResultAdvert
        flag 1 (0x2L): customerCatalogsFeedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
