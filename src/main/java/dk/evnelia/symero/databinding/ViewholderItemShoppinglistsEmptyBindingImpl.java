/*
 * Shows or hides the empty-state row of the shopping lists overview based on two view model
 * values. The row is INVISIBLE only while the view model reports syncing and its lists have not
 * yet loaded once. In every other case, including a null view model, it is VISIBLE. Setting the
 * view model, or a change in either value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads the values, re-registers observers and
 * sets the row's visibility.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ViewholderItemShoppinglistsEmptyBindingImpl extends ViewholderItemShoppinglistsEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the title's view id to index 1, so mapBindings finds the title by id and places it
        // at bindings[1] for the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmAddMembersToListTitle, 1);
    }
    /**
     * Root LinearLayout from bindings[0]; its visibility is the only view property this binding
     * sets.
     */
    @NonNull
    private final android.widget.LinearLayout emptyLayout;

    public ViewholderItemShoppinglistsEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root layout and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistsEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds isSyncing, observed as LiveData, and slot 1 holds
        // shoppingListsLoadedOnce, an ObservableField.
        super(bindingComponent, root, 2
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            );
        this.emptyLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's mapping tag is cleared, because the title was located by its id.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside mask 0xf, so the first pass computes the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts are registered, so pending work means only a nonzero dirty bit
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 72 returns false and the value is ignored.
        boolean variableSet = true;
        // 72: id of the shoppingListsOverviewViewModel variable
        if (72 == variableId) {
            setShoppingListsOverviewViewModel((dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingListsOverviewViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel ShoppingListsOverviewViewModel) {
        this.mShoppingListsOverviewViewModel = ShoppingListsOverviewViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xf. A new view model therefore makes the next pass re-read
            // isSyncing and, while syncing, shoppingListsLoadedOnce.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isSyncing LiveData and slot 1 the loaded-once field, matching the ids used
        // at registration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListsOverviewViewModelIsSyncing((dk.evnelia.symero.app.framework.mvvm.ActionLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShoppingListsOverviewViewModelShoppingListsLoadedOnce((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelIsSyncing(dk.evnelia.symero.app.framework.mvvm.ActionLiveData<java.lang.Boolean> ShoppingListsOverviewViewModelIsSyncing, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelShoppingListsLoadedOnce(androidx.databinding.ObservableField<java.lang.Boolean> ShoppingListsOverviewViewModelShoppingListsLoadedOnce, int fieldId) {
        // Same rule as the syncing handler, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shoppingListsOverviewViewModelIsSyncingValue = false;
        dk.evnelia.symero.app.framework.mvvm.ActionLiveData<java.lang.Boolean> shoppingListsOverviewViewModelIsSyncing = null;
        androidx.databinding.ObservableField<java.lang.Boolean> shoppingListsOverviewViewModelShoppingListsLoadedOnce = null;
        boolean shoppingListsOverviewViewModelShoppingListsLoadedOnceGet = false;
        dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel shoppingListsOverviewViewModel = mShoppingListsOverviewViewModel;
        int shoppingListsOverviewViewModelShoppingListsLoadedOnceEmptyLayoutAndroidVisibilityInvisibleViewVISIBLE = 0;

        // Mask 0xf covers both values, the view model and a full rebind, so every watched change
        // leads here.
        if ((dirtyFlags & 0xfL) != 0) {
                if (shoppingListsOverviewViewModel != null) {
                    // read shoppingListsOverviewViewModel.isSyncing
                    shoppingListsOverviewViewModelIsSyncing = shoppingListsOverviewViewModel.isSyncing();
                }
                // isSyncing is observed as LiveData. Its updates reach onFieldChange only once the
                // binding has a lifecycle owner, and registering null drops the observer left by
                // an earlier view model.
                updateLiveDataRegistration(0, shoppingListsOverviewViewModelIsSyncing);


                // read safeUnbox(shoppingListsOverviewViewModel.isSyncing.getValue())
                shoppingListsOverviewViewModelIsSyncingValue = androidx.databinding.ViewDataBinding.safeUnbox(shoppingListsOverviewViewModelIsSyncing != null ? shoppingListsOverviewViewModelIsSyncing.getValue() : null);
                // A null LiveData or a null value unboxes to false, so with no view model the row
                // stays visible. 0x20 and 0x10 record the syncing branch for this pass only.
                if(shoppingListsOverviewViewModelIsSyncingValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // shoppingListsLoadedOnce is only read while syncing
        if ((dirtyFlags & 0x20L) != 0) {

                if (shoppingListsOverviewViewModel != null) {
                    // read shoppingListsOverviewViewModel.shoppingListsLoadedOnce
                    shoppingListsOverviewViewModelShoppingListsLoadedOnce = shoppingListsOverviewViewModel.getShoppingListsLoadedOnce();
                }
                // Slot 1 is registered only in syncing passes, the only time the loaded-once value
                // affects the result.
                updateRegistration(1, shoppingListsOverviewViewModelShoppingListsLoadedOnce);


                // read !safeUnbox(shoppingListsOverviewViewModel.shoppingListsLoadedOnce.get())
                shoppingListsOverviewViewModelShoppingListsLoadedOnceGet = !androidx.databinding.ViewDataBinding.safeUnbox(shoppingListsOverviewViewModelShoppingListsLoadedOnce != null ? shoppingListsOverviewViewModelShoppingListsLoadedOnce.get() : null);
        }

        boolean shoppingListsOverviewViewModelShoppingListsLoadedOnceGetShoppingListsOverviewViewModelIsSyncingValue = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: syncing true and loaded once false gives true, so the row is INVISIBLE.
            // Syncing true and loaded once true gives VISIBLE. Syncing false skips the read and
            // also gives VISIBLE.
            if((shoppingListsOverviewViewModelIsSyncingValue) && (shoppingListsOverviewViewModelShoppingListsLoadedOnceGet)) {
                    shoppingListsOverviewViewModelShoppingListsLoadedOnceGetShoppingListsOverviewViewModelIsSyncingValue = true;
            }
            if(shoppingListsOverviewViewModelShoppingListsLoadedOnceGetShoppingListsOverviewViewModelIsSyncingValue) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // read safeUnbox(shoppingListsOverviewViewModel.isSyncing.getValue()) && !safeUnbox(shoppingListsOverviewViewModel.shoppingListsLoadedOnce.get()) ? View.INVISIBLE : View.VISIBLE
                shoppingListsOverviewViewModelShoppingListsLoadedOnceEmptyLayoutAndroidVisibilityInvisibleViewVISIBLE = (shoppingListsOverviewViewModelShoppingListsLoadedOnceGetShoppingListsOverviewViewModelIsSyncingValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // INVISIBLE keeps the row's space in the layout while it is hidden.
            this.emptyLayout.setVisibility(shoppingListsOverviewViewModelShoppingListsLoadedOnceEmptyLayoutAndroidVisibilityInvisibleViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingListsOverviewViewModel.isSyncing
        flag 1 (0x2L): shoppingListsOverviewViewModel.shoppingListsLoadedOnce
        flag 2 (0x4L): shoppingListsOverviewViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(shoppingListsOverviewViewModel.isSyncing.getValue()) ? !safeUnbox(shoppingListsOverviewViewModel.shoppingListsLoadedOnce.get()) : false
        flag 5 (0x20L): safeUnbox(shoppingListsOverviewViewModel.isSyncing.getValue()) ? !safeUnbox(shoppingListsOverviewViewModel.shoppingListsLoadedOnce.get()) : false
        flag 6 (0x40L): safeUnbox(shoppingListsOverviewViewModel.isSyncing.getValue()) && !safeUnbox(shoppingListsOverviewViewModel.shoppingListsLoadedOnce.get()) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): safeUnbox(shoppingListsOverviewViewModel.isSyncing.getValue()) && !safeUnbox(shoppingListsOverviewViewModel.shoppingListsLoadedOnce.get()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
