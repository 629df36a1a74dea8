/*
 * Implements the customer autosuggestion item binding for a layout whose only mapped view is its
 * LinearLayout root. Both variables are stored by their setters and read back through the
 * base-class getters. executeBindings writes nothing to the view, so setting them changes nothing
 * on screen.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemAutosuggestionCustomerResultBindingImpl extends ListItemAutosuggestionCustomerResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no ids to map, mapBindings fills only index 0, the root.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemAutosuggestionCustomerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemAutosuggestionCustomerResultBindingImpl(DataBindingComponent bindingComponent,
                                                            View root,
                                                            Object[] bindings) {
        // Zero observable fields: nothing is ever registered, so onFieldChange never has a slot to
        // handle.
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
                // Flag 2 (0x4) is the full-invalidate bit; it only keeps hasPendingBindings true
                // until the next executeBindings.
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
        boolean variableSet = true;
        // 82: id of suggestionCustomerCallback, 22: id of customerSuggestion
        if (82 == variableId) {
            setSuggestionCustomerCallback((dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionCustomerResultItem.SuggestionCustomerCallback) variable);
        }
        else if (22 == variableId) {
            setCustomerSuggestion((dk.evnelia.symero.data.api.models.CustomerSuggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestionCustomerCallback(@Nullable dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionCustomerResultItem.SuggestionCustomerCallback SuggestionCustomerCallback) {
        // Unlike a setter that marks a dirty flag and requests a rebind, this one only stores the
        // value; flags 0 and 1 are never set anywhere in the class.
        this.mSuggestionCustomerCallback = SuggestionCustomerCallback;
    }
    public void setCustomerSuggestion(@Nullable dk.evnelia.symero.data.api.models.CustomerSuggestion CustomerSuggestion) {
        this.mCustomerSuggestion = CustomerSuggestion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view reads either variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestionCustomerCallback
        flag 1 (0x2L): customerSuggestion
        flag 2 (0x4L): null
    flag mapping end*/
}
