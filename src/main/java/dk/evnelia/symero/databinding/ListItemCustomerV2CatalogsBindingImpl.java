/*
 * Binds a horizontal list of catalogs, a RecyclerView at binding index 1 inside a ConstraintLayout
 * root. The view model, lifecycle owner, listener and saved state arrive through setVariable or
 * the setters, and each marks one bit in mDirtyFlags and requests a rebind. executeBindings takes
 * those bits and, per mask, attaches the listener, restores the saved state and wires a linear
 * horizontal adapter to the view model's catalogsViewHolders LiveData. That LiveData is watched as
 * local field 0, so its changes come back through onFieldChange as bit 0x1 and re-run the adapter
 * call.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCustomerV2CatalogsBindingImpl extends ListItemCustomerV2CatalogsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id, so both slots are filled from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ListItemCustomerV2CatalogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerV2CatalogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the catalogsViewHolders LiveData; no views go to
        // the base class, and both are kept here.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x39, 0x29, 0x24, 0x22), so a full
                // invalidate re-attaches the listener, restores state and re-runs the adapter
                // call.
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
        // Ids: 63 is the saved state, 62 the listener, 88 the view model and 53 the lifecycle
        // owner; other ids return false.
        if (63 == variableId) {
            setRestoreRecyclerViewState((android.os.Parcelable) variable);
        }
        else if (62 == variableId) {
            setRecyclerViewListener((dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener) variable);
        }
        else if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else if (53 == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRestoreRecyclerViewState(@Nullable android.os.Parcelable RestoreRecyclerViewState) {
        // Bit 0x2 falls only under 0x22, so setting new saved state triggers only the restore
        // call.
        this.mRestoreRecyclerViewState = RestoreRecyclerViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setRecyclerViewListener(@Nullable dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener RecyclerViewListener) {
        // Bit 0x4 falls only under 0x24, so a new listener is attached without touching the
        // adapter.
        this.mRecyclerViewListener = RecyclerViewListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel ViewModel) {
        // Bit 0x8 is in 0x39 and 0x29, so a new view model re-reads and re-registers its LiveData
        // and re-runs the adapter call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        // Bit 0x10 is in 0x39 but not 0x29, so the adapter call re-runs with the new owner while
        // the LiveData value is not read again.
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCatalogsViewHolders((androidx.lifecycle.LiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCatalogsViewHolders(androidx.lifecycle.LiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>> ViewModelCatalogsViewHolders, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 falls under 0x39, so the adapter
        // call runs again with the same LiveData.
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
            // Bits are taken and cleared under the lock, so setters that run during this pass land
            // in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener = mRecyclerViewListener;
        android.os.Parcelable restoreRecyclerViewState = mRestoreRecyclerViewState;
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
        androidx.lifecycle.LiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>> viewModelCatalogsViewHolders = null;
        java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel> viewModelCatalogsViewHoldersValue = null;

        // 0x39 covers the LiveData, view model, owner or invalidate bits; a change to only the
        // listener or the saved state skips this read.
        if ((dirtyFlags & 0x39L) != 0) {



                if (viewModel != null) {
                    // read viewModel.catalogsViewHolders
                    viewModelCatalogsViewHolders = viewModel.getCatalogsViewHolders();
                }
                // Each pass that reaches here moves the observation to the current view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelCatalogsViewHolders);


                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModelCatalogsViewHolders != null) {
                            // read viewModel.catalogsViewHolders.getValue()
                            viewModelCatalogsViewHoldersValue = viewModelCatalogsViewHolders.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 is the listener bit or a full invalidate; a null listener is passed as is.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.attachRecyclerViewListener(this.mboundView1, recyclerViewListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // 0x22 is the state bit or a full invalidate; the state is null if none was set.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.restoreRecyclerViewState(this.mboundView1, restoreRecyclerViewState);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The adapter receives the LiveData itself and the owner rather than a list snapshot,
            // and its last argument is a fixed 0.0F.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.attachLinearHorizontalBaseAdapter(this.mboundView1, viewModelCatalogsViewHolders, lifeCycleOwner, 0.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.catalogsViewHolders
        flag 1 (0x2L): restoreRecyclerViewState
        flag 2 (0x4L): recyclerViewListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): lifeCycleOwner
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
