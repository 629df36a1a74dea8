/*
 * Binds one list row that offers adding a member to a shopping list, driven by a
 * ViewShoppingListMembersViewModel set as variable 90. A new view model or a change to its
 * allowMoreInvites ObservableField sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, and from the single unboxed boolean chooses the row
 * background, whether the row is clickable and whether the view in slot 2 is shown. Both click
 * listeners go through _internalCallbackOnClick by source id and end in onAddMemberButtonClicked
 * on the current view model, doing nothing while it is null.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;
import dk.evnelia.symero.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two listeners built in the constructor can call back
 * into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ViewholderItemViewMembersAddMemberButtonBindingImpl extends ViewholderItemViewMembersAddMemberButtonBinding implements OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two views that carry ids to slots 3 and 4 of the bindings array, which the
        // constructor hands to the superclass as its two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shoppinglistsCreateButton, 3);
        sViewsWithIds.put(R.id.shoppinglistsItemNavigateForwardIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Bit 0x1
	 * means allowMoreInvites changed, 0x2 means the view model was replaced and 0x4 means a full
	 * refresh. Every write happens while holding the lock on this.
	 */
	private long mDirtyFlags = -1L;

    public ViewholderItemViewMembersAddMemberButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 5 slots: slots 0 to 2 are the tagged views
        // kept here, and slots 3 and 4 are the id views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderItemViewMembersAddMemberButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the one
        // executeBindings uses for allowMoreInvites.
        super(bindingComponent, root, 1
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been found, and setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 2);
        // Forces the first pass to bind every view, including the click listener of mboundView2,
        // which does not depend on data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside the 0x7 mask and by itself passes the
                // 0x4 check, so a full pass recomputes everything whatever other bits were
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; any nonzero bit, including 0x4 from
            // invalidateAll, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (90 == variableId) {
            setViewShoppingListMembersViewModel((dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewShoppingListMembersViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel ViewShoppingListMembersViewModel) {
        this.mViewShoppingListMembersViewModel = ViewShoppingListMembersViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass re-reads its allowMoreInvites field
            // and moves the slot 0 registration onto that field.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 90, the same id setVariable accepts, and
        // then schedules the rebind.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is the only one in use, so
        // changes from any other slot are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShoppingListMembersViewModelAllowMoreInvites((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShoppingListMembersViewModelAllowMoreInvites(androidx.databinding.ObservableField<java.lang.Boolean> ViewShoppingListMembersViewModelAllowMoreInvites, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so a rebind gets scheduled; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel viewShoppingListMembersViewModel = mViewShoppingListMembersViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewShoppingListMembersViewModelAllowMoreInvites = null;
        java.lang.Boolean viewShoppingListMembersViewModelAllowMoreInvitesGet = null;
        int viewShoppingListMembersViewModelAllowMoreInvitesGetViewGONEViewVISIBLE = 0;
        boolean viewShoppingListMembersViewModelAllowMoreInvitesViewShoppingListMembersViewModel = false;
        android.graphics.drawable.Drawable viewShoppingListMembersViewModelAllowMoreInvitesMboundView1AndroidBackgroundAndroidDrawableTransparentBackgroundViewShoppingListMembersViewModelAllowMoreInvitesMboundView1AndroidBackgroundAndroidDrawableRipple_white_background = null;

        // Any of the three bits triggers a re-read, since the background, clickability and
        // visibility all depend on the one boolean.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewShoppingListMembersViewModel != null) {
                    // read viewShoppingListMembersViewModel.allowMoreInvites
                    viewShoppingListMembersViewModelAllowMoreInvites = viewShoppingListMembersViewModel.getAllowMoreInvites();
                }
                // Called even with null. It moves the slot 0 observer to the current field, or
                // drops it when the view model or field is null, so the field of a replaced model
                // no longer marks this binding dirty.
                updateRegistration(0, viewShoppingListMembersViewModelAllowMoreInvites);


                if (viewShoppingListMembersViewModelAllowMoreInvites != null) {
                    // read viewShoppingListMembersViewModel.allowMoreInvites.get()
                    viewShoppingListMembersViewModelAllowMoreInvitesGet = viewShoppingListMembersViewModelAllowMoreInvites.get();
                }

                // safeUnbox turns a null Boolean into false. A missing view model, field or value
                // therefore all act as false: the row is transparent and not clickable, and the
                // slot 2 view is visible.
                viewShoppingListMembersViewModelAllowMoreInvitesViewShoppingListMembersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewShoppingListMembersViewModelAllowMoreInvitesGet);
            if((dirtyFlags & 0x7L) != 0) {
                // Records the chosen branch in the local copy only: 0x10|0x40 for true, 0x8|0x20
                // for false.
                if(viewShoppingListMembersViewModelAllowMoreInvitesViewShoppingListMembersViewModel) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read viewShoppingListMembersViewModel.allowMoreInvites.get() ? View.GONE : View.VISIBLE
                viewShoppingListMembersViewModelAllowMoreInvitesGetViewGONEViewVISIBLE = ((viewShoppingListMembersViewModelAllowMoreInvitesViewShoppingListMembersViewModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewShoppingListMembersViewModel.allowMoreInvites.get() ? R.drawable.ripple_white_background : R.drawable.transparent_background)
            viewShoppingListMembersViewModelAllowMoreInvitesMboundView1AndroidBackgroundAndroidDrawableTransparentBackgroundViewShoppingListMembersViewModelAllowMoreInvitesMboundView1AndroidBackgroundAndroidDrawableRipple_white_background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewShoppingListMembersViewModelAllowMoreInvitesViewShoppingListMembersViewModel ? R.drawable.ripple_white_background : R.drawable.transparent_background);
        }
        // Example: setting allowMoreInvites to true sets bit 0x1, so mboundView1 gets the ripple
        // background and is clickable with listener 32, and mboundView2 becomes GONE. Setting it
        // to false makes mboundView1 transparent and unclickable and shows mboundView2.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewShoppingListMembersViewModelAllowMoreInvitesMboundView1AndroidBackgroundAndroidDrawableTransparentBackgroundViewShoppingListMembersViewModelAllowMoreInvitesMboundView1AndroidBackgroundAndroidDrawableRipple_white_background);
            // The boolean is passed as the clickable state, so the row only reacts to taps while
            // more invites are allowed.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback32, viewShoppingListMembersViewModelAllowMoreInvitesViewShoppingListMembersViewModel);
            this.mboundView2.setVisibility(viewShoppingListMembersViewModelAllowMoreInvitesGetViewGONEViewVISIBLE);
        }
        // mboundView2's listener does not depend on data, so it is attached only on a full refresh
        // and not on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Both listeners are final and built once in the constructor; they stay attached across
     * rebinds, and only the view model they call changes.
     */
    private final android.view.View.OnClickListener mCallback33;


    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 for mboundView1, 2 for
        // mboundView2. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewShoppingListMembersViewModel != null
                boolean viewShoppingListMembersViewModelJavaLangObjectNull = false;
                // viewShoppingListMembersViewModel
                dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel viewShoppingListMembersViewModel = mViewShoppingListMembersViewModel;



                // The view model is copied into a local first, so the null check and the call use
                // the same object even if setViewShoppingListMembersViewModel runs on another
                // thread in between.
                viewShoppingListMembersViewModelJavaLangObjectNull = (viewShoppingListMembersViewModel) != (null);
                if (viewShoppingListMembersViewModelJavaLangObjectNull) {




                    // viewShoppingListMembersViewModel.onAddMemberButtonClicked()
                    viewShoppingListMembersViewModel.onAddMemberButtonClicked();
                }
                break;
            }
            // Taps on mboundView2 do the same as taps on the row: both end in
            // onAddMemberButtonClicked, and both are ignored while no view model is set.
            case 2: {
                // localize variables for thread safety
                // viewShoppingListMembersViewModel != null
                boolean viewShoppingListMembersViewModelJavaLangObjectNull = false;
                // viewShoppingListMembersViewModel
                dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel viewShoppingListMembersViewModel = mViewShoppingListMembersViewModel;



                viewShoppingListMembersViewModelJavaLangObjectNull = (viewShoppingListMembersViewModel) != (null);
                if (viewShoppingListMembersViewModelJavaLangObjectNull) {




                    // viewShoppingListMembersViewModel.onAddMemberButtonClicked()
                    viewShoppingListMembersViewModel.onAddMemberButtonClicked();
                }
                break;
            }
        }
    }
}
