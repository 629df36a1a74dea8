/*
 * Implements the divider binding with a bit mask of pending changes, which it applies to the top
 * padding of the root LinearLayout. Setting includeSpaceAbove sets bit 0x1 and requests a rebind.
 * The constructor calls invalidateAll, which sets bit 0x2, so the first pass runs even if no value
 * is ever set. executeBindings copies and clears the mask under the lock. If either bit is set, it
 * picks small_padding for true, or padding_null for false or null, and applies it.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.evnelia.symero.R;

public class ListItemCustomersDividerBindingImpl extends ListItemCustomersDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCustomersDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only view mapped, because the layout has no included layouts and no
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // handles nothing.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops any other pending bits, but 0x2 alone passes the 0x3 test,
                // so the padding is still reapplied.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (37 == variableId) {
            setIncludeSpaceAbove((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncludeSpaceAbove(@Nullable java.lang.Boolean IncludeSpaceAbove) {
        this.mIncludeSpaceAbove = IncludeSpaceAbove;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the mask, so a
            // change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask before the work starts means a setter call arriving mid-pass
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean includeSpaceAbove = mIncludeSpaceAbove;
        float androidDimenSmallPadding = 0f;
        boolean includeSpaceAboveUnboxed = false;

        // Example: a row bound with null unboxes to false, so it gets padding_null, exactly like a
        // row bound with false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read includeSpaceAbove
                includeSpaceAboveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(includeSpaceAbove);
            if((dirtyFlags & 0x3L) != 0) {
                if(includeSpaceAboveUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @dimen/small_padding : @dimen/padding_null
                androidDimenSmallPadding = includeSpaceAboveUnboxed ? mboundView0.getResources().getDimension(R.dimen.small_padding) : 
                        mboundView0.getResources().getDimension(R.dimen.padding_null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the top padding is replaced; the other sides keep whatever the layout set.
            ViewBindingAdapter.setPaddingTop(this.mboundView0, androidDimenSmallPadding);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSpaceAbove
        flag 1 (0x2L): null
        flag 2 (0x4L): includeSpaceAbove ? R.dimen.small_padding : R.dimen.padding_null (false)
        flag 3 (0x8L): includeSpaceAbove ? R.dimen.small_padding : R.dimen.padding_null (true)
    flag mapping end*/
}
