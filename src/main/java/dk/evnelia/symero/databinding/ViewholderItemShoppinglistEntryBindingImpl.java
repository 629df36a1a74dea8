/*
 * Connects one shopping-list entry row to its data. It pushes the entry title, the model's
 * crossed-out state and visibility values, and the view model's edit-mode flag into the row's
 * views. It also routes clicks on the row, the edit button and the delete button back to the model
 * or the view model. Setters and change callbacks record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x100 stands for everything, so invalidateAll forces a
 * full pass.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import dk.evnelia.symero.R;

/**
 * Implements OnClickListener.Listener so that the three click listener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ViewholderItemShoppinglistEntryBindingImpl extends ViewholderItemShoppinglistEntryBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so no included layouts are merged and no view is looked up by plain id
        // here.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row container: it receives the row click listener, and its background switches with edit
     * mode.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    public ViewholderItemShoppinglistEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with the layout's views. Slot 0 is the root
        // LinearLayout, slot 1 is the ConstraintLayout row, and the remaining slots go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        // The views in slots 4, 6, 5, 2 and 3 are passed in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shoppingListEntryIcon.setTag(null);
        this.shoppinglistEntryItemDeleteButton.setTag(null);
        this.shoppinglistEntryItemEditButton.setTag(null);
        this.shoppinglistEntryMoveIcon.setTag(null);
        this.shoppinglistEntryTitle.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback19 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
        // The id given to each listener is what _internalCallbackOnClick switches on: mCallback18
        // is 1, mCallback19 is 2 and mCallback20 is 3.
        mCallback20 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 3);
        mCallback18 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listeners exist, so the first full pass can attach them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 is in every mask that
                // executeBindings tests, so every view group is rebound.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not listed here returns false and changes nothing. A value of the wrong type for a
        // listed id fails its cast with a ClassCastException.
        if (68 == variableId) {
            setShoppingListEntryModel((dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel) variable);
        }
        else if (5 == variableId) {
            setBaseViewHolderCallback((dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack) variable);
        }
        else if (65 == variableId) {
            setShoppingListEntriesViewModel((dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel) variable);
        }
        else if (66 == variableId) {
            setShoppingListEntry((dk.evnelia.symero.data.database.realm.model.ShoppingListEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoppingListEntryModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel ShoppingListEntryModel) {
        // Registers the model as local field 0 before storing it, so that later change events on
        // it reach onFieldChange case 0. A new model takes over that slot from the previous one.
        updateRegistration(0, ShoppingListEntryModel);
        this.mShoppingListEntryModel = ShoppingListEntryModel;
        synchronized(this) {
            // Bit 0x1 is in all three model masks (0x103, 0x109, 0x111), so a new model re-reads
            // the crossed-out state and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setBaseViewHolderCallback(@Nullable dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack BaseViewHolderCallback) {
        this.mBaseViewHolderCallback = BaseViewHolderCallback;
        synchronized(this) {
            // Bit 0x20 only triggers the drag-start binding on the icon (mask 0x120).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setShoppingListEntriesViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel ShoppingListEntriesViewModel) {
        this.mShoppingListEntriesViewModel = ShoppingListEntriesViewModel;
        synchronized(this) {
            // Bit 0x40 triggers the background group (mask 0x144), which also re-registers the
            // edit-mode LiveData of the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setShoppingListEntry(@Nullable dk.evnelia.symero.data.database.realm.model.ShoppingListEntry ShoppingListEntry) {
        this.mShoppingListEntry = ShoppingListEntry;
        synchronized(this) {
            // Bit 0x80 only triggers the title text (mask 0x180).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are those passed to the updateRegistration and
        // updateLiveDataRegistration calls. An unknown id returns false, meaning nothing needs
        // rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListEntryModel((dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel) object, fieldId);
            case 1 :
                return onChangeShoppingListEntryModelCrossedOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShoppingListEntriesViewModelShoppingListEntriesEditModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeShoppingListEntryModelEditEnabledVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeShoppingListEntryModelShoppingListEntryMoveIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingListEntryModel(dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel ShoppingListEntryModel, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntryModelCrossedOut(androidx.databinding.ObservableBoolean ShoppingListEntryModelCrossedOut, int fieldId) {
        // 0x2 re-runs only the title colour and strike-through group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntriesViewModelShoppingListEntriesEditModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShoppingListEntriesViewModelShoppingListEntriesEditModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 re-runs the background group, where the LiveData value is read again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntryModelEditEnabledVisibility(androidx.databinding.ObservableInt ShoppingListEntryModelEditEnabledVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 re-runs the shared visibility of the icon, the edit button and the
                    // delete button.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntryModelShoppingListEntryMoveIconVisibility(androidx.databinding.ObservableInt ShoppingListEntryModelShoppingListEntryMoveIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 re-runs only the move icon's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel shoppingListEntryModel = mShoppingListEntryModel;
        dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack baseViewHolderCallback = mBaseViewHolderCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled = null;
        dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;
        java.lang.Boolean shoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValue = null;
        boolean safeUnboxShoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValue = false;
        boolean shoppingListEntryModelCrossedOut = false;
        androidx.databinding.ObservableBoolean shoppingListEntryModelCrossedOut1 = null;
        int shoppinglistEntryTitleAndroidColorBlackColorGrey = 0;
        androidx.databinding.ObservableInt shoppingListEntryModelEditEnabledVisibility = null;
        int shoppingListEntryModelEditEnabledVisibilityGet = 0;
        dk.evnelia.symero.data.database.realm.model.ShoppingListEntry shoppingListEntry = mShoppingListEntry;
        java.lang.String shoppingListEntryTitleJavaLangStringNull = null;
        androidx.databinding.ObservableInt shoppingListEntryModelShoppingListEntryMoveIconVisibility = null;
        int shoppingListEntryModelShoppingListEntryMoveIconVisibilityGet = 0;
        android.graphics.drawable.Drawable shoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValueViewBgDrawableTransparentBackgroundViewBgDrawableRippleWhiteBackground = null;

        // 0x11b combines the bits of the three model groups with 0x100, so the model getters run
        // only when one of those groups is dirty.
        if ((dirtyFlags & 0x11bL) != 0) {
            // Example: when crossedOut switches to true, only 0x2 is set. 0x2 & 0x103 is nonzero,
            // while 0x2 & 0x109 and 0x2 & 0x111 are zero, so only the colour and the
            // strike-through are reapplied.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (shoppingListEntryModel != null) {
                        // read shoppingListEntryModel.crossedOut
                        shoppingListEntryModelCrossedOut1 = shoppingListEntryModel.getCrossedOut();
                    }
                    // Registering on every pass keeps field 1 on the current model's observable.
                    // With a null model it registers null and crossedOut stays false, which gives
                    // black text without a strike-through.
                    updateRegistration(1, shoppingListEntryModelCrossedOut1);


                    if (shoppingListEntryModelCrossedOut1 != null) {
                        // read shoppingListEntryModel.crossedOut.get()
                        shoppingListEntryModelCrossedOut = shoppingListEntryModelCrossedOut1.get();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(shoppingListEntryModelCrossedOut) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read shoppingListEntryModelCrossedOut ? @color/grey : @color/black
                    shoppinglistEntryTitleAndroidColorBlackColorGrey = ((shoppingListEntryModelCrossedOut) ? (getColorFromResource(shoppinglistEntryTitle, R.color.grey)) : (getColorFromResource(shoppinglistEntryTitle, R.color.black)));
            }

            if ((dirtyFlags & 0x109L) != 0) {

                    if (shoppingListEntryModel != null) {
                        // read shoppingListEntryModel.editEnabledVisibility
                        shoppingListEntryModelEditEnabledVisibility = shoppingListEntryModel.getEditEnabledVisibility();
                    }
                    updateRegistration(3, shoppingListEntryModelEditEnabledVisibility);


                    // With a null model or observable the value stays 0, which is View.VISIBLE, so
                    // the icon, edit and delete buttons show.
                    if (shoppingListEntryModelEditEnabledVisibility != null) {
                        // read shoppingListEntryModel.editEnabledVisibility.get()
                        shoppingListEntryModelEditEnabledVisibilityGet = shoppingListEntryModelEditEnabledVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (shoppingListEntryModel != null) {
                        // read shoppingListEntryModel.shoppingListEntryMoveIconVisibility
                        shoppingListEntryModelShoppingListEntryMoveIconVisibility = shoppingListEntryModel.getShoppingListEntryMoveIconVisibility();
                    }
                    updateRegistration(4, shoppingListEntryModelShoppingListEntryMoveIconVisibility);


                    // Likewise, a null model leaves the move icon visible (0).
                    if (shoppingListEntryModelShoppingListEntryMoveIconVisibility != null) {
                        // read shoppingListEntryModel.shoppingListEntryMoveIconVisibility.get()
                        shoppingListEntryModelShoppingListEntryMoveIconVisibilityGet = shoppingListEntryModelShoppingListEntryMoveIconVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {

                    if (shoppingListEntriesViewModel != null) {
                        // read shoppingListEntriesViewModel.shoppingListEntriesEditModeEnabled
                        shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled = shoppingListEntriesViewModel.getShoppingListEntriesEditModeEnabled();
                    }
                    // Observes the LiveData as local field 2, so that a new value reaches
                    // onFieldChange case 2.
                    updateLiveDataRegistration(2, shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled);


                    // A null view model, LiveData or value all unbox to false, which selects
                    // ripple_white_background; true selects transparent_background.
                    if (shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled != null) {
                        // read shoppingListEntriesViewModel.shoppingListEntriesEditModeEnabled.getValue()
                        shoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValue = shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled.getValue();
                    }

                    // read safe_unbox(shoppingListEntriesViewModel.shoppingListEntriesEditModeEnabled.getValue())
                    safeUnboxShoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(shoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValue);
                if((dirtyFlags & 0x144L) != 0) {
                    if(safeUnboxShoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safe_unbox(shoppingListEntriesViewModel.shoppingListEntriesEditModeEnabled.getValue()) ? @drawable/transparent_background : @drawable/ripple_white_background
                    shoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValueViewBgDrawableTransparentBackgroundViewBgDrawableRippleWhiteBackground = ((safeUnboxShoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValue)
                        ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.transparent_background))
                        : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ripple_white_background)));
        }
        if ((dirtyFlags & 0x180L) != 0) {


                    // A null entry leaves the title null, so setText clears the text view.
                    if (shoppingListEntry != null) {
                        // read shoppingListEntry.title
                        shoppingListEntryTitleJavaLangStringNull = shoppingListEntry.getTitle();
                    }
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, shoppingListEntriesViewModelShoppingListEntriesEditModeEnabledGetValueViewBgDrawableTransparentBackgroundViewBgDrawableRippleWhiteBackground);
        }
        // The listeners depend on nothing that changes, so they are attached only on a full pass.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
            this.shoppinglistEntryItemDeleteButton.setOnClickListener(mCallback20);
            this.shoppinglistEntryItemEditButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The drag start on the icon is wired to the current adapter callback, which may be
            // null.
            dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolder.setOnStartDragBaseViewHolder(this.shoppingListEntryIcon, baseViewHolderCallback);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // All three views share the one visibility value read from editEnabledVisibility.
            this.shoppingListEntryIcon.setVisibility(shoppingListEntryModelEditEnabledVisibilityGet);
            this.shoppinglistEntryItemDeleteButton.setVisibility(shoppingListEntryModelEditEnabledVisibilityGet);
            this.shoppinglistEntryItemEditButton.setVisibility(shoppingListEntryModelEditEnabledVisibilityGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.shoppinglistEntryMoveIcon.setVisibility(shoppingListEntryModelShoppingListEntryMoveIconVisibilityGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.shoppinglistEntryTitle.setTextColor(shoppinglistEntryTitleAndroidColorBlackColorGrey);
            // Colour and strike-through both follow the same crossedOut value, so they are always
            // applied together.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.enableTextViewStrikeThrough(this.shoppinglistEntryTitle, shoppingListEntryModelCrossedOut);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppinglistEntryTitle, shoppingListEntryTitleJavaLangStringNull);
        }
    }
    // callback ids: 1 = row click, 2 = edit button, 3 = delete button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fields at click time, so the current model, entry and view model are used
        // rather than those of the last binding pass. Case 1 does nothing without a model. Cases 2
        // and 3 check only the view model and may pass a null entry.
        switch (sourceId) {
            case 1: {
                dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel shoppingListEntryModel = mShoppingListEntryModel;
                if (shoppingListEntryModel != null) {
                    shoppingListEntryModel.onShoppingListEntryClicked();
                }
                break;
            }
            case 2: {
                dk.evnelia.symero.data.database.realm.model.ShoppingListEntry shoppingListEntry = mShoppingListEntry;
                dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;
                if (shoppingListEntriesViewModel != null) {
                    shoppingListEntriesViewModel.editShoppingListEntry(shoppingListEntry);
                }
                break;
            }
            case 3: {
                dk.evnelia.symero.data.database.realm.model.ShoppingListEntry shoppingListEntry = mShoppingListEntry;
                dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;
                if (shoppingListEntriesViewModel != null) {
                    shoppingListEntriesViewModel.deleteShoppingListEntry(shoppingListEntry);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
