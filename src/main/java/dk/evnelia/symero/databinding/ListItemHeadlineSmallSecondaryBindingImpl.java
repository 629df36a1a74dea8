/*
 * Backs the small secondary headline layout with no variables and no expressions, so a rebind only
 * clears the pending state. The public constructor gathers the views with mapBindings into a
 * one-slot array. The private constructor casts slot 0 to the headline view, records the binding
 * on the root and calls invalidateAll. That call sets flag 0x1 and requests a rebind, and
 * executeBindings later resets the flags to zero, so hasPendingBindings is true only between those
 * two steps.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.app.views.textview.MTTextView;

public class ListItemHeadlineSmallSecondaryBindingImpl extends ListItemHeadlineSmallSecondaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemHeadlineSmallSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the headline at index 0 is the only mapped view; the layout
        // has no includes and no ID table, hence the two nulls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemHeadlineSmallSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MTTextView) bindings[0]
            );
        // The tag that mapBindings used to find the view is cleared once the view is in the array.
        this.customersSecondaryHeadline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces the value with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
