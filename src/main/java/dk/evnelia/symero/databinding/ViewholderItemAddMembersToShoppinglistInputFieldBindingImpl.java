/*
 * Keeps the member-invite input row in step with InviteMembersToListViewModel. Setters and
 * observable-field callbacks set bits in mDirtyFlags, and requestRebind schedules executeBindings,
 * which reads the model, re-registers its three ObservableFields and pushes only the changed
 * values into the views. Text typed into the input view flows back through
 * mboundView1inputAddTextAttrChanged into enteredMemberFieldValue. A click on the input view is
 * forwarded to onClickInputField. Bit 0x10 marks the one-time setup of fixed texts, styles and
 * listeners, so it must be set on the first pass for the row to work.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import dk.evnelia.symero.R;

public class ViewholderItemAddMembersToShoppinglistInputFieldBindingImpl extends ViewholderItemAddMembersToShoppinglistInputFieldBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here: no view is looked up by id alone, and mapBindings finds each bound view through
     * its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root container, at index 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Input view at index 1. It receives the typed address, the error state, the hint and the
     * enabled state.
     */
    @NonNull
    private final dk.evnelia.symero.app.views.edittext.MTAddTextInputView mboundView1;
    /**
     * View at index 2. It is hidden while the input field is enabled and shown while it is
     * disabled; see executeBindings.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Single click listener for the input view. Its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback16;

    public ViewholderItemAddMembersToShoppinglistInputFieldBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array with the views at indices 0 to 3, which
        // the private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderItemAddMembersToShoppinglistInputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for showInputError, 1 for enableInputField and 2
        // for enteredMemberFieldValue, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (dk.evnelia.symero.app.views.message.MTErrorMessageView) bindings[3]
            );
        // Clears the binding tags after lookup, so these views are no longer marked as binding
        // targets.
        this.createShoppingListErrorMessageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.edittext.MTAddTextInputView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a later lookup of the root's binding returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // Requests the first binding pass with only the setup bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone already matches every mask in
                // executeBindings, so all bindings rerun on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the only variable this layout accepts. Any other id returns false, so the
        // caller can tell the value was ignored.
        if (42 == variableId) {
            setInviteMembersToListViewModel((dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteMembersToListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel InviteMembersToListViewModel) {
        // The dirty bit 0x8 makes the next pass re-read the model and every value drawn from it.
        this.mInviteMembersToListViewModel = InviteMembersToListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 42 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteMembersToListViewModelShowInputError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInviteMembersToListViewModelEnableInputField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInviteMembersToListViewModelEnteredMemberFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteMembersToListViewModelShowInputError(androidx.databinding.ObservableField<java.lang.Boolean> InviteMembersToListViewModelShowInputError, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField sends from set, so any new value
        // marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteMembersToListViewModelEnableInputField(androidx.databinding.ObservableField<java.lang.Boolean> InviteMembersToListViewModelEnableInputField, int fieldId) {
        // Same rule as above for enableInputField, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteMembersToListViewModelEnteredMemberFieldValue(androidx.databinding.ObservableField<java.lang.String> InviteMembersToListViewModelEnteredMemberFieldValue, int fieldId) {
        // Same rule for enteredMemberFieldValue, which marks bit 0x4. This also fires after the
        // inverse listener writes typed text into the field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes raised during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> inviteMembersToListViewModelShowInputError = null;
        androidx.databinding.ObservableField<java.lang.String> inviteMembersToListViewModelEnteredMemberFieldValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> inviteMembersToListViewModelEnableInputField = null;
        java.lang.Boolean inviteMembersToListViewModelShowInputErrorGet = null;
        // Reads the model once, so the whole pass uses one model. When it is null, every derived
        // value keeps its default: null, false or 0.
        dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel inviteMembersToListViewModel = mInviteMembersToListViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelEnableInputFieldGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelEnableInputFieldGet_1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelShowInputErrorGet = false;
        java.lang.String inviteMembersToListViewModelEnteredMemberFieldValueGet = null;
        java.lang.Boolean inviteMembersToListViewModelEnableInputFieldGet = null;

        // 0x1f covers bits 0x1 to 0x10. If none of them is set, no model value needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means setup, model or showInputError changed. For example, a new model sets
            // 0x8; 0x8 & 0x19 is nonzero, so the error state is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (inviteMembersToListViewModel != null) {
                    // read inviteMembersToListViewModel.showInputError
                    inviteMembersToListViewModelShowInputError = inviteMembersToListViewModel.getShowInputError();
                }
                // Moves the slot-0 listener to the current field. With a null field any earlier
                // listener is dropped, so a replaced model stops causing rebinds.
                updateRegistration(0, inviteMembersToListViewModelShowInputError);


                if (inviteMembersToListViewModelShowInputError != null) {
                    // read inviteMembersToListViewModel.showInputError.get()
                    inviteMembersToListViewModelShowInputErrorGet = inviteMembersToListViewModelShowInputError.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListViewModel.showInputError.get())
                androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelShowInputErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListViewModelShowInputErrorGet);
            }
            // 0x1a means setup, model or enableInputField changed. safeUnbox turns a null value
            // into false, so a missing field yields a disabled text field and a visible
            // mboundView2.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (inviteMembersToListViewModel != null) {
                    // read inviteMembersToListViewModel.enableInputField
                    inviteMembersToListViewModelEnableInputField = inviteMembersToListViewModel.getEnableInputField();
                }
                updateRegistration(1, inviteMembersToListViewModelEnableInputField);


                if (inviteMembersToListViewModelEnableInputField != null) {
                    // read inviteMembersToListViewModel.enableInputField.get()
                    inviteMembersToListViewModelEnableInputFieldGet = inviteMembersToListViewModelEnableInputField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListViewModel.enableInputField.get())
                androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelEnableInputFieldGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListViewModelEnableInputFieldGet);
             if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelEnableInputFieldGet_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListViewModel.enableInputField.get())) ? (0x40) : (0x20)
                androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelEnableInputFieldGet = ((androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelEnableInputFieldGet_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c means setup, model or enteredMemberFieldValue changed. A null model or field
            // leaves the text to push as null.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (inviteMembersToListViewModel != null) {
                    // read inviteMembersToListViewModel.enteredMemberFieldValue
                    inviteMembersToListViewModelEnteredMemberFieldValue = inviteMembersToListViewModel.getEnteredMemberFieldValue();
                }
                updateRegistration(2, inviteMembersToListViewModelEnteredMemberFieldValue);


                if (inviteMembersToListViewModelEnteredMemberFieldValue != null) {
                    // read inviteMembersToListViewModel.enteredMemberFieldValue.get()
                    inviteMembersToListViewModelEnteredMemberFieldValueGet = inviteMembersToListViewModelEnteredMemberFieldValue.get();
                }
            }
        }
        // Runs only when bit 0x10 is set, which happens on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            dk.evnelia.symero.app.views.message.MTMessageView.setMessageText(this.createShoppingListErrorMessageView, createShoppingListErrorMessageView.getResources().getString(R.string.shared_error_generic_textfields_singular));
            this.mboundView1.enableBorderStyle(true);
            this.mboundView1.enableHorizontalSpace(false);
            // Hooks up the inverse listener, so edits in the input view are written back into
            // enteredMemberFieldValue.
            dk.evnelia.symero.app.views.edittext.MTAddTextInputView.setListeners(this.mboundView1, mboundView1inputAddTextAttrChanged);
            dk.evnelia.symero.app.views.edittext.MTAddTextInputView.setInputHintText(this.mboundView1, mboundView1.getResources().getString(R.string.pages_list_add_members_email_field_hint));
            dk.evnelia.symero.app.views.edittext.MTAddTextInputView.setAddTextInputViewInputType(this.mboundView1, ("email"));
            // Clicks on the input view go through mCallback16 to _internalCallbackOnClick.
            this.mboundView1.setOnClickListener(mCallback16);
        }
        // Both the message view and the input view follow showInputError. The message view gets
        // the unboxed value, and the input view gets the raw Boolean, which may be null.
        if ((dirtyFlags & 0x19L) != 0) {

            dk.evnelia.symero.app.views.message.MTMessageView.setMessageVisible(this.createShoppingListErrorMessageView, androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelShowInputErrorGet);
            dk.evnelia.symero.app.views.edittext.MTAddTextInputView.showInputError(this.mboundView1, inviteMembersToListViewModelShowInputErrorGet);
        }
        // Re-set whenever the model changes or on setup, so the submit listener refers to the
        // current model, possibly null.
        if ((dirtyFlags & 0x18L) != 0) {

            dk.evnelia.symero.app.views.edittext.MTAddTextInputView.setAddTextInputSubmitListener(this.mboundView1, inviteMembersToListViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the model text into the view. After typing, this is the value the inverse
            // listener just copied from the view.
            dk.evnelia.symero.app.views.edittext.MTAddTextInputView.setTextValue(this.mboundView1, inviteMembersToListViewModelEnteredMemberFieldValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: enableInputField true gives an enabled field and mboundView2 GONE; false or
            // null disables the field and makes mboundView2 VISIBLE.
            dk.evnelia.symero.app.views.edittext.MTAddTextInputView.enableTextField(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelEnableInputFieldGet_1);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInviteMembersToListViewModelEnableInputFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, not at bind time. sourceId is not checked because this
        // class creates only the callback with id 1.
        dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel inviteMembersToListViewModel = mInviteMembersToListViewModel;
        // inviteMembersToListViewModel != null
        boolean inviteMembersToListViewModelJavaLangObjectNull = false;



        inviteMembersToListViewModelJavaLangObjectNull = (inviteMembersToListViewModel) != (null);
        // With no model bound, the click does nothing.
        if (inviteMembersToListViewModelJavaLangObjectNull) {



            inviteMembersToListViewModel.onClickInputField();
        }
    }
    /**
     * Runs when the input view reports a text change. It copies the view's text into
     * enteredMemberFieldValue only when both the model and that field exist; otherwise the text is
     * not stored.
     */
    private InverseBindingListener mboundView1inputAddTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of mboundView1 back to inviteMembersToListViewModel.enteredMemberFieldValue
            java.lang.String inviteMembersToListViewModelEnteredMemberFieldValue = dk.evnelia.symero.app.views.edittext.MTAddTextInputView.getTextValue(mboundView1);
            // localize variables for thread safety
            // inviteMembersToListViewModel
            dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel inviteMembersToListViewModel = mInviteMembersToListViewModel;
            // inviteMembersToListViewModel != null
            boolean inviteMembersToListViewModelJavaLangObjectNull = false;
            // inviteMembersToListViewModel.enteredMemberFieldValue
            androidx.databinding.ObservableField<java.lang.String> inviteMembersToListViewModelEnteredMemberFieldValue1 = null;



            inviteMembersToListViewModelJavaLangObjectNull = (inviteMembersToListViewModel) != (null);
            if (inviteMembersToListViewModelJavaLangObjectNull) {




                inviteMembersToListViewModelEnteredMemberFieldValue1 = inviteMembersToListViewModel.getEnteredMemberFieldValue();
                if (inviteMembersToListViewModelEnteredMemberFieldValue1 != null) {
                    // Setting the field notifies slot 2, which marks 0x4 and leads to another
                    // binding pass.
                    inviteMembersToListViewModelEnteredMemberFieldValue1.set(((java.lang.String) inviteMembersToListViewModelEnteredMemberFieldValue));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteMembersToListViewModel.showInputError
        flag 1 (0x2L): inviteMembersToListViewModel.enableInputField
        flag 2 (0x4L): inviteMembersToListViewModel.enteredMemberFieldValue
        flag 3 (0x8L): inviteMembersToListViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListViewModel.enableInputField.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListViewModel.enableInputField.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
