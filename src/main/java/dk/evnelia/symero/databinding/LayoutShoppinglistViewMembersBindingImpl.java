/*
 * Keeps the members screen's SwipeRefreshLayout root in step with its view model. Setting the view
 * model, or changing either of its two observed Boolean fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values to the root. Registration slots 0 and 1 link the enabledSwipeToRefresh and isSyncing
 * fields to onFieldChange. invalidateAll, run from the constructor, marks everything for the first
 * bind.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class LayoutShoppinglistViewMembersBindingImpl extends LayoutShoppinglistViewMembersBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes=null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds=new android.util.SparseIntArray();
        // Index 1 of the mapped views array holds the RecyclerView; index 0 is the root, which is
        // found without an id.
        sViewsWithIds.put(R.id.shoppingListViewMembersRecyclerView,1);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;

    public LayoutShoppinglistViewMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutShoppinglistViewMembersBindingImpl(DataBindingComponent bindingComponent,
                                                     View root,
                                                     Object[] bindings) {
        // The 2 here is the number of observable fields this binding can register, matching slots
        // 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
              , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough for a full rebind because every mask tested in
                // executeBindings (0xd, 0xe, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is flagged but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87: id of the viewMembersViewModel variable
        if (87 == variableId) {
            setViewMembersViewModel((dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel) variable);
        }
        else {
            // Unknown ids are refused with false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMembersViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel ViewMembersViewModel) {
        this.mViewMembersViewModel = ViewMembersViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of all three masks, so a new view model re-reads both fields,
            // re-registers their listeners and resets the refresh listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for enabledSwipeToRefresh and 1
        // for isSyncing; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMembersViewModelEnabledSwipeToRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewMembersViewModelIsSyncing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMembersViewModelEnabledSwipeToRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewMembersViewModelEnabledSwipeToRefresh, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set; returning true
        // lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMembersViewModelIsSyncing(androidx.databinding.ObservableField<java.lang.Boolean> ViewMembersViewModelIsSyncing, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewMembersViewModelIsSyncingGet = null;
        java.lang.Boolean viewMembersViewModelEnabledSwipeToRefreshGet = null;
        boolean viewMembersViewModelEnabledSwipeToRefreshGetBoolean = false;
        boolean viewMembersViewModelIsSyncingGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewMembersViewModelEnabledSwipeToRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewMembersViewModelIsSyncing = null;
        dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel viewMembersViewModel = mViewMembersViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: enabledSwipeToRefresh is re-read when that field changed,
                // when the view model was replaced, or when everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewMembersViewModel != null) {
                            // read ViewMembersViewModel.enabledSwipeToRefresh
                            viewMembersViewModelEnabledSwipeToRefresh = viewMembersViewModel.getEnabledSwipeToRefresh();
                        }
                        // Registers slot 0 on the current field and drops any listener left on a
                        // field from an earlier view model; a null field only unregisters.
                        updateRegistration(0, viewMembersViewModelEnabledSwipeToRefresh);


                        // A null view model, a null field or a null value all end up as false
                        // after safeUnbox.
                        if (viewMembersViewModelEnabledSwipeToRefresh != null) {
                            // read ViewMembersViewModel.enabledSwipeToRefresh.get()
                            viewMembersViewModelEnabledSwipeToRefreshGet = viewMembersViewModelEnabledSwipeToRefresh.get();
                        }


                        // read safeUnbox(ViewMembersViewModel.enabledSwipeToRefresh.get())
                        viewMembersViewModelEnabledSwipeToRefreshGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewMembersViewModelEnabledSwipeToRefreshGet);
                }
                // 0xe = 0x2 | 0x4 | 0x8, the same rule applied to isSyncing.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewMembersViewModel != null) {
                            // read ViewMembersViewModel.isSyncing
                            viewMembersViewModelIsSyncing = viewMembersViewModel.isSyncing();
                        }
                        updateRegistration(1, viewMembersViewModelIsSyncing);


                        if (viewMembersViewModelIsSyncing != null) {
                            // read ViewMembersViewModel.isSyncing.get()
                            viewMembersViewModelIsSyncingGet = viewMembersViewModelIsSyncing.get();
                        }


                        // read safeUnbox(ViewMembersViewModel.isSyncing.get())
                        viewMembersViewModelIsSyncingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewMembersViewModelIsSyncingGet);
                }
        }
        // Example: if only isSyncing changed, dirtyFlags is 0x2, so this block runs while the 0xd
        // and 0xc blocks are both skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setRefreshing(viewMembersViewModelIsSyncingGetBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.enabledSwipeToRefresh(this.mboundView0, viewMembersViewModelEnabledSwipeToRefreshGetBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc = 0x4 | 0x8: the listener is set again only when the view model itself changes
            // or on full invalidation, and it receives null when there is no view model.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setSwipeRefreshLayoutListener(this.mboundView0, viewMembersViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMembersViewModel.enabledSwipeToRefresh
        flag 1 (0x2L): viewMembersViewModel.isSyncing
        flag 2 (0x4L): viewMembersViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
