/*
 * Concrete holder for the choose-category dropdown layout. The constructor gathers the views into
 * a five-slot array, passes four of them to the abstract parent and keeps the root as mboundView0.
 * It then clears the tags used to find views and schedules a first rebind. The only binding work
 * is turning on the default click effect for the arrow view, done in executeBindings whenever bit
 * 0 of the dirty flag is set.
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
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils;
import dk.evnelia.symero.app.views.other.MTSpinnerReselectable;
import dk.evnelia.symero.app.views.textview.MTTextView;

public class ViewDropdownSpinnerChooseCategoryBindingImpl extends ViewDropdownSpinnerChooseCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseCategoryContainer, 2);
        sViewsWithIds.put(R.id.viewDropDownSpinnerContainer, 3);
        sViewsWithIds.put(R.id.spinnerDropDownView, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewDropdownSpinnerChooseCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDropdownSpinnerChooseCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments reorder slots into the parent's field order: container from slot 2, arrow
        // from slot 1, spinner from slot 4 and the text view from slot 3.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (MTTextView) bindings[1]
            , (MTSpinnerReselectable) bindings[4]
            , (MTTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags mapBindings read while locating the root and the arrow view, before
        // setRootTag stores this binding on the root.
        this.spinnerDropDownArrowView.setTag(null);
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
        // Flags are copied and reset under the lock, so a rebind requested while the work below
        // runs sets fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set both by invalidateAll and by the all-ones initial value. The click effect
        // is therefore applied on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapterUtils.setOnClickEffectDefault(this.spinnerDropDownArrowView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
