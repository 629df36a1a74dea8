/*
 * Implements the empty-state row binding, which has no variables and no observed fields, so
 * binding only sets and clears the dirty mask. mapBindings finds the title view through an id
 * table that maps its resource id to slot 1, while the LinearLayout root fills slot 0.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public class ViewholderItemAddAdvertToShoppinglistEmptyListBindingImpl extends ViewholderItemAddAdvertToShoppinglistEmptyListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table sends the title's resource id to bindings slot 1, which the constructor
        // casts to MTTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmAddMembersToListTitle, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    public ViewholderItemAddAdvertToShoppinglistEmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderItemAddAdvertToShoppinglistEmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing in this row is registered for change notifications.
        super(bindingComponent, root, 0
            , (MTTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, so no variable is ever reported as unknown, and nothing is
        // stored.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change notification can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on variables, so binding only clears the pending bit that invalidateAll
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
