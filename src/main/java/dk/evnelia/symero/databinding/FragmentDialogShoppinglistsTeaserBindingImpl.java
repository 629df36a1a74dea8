/*
 * Binds a dialog layout of a LinearLayout root and two MTTextView children to a
 * ShoppingListsTeaserDialogViewModel, turning taps into view-model calls. The constructor caches
 * the three views from the bindings array and calls invalidateAll. That sets the 0x2 flag and
 * schedules executeBindings, which gives both text views a click effect and a click listener. A
 * tap reaches _internalCallbackOnClick with the id its listener was built with, and the view model
 * read at that moment decides which method runs. Setting the view model only marks flag 0x1 and
 * requests a rebind; no view reads data from it.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDialogShoppinglistsTeaserBindingImpl extends FragmentDialogShoppinglistsTeaserBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first pass attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView1;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback44;

    public FragmentDialogShoppinglistsTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array indexed 0 to 2; with no included
        // layouts and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDialogShoppinglistsTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 match the cases in _internalCallbackOnClick: mCallback44 (id 1) is set
        // on mboundView1 and leads to loginClicked, and mCallback45 (id 2) is set on mboundView2
        // and leads to createProfileClicked.
        mCallback44 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough because 0x2 is the only bit
                // executeBindings tests, so it alone makes a full pass.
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
        // Any id other than the view model's leaves variableSet false, so the caller learns this
        // binding has no such variable.
        boolean variableSet = true;
        // 73: shoppingListsTeaserDialogViewModel
        if (73 == variableId) {
            setShoppingListsTeaserDialogViewModel((dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingListsTeaserDialogViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel ShoppingListsTeaserDialogViewModel) {
        this.mShoppingListsTeaserDialogViewModel = ShoppingListsTeaserDialogViewModel;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings tests only 0x2, so a new view model
            // changes no view; clicks still use it because _internalCallbackOnClick reads the
            // field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            // Flags are copied and cleared under the lock, so a change made while binding sets
            // them again and causes a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel shoppingListsTeaserDialogViewModel = mShoppingListsTeaserDialogViewModel;
        // The listeners and the click effect depend on no bound data, so they are set once, on the
        // pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView1, true);
            this.mboundView1.setOnClickListener(mCallback44);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback45);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shoppingListsTeaserDialogViewModel
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.teaserdialog.viewmodel.ShoppingListsTeaserDialogViewModel shoppingListsTeaserDialogViewModel = mShoppingListsTeaserDialogViewModel;
        // shoppingListsTeaserDialogViewModel != null
        boolean shoppingListsTeaserDialogViewModelJavaLangObjectNull = false;



        shoppingListsTeaserDialogViewModelJavaLangObjectNull = (shoppingListsTeaserDialogViewModel) != (null);
        // If no view model has been set yet, a tap does nothing.
        if (shoppingListsTeaserDialogViewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    shoppingListsTeaserDialogViewModel.createProfileClicked();
                    break;
                }
                case 1: {
                    shoppingListsTeaserDialogViewModel.loginClicked();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): shoppingListsTeaserDialogViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
