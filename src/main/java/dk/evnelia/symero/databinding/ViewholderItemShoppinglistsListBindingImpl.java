/*
 * Binds one shopping list row from four variables: the overview view model, a drag callback, the
 * list record and a row model carrying the item count. Each setter and each observed field raises
 * its own bit in mDirtyFlags and requests a rebind. executeBindings takes the bits, recomputes
 * only the values whose inputs changed and applies them to the views. Four ObservableFields
 * (count, edit mode, selected list and split screen) are re-registered into slots 0 to 3 whenever
 * their owning variable changes. The three click listeners are created once and route taps through
 * _internalCallbackOnClick to the view model.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

/**
 * Binds one owned shopping list row: name, "(count)", the shared icon, and the edit-mode views
 * (edit, remove and move icons shown, forward arrow hidden). In split screen the selected list gets
 * a highlighted background. Clicks go to the view model: 1 = row, 2 = edit, 3 = remove.
 */
public class ViewholderItemShoppinglistsListBindingImpl extends ViewholderItemShoppinglistsListBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout includes no other layouts, and all views this binding touches come
        // from the nine mapped slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ViewholderItemShoppinglistsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the outer LinearLayout, 1 the ConstraintLayout that takes the row click
        // and the background, and 2 to 8 the icons and texts passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per ObservableField that onFieldChange handles and
        // updateRegistration fills.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[5]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shoppinglistItemEditButton.setTag(null);
        this.shoppinglistItemRemoveButton.setTag(null);
        this.shoppinglistsItemCount.setTag(null);
        this.shoppinglistsItemMoveIcon.setTag(null);
        this.shoppinglistsItemNavigateForwardIcon.setTag(null);
        this.shoppinglistsItemSharedIcon.setTag(null);
        this.shoppinglistsItemTitle.setTag(null);
        // Stores this binding on the root so the static bind lookups return it for the same view.
        setRootTag(root);
        // listeners
        mCallback60 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // The source ids given here are the cases switched on in _internalCallbackOnClick; the
        // listeners exist before invalidateAll so the first pass can attach them.
        mCallback61 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
        mCallback62 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, but every mask in executeBindings includes it, so the first
                // pass computes and applies every value; for example 0x100 & 0x181 is non-zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any variable, field or full-rebind bit still waits for executeBindings.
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
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // fails the cast with ClassCastException.
        if (71 == variableId) {
            setShoppingListViewModel((dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseViewHolderCallback((dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack) variable);
        }
        else if (64 == variableId) {
            setShoppingList((dk.evnelia.symero.data.database.realm.model.ShoppingList) variable);
        }
        else if (70 == variableId) {
            setShoppingListModel((dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel ShoppingListViewModel) {
        // Bit 0x10 sits in the 0x112, 0x15c and 0x150 masks, so the next pass re-reads edit mode,
        // selection, split screen and the shared-icon switch from the new view model and moves the
        // field listeners onto it.
        this.mShoppingListViewModel = ShoppingListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setBaseViewHolderCallback(@Nullable dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack BaseViewHolderCallback) {
        // Bit 0x20 appears only in mask 0x120, so a new callback only redoes the drag start hookup
        // on the move icon.
        this.mBaseViewHolderCallback = BaseViewHolderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShoppingList(@Nullable dk.evnelia.symero.data.database.realm.model.ShoppingList ShoppingList) {
        // Bit 0x40 is in 0x15c and 0x150: a new list changes both the highlight test and the title
        // and shared icon.
        this.mShoppingList = ShoppingList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setShoppingListModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListModel ShoppingListModel) {
        // Bit 0x80 is only in 0x181, so a new row model re-reads its count and re-registers slot
        // 0.
        this.mShoppingListModel = ShoppingListModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 model count, 1 edit mode, 2 selected list, 3 split screen.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeShoppingListViewModelShoppingListsEditModeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeShoppingListViewModelSelectedShoppingList((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeShoppingListViewModelSplitScreenEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField sends when set; other ids return false.
     * Returning true marks the binding as changed so the base class schedules a rebind.
     */
    private boolean onChangeShoppingListModelCount(androidx.databinding.ObservableField<java.lang.Integer> ShoppingListModelCount, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2, which reaches only the edit mode visibilities under mask 0x112.
     */
    private boolean onChangeShoppingListViewModelShoppingListsEditModeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ShoppingListViewModelShoppingListsEditModeEnabled, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4, which only feeds the highlight computed under mask 0x15c.
     */
    private boolean onChangeShoppingListViewModelSelectedShoppingList(androidx.databinding.ObservableField<java.lang.Long> ShoppingListViewModelSelectedShoppingList, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8; like 0x4 it only changes the row background.
     */
    private boolean onChangeShoppingListViewModelSplitScreenEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ShoppingListViewModelSplitScreenEnabled, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // raises fresh bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every value in this pass comes from the same
        // snapshot even if a setter runs meanwhile.
        dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel shoppingListViewModel = mShoppingListViewModel;
        dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack baseViewHolderCallback = mBaseViewHolderCallback;
        dk.evnelia.symero.data.database.realm.model.ShoppingList shoppingList = mShoppingList;
        dk.evnelia.symero.app.pages.shoppinglists.overview.adapter.models.ShoppingListModel shoppingListModel = mShoppingListModel;
        // Start values apply when a source is null: no count, edit mode and split screen off, not
        // selected, no title, not shared.
        androidx.databinding.ObservableField<java.lang.Integer> shoppingListModelCount = null;
        java.lang.Integer shoppingListModelCountGet = null;
        java.lang.String shoppingListModelCountText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> shoppingListViewModelShoppingListsEditModeEnabled = null;
        boolean editModeEnabled = false;
        int editModeVisibility = 0;
        int notEditModeVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Long> shoppingListViewModelSelectedShoppingList = null;
        java.lang.Long shoppingListViewModelSelectedShoppingListGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> shoppingListViewModelSplitScreenEnabled = null;
        boolean splitScreenEnabled = false;
        boolean rowSelected = false;
        android.graphics.drawable.Drawable rowBackground = null;
        java.lang.String shoppingListName = null;
        boolean shoppingListIsshared = false;
        boolean sharedIconEnabled = false;
        int sharedIconVisibility = 0;

        // 0x181 = full, model or its count. A missing count shows "(0)".
        if ((dirtyFlags & 0x181L) != 0) {

                if (shoppingListModel != null) {
                    // read shoppingListModel.count
                    shoppingListModelCount = shoppingListModel.getCount();
                }
                // Registering slot 0 with the current count field, or null when there is no model,
                // drops the listener on any earlier count field, so a reused row stops following
                // the old model.
                updateRegistration(0, shoppingListModelCount);

                // Example: a count of 3 becomes "(3)" after safeUnbox.
                if (shoppingListModelCount != null) {
                    // read shoppingListModel.count.get()
                    shoppingListModelCountGet = shoppingListModelCount.get();
                }
                // read ("(") + (safe_unbox(shoppingListModel.count.get())) + (")")
                shoppingListModelCountText = ("(") + (androidx.databinding.ViewDataBinding.safeUnbox(shoppingListModelCountGet)) + (")");
        }
        // 0x112 = full, view model or edit mode. Edit mode shows edit, remove and move icons and
        // hides the forward arrow.
        if ((dirtyFlags & 0x112L) != 0) {

                if (shoppingListViewModel != null) {
                    // read shoppingListViewModel.shoppingListsEditModeEnabled
                    shoppingListViewModelShoppingListsEditModeEnabled = shoppingListViewModel.getShoppingListsEditModeEnabled();
                }
                // With no view model this registers null, dropping the old listener, and edit mode
                // reads as false.
                updateRegistration(1, shoppingListViewModelShoppingListsEditModeEnabled);

                if (shoppingListViewModelShoppingListsEditModeEnabled != null) {
                    // read safe_unbox(shoppingListViewModel.shoppingListsEditModeEnabled.get())
                    editModeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(shoppingListViewModelShoppingListsEditModeEnabled.get());
                }
                editModeVisibility = ((editModeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The two values are always opposite, so exactly one of the two icon groups shows.
                notEditModeVisibility = ((editModeEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x15c = full, view model, selected list, split screen or list. Only in split screen is
        // the shown list highlighted.
        if ((dirtyFlags & 0x15cL) != 0) {

                if (shoppingListViewModel != null) {
                    // read shoppingListViewModel.selectedShoppingList
                    shoppingListViewModelSelectedShoppingList = shoppingListViewModel.getSelectedShoppingList();
                    // read shoppingListViewModel.splitScreenEnabled
                    shoppingListViewModelSplitScreenEnabled = shoppingListViewModel.getSplitScreenEnabled();
                }
                // Both fields are registered each time this block runs, so after a view model
                // change the listeners follow the new view model's fields.
                updateRegistration(2, shoppingListViewModelSelectedShoppingList);
                updateRegistration(3, shoppingListViewModelSplitScreenEnabled);

                if (shoppingListViewModelSelectedShoppingList != null) {
                    shoppingListViewModelSelectedShoppingListGet = shoppingListViewModelSelectedShoppingList.get();
                }
                if (shoppingListViewModelSplitScreenEnabled != null) {
                    splitScreenEnabled = androidx.databinding.ViewDataBinding.safeUnbox(shoppingListViewModelSplitScreenEnabled.get());
                }
                // Example: split screen on, selected id 42 and a list whose id is 42 give true and
                // the grey background; split screen off, no selection or another id gives the
                // ripple background. The null checks keep a missing list or selection from being
                // unboxed.
                rowSelected = splitScreenEnabled && shoppingList != null && shoppingListViewModelSelectedShoppingListGet != null
                        && shoppingListViewModelSelectedShoppingListGet.longValue() == shoppingList.getShoppingListId();
                rowBackground = ((rowSelected)
                        ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.grey_light_transparent_background))
                        : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ripple_white_background)));
        }
        // 0x150 = full, view model or list.
        if ((dirtyFlags & 0x150L) != 0) {

                if (shoppingList != null) {
                    // read shoppingList.name
                    shoppingListName = shoppingList.getName();
                    // read shoppingList.isshared
                    shoppingListIsshared = shoppingList.getIsshared();
                }
                // isSharedIconEnabled is a plain call, not an observed field, so a change to it
                // shows only after the view model is set again or the binding is invalidated; with
                // no view model the icon stays hidden.
                if (shoppingListViewModel != null) {
                    // read shoppingListViewModel.isSharedIconEnabled()
                    sharedIconEnabled = shoppingListViewModel.isSharedIconEnabled();
                }
                // Example: a shared list with the icon enabled is VISIBLE; a shared list without
                // it, or any unshared list, is GONE.
                sharedIconVisibility = ((shoppingListIsshared && sharedIconEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Values are applied only after all are computed, each under the mask that computed it, so
        // a view whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x15cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, rowBackground);
        }
        // The click listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback60);
            this.shoppinglistItemEditButton.setOnClickListener(mCallback61);
            this.shoppinglistItemRemoveButton.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Visibility only; the edit and remove listeners set on a full pass stay attached
            // while these views are hidden.
            this.shoppinglistItemEditButton.setVisibility(editModeVisibility);
            this.shoppinglistItemRemoveButton.setVisibility(editModeVisibility);
            this.shoppinglistsItemMoveIcon.setVisibility(editModeVisibility);
            this.shoppinglistsItemNavigateForwardIcon.setVisibility(notEditModeVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppinglistsItemCount, shoppingListModelCountText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Redone only on a full pass or a new callback, mask 0x100 | 0x20; a null callback is
            // passed on unchanged.
            dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolder.setOnStartDragBaseViewHolder(this.shoppinglistsItemMoveIcon, baseViewHolderCallback);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.shoppinglistsItemSharedIcon.setVisibility(sharedIconVisibility);
            // A null list writes null as the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppinglistsItemTitle, shoppingListName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap does nothing while no view model is set; the list is passed on as it is.
        dk.evnelia.symero.data.database.realm.model.ShoppingList shoppingList = mShoppingList;
        dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel shoppingListViewModel = mShoppingListViewModel;
        // Fields are read at tap time, so a tap acts on the most recently set list even if no
        // rebind has run since; a missing list also drops the tap.
        if (shoppingListViewModel == null || shoppingList == null) {
            return;
        }
        // An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                shoppingListViewModel.onClickShoppingList(shoppingList);
                break;
            }
            case 2: {
                shoppingListViewModel.editShoppingList(shoppingList);
                break;
            }
            case 3: {
                shoppingListViewModel.deleteShoppingList(shoppingList);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingListModel.count
        flag 1 (0x2L): shoppingListViewModel.shoppingListsEditModeEnabled
        flag 2 (0x4L): shoppingListViewModel.selectedShoppingList
        flag 3 (0x8L): shoppingListViewModel.splitScreenEnabled
        flag 4 (0x10L): shoppingListViewModel
        flag 5 (0x20L): baseViewHolderCallback
        flag 6 (0x40L): shoppingList
        flag 7 (0x80L): shoppingListModel
        flag 8 (0x100L): null
    flag mapping end*/
}
