/*
 * Drives the finish-buttons row from an InviteMembersToListViewModel: it maps five views, watches
 * three observable fields (invite in progress, added member count, enable-submit flag) and reads
 * the plain showSkipButton value. Setters and field-change callbacks set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings then snapshots and clears the mask,
 * recomputes only the values whose bits are set and writes them to the views. Clicks on the submit
 * and skip labels return through _internalCallbackOnClick with source ids 1 and 2 and go to the
 * view model only when one is set.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.generated.callback.OnClickListener;

public class ViewholderItemAddMembersToShoppinglistFinishButtonsBindingImpl extends ViewholderItemAddMembersToShoppinglistFinishButtonsBinding implements OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts, so mapBindings finds nothing of that kind to
     * wire up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are looked up by id alone; every view in the bindings array is one of
     * the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Submit label; its enabled state, text and click handler all follow addedMembersCount.
     */
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView1;
    /**
     * Spinner that is visible only while inviteInProgress holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Skip label; its visibility follows showSkipButton and a click goes to onSkipAddMembers.
     */
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Submit click listener with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ViewholderItemAddMembersToShoppinglistFinishButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views to map, so the bindings array has indices 0 to 4, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderItemAddMembersToShoppinglistFinishButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are the observable slots 0, 1 and 2 that executeBindings registers;
        // bindings[2] is the progress frame held by the base class.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags set in the layout only served to find the views while mapping; clearing them frees
        // the view tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.termsAcceptProgress.setTag(null);
        // Links the root view to this binding so bind or DataBindingUtil.getBinding can find it
        // again later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback14 = new OnClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, the views still show the layout's
        // default state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4; every mask tested in executeBindings includes it, so a full
                // invalidation recomputes and writes every value, including the click setup that
                // runs only on this flag.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the view model; any other id returns false so the caller knows
        // this layout has no such variable.
        if (3 == variableId) {
            setAddMembersToListViewModel((dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddMembersToListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel AddMembersToListViewModel) {
        this.mAddMembersToListViewModel = AddMembersToListViewModel;
        synchronized(this) {
            // 0x8 is flag 3; it is in masks 0x19, 0x1a, 0x1c and 0x18, so swapping the view model
            // re-reads all of its fields and moves the observers to the new ones.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding itself that the bindable view model property changed.
        notifyPropertyChanged(3);
        // Only schedules executeBindings; the views change on the next binding pass, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 inviteInProgress, 1
        // addedMembersCount, 2 enableSubmitButton; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAddMembersToListViewModelInviteInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddMembersToListViewModelAddedMembersCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAddMembersToListViewModelEnableSubmitButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddMembersToListViewModelInviteInProgress(androidx.databinding.ObservableField<java.lang.Boolean> AddMembersToListViewModelInviteInProgress, int fieldId) {
        // A plain set on an ObservableField notifies with field id 0; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddMembersToListViewModelAddedMembersCount(androidx.databinding.ObservableField<java.lang.Integer> AddMembersToListViewModelAddedMembersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddMembersToListViewModelEnableSubmitButton(androidx.databinding.ObservableField<java.lang.Boolean> AddMembersToListViewModelEnableSubmitButton, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: no text, submit
        // disabled, spinner and skip button gone, progress frame visible.
        java.lang.String submitButtonText = null;
        boolean submitButtonEnabled = false;
        int inviteInProgressVisibility = 0;
        int termsAcceptProgressVisibility = 0;
        int skipButtonVisibility = 0;
        boolean showSkipButton = false;
        dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel addMembersToListViewModel = mAddMembersToListViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> addMembersToListViewModelInviteInProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> addMembersToListViewModelAddedMembersCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> addMembersToListViewModelEnableSubmitButton = null;

        // 0x1f covers flags 0 to 4, so the compute block is skipped when none of the source values
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is flags 0, 3 and 4: inviteInProgress changed, view model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if (addMembersToListViewModel != null) {
                    // read addMembersToListViewModel.inviteInProgress
                    addMembersToListViewModelInviteInProgress = addMembersToListViewModel.getInviteInProgress();
                }
                // Moves slot 0's observer from the previously watched field to this one; a null
                // field just stops watching.
                updateRegistration(0, addMembersToListViewModelInviteInProgress);

                // read androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListViewModel.inviteInProgress.get())
                boolean addMembersToListViewModelInviteInProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListViewModelInviteInProgress != null ? addMembersToListViewModelInviteInProgress.get() : null);
                if (addMembersToListViewModelInviteInProgressGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListViewModel.inviteInProgress.get()) ? View.VISIBLE : View.GONE
                inviteInProgressVisibility = ((addMembersToListViewModelInviteInProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (addMembersToListViewModel != null) {
                    // read addMembersToListViewModel.addedMembersCount
                    addMembersToListViewModelAddedMembersCount = addMembersToListViewModel.getAddedMembersCount();
                }
                updateRegistration(1, addMembersToListViewModelAddedMembersCount);

                // read androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListViewModel.addedMembersCount.get())
                int addedMembersCount = androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListViewModelAddedMembersCount != null ? addMembersToListViewModelAddedMembersCount.get() : null);

                // read (addMembersToListViewModel.addedMembersCount > 0)
                submitButtonEnabled = addedMembersCount > 0;

                // read (addMembersToListViewModel.addedMembersCount == 1)
                boolean singleMemberAdded = addedMembersCount == 1;
                if (singleMemberAdded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read (addMembersToListViewModel.addedMembersCount == 1) ? @string/pages_list_add_members_submit_button_text_singular : @string/pages_list_add_members_submit_button_text_plural
                submitButtonText = mboundView1.getResources().getString(singleMemberAdded ? R.string.pages_list_add_members_submit_button_text_singular : R.string.pages_list_add_members_submit_button_text_plural);
            }
            // 0x1c is flags 2, 3 and 4; a true enableSubmitButton hides the progress frame, while
            // false or null shows it.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (addMembersToListViewModel != null) {
                    // read addMembersToListViewModel.enableSubmitButton
                    addMembersToListViewModelEnableSubmitButton = addMembersToListViewModel.getEnableSubmitButton();
                }
                updateRegistration(2, addMembersToListViewModelEnableSubmitButton);

                // read androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListViewModel.enableSubmitButton.get())
                boolean addMembersToListViewModelEnableSubmitButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListViewModelEnableSubmitButton != null ? addMembersToListViewModelEnableSubmitButton.get() : null);
                if (addMembersToListViewModelEnableSubmitButtonGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListViewModel.enableSubmitButton.get()) ? View.GONE : View.VISIBLE
                termsAcceptProgressVisibility = ((addMembersToListViewModelEnableSubmitButtonGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x18 is only flags 3 and 4, because showSkipButton is read through a plain getter
            // with no observer; changing it on the same view model does not update the skip label
            // until the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if (addMembersToListViewModel != null) {
                    // read addMembersToListViewModel.showSkipButton
                    showSkipButton = addMembersToListViewModel.getShowSkipButton();
                }
                if (showSkipButton) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read addMembersToListViewModel.showSkipButton ? View.VISIBLE : View.GONE
                skipButtonVisibility = ((showSkipButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The write masks mirror the compute masks, so each view property is written only in a
        // pass that recomputed it.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setEnabled(submitButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, submitButtonText);
            // The clickable argument is submitButtonEnabled, so with no added members the label is
            // neither enabled nor clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback14, submitButtonEnabled);
        }
        // Runs only on a full invalidation, so the click effects and the skip listener are set
        // once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView1, true);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView4, true);
            this.mboundView4.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(inviteInProgressVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setVisibility(skipButtonVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.termsAcceptProgress.setVisibility(termsAcceptProgressVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 submit, 2 skip.
        switch(sourceId) {
            case 1: {
                // dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel.onSubmitMembers()
                dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel addMembersToListViewModel = mAddMembersToListViewModel;
                // addMembersToListViewModel != null
                boolean addMembersToListViewModelJavaLangObjectNull1 = false;
                // addMembersToListViewModel
                dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel addMembersToListViewModel1 = null;

                // The view model is read when the click happens; with none set the click does
                // nothing.
                addMembersToListViewModelJavaLangObjectNull1 = (addMembersToListViewModel) != (null);
                if (addMembersToListViewModelJavaLangObjectNull1) {

                    addMembersToListViewModel1 = addMembersToListViewModel;

                    addMembersToListViewModel1.onSubmitMembers();
                }
                break;
            }
            case 2: {
                // dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel.onSkipAddMembers()
                dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel addMembersToListViewModel = mAddMembersToListViewModel;
                // addMembersToListViewModel != null
                boolean addMembersToListViewModelJavaLangObjectNull = false;
                // addMembersToListViewModel
                dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel addMembersToListViewModel1 = null;

                // Same guard as the submit case: without a view model the skip click is dropped.
                addMembersToListViewModelJavaLangObjectNull = (addMembersToListViewModel) != (null);
                if (addMembersToListViewModelJavaLangObjectNull) {

                    addMembersToListViewModel1 = addMembersToListViewModel;

                    addMembersToListViewModel1.onSkipAddMembers();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addMembersToListViewModel.inviteInProgress
        flag 1 (0x2L): addMembersToListViewModel.addedMembersCount
        flag 2 (0x4L): addMembersToListViewModel.enableSubmitButton
        flag 3 (0x8L): addMembersToListViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): addMembersToListViewModel.enableSubmitButton ? View.GONE : View.VISIBLE
        flag 6 (0x40L): addMembersToListViewModel.enableSubmitButton ? View.GONE : View.VISIBLE
        flag 7 (0x80L): addMembersToListViewModel.inviteInProgress ? View.VISIBLE : View.GONE
        flag 8 (0x100L): addMembersToListViewModel.inviteInProgress ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (addMembersToListViewModel.addedMembersCount == 1) ? @string/pages_list_add_members_submit_button_text_singular : @string/pages_list_add_members_submit_button_text_plural
        flag 10 (0x400L): (addMembersToListViewModel.addedMembersCount == 1) ? @string/pages_list_add_members_submit_button_text_singular : @string/pages_list_add_members_submit_button_text_plural
        flag 11 (0x800L): addMembersToListViewModel.showSkipButton ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): addMembersToListViewModel.showSkipButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
