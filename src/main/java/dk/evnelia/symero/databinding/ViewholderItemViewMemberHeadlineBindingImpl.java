/*
 * Shows the headline string in the layout's single text view. setViewMembersHeadline stores the
 * string, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and writes the text when either bit is set, as the flag mapping
 * at the end of the class records.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.evnelia.symero.app.views.textview.MTTextView;

public class ViewholderItemViewMemberHeadlineBindingImpl extends ViewholderItemViewMemberHeadlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final MTTextView mboundView0;

    public ViewholderItemViewMemberHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is filled, holding the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderItemViewMemberHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MTTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass write the text even if no headline has been set
                // yet, in which case it writes null.
                mDirtyFlags = 0x2L;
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
        // viewMembersHeadline
        if (85 == variableId) {
            setViewMembersHeadline((String) variable);
        }
        else {
            // Any id other than 85 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMembersHeadline(@Nullable String ViewMembersHeadline) {
        this.mViewMembersHeadline = ViewMembersHeadline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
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
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewMembersHeadline = mViewMembersHeadline;

        // 0x3 covers both the headline bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewMembersHeadline);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewMembersHeadline
        flag 1 (0x2L): null
    flag mapping end*/
}
