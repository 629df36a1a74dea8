/*
 * Concrete holder for the search field layout. The constructor collects the views in one pass,
 * hands them to the abstract parent and marks the binding dirty. The layout has no expressions, so
 * invalidateAll and executeBindings only set and clear the dirty flag without touching any view.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.edittext.MTEditTextView;
import dk.evnelia.symero.app.views.other.MTSpinnerReselectable;
import dk.evnelia.symero.app.views.textview.MTTextView;

public class ViewCustomerSearchProductsFieldBindingImpl extends ViewCustomerSearchProductsFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the array that mapBindings fills. Slot 0 is not listed because it
     * holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerSearchFieldContainer, 1);
        sViewsWithIds.put(R.id.customerSearchField, 2);
        sViewsWithIds.put(R.id.spinnerDropDownView, 3);
        sViewsWithIds.put(R.id.searchIconView, 4);
    }

    public ViewCustomerSearchProductsFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCustomerSearchProductsFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked. Slot 0 becomes
        // customerSearchViewContainer, so that field is the root view itself.
        super(bindingComponent, root, 0
            , (MTEditTextView) bindings[2]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (MTTextView) bindings[4]
            , (MTSpinnerReselectable) bindings[3]
            );
        // Clears the tag mapBindings read to recognise the root, before setRootTag stores this
        // binding on the root.
        this.customerSearchViewContainer.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
