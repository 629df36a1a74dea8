/*
 * Drives the invited-to-shopping-list dialog from an InvitedToShoppingListViewModel. Four
 * observable fields (error flag, subtitle, title, accept-in-progress flag) each own one dirty bit,
 * the view model itself owns 0x10 and a full invalidation owns 0x20. Field changes and
 * setInvitedToShoppingListViewModel only set bits and request a rebind; executeBindings snapshots
 * the bits, re-reads and re-registers just the fields whose group is dirty, then applies
 * visibility, text and enabled state. Two click listeners, attached on the full pass, come back
 * through _internalCallbackOnClick, which calls acceptInvite or declineInvite on whatever view
 * model is current at click time.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class FragmentDialogInvitedToShoppinglistBindingImpl extends FragmentDialogInvitedToShoppinglistBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only confirmAddMembersToListTitle has an id without a binding expression; it takes slot
        // 8, after slots 0 to 7 for the root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.confirmAddMembersToListTitle, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Built once in the constructor with source ids 1 and 2, which _internalCallbackOnClick uses
     * to tell the two clicks apart; the view model is read at click time, so these need no
     * rewiring when it changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentDialogInvitedToShoppinglistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the indices 0 to 8 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogInvitedToShoppinglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four observable fields registered as ids 0 to 3 in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            );
        this.invitedToListDialogAcceptButton.setTag(null);
        this.invitedToListDialogText.setTag(null);
        this.invitedToListDialogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The callbacks are assigned before invalidateAll, so they are set when the first pass
        // attaches them under bit 0x20.
        mCallback29 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        mCallback30 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every block in executeBindings, since it is part of each
                // group mask 0x31, 0x32, 0x34 and 0x38 and is the listener block's own mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // Variable id 43 is routed to setInvitedToShoppingListViewModel; other ids return false so
        // the caller knows nothing was set.
        if (43 == variableId) {
            setInvitedToShoppingListViewModel((dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvitedToShoppingListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel InvitedToShoppingListViewModel) {
        this.mInvitedToShoppingListViewModel = InvitedToShoppingListViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four group masks, so a new view model re-reads every field, while
            // the listener block under 0x20 is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 error flag, 1 subtitle, 2 title,
        // 3 accept-in-progress; the handlers set bits 0x1, 0x2, 0x4 and 0x8 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeInvitedToShoppingListViewModelErrorOccurred((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInvitedToShoppingListViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInvitedToShoppingListViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInvitedToShoppingListViewModelAcceptInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitedToShoppingListViewModelErrorOccurred(androidx.databinding.ObservableField<java.lang.Boolean> InvitedToShoppingListViewModelErrorOccurred, int fieldId) {
        // ObservableField reports fieldId 0 when its value changes; any other id returns false and
        // requests no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInvitedToShoppingListViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> InvitedToShoppingListViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInvitedToShoppingListViewModelTitle(androidx.databinding.ObservableField<java.lang.String> InvitedToShoppingListViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInvitedToShoppingListViewModelAcceptInProgress(androidx.databinding.ObservableField<java.lang.Boolean> InvitedToShoppingListViewModelAcceptInProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a field change during binding sets a bit for the
        // next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorOccurredViewVisibilityMboundView0MboundView7MboundView6MboundView5 = 0;
        int viewModelErrorOccurredViewVisibleViewGone = 0;
        java.lang.String viewModelSubtitleGet = null;
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel viewModel = mInvitedToShoppingListViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorOccurred = null;
        // This one boolean first holds the unboxed error flag and is later overwritten with the
        // negated accept-in-progress flag; setEnabled reads it only when the 0x38 group has run,
        // so at that point it always holds the accept value.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAcceptInProgress = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelAcceptInProgressViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0x3f covers every bit that can require reading the view model; each group below is
        // skipped when neither its field, the view model nor a full invalidation changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorOccurred
                        viewModelErrorOccurred = viewModel.getErrorOccurred();
                    }
                    // Registration runs even with a null field, so an observer left on a previous
                    // view model's field is dropped.
                    updateRegistration(0, viewModelErrorOccurred);

                    // safeUnbox turns a missing field or a null Boolean into false, so an absent
                    // error flag shows the normal dialog content.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorOccurred != null ? viewModelErrorOccurred.get() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet ? View.GONE : View.VISIBLE
                viewModelErrorOccurredViewVisibilityMboundView0MboundView7MboundView6MboundView5 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet ? View.VISIBLE : View.GONE
                viewModelErrorOccurredViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // Subtitle group, run on 0x2, 0x10 or 0x20; a null view model or field leaves
                    // the text null.
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Example: acceptInProgress becomes true, so onFieldChange sets 0x8; the error,
            // subtitle and title groups are skipped, this group reads true, mboundView5 becomes
            // VISIBLE and the boolean is negated to false, disabling mboundView6.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acceptInProgress
                        viewModelAcceptInProgress = viewModel.getAcceptInProgress();
                    }
                    updateRegistration(3, viewModelAcceptInProgress);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptInProgress != null ? viewModelAcceptInProgress.get() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet ? View.VISIBLE : View.GONE
                viewModelAcceptInProgressViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet
                androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet;
            }
        }
        // Example: errorOccurred true makes the accept button, text, title and mboundView6 GONE
        // and mboundView7 VISIBLE; false or null gives the reverse.
        if ((dirtyFlags & 0x31L) != 0) {

            this.invitedToListDialogAcceptButton.setVisibility(viewModelErrorOccurredViewVisibilityMboundView0MboundView7MboundView6MboundView5);
            this.invitedToListDialogText.setVisibility(viewModelErrorOccurredViewVisibilityMboundView0MboundView7MboundView6MboundView5);
            this.invitedToListDialogTitle.setVisibility(viewModelErrorOccurredViewVisibilityMboundView0MboundView7MboundView6MboundView5);
            this.mboundView6.setVisibility(viewModelErrorOccurredViewVisibilityMboundView0MboundView7MboundView6MboundView5);
            this.mboundView7.setVisibility(viewModelErrorOccurredViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitedToListDialogText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitedToListDialogTitle, viewModelTitleGet);
        }
        // Bit 0x20 comes only from invalidateAll, so click effects and listeners are attached on
        // the first pass and not on field or view-model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView4, true);
            this.mboundView4.setOnClickListener(mCallback29);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView6, true);
            this.mboundView6.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setVisibility(viewModelAcceptInProgressViewGoneViewVisible);
            // mboundView6 is enabled only while no accept is in progress, because the value was
            // negated in the 0x38 group.
            this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptInProgressGet);
        }
    }
/**
 * sourceId picks the action: 1 belongs to mCallback29 on mboundView4 and calls acceptInvite, 2
 * belongs to mCallback30 on mboundView6 and calls declineInvite; any other id does nothing.
 */
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // inVewModel != null
    boolean inVewModelJavaLangObjectNull = false;
    // The view model is read once into a local so the null check and the call use the same
    // reference; with no view model set, a click is ignored.
    dk.evnelia.symero.app.pages.shoppinglists.dialogs.invitedtoshoppinglist.viewmodel.InvitedToShoppingListViewModel inVewModel = mInvitedToShoppingListViewModel;



    switch(sourceId) {
        case 1: {
            // inVewModel != null
            inVewModelJavaLangObjectNull = (inVewModel) != (null);
            if (inVewModelJavaLangObjectNull) {



                inVewModel.acceptInvite();
            }
            break;
        }
        case 2: {
            // inVewModel != null
            inVewModelJavaLangObjectNull = (inVewModel) != (null);
            if (inVewModelJavaLangObjectNull) {



                inVewModel.declineInvite();
            }
            break;
        }
    }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
