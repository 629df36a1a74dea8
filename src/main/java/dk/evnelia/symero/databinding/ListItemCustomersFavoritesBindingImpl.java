/*
 * Implements the favorites binding. It tracks six dirty bits and pushes changed inputs into the
 * root RecyclerView through the BindingAdaptersRecyclerViews static methods. Each setter stores
 * its variable, sets its own bit, notifies listeners with the variable's id and requests a rebind.
 * The view model's favoritesViewHolders LiveData is observed as local field 0, and any change in
 * it sets bit 0x1. executeBindings snapshots and clears the mask, then calls only the adapters
 * whose inputs changed. Bit 0x20 appears in every mask test, so invalidateAll forces a full pass.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ListItemCustomersFavoritesBindingImpl extends ListItemCustomersFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ListItemCustomersFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The RecyclerView root is the only view mapped, because the layout has no includes and no
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed favoritesViewHolders LiveData.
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
                // Replaces pending bits with 0x20 alone; every mask in executeBindings includes
                // 0x20, so the next pass reapplies all inputs.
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
        // Unmatched ids return false. A matched id casts its value unchecked, so a value of the
        // wrong type throws ClassCastException.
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

    public void setRestoreRecyclerViewState(@Nullable android.os.Parcelable RestoreRecyclerViewState) {
        this.mRestoreRecyclerViewState = RestoreRecyclerViewState;
        synchronized(this) {
            // Each setter sets only its own bit so unrelated adapters are skipped; for example,
            // 0x2 passes only the 0x22 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setRecyclerViewListener(@Nullable dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener RecyclerViewListener) {
        this.mRecyclerViewListener = RecyclerViewListener;
        synchronized(this) {
            // 0x4 passes only the 0x24 test, so only the listener is reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setCustomersViewModel(@Nullable dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel CustomersViewModel) {
        this.mCustomersViewModel = CustomersViewModel;
        synchronized(this) {
            // 0x8 passes the 0x39 test, so a new view model's list is re-read, re-observed and
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            // 0x10 also passes 0x39, so the adapter is reattached with the new owner and the same
            // list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field; updateLiveDataRegistration(0, ...) in
            // executeBindings fills it.
            case 0 :
                return onChangeCustomersViewModelFavoritesViewHolders((androidx.lifecycle.MutableLiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomersViewModelFavoritesViewHolders(androidx.lifecycle.MutableLiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>> CustomersViewModelFavoritesViewHolders, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true tells the base class to schedule
        // a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.os.Parcelable restoreRecyclerViewState = mRestoreRecyclerViewState;
        dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.RecyclerViewListener recyclerViewListener = mRecyclerViewListener;
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
        float androidDimenCustomersFavoriteItemWidth = 0f;
        java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel> customersViewModelFavoritesViewHolders2 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterModel>> customersViewModelFavoritesViewHolders = null;


        // Runs when the list, the view model or the lifecycle owner changed, or on a full pass,
        // because the adapter call below needs all three.
        if ((dirtyFlags & 0x39L) != 0) {
                if (customersViewModel != null) {
                    // read customersViewModel.favoritesViewHolders
                    customersViewModelFavoritesViewHolders = customersViewModel.getFavoritesViewHolders();
                }
            // With no view model this registers null, which stops observing any earlier LiveData
            // so an old model's list no longer triggers rebinds.
            updateLiveDataRegistration(0, customersViewModelFavoritesViewHolders);


            if ((dirtyFlags & 0x29L) != 0) {
                    // read customersViewModel.favoritesViewHolders.getValue()
                    customersViewModelFavoritesViewHolders2 = (customersViewModelFavoritesViewHolders != null) ? customersViewModelFavoritesViewHolders.getValue() : null;
            }



                // read @dimen/customers_favorite_item_width
                androidDimenCustomersFavoriteItemWidth = this.mboundView0.getResources().getDimension(R.dimen.customers_favorite_item_width);
        }
        // Bit 0x2 or a full pass reapplies the saved state.
        if ((dirtyFlags & 0x22L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.restoreRecyclerViewState(this.mboundView0, restoreRecyclerViewState);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.attachRecyclerViewListener(this.mboundView0, recyclerViewListener);
        }
        // Example: setting only the lifecycle owner gives 0x10, which passes 0x39, so the adapter
        // receives the LiveData itself, the owner and the item width dimension again.
        if ((dirtyFlags & 0x39L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews.attachLinearHorizontalBaseAdapter(this.mboundView0, customersViewModelFavoritesViewHolders, lifeCycleOwner, androidDimenCustomersFavoriteItemWidth);
        }
    }
    /**
     * Every bit is set at construction, but invalidateAll immediately narrows the mask to 0x20,
     * which still reaches every branch.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customersViewModel.favoritesViewHolders
        flag 1 (0x2L): restoreRecyclerViewState
        flag 2 (0x4L): recyclerViewListener
        flag 3 (0x8L): customersViewModel
        flag 4 (0x10L): lifeCycleOwner
        flag 5 (0x20L): null
    flag mapping end*/
}
