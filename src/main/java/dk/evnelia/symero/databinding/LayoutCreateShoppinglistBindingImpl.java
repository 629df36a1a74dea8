/*
 * Binds the create-shopping-list screen to its view model. It pushes the entered name, the
 * in-progress and input-error flags and the view model's listeners into the views, along with the
 * plain width and split-screen variables, and copies edits of the name field back into the view
 * model. Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The view model reference is read by executeBindings, the inverse listener
 * and the confirm-button click callback, and each of them checks it for null.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText;

public class LayoutCreateShoppinglistBindingImpl extends LayoutCreateShoppinglistBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps the two text views that have no binding expressions to slots 6 and 7 of
     * the bindings array, so mapBindings finds them by id; sIncludes is null because no included
     * layouts are bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shoppingListsHeadline, 6);
        sViewsWithIds.put(R.id.createShoppingListSubText, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 0 is the root ScrollView, which gets the padding and touch-listener bindings; slot 1 is
     * the ConstraintLayout whose width is bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // Inverse Binding Event Handlers

        private InverseBindingListener createShoppingListEmailFieldinputTextAttrChanged = new InverseBindingListener() {
            // Reached through MTTextInputEditText.setListeners, which executeBindings attaches on
            // a full rebind; copies the field's current text into the view model's
            // enteredShoppingListName.
            @Override
            public void onChange() {
                // Inverse of CreateShoppingListViewModel.enteredShoppingListName.get()
                //         is = MTTextInputEditText.getInputTextValue(createShoppingListEmailField)
                java.lang.String inputTextValue = MTTextInputEditText.getInputTextValue(createShoppingListEmailField);
                // CreateShoppingListViewModel.enteredShoppingListName
                androidx.databinding.ObservableField<java.lang.String> enteredShoppingListName = null;
                // CreateShoppingListViewModel
                dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel mCreateShoppingListViewModel = LayoutCreateShoppinglistBindingImpl.this.mCreateShoppingListViewModel;

                //         CreateShoppingListViewModel.enteredShoppingListName != null
                boolean createShoppingListViewModelEnteredShoppingListNameJavaLangObjectNull = false;



                // One flag is reused for both checks: first that a view model is set, then that
                // its name field exists; if either is null, the typed text is not stored anywhere.
                createShoppingListViewModelEnteredShoppingListNameJavaLangObjectNull = (mCreateShoppingListViewModel) != (null);
                if (createShoppingListViewModelEnteredShoppingListNameJavaLangObjectNull) {


                    enteredShoppingListName = mCreateShoppingListViewModel.getEnteredShoppingListName();

                    createShoppingListViewModelEnteredShoppingListNameJavaLangObjectNull = (enteredShoppingListName) != (null);
                    if (createShoppingListViewModelEnteredShoppingListNameJavaLangObjectNull) {




                        // Since executeBindings registers this field in slot 0, a change reported
                        // by set marks bit 0x1 and schedules a rebind that writes the value back
                        // into the field.
                        enteredShoppingListName.set(((java.lang.String) (inputTextValue)));
                    }
                }
            }
        };

    /**
     * Bits: 0x1 name field, 0x2 in-progress flag, 0x4 input-error flag, 0x8 width, 0x10 view
     * model, 0x20 split screen, 0x40 full rebind; starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutCreateShoppinglistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, matching slots 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCreateShoppinglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable-field slots, matching cases 0 to 2 in onFieldChange; each
        // bindings slot is cast to its view type, so a layout whose views differ fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4]
            , (dk.evnelia.symero.app.views.edittext.MTTextInputEditText) bindings[2]
            , (dk.evnelia.symero.app.views.message.MTErrorMessageView) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[6]
            );
        // Once the views are captured, their binding tags are cleared, and setRootTag then ties
        // the root view to this binding.
        this.createShoppingListConfirmBtn.setTag(null);
        this.createShoppingListEmailField.setTag(null);
        this.createShoppingListErrorMessageView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressViewprogressView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask tested in
                // executeBindings and so alone refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending bind, including the 0x40 set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCreateShoppingListWidth((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setCreateShoppingListViewModel((dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel) variable);
        }
        else if (51 == variableId) {
            setIsSplitScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the value, marks its own dirty bit under the lock, notifies observers of
     * this binding and schedules a rebind.
     */
    public void setCreateShoppingListWidth(@Nullable java.lang.Integer CreateShoppingListWidth) {
        this.mCreateShoppingListWidth = CreateShoppingListWidth;
        synchronized(this) {
            // 0x8 is picked up only by the 0x48 masks that unbox and apply the width.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setCreateShoppingListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel CreateShoppingListViewModel) {
        this.mCreateShoppingListViewModel = CreateShoppingListViewModel;
        synchronized(this) {
            // 0x10 is part of every view-model mask (0x51, 0x50, 0x52, 0x54), so a new view model
            // causes all its fields to be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setIsSplitScreen(@Nullable java.lang.Boolean IsSplitScreen) {
        this.mIsSplitScreen = IsSplitScreen;
        synchronized(this) {
            // 0x20 is picked up only by the 0x60 masks that compute and apply the horizontal
            // padding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateShoppingListViewModelEnteredShoppingListName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCreateShoppingListViewModelCreateShoppingListInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCreateShoppingListViewModelCreateShoppingListInputErrorOccured((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateShoppingListViewModelEnteredShoppingListName(androidx.databinding.ObservableField<java.lang.String> CreateShoppingListViewModelEnteredShoppingListName, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id marks the field
        // dirty; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateShoppingListViewModelCreateShoppingListInProgress(androidx.databinding.ObservableField<java.lang.Boolean> CreateShoppingListViewModelCreateShoppingListInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateShoppingListViewModelCreateShoppingListInputErrorOccured(androidx.databinding.ObservableField<java.lang.Boolean> CreateShoppingListViewModelCreateShoppingListInputErrorOccured, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field createShoppingListWidth
        java.lang.Integer createShoppingListWidth = mCreateShoppingListWidth;
        int createShoppingListWidthInt0 = 0;
        // field createShoppingListViewModel
        dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel createShoppingListViewModel = mCreateShoppingListViewModel;
        // field createShoppingListViewModel.enteredShoppingListName
        androidx.databinding.ObservableField<java.lang.String> createShoppingListViewModelEnteredShoppingListName = null;
        // field createShoppingListViewModel.inputFieldSubmitListener
        dk.evnelia.symero.app.views.edittext.MTTextInputEditText.TextSubmitListener createShoppingListViewModelInputFieldSubmitListener = null;
        // field isSplitScreen
        java.lang.Boolean isSplitScreen = mIsSplitScreen;
        // field createShoppingListViewModel.createShoppingListInProgress
        androidx.databinding.ObservableField<java.lang.Boolean> createShoppingListViewModelCreateShoppingListInProgress = null;
        // field createShoppingListViewModel.createShoppingListInputErrorOccured
        androidx.databinding.ObservableField<java.lang.Boolean> createShoppingListViewModelCreateShoppingListInputErrorOccured = null;
        // field createShoppingListViewModel.scrollViewTouchListener
        android.view.View.OnTouchListener createShoppingListViewModelScrollViewTouchListener = null;
        // field createShoppingListViewModel.enteredShoppingListName.get()
        java.lang.String createShoppingListViewModelEnteredShoppingListNameGet = null;
        // field createShoppingListViewModelCreateShoppingListInProgress.get()
        java.lang.Boolean createShoppingListViewModelCreateShoppingListInProgressGet = null;
        // field safeUnbox(createShoppingListViewModelCreateShoppingListInProgress.get())
        boolean createShoppingListViewModelCreateShoppingListInProgressGetJavaLangObjectNull = false;
        // field createShoppingListViewModelCreateShoppingListInputErrorOccured.get()
        java.lang.Boolean createShoppingListViewModelCreateShoppingListInputErrorOccuredGet = null;
        // field safeUnbox(createShoppingListViewModelCreateShoppingListInputErrorOccured.get())
        boolean createShoppingListViewModelCreateShoppingListInputErrorOccuredGetJavaLangObjectNull = false;
        // field safeUnbox(isSplitScreen)
        boolean isSplitScreenJavaLangObjectNull = false;
        // field safeUnbox(isSplitScreen) ? @dimen/default_padding : @dimen/no_padding
        float isSplitScreenBooleanFloatDimensionDefaultPaddingFloatDimensionNoPadding = 0;

        // Example: a null width unboxes to 0 here, and 0 is then passed to setLayoutWidth.
        if ((dirtyFlags & 0x48L) != 0) {

                createShoppingListWidthInt0 = androidx.databinding.ViewDataBinding.safeUnbox(createShoppingListWidth);
        }
        // 0x57 is the union of the four view-model masks, so the view model is not read at all
        // when only width or split screen changed.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (createShoppingListViewModel != null) {
                        // read createShoppingListViewModel.enteredShoppingListName
                        createShoppingListViewModelEnteredShoppingListName = createShoppingListViewModel.getEnteredShoppingListName();
                    }
                    // Re-points slot 0 at the current name field, possibly null, so later changes
                    // to that field reach onFieldChange as localFieldId 0.
                    updateRegistration(0, createShoppingListViewModelEnteredShoppingListName);


                    if (createShoppingListViewModelEnteredShoppingListName != null) {
                        // read createShoppingListViewModel.enteredShoppingListName.get()
                        createShoppingListViewModelEnteredShoppingListNameGet = createShoppingListViewModelEnteredShoppingListName.get();
                    }
            }
            if ((dirtyFlags & 0x50L) != 0) {



                    if (createShoppingListViewModel != null) {
                        // read createShoppingListViewModel.inputFieldSubmitListener
                        createShoppingListViewModelInputFieldSubmitListener = createShoppingListViewModel.getInputFieldSubmitListener();
                        // read createShoppingListViewModel.scrollViewTouchListener
                        createShoppingListViewModelScrollViewTouchListener = createShoppingListViewModel.getScrollViewTouchListener();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (createShoppingListViewModel != null) {
                        // read createShoppingListViewModel.createShoppingListInProgress
                        createShoppingListViewModelCreateShoppingListInProgress = createShoppingListViewModel.getCreateShoppingListInProgress();
                    }
                    // Slot 1 now watches the in-progress field of the current view model.
                    updateRegistration(1, createShoppingListViewModelCreateShoppingListInProgress);


                    if (createShoppingListViewModelCreateShoppingListInProgress != null) {
                        // read createShoppingListViewModel.createShoppingListInProgress.get()
                        createShoppingListViewModelCreateShoppingListInProgressGet = createShoppingListViewModelCreateShoppingListInProgress.get();
                    }


                    // read safeUnbox(createShoppingListViewModel.createShoppingListInProgress.get())
                    createShoppingListViewModelCreateShoppingListInProgressGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(createShoppingListViewModelCreateShoppingListInProgressGet);
                if((dirtyFlags & 0x52L) != 0) {
                    if(createShoppingListViewModelCreateShoppingListInProgressGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (createShoppingListViewModel != null) {
                        // read createShoppingListViewModel.createShoppingListInputErrorOccured
                        createShoppingListViewModelCreateShoppingListInputErrorOccured = createShoppingListViewModel.getCreateShoppingListInputErrorOccured();
                    }
                    // Slot 2 now watches the input-error field of the current view model.
                    updateRegistration(2, createShoppingListViewModelCreateShoppingListInputErrorOccured);


                    if (createShoppingListViewModelCreateShoppingListInputErrorOccured != null) {
                        // read createShoppingListViewModel.createShoppingListInputErrorOccured.get()
                        createShoppingListViewModelCreateShoppingListInputErrorOccuredGet = createShoppingListViewModelCreateShoppingListInputErrorOccured.get();
                    }


                    // read safeUnbox(createShoppingListViewModel.createShoppingListInputErrorOccured.get())
                    createShoppingListViewModelCreateShoppingListInputErrorOccuredGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(createShoppingListViewModelCreateShoppingListInputErrorOccuredGet);
            }
        }
        // Example: a split-screen value of true takes default_padding below; false or null unboxes
        // to false and takes no_padding.
        if ((dirtyFlags & 0x60L) != 0) {

                    // read safeUnbox(isSplitScreen)
                    isSplitScreenJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isSplitScreen);

                if((dirtyFlags & 0x60L) != 0) {
                    if(isSplitScreenJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(isSplitScreen) ? @dimen/default_padding : @dimen/no_padding
                isSplitScreenBooleanFloatDimensionDefaultPaddingFloatDimensionNoPadding = isSplitScreenJavaLangObjectNull ? this.mboundView0.getResources().getDimension(R.dimen.default_padding) : this.mboundView0.getResources().getDimension(R.dimen.no_padding);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full rebind, that is after construction or invalidateAll, and sets up
            // the parts that never depend on variables: click effect, click listener, input type,
            // hint, inverse listener and error text.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.createShoppingListConfirmBtn, true);
            this.createShoppingListConfirmBtn.setOnClickListener(mCallback55);
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setTextInputEditTextInputType(this.createShoppingListEmailField, "textCapSentences");
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setInputHint(this.createShoppingListEmailField, this.createShoppingListEmailField.getResources().getString(R.string.pages_lists_create_list_hint));
            // Attaching the inverse listener is what lets edits in the field reach
            // enteredShoppingListName.
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setListeners(this.createShoppingListEmailField, createShoppingListEmailFieldinputTextAttrChanged);
            dk.evnelia.symero.app.views.message.MTMessageView.setMessageText(this.createShoppingListErrorMessageView, this.createShoppingListErrorMessageView.getResources().getString(R.string.shared_error_generic_textfields_singular));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // While a creation is in progress the confirm button is disabled and the progress bar
            // shown; otherwise the button is enabled and the bar removed from layout.
            this.createShoppingListConfirmBtn.setEnabled(!createShoppingListViewModelCreateShoppingListInProgressGetJavaLangObjectNull);
            this.progressViewprogressView.setVisibility(createShoppingListViewModelCreateShoppingListInProgressGetJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Runs both when the view model changes and when its name field reports a change, for
            // example after the inverse listener stored typed text.
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setInputTextValue(this.createShoppingListEmailField, createShoppingListViewModelEnteredShoppingListNameGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The listeners are replaced whenever the view model changes; with no view model both
            // are set to null.
            dk.evnelia.symero.app.views.edittext.MTTextInputEditText.setTextInputListener(this.createShoppingListEmailField, createShoppingListViewModelInputFieldSubmitListener);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnTouchListener(this.mboundView0, createShoppingListViewModelScrollViewTouchListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The error message shows only when the input-error flag is true; a null flag hides
            // it.
            dk.evnelia.symero.app.views.message.MTMessageView.setMessageVisible(this.createShoppingListErrorMessageView, createShoppingListViewModelCreateShoppingListInputErrorOccuredGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same value goes to left and right padding; top and bottom padding are not
            // touched.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, isSplitScreenBooleanFloatDimensionDefaultPaddingFloatDimensionNoPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, isSplitScreenBooleanFloatDimensionDefaultPaddingFloatDimensionNoPadding);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Width comes from the unboxed variable, so an unset width is applied as 0.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setLayoutWidth(this.mboundView1, createShoppingListWidthInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // CreateShoppingListViewModel != null
        boolean createShoppingListViewModelJavaLangObjectNull = false;
        // CreateShoppingListViewModel
        dk.evnelia.symero.app.pages.shoppinglists.create.viewmodel.CreateShoppingListViewModel mCreateShoppingListViewModel = this.mCreateShoppingListViewModel;


        // The click is ignored when no view model is set; sourceId is not checked, as this binding
        // creates only one click callback.
        createShoppingListViewModelJavaLangObjectNull = (mCreateShoppingListViewModel) != (null);
        if (createShoppingListViewModelJavaLangObjectNull) {


            mCreateShoppingListViewModel.createShoppingList();
        }
    }
}
