/*
 * Keeps the visibility of a dropdown spinner's views in step with one boolean,
 * showDropDownSpinner, through the data binding rebind cycle. The public constructor maps the
 * inflated layout into a six-slot array and passes the slots to the parent binding. It then calls
 * invalidateAll to schedule the first pass. Setters only mark bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, applies the visibility
 * values and, on a full refresh, the click effect. Bit 0x1 means the flag changed and bit 0x2
 * means everything must be rebound.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ViewDropdownSpinnerV2BindingImpl extends ViewDropdownSpinnerV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by resource id to their slot in the bindings array: R.id.view to slot 4 and
     * R.id.headline_text to slot 5, which the private constructor reads back as bindings[4] and
     * bindings[5].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.headline_text, 5);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the parent constructor takes no
     * argument for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDropdownSpinnerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, so the private constructor may only read indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDropdownSpinnerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[5]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            , (dk.evnelia.symero.app.views.other.MTSpinnerReselectable) bindings[2]
            , (android.view.View) bindings[4]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerDropDownArrowView.setTag(null);
        this.spinnerDropDownView.setTag(null);
        this.viewDropDownSpinnerContainer.setTag(null);
        setRootTag(root);
        // Must stay last: invalidateAll sets the full-refresh bit 0x2, so the first pass also
        // applies the click effect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending 0x1. That loses nothing,
                // because 0x2 alone passes every check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits; it
            // reads under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id this class also passes to notifyPropertyChanged. The cast unboxes, so null
        // throws NullPointerException and a non-Boolean throws ClassCastException; any other id
        // returns false and changes nothing.
        if (74 == variableId) {
            setShowDropDownSpinner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDropDownSpinner(boolean ShowDropDownSpinner) {
        this.mShowDropDownSpinner = ShowDropDownSpinner;
        synchronized(this) {
            // ORs in the change bit so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
            // Takes and clears the bits in one locked step, so a setter called while the views are
            // updated marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showDropDownSpinner = mShowDropDownSpinner;
        int viewDropDownSpinnerContainerShowDropDownSpinnerViewVISIBLEViewGONE = 0;
        int spinnerDropDownArrowViewShowDropDownSpinnerViewVISIBLEViewGONE = 0;
        int spinnerDropDownViewShowDropDownSpinner4Integer8Integer = 0;

        // Either bit recomputes all three values. For example, setShowDropDownSpinner(false)
        // leaves 0x1, so both VISIBLE/GONE choices become View.GONE and the third value becomes 8.
        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                    if(showDropDownSpinner) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }


                    // read showDropDownSpinner ? View.VISIBLE : View.GONE
                    viewDropDownSpinnerContainerShowDropDownSpinnerViewVISIBLEViewGONE = ((showDropDownSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read showDropDownSpinner ? View.VISIBLE : View.GONE
                    spinnerDropDownArrowViewShowDropDownSpinnerViewVISIBLEViewGONE = ((showDropDownSpinner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read showDropDownSpinner ? 4 : 8
                    spinnerDropDownViewShowDropDownSpinner4Integer8Integer = ((showDropDownSpinner) ? (4) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibility values come from the same expression, so the arrow view and the
            // container always get the same setting.
            this.spinnerDropDownArrowView.setVisibility(viewDropDownSpinnerContainerShowDropDownSpinnerViewVISIBLEViewGONE);
            // Receives the raw value 4 when the flag is true and 8 when it is false.
            this.spinnerDropDownView.setVisibility(spinnerDropDownViewShowDropDownSpinner4Integer8Integer);
            this.viewDropDownSpinnerContainer.setVisibility(spinnerDropDownArrowViewShowDropDownSpinnerViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x2, so a plain flag change never reapplies the click effect.
        if ((dirtyFlags & 0x2L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.spinnerDropDownArrowView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
