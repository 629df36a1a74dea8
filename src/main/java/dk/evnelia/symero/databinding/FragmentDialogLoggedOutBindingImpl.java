/*
 * Binds the logged-out dialog layout to a LoggedOutDialogViewModel. It keeps a description text, a
 * password field, an error message, two buttons and a progress bar in step with four observable
 * fields on the view model, and it sends clicks back to the view model. A change can arrive
 * through setLoggedOutDialogViewModel, onFieldChange or invalidateAll. Each of these only records
 * a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Typed text flows the other way, through the
 * inverse listener into enteredPassword.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;

/**
 * Acts as the Listener for both click callbacks, so each button click comes back into
 * _internalCallbackOnClick carrying the source id given when that callback was built.
 */
public class FragmentDialogLoggedOutBindingImpl extends FragmentDialogLoggedOutBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id instead of by binding tag: the title has no bound expression,
        // but it still needs a slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title takes slot 7, the last of the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.loggedOutDialogTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar in slot 6 is driven only by loggingInProgress, as VISIBLE when true and
     * GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loggedOutDialogPasswordFieldinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mLoggedOutDialogViewModel on each call, so a listener attached once keeps writing
        // into whichever view model is current. If there is no view model, or it has no
        // enteredPassword field, the typed text is dropped.
        @Override
        public void onChange() {
            // writes the typed password back into viewModel.enteredPassword
            java.lang.String inputTextValue = dk.evnelia.symero.app.views.edittext.MTTextInputEditText.getInputTextValue(loggedOutDialogPasswordField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel viewModel = mLoggedOutDialogViewModel;
            // viewModel.enteredPassword != null
            boolean viewModelEnteredPasswordJavaLangObjectNull = false;
            // viewModel.enteredPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelEnteredPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEnteredPassword = viewModel.getEnteredPassword();

                viewModelEnteredPasswordJavaLangObjectNull = (viewModelEnteredPassword) != (null);
                if (viewModelEnteredPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is one of them
                    // after executeBindings registers slot 1, so a rebind of the password text can
                    // follow.
                    viewModelEnteredPassword.set(((java.lang.String) (inputTextValue)));
                }
            }
        }
    };

    // callback impls
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Click handlers for the submit button (source id 1) and the skip button (source id 2), built
     * once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback36;
    // End callback impls
    // General
    private long mDirtyFlags = -1;

    /**
     * Maps the inflated tree into an array of 8 views, slots 0 to 7. Tagged views take their slots
     * from their tags, and the title takes its slot from sViewsWithIds.
     */
    public FragmentDialogLoggedOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 5 and 7 go to the superclass fields. The 4 is the number of observable slots this
     * binding can register, matching the four cases in onFieldChange.
     */
    private FragmentDialogLoggedOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            , (dk.evnelia.symero.app.views.message.MTErrorMessageView) bindings[4]
            , (dk.evnelia.symero.app.views.edittext.MTPasswordInputEditText) bindings[2]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[5]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[7]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.loggedOutDialogDescription.setTag(null);
        this.loggedOutDialogErrorMessageView.setTag(null);
        this.loggedOutDialogPasswordField.setTag(null);
        this.loggedOutDialogSkipButton.setTag(null);
        this.loggedOutDialogSubmitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback35 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        mCallback36 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20, so the first executeBindings runs every section, including the one-time
        // hints, message text and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every section mask in executeBindings contains
                // 0x20. That single bit already forces a full rebind, so other pending bits need
                // not be kept.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from the first change notice until executeBindings takes the flags and resets
     * them to 0.
     */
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
        // Only variable id 55 is accepted. Any other id leaves all state untouched and returns
        // false, so the caller can tell the variable is not part of this layout.
        if (55 == variableId) {
            setLoggedOutDialogViewModel((dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoggedOutDialogViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel LoggedOutDialogViewModel) {
        // Assigned before the dirty bit is set, so a rebind triggered by the bit always sees the
        // new view model.
        this.mLoggedOutDialogViewModel = LoggedOutDialogViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every section mask except the one-time 0x20 block. A new view model
            // therefore rereads description, submit listener, password, progress and error, but
            // leaves the hints and click listeners as they are.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 55 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // description, 1 enteredPassword, 2 loggingInProgress and 3 showError. Returning true lets
        // the base class request a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoggedOutDialogViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoggedOutDialogViewModelEnteredPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoggedOutDialogViewModelLoggingInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoggedOutDialogViewModelShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoggedOutDialogViewModelDescription(androidx.databinding.ObservableField<java.lang.String> LoggedOutDialogViewModelDescription, int fieldId) {
        // Reacts only to fieldId 0, the id the data binding library uses for a change of the whole
        // observable. Each of the four handlers sets its own bit: 0x1 here, then 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoggedOutDialogViewModelEnteredPassword(androidx.databinding.ObservableField<java.lang.String> LoggedOutDialogViewModelEnteredPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoggedOutDialogViewModelLoggingInProgress(androidx.databinding.ObservableField<java.lang.Boolean> LoggedOutDialogViewModelLoggingInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoggedOutDialogViewModelShowError(androidx.databinding.ObservableField<java.lang.Boolean> LoggedOutDialogViewModelShowError, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change during this pass sets fresh
        // bits and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelEnteredPasswordJavaLangObjectNull = false;
        // viewModel
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel viewModel = mLoggedOutDialogViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelLoggingInProgressJavaLangObjectNull = false;
        // viewModel.showError.get()
        java.lang.Boolean viewModelShowErrorGet = null;
        // viewModel.enteredPassword.get()
        java.lang.String viewModelEnteredPasswordGet = null;
        // !viewModel.loggingInProgress.get()
        boolean viewModelLoggingInProgressGetNot = false;
        // viewModel.enteredPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelEnteredPassword = null;
        // viewModel.showError
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowError = null;
        // !viewModel.showError.get()
        boolean viewModelShowErrorGetNot = false;
        // viewModel.inputFieldSubmitListener
        dk.evnelia.symero.app.views.edittext.MTTextInputEditText.TextSubmitListener viewModelInputFieldSubmitListener = null;
        // viewModel.showError.get()
        boolean viewModelShowErrorGetViewVISIBLE = false;
        // viewModel.loggingInProgress
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoggingInProgress = null;
        // viewModel.loggingInProgress.get()
        java.lang.Boolean viewModelLoggingInProgressGet = null;
        // viewModel.description
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        // viewModel.description.get()
        java.lang.String viewModelDescriptionGet = null;
        // viewModel.loggingInProgress.get() ? View.VISIBLE : View.GONE
        int viewModelLoggingInProgressGetViewVISIBLEViewGONE = 0;

        // 0x3f covers the six change bits, 0x1 to 0x20. When none is set there is nothing to read
        // and every write section below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel
            viewModel = mLoggedOutDialogViewModel;


            // 0x31 is a description change, a new view model or a full rebind. With a null view
            // model, viewModelDescription stays null and the description text is set to null.
            if (((dirtyFlags & 0x31L) != 0)) {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDescription = viewModel.getDescription();
                }
                // Points slot 0 at the current observable, so its later set calls reach
                // onFieldChange case 0.
                updateRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            // The submit listener is a plain value, not an observable, so it is reread only on a
            // new view model or a full rebind (0x30).
            if (((dirtyFlags & 0x30L) != 0)) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // read viewModel.inputFieldSubmitListener
                    viewModelInputFieldSubmitListener = viewModel.getInputFieldSubmitListener();
                }
            }
            // 0x32 is an enteredPassword change, a new view model or a full rebind. The observable
            // is registered in slot 1 before its value is read.
            if (((dirtyFlags & 0x32L) != 0)) {

                    viewModelEnteredPasswordJavaLangObjectNull = (viewModel) != (null);
                if (viewModelEnteredPasswordJavaLangObjectNull) {


                    viewModelEnteredPassword = viewModel.getEnteredPassword();
                }
                updateRegistration(1, viewModelEnteredPassword);


                if (viewModelEnteredPassword != null) {
                    // read viewModel.enteredPassword.get()
                    viewModelEnteredPasswordGet = viewModelEnteredPassword.get();
                }
            }
            // 0x34 is a loggingInProgress change, a new view model or a full rebind. The
            // observable is registered in slot 2.
            if (((dirtyFlags & 0x34L) != 0)) {

                    viewModelLoggingInProgressJavaLangObjectNull = (viewModel) != (null);
                if (viewModelLoggingInProgressJavaLangObjectNull) {


                    viewModelLoggingInProgress = viewModel.getLoggingInProgress();
                }
                updateRegistration(2, viewModelLoggingInProgress);


                if (viewModelLoggingInProgress != null) {
                    // read viewModel.loggingInProgress.get()
                    viewModelLoggingInProgressGet = viewModelLoggingInProgress.get();
                }


                // safeUnbox turns a null Boolean into false. When the field is null, unset or
                // false, the bar becomes GONE and both buttons are enabled. When it is true, the
                // bar becomes VISIBLE and both buttons are disabled.
                boolean viewModelLoggingInProgressGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggingInProgressGet);
                // mark which branch of the loggingInProgress ternaries was taken
                dirtyFlags |= viewModelLoggingInProgressGetSafeUnbox ? 0x80L : 0x40L;


                viewModelLoggingInProgressGetViewVISIBLEViewGONE = viewModelLoggingInProgressGetSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                viewModelLoggingInProgressGetNot = !viewModelLoggingInProgressGetSafeUnbox;
            }
            // 0x38 is a showError change, a new view model or a full rebind. The observable is
            // registered in slot 3.
            if (((dirtyFlags & 0x38L) != 0)) {

                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModelShowError = viewModel.getShowError();
                }
                updateRegistration(3, viewModelShowError);


                if (viewModelShowError != null) {
                    // read viewModel.showError.get()
                    viewModelShowErrorGet = viewModelShowError.get();
                }


                // A null showError reads as false here, so the message stays hidden and the submit
                // button stays shown. The raw Boolean, which may be null, is kept for the field's
                // error state.
                viewModelShowErrorGetViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorGet);


                viewModelShowErrorGetNot = !viewModelShowErrorGetViewVISIBLE;
            }
        }
        // Writes begin here, each guarded by the same mask as its read above, so a view is touched
        // only when a value it shows may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loggedOutDialogDescription, viewModelDescriptionGet);
        }
        // Runs only on a full rebind. None of these values depend on the view model: resource
        // strings for the error text and hint, the inverse text listener, click effects, and the
        // two click listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            dk.evnelia.symero.app.views.message.MTMessageView.setMessageText(this.loggedOutDialogErrorMessageView, loggedOutDialogErrorMessageView.getResources().getString(R.string.shared_error_generic_textfields_singular));
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setInputHint(this.loggedOutDialogPasswordField, loggedOutDialogPasswordField.getResources().getString(R.string.dialog_loggedout_textfield_password_hint));
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setListeners(this.loggedOutDialogPasswordField, loggedOutDialogPasswordFieldinputTextAttrChanged);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.loggedOutDialogSkipButton, true);
            this.loggedOutDialogSkipButton.setOnClickListener(mCallback36);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.loggedOutDialogSubmitButton, true);
            this.loggedOutDialogSubmitButton.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With showError true, the message is shown, the field is marked in error, and the
            // submit button fades out while keeping its space. With showError false, the reverse
            // happens.
            dk.evnelia.symero.app.views.message.MTMessageView.setMessageVisible(this.loggedOutDialogErrorMessageView, viewModelShowErrorGetViewVISIBLE);
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setTextInputShowError(this.loggedOutDialogPasswordField, viewModelShowErrorGet);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setFadeVisibilityKeepSpace(this.loggedOutDialogSubmitButton, viewModelShowErrorGetNot);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Pushes the view model's password into the field whenever enteredPassword, the view
            // model or everything is dirty.
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setInputTextValue(this.loggedOutDialogPasswordField, viewModelEnteredPasswordGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes null when there is no view model, in which case there is no submit listener
            // to give the field.
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setTextInputListener(this.loggedOutDialogPasswordField, (dk.evnelia.symero.app.views.edittext.MTTextInputEditText.TextSubmitListener) viewModelInputFieldSubmitListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both buttons share the negated flag, so neither can be pressed while a login is in
            // progress.
            this.loggedOutDialogSkipButton.setEnabled(viewModelLoggingInProgressGetNot);
            this.loggedOutDialogSubmitButton.setEnabled(viewModelLoggingInProgressGetNot);
            this.mboundView6.setVisibility(viewModelLoggingInProgressGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time, so a click while no view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel viewModel_1 = mLoggedOutDialogViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    // The submit button, built with source id 1, starts the login.
                    viewModel_1.logInClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel viewModel_1 = mLoggedOutDialogViewModel;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    // The skip button, built with source id 2, skips the login.
                    viewModel_1.skipLoginClicked();
                }
                break;
            }
        }
    }
}
