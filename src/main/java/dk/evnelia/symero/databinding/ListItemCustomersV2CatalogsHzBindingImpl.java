/*
 * Binds a row layout holding one RecyclerView and pushes two of its three variables, a saved state
 * and a listener, onto it through BindingAdaptersRecyclerViews. Each of those setters stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * the bits under the object lock and runs only the adapters whose inputs changed. The constructor
 * ends with invalidateAll, so the first pass applies both adapters.
 */
package dk.evnelia.symero.databinding;

import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;

public class ListItemCustomersV2CatalogsHzBindingImpl extends ListItemCustomersV2CatalogsHzBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ListItemCustomersV2CatalogsHzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersV2CatalogsHzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.customerCatalogsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending single bits, which is harmless
                // because both masks in executeBindings include 0x8.
                mDirtyFlags = 0x8L;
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
        // Ids matching none of the three branches return false, so the caller can tell the
        // variable does not belong to this layout.
        if (63 == variableId) {
            setRestoreRecyclerViewState((Parcelable) variable);
        }
        else if (62 == variableId) {
            setRecyclerViewListener((BindingAdaptersRecyclerViews.RecyclerViewListener) variable);
        }
        else if (88 == variableId) {
            setViewModel((CustomerCatalogsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRestoreRecyclerViewState(@Nullable Parcelable RestoreRecyclerViewState) {
        this.mRestoreRecyclerViewState = RestoreRecyclerViewState;
        synchronized(this) {
            // Bit 0x1 is tested in executeBindings through mask 0x9, which is 0x1 or the
            // full-refresh bit 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setRecyclerViewListener(@Nullable BindingAdaptersRecyclerViews.RecyclerViewListener RecyclerViewListener) {
        this.mRecyclerViewListener = RecyclerViewListener;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0xa, which is 0x2 or 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CustomerCatalogsFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Parcelable restoreRecyclerViewState = mRestoreRecyclerViewState;
        BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener = mRecyclerViewListener;

        // Example: after only setRecyclerViewListener, dirtyFlags is 0x2, so 0x2 & 0xa passes and
        // the listener is attached, while 0x2 & 0x9 is 0 and the saved state is not reapplied.
        if ((dirtyFlags & 0xaL) != 0) {
                BindingAdaptersRecyclerViews.attachRecyclerViewListener(this.customerCatalogsRecyclerView, recyclerViewListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                BindingAdaptersRecyclerViews.restoreRecyclerViewState(this.customerCatalogsRecyclerView, restoreRecyclerViewState);
        }
    }
}
