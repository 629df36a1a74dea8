/*
 * Shows the owner name in the row's text view and holds the badge view found by id.
 * setViewShoppingListMembersOwner stores the name, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings clears the flags under the lock and writes the name
 * when either bit is set. The view model setter only stores its reference.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

public class ViewholderItemViewMemberOwnerBindingImpl extends ViewholderItemViewMemberOwnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The badge has an id rather than a binding tag, so this map tells mapBindings to place it
        // in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shoppinglistsItemInviteBadge, 2);
    }
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MTTextView mboundView1;

    public ViewholderItemViewMemberOwnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root layout, 1 is the owner text and 2 is the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderItemViewMemberOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the badge from slot 2 becomes the base class's public field.
        super(bindingComponent, root, 0
            , (MTTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MTTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces the first pass to write the owner text, which is null if no owner
                // has been set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 89 and 90 are accepted; any other id returns false.
        boolean variableSet = true;
        // viewShoppingListMembersOwner
        if (89 == variableId) {
            setViewShoppingListMembersOwner((String) variable);
        }
        // viewShoppingListMembersViewModel
        else if (90 == variableId) {
            setViewShoppingListMembersViewModel((ViewShoppingListMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewShoppingListMembersOwner(@Nullable String ViewShoppingListMembersOwner) {
        this.mViewShoppingListMembersOwner = ViewShoppingListMembersOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setViewShoppingListMembersViewModel(@Nullable ViewShoppingListMembersViewModel ViewShoppingListMembersViewModel) {
        // This only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewShoppingListMembersViewModel = ViewShoppingListMembersViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits set by a concurrent setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewShoppingListMembersOwner = mViewShoppingListMembersOwner;

        // 0x5 is the owner bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewShoppingListMembersOwner);
        }
    }
}
