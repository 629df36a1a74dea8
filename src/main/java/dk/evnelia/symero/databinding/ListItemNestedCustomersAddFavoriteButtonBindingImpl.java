package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

/**
 * Sends clicks on the root to the view model through _internalCallbackOnClick.
 */
public class ListItemNestedCustomersAddFavoriteButtonBindingImpl extends ListItemNestedCustomersAddFavoriteButtonBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customerAddFavoriteLogoShadow, 1);
        // Slots 1 and 2 are found by id, and slot 0 is the root.
        sViewsWithIds.put(R.id.customerAddFavoriteLogo, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ListItemNestedCustomersAddFavoriteButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemNestedCustomersAddFavoriteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The click listener created after this line is made once, with source id 1, and every
        // binding pass reuses it.
        setRootTag(root);
        // listeners
        mCallback21 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is tested in executeBindings, so this is the only path that
                // applies the click effect and the listener. The constructor calls this, which
                // replaces the all-ones initial value.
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
        if (27 == variableId) {
            setCustomersViewModel((dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomersViewModel(@Nullable dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel CustomersViewModel) {
        this.mCustomersViewModel = CustomersViewModel;
        synchronized(this) {
            // Flag 0x1 is never tested, so a new view model triggers a pass that changes no view.
            // Clicks read the field at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView0, true);
            this.mboundView0.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        // customersViewModel != null
        boolean customersViewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        customersViewModelJavaLangObjectNull = (customersViewModel) != (null);
        if (customersViewModelJavaLangObjectNull) {

            customersViewModel.onEditFavoritesClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customersViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
