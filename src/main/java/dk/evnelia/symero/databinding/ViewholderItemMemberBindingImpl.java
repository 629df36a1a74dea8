/*
 * Fills a member row from its bound e-mail and routes the delete button's click to the invite view
 * model. Setting either variable sets a dirty bit and schedules executeBindings. That method
 * writes the e-mail into the text view and, only when the setup bit is set, installs the button's
 * click effect and listener. The row has no observable fields, so it changes only when a setter or
 * invalidateAll runs.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderItemMemberBindingImpl extends ViewholderItemMemberBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no bound expression, so mapBindings places it at index 3 by that
        // id. This is also why the constructor clears no tag on it.
        sViewsWithIds.put(dk.evnelia.symero.R.id.addMemberToShoppingListIcon, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView1;
    /**
     * Delete-button listener. Its calls come back to _internalCallbackOnClick with sourceId 1.
     */
    private final android.view.View.OnClickListener mCallback43;

    public ViewholderItemMemberBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderItemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has work and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.addMemberToShoppingListDeleteButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough: both masks in executeBindings include it, so the first
                // pass does the click setup and sets the text.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 routes to the e-mail setter and 42 to the model setter. Any other id returns
        // false.
        if (41 == variableId) {
            setInviteMembersToListMemberEmail((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setInviteMembersToListViewModel((dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInviteMembersToListMemberEmail(@Nullable java.lang.String InviteMembersToListMemberEmail) {
        this.mInviteMembersToListMemberEmail = InviteMembersToListMemberEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setInviteMembersToListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel InviteMembersToListViewModel) {
        this.mInviteMembersToListViewModel = InviteMembersToListViewModel;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new model updates no view. The model
            // is read only when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteMembersToListMemberEmail = mInviteMembersToListMemberEmail;

        if ((dirtyFlags & 0x4L) != 0) {

            // Setup block: it runs only while bit 0x4 is set, which happens on the first pass or
            // after invalidateAll.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.addMemberToShoppingListDeleteButton, true);
            this.addMemberToShoppingListDeleteButton.setOnClickListener(mCallback43);
        }
        // 0x5 means the e-mail changed or this is the setup pass. For example, a setter call alone
        // sets 0x1, so only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inviteMembersToListMemberEmail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inviteMembersToListMemberEmail
        java.lang.String inviteMembersToListMemberEmail = mInviteMembersToListMemberEmail;
        // inviteMembersToListViewModel
        dk.evnelia.symero.app.pages.shoppinglists.addmembers.viewmodel.InviteMembersToListViewModel inviteMembersToListViewModel = mInviteMembersToListViewModel;
        // inviteMembersToListViewModel != null
        boolean inviteMembersToListViewModelJavaLangObjectNull = false;



        // Uses the e-mail and model current at click time. With no model the click is ignored,
        // while a null e-mail is still passed on.
        inviteMembersToListViewModelJavaLangObjectNull = (inviteMembersToListViewModel) != (null);
        if (inviteMembersToListViewModelJavaLangObjectNull) {




            inviteMembersToListViewModel.deleteMemberFromList(inviteMembersToListMemberEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteMembersToListMemberEmail
        flag 1 (0x2L): inviteMembersToListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
