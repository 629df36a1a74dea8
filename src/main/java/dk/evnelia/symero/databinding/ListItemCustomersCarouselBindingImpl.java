/*
 * Binds the carousel item around a RecyclerView root: setters record which input changed as a bit
 * in a dirty mask and request a rebind, and executeBindings applies three list adapters, each
 * guarded by the bits it depends on. The view model's carouselViewHolders live data is registered
 * as observable local field 0. When it emits, onFieldChange sets its bit and the page adapter is
 * attached again with the lifecycle owner and a page width read from resources. Each pass works on
 * a snapshot of the mask taken and cleared under the object lock.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ListItemCustomersCarouselBindingImpl extends ListItemCustomersCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or extra IDs; mapBindings collects only the RecyclerView root at
        // index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ListItemCustomersCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the carousel page live data registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in every mask executeBindings checks
                // (0x39, 0x22, 0x24), so all three adapters run after an invalidation.
                mDirtyFlags = 0x20L;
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
        // Routes each variable id to its setter, which notifies the same id; unknown ids return
        // false and a value of the wrong type throws ClassCastException at the cast.
        if (63 == variableId) {
            setRestoreRecyclerViewState((android.os.Parcelable) variable);
        }
        else if (62 == variableId) {
            setRecyclerViewListener((dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener) variable);
        }
        else if (27 == variableId) {
            setCustomersViewModel((dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel) variable);
        }
        else if (53 == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestoreRecyclerViewState(@Nullable android.os.Parcelable RestoreRecyclerViewState) {
        this.mRestoreRecyclerViewState = RestoreRecyclerViewState;
        synchronized(this) {
            // Bit 0x2 is read only by the restore-state check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setRecyclerViewListener(@Nullable dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener RecyclerViewListener) {
        this.mRecyclerViewListener = RecyclerViewListener;
        synchronized(this) {
            // Bit 0x4 is read only by the listener check.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCustomersViewModel(@Nullable dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel CustomersViewModel) {
        this.mCustomersViewModel = CustomersViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x39 because a new view model means a different live data must be
            // looked up, registered and handed to the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            // Bit 0x10 is in mask 0x39, so the page adapter is attached again with the new owner.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers for carouselViewHolders; other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomersViewModelCarouselViewHolders((androidx.lifecycle.MutableLiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification marks the list dirty; any other field id returns false
     * and schedules nothing.
     */
    private boolean onChangeCustomersViewModelCarouselViewHolders(androidx.lifecycle.MutableLiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>> CustomersViewModelCarouselViewHolders, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0x39, so the next pass attaches the adapter with the
                    // updated list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setter or live data change after this point sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.os.Parcelable restoreRecyclerViewState = mRestoreRecyclerViewState;
        dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener = mRecyclerViewListener;
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
        androidx.lifecycle.MutableLiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>> customersViewModelCarouselViewHolders = null;

        // 0x39 = 0x20 | 0x10 | 0x8 | 0x1: full refresh, owner, view model or list. For example,
        // calling only setLifeCycleOwner leaves 0x10, 0x10 & 0x39 = 0x10, so the live data is
        // looked up again and the adapter reattached.
        if ((dirtyFlags & 0x39L) != 0) {



                if (customersViewModel != null) {
                    // read customersViewModel.carouselViewHolders
                    customersViewModelCarouselViewHolders = customersViewModel.getCarouselViewHolders();
                }
                // Moves the observation in slot 0 to the current live data, so emissions from a
                // previously bound view model no longer reach onFieldChange; with a null view
                // model the slot is left unobserved.
                updateLiveDataRegistration(0, customersViewModelCarouselViewHolders);


                if ((dirtyFlags & 0x29L) != 0) {
                    if (customersViewModelCarouselViewHolders != null) {
                        // read customersViewModel.carouselViewHolders.getValue()
                        customersViewModelCarouselViewHolders.getValue();
                    }
                }
        }
        // Runs when the restore state changed (0x2) or on full refresh (0x20); for example mask
        // 0x2 runs this adapter and skips the other two.
        if ((dirtyFlags & 0x22L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.restoreRecyclerViewState(this.mboundView0, restoreRecyclerViewState);
        }
        // Runs when the listener changed (0x4) or on full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.attachRecyclerViewListener(this.mboundView0, recyclerViewListener);
        }
        // Same 0x39 condition as the lookup above, so the adapter gets the live data just
        // registered; getDimension returns the page width in pixels as a float.
        if ((dirtyFlags & 0x39L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.attachLinearHorizontalBaseAdapter(this.mboundView0, customersViewModelCarouselViewHolders, lifeCycleOwner, mboundView0.getResources().getDimension(R.dimen.customers_carousel_page_item_width));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customersViewModel.carouselViewHolders
        flag 1 (0x2L): restoreRecyclerViewState
        flag 2 (0x4L): recyclerViewListener
        flag 3 (0x8L): customersViewModel
        flag 4 (0x10L): lifeCycleOwner
        flag 5 (0x20L): null
    flag mapping end*/
}
