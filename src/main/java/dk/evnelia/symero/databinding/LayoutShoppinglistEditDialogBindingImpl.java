/*
 * Connects an edit dialog layout to an EditShoppingListViewModel. The view model's
 * enteredShoppingListName is shown in the createShoppingListEmailField input and written back from
 * it. Its inputIsValid field enables or disables the mboundView2 text view, and a click on that
 * view calls onEditConfirmed. Every change, whether a new view model or a set on one of the two
 * observable fields, only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the same lock and updates only the views whose bits are set.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import dk.evnelia.symero.R;

public class LayoutShoppinglistEditDialogBindingImpl extends LayoutShoppinglistEditDialogBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no binding expression, so mapBindings is told to place it at
        // index 3; the constructor passes bindings[3] to the superclass as its title view.
        sViewsWithIds.put(R.id.editShoppingListTitle, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public LayoutShoppinglistEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 the root layout, 1 the input, 2 the clickable text view and 3
        // the title listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutShoppinglistEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register, matching the
        // updateRegistration ids 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (dk.evnelia.symero.app.views.edittext.MTTextInputEditText) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they no
        // longer carry binding data.
        this.createShoppingListEmailField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // The inverse listener field is already initialised at this point, and mClickCallback was
        // assigned just above, so the first pass can install both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags. 0x8 alone satisfies the 0xd, 0xe and
                // 0x8 masks, so every step of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll. The lock
            // makes a value written by another thread visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (32 == variableId) {
            setEditShoppingListViewModel((dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditShoppingListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel EditShoppingListViewModel) {
        // Bit 0x4 makes the next pass re-read both observable fields from the new view model, or
        // drop them when it is null.
        this.mEditShoppingListViewModel = EditShoppingListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name field and 1 for the
        // validity field. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditShoppingListViewModelEnteredShoppingListName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditShoppingListViewModelInputIsValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditShoppingListViewModelEnteredShoppingListName(androidx.databinding.ObservableField<java.lang.String> EditShoppingListViewModelEnteredShoppingListName, int fieldId) {
        // Only a notification with fieldId 0, which ObservableField sends from set, marks bit 0x1.
        // Returning true tells the superclass that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditShoppingListViewModelInputIsValid(androidx.databinding.ObservableField<java.lang.Boolean> EditShoppingListViewModelInputIsValid, int fieldId) {
        // Same rule for the validity field, which marks bit 0x2.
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
            // Copy and clear under the lock. A field change that arrives while this pass runs then
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editShoppingListViewModelEnteredShoppingListName = null;
        androidx.databinding.ObservableField<java.lang.String> EditShoppingListViewModelEnteredShoppingListName = null;
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel editShoppingListViewModel = mEditShoppingListViewModel;
        java.lang.Boolean editShoppingListViewModelInputIsValid = null;
        androidx.databinding.ObservableField<java.lang.Boolean> EditShoppingListViewModelInputIsValid = null;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: a set on inputIsValid alone gives dirtyFlags 0x2, and
            // 0x2 & 0xd is 0, so the name is neither re-read nor pushed into the input.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (editShoppingListViewModel != null) {
                        // read EditShoppingListViewModel.enteredShoppingListName
                        EditShoppingListViewModelEnteredShoppingListName = editShoppingListViewModel.getEnteredShoppingListName();
                    }
                    // Registering even a null field moves slot 0 to the current view model's field
                    // and drops the listener on a field from a previous view model.
                    updateRegistration(0, EditShoppingListViewModelEnteredShoppingListName);


                    if (EditShoppingListViewModelEnteredShoppingListName != null) {
                        // read EditShoppingListViewModel.enteredShoppingListName.get()
                        editShoppingListViewModelEnteredShoppingListName = EditShoppingListViewModelEnteredShoppingListName.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so a name change alone (0x1) leaves the validity read and the
            // enabled state untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (editShoppingListViewModel != null) {
                        // read EditShoppingListViewModel.inputIsValid
                        EditShoppingListViewModelInputIsValid = editShoppingListViewModel.getInputIsValid();
                    }
                    updateRegistration(1, EditShoppingListViewModelInputIsValid);


                    if (EditShoppingListViewModelInputIsValid != null) {
                        // read EditShoppingListViewModel.inputIsValid.get()
                        editShoppingListViewModelInputIsValid = EditShoppingListViewModelInputIsValid.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no name field, null is passed here.
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setInputTextValue(this.createShoppingListEmailField, editShoppingListViewModelEnteredShoppingListName);
        }
        // Only invalidateAll sets 0x8. The input's change listener, the click effect and the click
        // callback are therefore installed once, not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setListeners(this.createShoppingListEmailField, this.createShoppingListEmailFieldinputTextAttrChanged);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, for example when no view model is set.
            // The view then stays disabled until inputIsValid holds true.
            this.mboundView2.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(editShoppingListViewModelInputIsValid));
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener createShoppingListEmailFieldinputTextAttrChanged = new InverseBindingListener() {
        // Runs through the listener installed by setListeners and copies the input's current text
        // into the view model's name field.
        @Override
        public void onChange() {
            // Inverse of MTTextInputEditText.getInputTextValue(createShoppingListEmailField)
            //         is EditShoppingListViewModel.enteredShoppingListName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = dk.evnelia.symero.app.views.edittext.MTTextInputEditText.getInputTextValue(createShoppingListEmailField);
            // localize variables for thread safety
            // EditShoppingListViewModel != null
            boolean editShoppingListViewModelJavaLangObjectNull = false;
            // EditShoppingListViewModel.enteredShoppingListName
            androidx.databinding.ObservableField<java.lang.String> EditShoppingListViewModelEnteredShoppingListName = null;
            // EditShoppingListViewModel
            dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel editShoppingListViewModel = mEditShoppingListViewModel;



            // With no view model, or a view model without a name field, the typed text is dropped
            // and nothing is kept for a later view model.
            editShoppingListViewModelJavaLangObjectNull = (editShoppingListViewModel) != (null);
            if (editShoppingListViewModelJavaLangObjectNull) {


                EditShoppingListViewModelEnteredShoppingListName = editShoppingListViewModel.getEnteredShoppingListName();


                if (EditShoppingListViewModelEnteredShoppingListName != null) {
                    // When the stored value changes, slot 0 is notified. That marks 0x1 and
                    // schedules a pass that writes the value back through setInputTextValue.
                    EditShoppingListViewModelEnteredShoppingListName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // EditShoppingListViewModel
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglist.viewmodel.EditShoppingListViewModel editShoppingListViewModel = mEditShoppingListViewModel;
        // EditShoppingListViewModel != null
        boolean editShoppingListViewModelJavaLangObjectNull = false;



        // sourceId is not consulted because mClickCallback, created with id 1, is the only click
        // source. A click with no view model set does nothing.
        editShoppingListViewModelJavaLangObjectNull = (editShoppingListViewModel) != (null);
        if (editShoppingListViewModelJavaLangObjectNull) {


            editShoppingListViewModel.onEditConfirmed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editShoppingListViewModel.enteredShoppingListName
        flag 1 (0x2L): editShoppingListViewModel.inputIsValid
        flag 2 (0x4L): editShoppingListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
