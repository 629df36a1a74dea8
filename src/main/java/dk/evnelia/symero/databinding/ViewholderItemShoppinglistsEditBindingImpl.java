/*
 * Binds a shopping-lists overview view model to a single edit button inside a constraint layout,
 * using the androidx data binding library. Setting the view model, or a change in one of the four
 * observable fields it exposes, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, re-reads only the values the set bits depend on, re-registers
 * observers on them and updates the button. The button is visible only when the list count is
 * above zero, and it shows one of two texts depending on the edit mode. A click on it calls
 * toggleEditMode on the view model.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback can hand clicks on the button back to
 * _internalCallbackOnClick on this binding.
 */
public class ViewholderItemShoppinglistsEditBindingImpl extends ViewholderItemShoppinglistsEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root of the row, taken from bindings[0], which mapBindings fills with the root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener built once with source id 1 and reused. It is attached to the button only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ViewholderItemShoppinglistsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and returns an array of 2 views: index 0 is the root
        // layout and index 1 is the edit button. The private constructor casts each one into
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding watches. Slots 0 to 3 match the ids
        // passed to updateRegistration in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.shoppingListsEditButton.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask checked in executeBindings (0x3f, 0x3b, 0x34 and
                // 0x20 itself). The first pass therefore computes visibility and text and also
                // attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        // Asks for executeBindings to run; the bits set above tell it what to recompute.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts are registered, so pending work means only a nonzero dirty bit
            // in this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 72 returns false so the caller knows this layout has no such variable;
        // the value is then ignored.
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
            // Bit 0x10 is in masks 0x3b and 0x34. A new view model therefore makes the next pass
            // re-read the edit mode, the count and whichever text the edit mode selects. The click
            // listener, which depends only on bit 0x20, is left as it is.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its view model variable (id 72) changed.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the edit mode flag, 1 the
        // disabled text, 2 the list count and 3 the enabled text. Each cast matches the field type
        // registered in that slot. An unknown slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListsOverviewViewModelShoppingListsEditModeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShoppingListsOverviewViewModelTextEditModeDisabled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShoppingListsOverviewViewModelShoppinglistsCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeShoppingListsOverviewViewModelTextEditModeEnabled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelShoppingListsEditModeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ShoppingListsOverviewViewModelShoppingListsEditModeEnabled, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1. Any other id returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelTextEditModeDisabled(androidx.databinding.ObservableField<java.lang.String> ShoppingListsOverviewViewModelTextEditModeDisabled, int fieldId) {
        // Same rule as the edit mode handler, marking bit 0x2 for the disabled text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelShoppinglistsCount(androidx.databinding.ObservableField<java.lang.Integer> ShoppingListsOverviewViewModelShoppinglistsCount, int fieldId) {
        // Same rule, marking bit 0x4 for the list count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelTextEditModeEnabled(androidx.databinding.ObservableField<java.lang.String> ShoppingListsOverviewViewModelTextEditModeEnabled, int fieldId) {
        // Same rule, marking bit 0x8 for the enabled text.
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shoppingListsOverviewViewModelTextEditModeDisabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> shoppingListsOverviewViewModelShoppingListsEditModeEnabled = null;
        java.lang.String shoppingListsOverviewViewModelTextEditModeEnabledText = null;
        dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel shoppingListsOverviewViewModel = mShoppingListsOverviewViewModel;
        androidx.databinding.ObservableField<java.lang.String> shoppingListsOverviewViewModelTextEditModeDisabled = null;
        androidx.databinding.ObservableField<java.lang.String> shoppingListsOverviewViewModelTextEditModeEnabled = null;
        androidx.databinding.ObservableField<java.lang.Integer> shoppingListsOverviewViewModelShoppinglistsCount = null;
        boolean shoppingListsOverviewViewModelShoppingListsEditModeEnabledGet = false;
        int shoppingListsOverviewViewModelShoppinglistsCountInt = 0;
        java.lang.Integer shoppingListsOverviewViewModelShoppinglistsCountGet = null;
        boolean shoppingListsOverviewViewModelShoppinglistsCountInt0 = false;

        // 0x3f covers bits 0 to 5, so any watched change or a full rebind enters here. This pass
        // then adds the derived bits 0x40 to 0x200 to its local copy to record which branch was
        // taken.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x3b covers the edit mode flag, both texts, the view model and a full rebind.
            // The count bit 0x4 is left out because the text does not depend on it.
            if ((dirtyFlags & 0x3bL) != 0) {
                    if (shoppingListsOverviewViewModel != null) {
                        // read shoppingListsOverviewViewModel.shoppingListsEditModeEnabled
                        shoppingListsOverviewViewModelShoppingListsEditModeEnabled = shoppingListsOverviewViewModel.getShoppingListsEditModeEnabled();
                    }
                    // Registering even a null field drops the slot 0 observer left by an earlier
                    // view model, so old fields stop causing rebinds.
                    updateRegistration(0, shoppingListsOverviewViewModelShoppingListsEditModeEnabled);


                    // A null view model or a null field leaves the flag false, which selects the
                    // disabled text.
                    if (shoppingListsOverviewViewModelShoppingListsEditModeEnabled != null) {
                        // read safeUnbox(shoppingListsOverviewViewModel.shoppingListsEditModeEnabled.get())
                        shoppingListsOverviewViewModelShoppingListsEditModeEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(shoppingListsOverviewViewModelShoppingListsEditModeEnabled.get());
                    }
                if((dirtyFlags & 0x3bL) != 0) {
                    // 0x200 means the enabled text must be read and 0x100 means the disabled text
                    // must be read. Only the chosen text field is fetched and registered below.
                    if(shoppingListsOverviewViewModelShoppingListsEditModeEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Mask 0x34 covers the count, the view model and a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (shoppingListsOverviewViewModel != null) {
                        // read shoppingListsOverviewViewModel.shoppinglistsCount
                        shoppingListsOverviewViewModelShoppinglistsCount = shoppingListsOverviewViewModel.getShoppinglistsCount();
                    }
                    updateRegistration(2, shoppingListsOverviewViewModelShoppinglistsCount);


                    // Example: a count of 3 gives 3 > 0, so the button is VISIBLE. A count of 0,
                    // or a null value that safeUnbox turns into 0, gives INVISIBLE.
                    if (shoppingListsOverviewViewModelShoppinglistsCount != null) {
                        // read shoppingListsOverviewViewModel.shoppinglistsCount.get()
                        shoppingListsOverviewViewModelShoppinglistsCountGet = shoppingListsOverviewViewModelShoppinglistsCount.get();
                    }


                    // read safeUnbox(shoppingListsOverviewViewModel.shoppinglistsCount.get()) > 0
                    shoppingListsOverviewViewModelShoppinglistsCountInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(shoppingListsOverviewViewModelShoppinglistsCountGet)) > (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(shoppingListsOverviewViewModelShoppinglistsCountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(shoppingListsOverviewViewModel.shoppinglistsCount.get()) > 0 ? View.VISIBLE : View.INVISIBLE
                    shoppingListsOverviewViewModelShoppinglistsCountInt = (shoppingListsOverviewViewModelShoppinglistsCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }

        // Reached only when this pass found edit mode off.
        if ((dirtyFlags & 0x100L) != 0) {

                if (shoppingListsOverviewViewModel != null) {
                    // read shoppingListsOverviewViewModel.textEditModeDisabled
                    shoppingListsOverviewViewModelTextEditModeDisabled = shoppingListsOverviewViewModel.getTextEditModeDisabled();
                }
                // Registers the disabled text on slot 1, so later changes to it set bit 0x2.
                updateRegistration(1, shoppingListsOverviewViewModelTextEditModeDisabled);


                if (shoppingListsOverviewViewModelTextEditModeDisabled != null) {
                    // read shoppingListsOverviewViewModel.textEditModeDisabled.get()
                    shoppingListsOverviewViewModelTextEditModeDisabledGet = shoppingListsOverviewViewModelTextEditModeDisabled.get();
                }
        }
        // Reached only when this pass found edit mode on; the enabled text is registered on slot
        // 3.
        if ((dirtyFlags & 0x200L) != 0) {

                if (shoppingListsOverviewViewModel != null) {
                    // read shoppingListsOverviewViewModel.textEditModeEnabled
                    shoppingListsOverviewViewModelTextEditModeEnabled = shoppingListsOverviewViewModel.getTextEditModeEnabled();
                }
                updateRegistration(3, shoppingListsOverviewViewModelTextEditModeEnabled);


                if (shoppingListsOverviewViewModelTextEditModeEnabled != null) {
                    // read shoppingListsOverviewViewModel.textEditModeEnabled.get()
                    shoppingListsOverviewViewModelTextEditModeEnabledText = shoppingListsOverviewViewModelTextEditModeEnabled.get();
                }
        }

        java.lang.String shoppingListsOverviewViewModelTextEditModeEnabledTextJavaLangStringShoppingListsOverviewViewModelTextEditModeDisabledJavaLangString = null;
        if ((dirtyFlags & 0x3bL) != 0) {
            // Example: edit mode true picks the text read from textEditModeEnabled, while false or
            // null picks textEditModeDisabled. A null view model leaves the text null.
            if(shoppingListsOverviewViewModelShoppingListsEditModeEnabledGet) {
                    shoppingListsOverviewViewModelTextEditModeEnabledTextJavaLangStringShoppingListsOverviewViewModelTextEditModeDisabledJavaLangString = shoppingListsOverviewViewModelTextEditModeEnabledText;
            }
            else {
                    shoppingListsOverviewViewModelTextEditModeEnabledTextJavaLangStringShoppingListsOverviewViewModelTextEditModeDisabledJavaLangString = shoppingListsOverviewViewModelTextEditModeDisabledGet;
            }
        }
        // Bit 0x20 is set only by invalidateAll, so the listener is attached on a full rebind and
        // kept as it is otherwise.
        if ((dirtyFlags & 0x20L) != 0) {

            this.shoppingListsEditButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.shoppingListsEditButton.setVisibility(shoppingListsOverviewViewModelShoppinglistsCountInt);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // button already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingListsEditButton, shoppingListsOverviewViewModelTextEditModeEnabledTextJavaLangStringShoppingListsOverviewViewModelTextEditModeDisabledJavaLangString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // shoppingListsOverviewViewModel
        dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel shoppingListsOverviewViewModel = mShoppingListsOverviewViewModel;
        // shoppingListsOverviewViewModel != null
        boolean shoppingListsOverviewViewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the call act on the same
        // instance. With a null view model the click does nothing.
        shoppingListsOverviewViewModelJavaLangObjectNull = (shoppingListsOverviewViewModel) != (null);
        if (shoppingListsOverviewViewModelJavaLangObjectNull) {



            // If this changes the observed edit mode field, slot 0 reports it and the button text
            // is rebound.
            shoppingListsOverviewViewModel.toggleEditMode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingListsOverviewViewModel.shoppingListsEditModeEnabled
        flag 1 (0x2L): shoppingListsOverviewViewModel.textEditModeDisabled
        flag 2 (0x4L): shoppingListsOverviewViewModel.shoppinglistsCount
        flag 3 (0x8L): shoppingListsOverviewViewModel.textEditModeEnabled
        flag 4 (0x10L): shoppingListsOverviewViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(shoppingListsOverviewViewModel.shoppinglistsCount.get()) > 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): safeUnbox(shoppingListsOverviewViewModel.shoppinglistsCount.get()) > 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): shoppingListsOverviewViewModel.shoppingListsEditModeEnabled.get() ? shoppingListsOverviewViewModel.textEditModeEnabled.get() : shoppingListsOverviewViewModel.textEditModeDisabled.get()
        flag 9 (0x200L): shoppingListsOverviewViewModel.shoppingListsEditModeEnabled.get() ? shoppingListsOverviewViewModel.textEditModeEnabled.get() : shoppingListsOverviewViewModel.textEditModeDisabled.get()
    flag mapping end*/
}
