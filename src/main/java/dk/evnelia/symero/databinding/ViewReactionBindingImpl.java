/*
 * Implements the reaction binding by mapping the root LinearLayout, an included list_item_divider
 * and the reaction text view into a three-slot array once, at construction. The layout declares no
 * variables, so a rebind only forwards to the divider binding. mDirtyFlags tracks pending work:
 * bit 0x1 marks a change reported by the divider, and bit 0x2 marks a full invalidation. Each
 * method that touches mDirtyFlags does so inside synchronized(this).
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ViewReactionBindingImpl extends ViewReactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the divider binding and slot 2 the text view;
        // the root includes list_item_divider into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_divider"},
            new int[] {1},
            new int[] {R.layout.list_item_divider});
        sViewsWithIds = new SparseIntArray();
        // Only the text view is found by id, and it lands in slot 2.
        sViewsWithIds.put(R.id.reactionTextView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider is observed as local field 0, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (dk.evnelia.symero.databinding.ListItemDividerBinding) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the divider as a child binding, so its changes arrive through onFieldChange
        // with id 0.
        setContainedBinding(this.reactionBottomSeperator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing earlier flags, then invalidates the divider so that
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        reactionBottomSeperator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the divider also counts as pending here.
        if (reactionBottomSeperator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reactionBottomSeperator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReactionBottomSeperator((dk.evnelia.symero.databinding.ListItemDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReactionBottomSeperator(dk.evnelia.symero.databinding.ListItemDividerBinding ReactionBottomSeperator, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other change reported by the divider
        // returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so this only runs the divider's pending
        // bindings.
        executeBindingsOn(reactionBottomSeperator);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns true and the value is discarded.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reactionBottomSeperator
        flag 1 (0x2L): null
    flag mapping end*/
}
