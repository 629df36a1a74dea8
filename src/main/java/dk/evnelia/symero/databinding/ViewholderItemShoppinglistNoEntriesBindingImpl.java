/*
 * Binds the placeholder row shown for a list that has no entries: a root LinearLayout holding a
 * title text view. Only fadeVisibility drives a view update. setFadeVisibility sets a dirty bit
 * and asks for a rebind, and executeBindings then passes the value to
 * BindingAdapterUtils.setFadeVisibility on the root.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;

public class ViewholderItemShoppinglistNoEntriesBindingImpl extends ViewholderItemShoppinglistNoEntriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds the title by its view id and stores it in slot 1 of the two-slot
        // array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.confirmAddMembersToListTitle, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewholderItemShoppinglistNoEntriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistNoEntriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full pass applies fadeVisibility.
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
        // An id not listed here returns false and leaves the binding unchanged.
        if (56 == variableId) {
            setModel((dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListNoEntriesModel) variable);
        }
        else if (33 == variableId) {
            setFadeVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListNoEntriesModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mModel = Model;
    }
    public void setFadeVisibility(@Nullable java.lang.Boolean FadeVisibility) {
        this.mFadeVisibility = FadeVisibility;
        synchronized(this) {
            // 0x2 alone is enough to reapply the fade visibility on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListNoEntriesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListNoEntriesModel Model, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change made during binding for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fadeVisibility = mFadeVisibility;
        if ((dirtyFlags & 0x6L) != 0) {

            // fadeVisibility may be null here; it is passed on as a Boolean without unboxing or a
            // null check.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setFadeVisibility(this.mboundView0, fadeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
