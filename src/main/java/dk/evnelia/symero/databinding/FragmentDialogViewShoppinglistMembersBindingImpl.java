/*
 * Binds the members dialog layout to a ViewShoppingListMembersDialogViewModel whose owner, member
 * count, members text, loading state and headline are ObservableFields driving texts and
 * visibilities, while the OK button calls okButtonClicked. Each field is registered under local id
 * 0 to 4, and a change reaches onFieldChange, which sets that field's dirty bit. Setting the view
 * model sets 0x20, and invalidateAll sets 0x40. executeBindings copies and clears the bits,
 * rereads only the fields whose bits are set, derives loading, has-other-members and owner-known
 * flags in order, and updates only views whose masks match.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class FragmentDialogViewShoppinglistMembersBindingImpl extends FragmentDialogViewShoppinglistMembersBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; mapBindings places them at indices 10
        // to 12 so the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewMembersTitleDivider, 10);
        sViewsWithIds.put(R.id.shoppinglistsItemInviteBadge, 11);
        sViewsWithIds.put(R.id.progressViewprogressView, 12);
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll sets it to 0x40, which every mask in
     * executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView3;
    @Nullable
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView6;
    @Nullable
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public FragmentDialogViewShoppinglistMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: indices 0 to 9 for views with expressions plus
        // the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDialogViewShoppinglistMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves ids 0 to 4 for owner, amountOfMembers, membersText,
        // isLoadingMembers and headline. By index, 12 is the progress bar, 11 the badge, 9 the OK
        // button, 5 the other-members row, 2 the owner row, 4 the owner divider, 1 the title and
        // 10 the title divider.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[12]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[11]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView3 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewMembersOkButton.setTag(null);
        this.viewMembersOtherItem.setTag(null);
        this.viewMembersOwnerItem.setTag(null);
        this.viewMembersOwnerItemDivider.setTag(null);
        this.viewMembersTitle.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback26 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because every mask tested in executeBindings contains
                // 0x40.
                mDirtyFlags = 0x40L;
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
        // 90: viewShoppingListMembersViewModel
        if (90 == variableId) {
            setViewShoppingListMembersViewModel((dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel) variable);
        }
        else {
            // Any other id leaves variableSet false, so the caller learns this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewShoppingListMembersViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel ViewShoppingListMembersViewModel) {
        this.mViewShoppingListMembersViewModel = ViewShoppingListMembersViewModel;
        synchronized(this) {
            // 0x20 is in every field-reading mask (0x61, 0x64, 0x6b, 0x70), so a new view model
            // makes all five fields be reread and reregistered, which moves the observers off the
            // old model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row are handled by one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so each cast matches the field type
        // registered under ids 0 to 4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShoppingListMembersViewModelOwner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewShoppingListMembersViewModelAmountOfMembers((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewShoppingListMembersViewModelMembersText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewShoppingListMembersViewModelIsLoadingMembers((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewShoppingListMembersViewModelHeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShoppingListMembersViewModelOwner(androidx.databinding.ObservableField<java.lang.String> ViewShoppingListMembersViewModelOwner, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value changes; returning
        // true makes the base class schedule a rebind, and bit 0x1 makes executeBindings redo
        // everything that depends on the owner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShoppingListMembersViewModelAmountOfMembers(androidx.databinding.ObservableField<java.lang.Integer> ViewShoppingListMembersViewModelAmountOfMembers, int fieldId) {
        // Bit 0x2 belongs to the masks 0x6b and 0x6a, so a count change recomputes the
        // other-members row, mboundView7 and the owner divider.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShoppingListMembersViewModelMembersText(androidx.databinding.ObservableField<java.lang.String> ViewShoppingListMembersViewModelMembersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShoppingListMembersViewModelIsLoadingMembers(androidx.databinding.ObservableField<java.lang.Boolean> ViewShoppingListMembersViewModelIsLoadingMembers, int fieldId) {
        // Bit 0x8 belongs to masks 0x6b, 0x69 and 0x68, so a loading change touches every
        // visibility and the fade view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShoppingListMembersViewModelHeadline(androidx.databinding.ObservableField<java.lang.String> ViewShoppingListMembersViewModelHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and zeroing the flags under the lock means a field change arriving during
            // this pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel viewShoppingListMembersViewModel = mViewShoppingListMembersViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewShoppingListMembersViewModelOwner = null;
        java.lang.String viewShoppingListMembersViewModelOwnerGet = null;
        java.lang.String viewShoppingListMembersViewModelMembersTextGet = null;
        java.lang.Boolean viewShoppingListMembersViewModelIsLoadingMembersGet = null;
        // !safeUnbox(viewShoppingListMembersViewModel.isLoadingMembers.get())
        boolean viewShoppingListMembersViewModelNotLoadingMembers = false;
        java.lang.String viewShoppingListMembersViewModelHeadlineGet = null;
        // viewShoppingListMembersViewModel.owner.get() != null
        boolean viewShoppingListMembersViewModelOwnerNotNull = false;
        // safeUnbox(viewShoppingListMembersViewModel.amountOfMembers.get()) > 0
        boolean viewShoppingListMembersViewModelHasOtherMembers = false;
        int viewMembersOtherItemVisibility = 0;
        int viewMembersOwnerItemVisibility = 0;
        int mboundView7Visibility = 0;
        int viewMembersOwnerItemDividerVisibility = 0;

        // 0x7f covers all seven tracked bits; the derived bits above 0x40 are only ever set inside
        // this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewShoppingListMembersViewModel != null) {
                        // read viewShoppingListMembersViewModel.owner
                        viewShoppingListMembersViewModelOwner = viewShoppingListMembersViewModel.getOwner();
                    }
                    // updateRegistration observes the owner field under id 0 and drops any earlier
                    // observer on that id; when the view model is null, the null passed here just
                    // unregisters.
                    updateRegistration(0, viewShoppingListMembersViewModelOwner);


                    if (viewShoppingListMembersViewModelOwner != null) {
                        // read viewShoppingListMembersViewModel.owner.get()
                        viewShoppingListMembersViewModelOwnerGet = viewShoppingListMembersViewModelOwner.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewShoppingListMembersViewModelMembersText = null;

                    if (viewShoppingListMembersViewModel != null) {
                        // read viewShoppingListMembersViewModel.membersText
                        viewShoppingListMembersViewModelMembersText = viewShoppingListMembersViewModel.getMembersText();
                    }
                    updateRegistration(2, viewShoppingListMembersViewModelMembersText);


                    if (viewShoppingListMembersViewModelMembersText != null) {
                        // read viewShoppingListMembersViewModel.membersText.get()
                        viewShoppingListMembersViewModelMembersTextGet = viewShoppingListMembersViewModelMembersText.get();
                    }
            }
            if ((dirtyFlags & 0x6bL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewShoppingListMembersViewModelIsLoadingMembers = null;

                    if (viewShoppingListMembersViewModel != null) {
                        // read viewShoppingListMembersViewModel.isLoadingMembers
                        viewShoppingListMembersViewModelIsLoadingMembers = viewShoppingListMembersViewModel.isLoadingMembers();
                    }
                    updateRegistration(3, viewShoppingListMembersViewModelIsLoadingMembers);


                    if (viewShoppingListMembersViewModelIsLoadingMembers != null) {
                        // read viewShoppingListMembersViewModel.isLoadingMembers.get()
                        viewShoppingListMembersViewModelIsLoadingMembersGet = viewShoppingListMembersViewModelIsLoadingMembers.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewShoppingListMembersViewModel.isLoadingMembers.get())
                    boolean viewShoppingListMembersViewModelIsLoadingMembersUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewShoppingListMembersViewModelIsLoadingMembersGet);
                    // safeUnbox turns a null Boolean into false, so a missing view model, field or
                    // value counts as not loading.
                    viewShoppingListMembersViewModelNotLoadingMembers = !viewShoppingListMembersViewModelIsLoadingMembersUnboxed;
                // 0x100 marks the not-loading case and gates the read of amountOfMembers below.
                if(viewShoppingListMembersViewModelIsLoadingMembersUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // 0x100000 is set only when not loading and an owner-related bit (mask 0x69) is
                // dirty; it gates the owner-known check below.
                if((dirtyFlags & 0x69L) != 0) {
                    if(viewShoppingListMembersViewModelIsLoadingMembersUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewShoppingListMembersViewModelHeadline = null;

                    if (viewShoppingListMembersViewModel != null) {
                        // read viewShoppingListMembersViewModel.headline
                        viewShoppingListMembersViewModelHeadline = viewShoppingListMembersViewModel.getHeadline();
                    }
                    updateRegistration(4, viewShoppingListMembersViewModelHeadline);


                    if (viewShoppingListMembersViewModelHeadline != null) {
                        // read viewShoppingListMembersViewModel.headline.get()
                        viewShoppingListMembersViewModelHeadlineGet = viewShoppingListMembersViewModelHeadline.get();
                    }
            }
        }
        // The owner is reread here because the 0x61 block may have been skipped, for example when
        // only isLoadingMembers changed.
        if ((dirtyFlags & 0x100000L) != 0) {


                if (viewShoppingListMembersViewModel != null) {
                    // read viewShoppingListMembersViewModel.owner
                    viewShoppingListMembersViewModelOwner = viewShoppingListMembersViewModel.getOwner();
                }
                updateRegistration(0, viewShoppingListMembersViewModelOwner);


                if (viewShoppingListMembersViewModelOwner != null) {
                    // read viewShoppingListMembersViewModel.owner.get()
                    viewShoppingListMembersViewModelOwnerGet = viewShoppingListMembersViewModelOwner.get();
                }
                // While loading, this block is skipped and owner-known stays false.
                viewShoppingListMembersViewModelOwnerNotNull = viewShoppingListMembersViewModelOwnerGet != null;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewShoppingListMembersViewModelAmountOfMembers = null;

                if (viewShoppingListMembersViewModel != null) {
                    // read viewShoppingListMembersViewModel.amountOfMembers
                    viewShoppingListMembersViewModelAmountOfMembers = viewShoppingListMembersViewModel.getAmountOfMembers();
                }
                // A null field or null value unboxes to 0 and counts as no other members; for
                // example an amount of 3 gives true and an amount of 0 gives false.
                updateRegistration(1, viewShoppingListMembersViewModelAmountOfMembers);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewShoppingListMembersViewModel.amountOfMembers.get())) > (0)
                viewShoppingListMembersViewModelHasOtherMembers = androidx.databinding.ViewDataBinding.safeUnbox(viewShoppingListMembersViewModelAmountOfMembers != null ? viewShoppingListMembersViewModelAmountOfMembers.get() : null) > 0;
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            // other members only count while not loading
            if(!viewShoppingListMembersViewModelNotLoadingMembers) {
                    viewShoppingListMembersViewModelHasOtherMembers = false;
            }
            if(viewShoppingListMembersViewModelHasOtherMembers) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if((dirtyFlags & 0x6aL) != 0) {
                    dirtyFlags |= viewShoppingListMembersViewModelHasOtherMembers ? 0x40000L : 0x20000L;
            }
            // The row becomes INVISIBLE, keeping its space, when there are no other members: for
            // example while loading with any amount, or when not loading with an amount of 0.
            if((dirtyFlags & 0x6aL) != 0 && !viewShoppingListMembersViewModelHasOtherMembers) {
                    viewMembersOtherItemVisibility = android.view.View.INVISIBLE;
            }
            else {
                    viewMembersOtherItemVisibility = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // the owner is shown while not loading and when known
            boolean viewShoppingListMembersViewModelShowOwner = viewShoppingListMembersViewModelNotLoadingMembers && viewShoppingListMembersViewModelOwnerNotNull;
            dirtyFlags |= viewShoppingListMembersViewModelShowOwner ? 0x400L : 0x200L;
            // Example: not loading with owner "A" gives VISIBLE; loading, or a null owner string,
            // gives GONE, which removes the row from layout.
            viewMembersOwnerItemVisibility = viewShoppingListMembersViewModelShowOwner ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x4000 is set only when there are other members; the owner is reread so the combined
        // check below works even when the 0x100000 block was skipped, for example when only the
        // amount changed.
        if ((dirtyFlags & 0x4000L) != 0) {


                if (viewShoppingListMembersViewModel != null) {
                    // read viewShoppingListMembersViewModel.owner
                    viewShoppingListMembersViewModelOwner = viewShoppingListMembersViewModel.getOwner();
                }
                updateRegistration(0, viewShoppingListMembersViewModelOwner);


                if (viewShoppingListMembersViewModelOwner != null) {
                    // read viewShoppingListMembersViewModel.owner.get()
                    viewShoppingListMembersViewModelOwnerGet = viewShoppingListMembersViewModelOwner.get();
                }
                viewShoppingListMembersViewModelOwnerNotNull = viewShoppingListMembersViewModelOwnerGet != null;
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            // from here on: both the owner and other members are shown
            if(!viewShoppingListMembersViewModelHasOtherMembers) {
                    viewShoppingListMembersViewModelOwnerNotNull = false;
            }
            dirtyFlags |= viewShoppingListMembersViewModelOwnerNotNull ? 0x11000L : 0x8800L;
            // When the owner is known and other members exist, mboundView7 becomes INVISIBLE and
            // the divider VISIBLE; otherwise mboundView7 is VISIBLE and the divider GONE. Example:
            // not loading, owner "A", amount 2 gives INVISIBLE and VISIBLE; amount 0 gives VISIBLE
            // and GONE.
            mboundView7Visibility = viewShoppingListMembersViewModelOwnerNotNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            viewMembersOwnerItemDividerVisibility = viewShoppingListMembersViewModelOwnerNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each text setter runs only when its own field, the view model or a full invalidation
            // is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewShoppingListMembersViewModelOwnerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewShoppingListMembersViewModelMembersTextGet);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // Both views depend on the combined owner-and-others result, so they update under
            // 0x6b, which covers the owner, amount and loading bits.
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.viewMembersOwnerItemDivider.setVisibility(viewMembersOwnerItemDividerVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The raw Boolean is passed, so this adapter can receive null when the view model or
            // field is missing.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setFadeVisibility(this.mboundView8, viewShoppingListMembersViewModelIsLoadingMembersGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener and click effect depend on no data, so they are set only on a full
            // invalidation.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.viewMembersOkButton, true);
            this.viewMembersOkButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Applied only under 0x6a; an owner-only change (0x1) still computes VISIBLE above but
            // must not touch this row, because that value ignores the member count.
            this.viewMembersOtherItem.setVisibility(viewMembersOtherItemVisibility);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.viewMembersOwnerItem.setVisibility(viewMembersOwnerItemVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMembersTitle, viewShoppingListMembersViewModelHeadlineGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewShoppingListMembersViewModel
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel viewShoppingListMembersViewModel = mViewShoppingListMembersViewModel;
        // viewShoppingListMembersViewModel != null
        boolean viewShoppingListMembersViewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a tap uses one consistent instance even if
        // the setter runs at the same moment.
        viewShoppingListMembersViewModelJavaLangObjectNull = (viewShoppingListMembersViewModel) != (null);
        if (viewShoppingListMembersViewModelJavaLangObjectNull) {



            // sourceId is not checked, because the OK button's listener is the only click source
            // here.
            viewShoppingListMembersViewModel.okButtonClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewShoppingListMembersViewModel.owner
        flag 1 (0x2L): viewShoppingListMembersViewModel.amountOfMembers
        flag 2 (0x4L): viewShoppingListMembersViewModel.membersText
        flag 3 (0x8L): viewShoppingListMembersViewModel.isLoadingMembers
        flag 4 (0x10L): viewShoppingListMembersViewModel.headline
        flag 5 (0x20L): viewShoppingListMembersViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
