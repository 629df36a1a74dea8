/*
 * Writes the row model's text into the layout's single text view. The setter stores the model and
 * asks for a rebind. executeBindings then takes the dirty bits under the lock and, when the model
 * or a full rebind is pending, reads getText() and passes it to TextViewBindingAdapter. The text
 * itself is not observed, so a change inside the same model shows only after the model is set
 * again or everything is invalidated.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the model's text in the root text view. Bit 0x1 marks a new model, 0x2 a full rebind.
 */
public class ListItemFullHeightTextBindingImpl extends ListItemFullHeightTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView0;

    public ListItemFullHeightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped slot: the text view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemFullHeightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but executeBindings tests both bits together,
                // so a full pass also reads the current model.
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
        // Any id other than 35 returns false and leaves the binding unchanged.
        if (35 == variableId) {
            setFullHeightTextAdapterModel((dk.evnelia.symero.app.pages.common.adapter.model.FullHeightTextAdapterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFullHeightTextAdapterModel(@Nullable dk.evnelia.symero.app.pages.common.adapter.model.FullHeightTextAdapterModel FullHeightTextAdapterModel) {
        // The field is written before its bit is raised so the pass that follows reads the new
        // model.
        this.mFullHeightTextAdapterModel = FullHeightTextAdapterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
        // Taking and clearing the bits in one locked step means a model set during this pass
        // raises a fresh bit and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.common.adapter.model.FullHeightTextAdapterModel fullHeightTextAdapterModel = mFullHeightTextAdapterModel;
        java.lang.String fullHeightTextAdapterModelText = null;

        // Example: after the setter runs on a bound row the bits are 0x1, and 0x1 & 0x3 is
        // non-zero, so the text is read; a null model leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fullHeightTextAdapterModel != null) {
                    // read fullHeightTextAdapterModel.text
                    fullHeightTextAdapterModelText = fullHeightTextAdapterModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, fullHeightTextAdapterModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullHeightTextAdapterModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
