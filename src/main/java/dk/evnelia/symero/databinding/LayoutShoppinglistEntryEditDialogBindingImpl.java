/*
 * Connects an entry edit dialog layout to an EditShoppingListEntryViewModel. Its
 * enteredShoppingEntryListName field is shown in the mboundView1 input and written back from it.
 * Its inputIsValid field enables the mboundView2 text view, and a click on that view calls
 * onEditConfirmed. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the same lock and updates just the views
 * those bits cover. Listeners read mEditShoppingListEntryViewModel when they fire, so they follow
 * whichever view model is current.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class LayoutShoppinglistEntryEditDialogBindingImpl extends LayoutShoppinglistEntryEditDialogBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id-only entry, so mapBindings finds all three views through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.edittext.MTTextInputEditText mboundView1;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public LayoutShoppinglistEntryEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the root layout, 1 the input and 2 the clickable text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShoppinglistEntryEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the observable slots 0 and 1 used by updateRegistration. No view is
        // exposed to the superclass, so all three stay private to this class.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.edittext.MTTextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // Both listeners exist by now, so the first pass started by invalidateAll can install
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs the flags. 0x8 alone matches the 0xd, 0xe and
                // 0x8 masks, so the next pass redoes every step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Reading under the lock sees bits set by other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; other ids return false and change nothing.
        if (31 == variableId) {
            setEditShoppingListEntryViewModel((dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditShoppingListEntryViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel EditShoppingListEntryViewModel) {
        // Bit 0x4 makes the next pass re-read both fields from this view model. With null, it
        // unregisters both slots and clears the input.
        this.mEditShoppingListEntryViewModel = EditShoppingListEntryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the name field and 1 the validity field, as registered in
        // executeBindings. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditShoppingListEntryViewModelEnteredShoppingEntryListName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditShoppingListEntryViewModelInputIsValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditShoppingListEntryViewModelEnteredShoppingEntryListName(androidx.databinding.ObservableField<java.lang.String> EditShoppingListEntryViewModelEnteredShoppingEntryListName, int fieldId) {
        // Only fieldId 0, the whole-value notification ObservableField sends on set, marks bit
        // 0x1. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditShoppingListEntryViewModelInputIsValid(androidx.databinding.ObservableField<java.lang.Boolean> EditShoppingListEntryViewModelInputIsValid, int fieldId) {
        // The validity field follows the same rule and marks bit 0x2.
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
            // Taking and clearing under the lock means a change during this pass sets a new bit
            // for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editShoppingListEntryViewModelEnteredShoppingEntryListName = null;
        androidx.databinding.ObservableField<java.lang.String> EditShoppingListEntryViewModelEnteredShoppingEntryListName = null;
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel editShoppingListEntryViewModel = mEditShoppingListEntryViewModel;
        java.lang.Boolean editShoppingListEntryViewModelInputIsValid = null;
        androidx.databinding.ObservableField<java.lang.Boolean> EditShoppingListEntryViewModelInputIsValid = null;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: a new view model gives 0x4, and 0x4 & 0xd is nonzero,
            // so the name is re-read and pushed into the input.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (editShoppingListEntryViewModel != null) {
                        // read EditShoppingListEntryViewModel.enteredShoppingEntryListName
                        EditShoppingListEntryViewModelEnteredShoppingEntryListName = editShoppingListEntryViewModel.getEnteredShoppingEntryListName();
                    }
                    // Registering the current field, even when null, detaches slot 0 from a field
                    // that belonged to an earlier view model.
                    updateRegistration(0, EditShoppingListEntryViewModelEnteredShoppingEntryListName);


                    if (EditShoppingListEntryViewModelEnteredShoppingEntryListName != null) {
                        // read EditShoppingListEntryViewModel.enteredShoppingEntryListName.get()
                        editShoppingListEntryViewModelEnteredShoppingEntryListName = EditShoppingListEntryViewModelEnteredShoppingEntryListName.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8. A name-only change (0x1) gives 0x1 & 0xe = 0, so the enabled
            // state is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (editShoppingListEntryViewModel != null) {
                        // read EditShoppingListEntryViewModel.inputIsValid
                        EditShoppingListEntryViewModelInputIsValid = editShoppingListEntryViewModel.getInputIsValid();
                    }
                    updateRegistration(1, EditShoppingListEntryViewModelInputIsValid);


                    if (EditShoppingListEntryViewModelInputIsValid != null) {
                        // read EditShoppingListEntryViewModel.inputIsValid.get()
                        editShoppingListEntryViewModelInputIsValid = EditShoppingListEntryViewModelInputIsValid.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no name field, null is passed as the input's value.
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setInputTextValue(this.mboundView1, editShoppingListEntryViewModelEnteredShoppingEntryListName);
        }
        // Only invalidateAll sets 0x8, so the text listener, the click effect and the click
        // callback are installed once, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setListeners(this.mboundView1, this.mboundView1inputTextAttrChanged);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null Boolean unboxes to false here. The view stays disabled until inputIsValid is
            // true.
            this.mboundView2.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(editShoppingListEntryViewModelInputIsValid));
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView1inputTextAttrChanged = new InverseBindingListener() {
        // Invoked through the listener registered by setListeners. It copies the input's text into
        // the view model's name field.
        @Override
        public void onChange() {
            // Inverse of MTTextInputEditText.getInputTextValue(mboundView1)
            //         is EditShoppingListEntryViewModel.enteredShoppingEntryListName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = dk.evnelia.symero.app.views.edittext.MTTextInputEditText.getInputTextValue(mboundView1);
            // localize variables for thread safety
            // EditShoppingListEntryViewModel != null
            boolean editShoppingListEntryViewModelJavaLangObjectNull = false;
            // EditShoppingListEntryViewModel.enteredShoppingEntryListName
            androidx.databinding.ObservableField<java.lang.String> EditShoppingListEntryViewModelEnteredShoppingEntryListName = null;
            // EditShoppingListEntryViewModel
            dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel editShoppingListEntryViewModel = mEditShoppingListEntryViewModel;



            // Without a view model or a name field, the text is discarded and not kept for a later
            // view model.
            editShoppingListEntryViewModelJavaLangObjectNull = (editShoppingListEntryViewModel) != (null);
            if (editShoppingListEntryViewModelJavaLangObjectNull) {


                EditShoppingListEntryViewModelEnteredShoppingEntryListName = editShoppingListEntryViewModel.getEnteredShoppingEntryListName();


                if (EditShoppingListEntryViewModelEnteredShoppingEntryListName != null) {
                    // A changed value notifies slot 0. That sets 0x1 and leads to a pass that
                    // writes the value back through setInputTextValue.
                    EditShoppingListEntryViewModelEnteredShoppingEntryListName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // EditShoppingListEntryViewModel
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.editshoppinglistentry.viewmodel.EditShoppingListEntryViewModel editShoppingListEntryViewModel = mEditShoppingListEntryViewModel;
        // EditShoppingListEntryViewModel != null
        boolean editShoppingListEntryViewModelJavaLangObjectNull = false;



        // sourceId goes unused because mClickCallback, with id 1, is the only click source. With
        // no view model set, a click does nothing.
        editShoppingListEntryViewModelJavaLangObjectNull = (editShoppingListEntryViewModel) != (null);
        if (editShoppingListEntryViewModelJavaLangObjectNull) {


            editShoppingListEntryViewModel.onEditConfirmed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editShoppingListEntryViewModel.enteredShoppingEntryListName
        flag 1 (0x2L): editShoppingListEntryViewModel.inputIsValid
        flag 2 (0x4L): editShoppingListEntryViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
