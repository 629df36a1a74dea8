/*
 * Binds a horizontal RecyclerView list item to two variables: a saved scroll-state Parcelable and
 * a RecyclerViewListener. A bitmask in mDirtyFlags records which of them changed. Each setter
 * stores its value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears the mask in one locked step and passes only the changed
 * values to BindingAdaptersRecyclerViews. The view model is stored but never read by
 * executeBindings.
 */
package dk.evnelia.symero.databinding;

import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemCustomerV2AdvertsHzBindingImpl extends ListItemCustomerV2AdvertsHzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemCustomerV2AdvertsHzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one bound view (count 1) into an array; with no
        // includes and no id-only views, index 0 is the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerV2AdvertsHzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.customerAdvertsRecyclerView.setTag(null);
        // setRootTag ties the root view back to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing bit 0x8 replaces any earlier bits, and because both
                // masks in executeBindings include 0x8 the next pass applies both values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit, means executeBindings still has values
            // to push.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout has no such variable;
        // each id matches the one its setter passes to notifyPropertyChanged.
        if (63 == variableId) {
            setRestoreRecyclerViewState((Parcelable) variable);
        }
        else if (62 == variableId) {
            setRecyclerViewListener((dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener) variable);
        }
        else if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestoreRecyclerViewState(@Nullable Parcelable RestoreRecyclerViewState) {
        this.mRestoreRecyclerViewState = RestoreRecyclerViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setRecyclerViewListener(@Nullable dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener RecyclerViewListener) {
        this.mRecyclerViewListener = RecyclerViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked block means a setter that runs during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // restoreRecyclerViewState
        android.os.Parcelable restoreRecyclerViewState = mRestoreRecyclerViewState;
        // recyclerViewListener
        dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener = mRecyclerViewListener;
        // 0xa is listener bit 0x2 plus invalidate bit 0x8; after only setRecyclerViewListener the
        // mask is 0x2, and 0x2 & 0xa = 0x2, so only this branch runs.
        if ((dirtyFlags & 0xaL) != 0) {
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.attachRecyclerViewListener(this.customerAdvertsRecyclerView, recyclerViewListener);
        }
        // 0x9 is restore bit 0x1 plus 0x8; on the first pass the mask is 0x8, so the listener is
        // attached above before the saved state is restored here.
        if ((dirtyFlags & 0x9L) != 0) {
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.restoreRecyclerViewState(this.customerAdvertsRecyclerView, restoreRecyclerViewState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restoreRecyclerViewState
        flag 1 (0x2L): recyclerViewListener
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
