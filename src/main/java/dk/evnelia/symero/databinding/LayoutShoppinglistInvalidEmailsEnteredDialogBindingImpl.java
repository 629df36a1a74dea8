/*
 * Binds the invalid-emails dialog layout to an InvalidEmailsEnteredDialog and routes a click on
 * mboundView1 to its confirm method. There are no observable fields, so only mDirtyFlags drives
 * executeBindings. The constructor's invalidateAll sets 0x2, which installs the click effect and
 * the click callback. Setting the dialog marks 0x1, which no step of executeBindings tests. The
 * callback reads mInvalidEmailsEnteredDialog at click time, so a dialog set after the views were
 * wired still receives the click.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;

public class LayoutShoppinglistInvalidEmailsEnteredDialogBindingImpl extends LayoutShoppinglistInvalidEmailsEnteredDialogBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no expression. mapBindings places it at index 3's counterpart
        // here, index 2, and the constructor hands bindings[2] to the superclass.
        sViewsWithIds.put(R.id.confirmAddMembersToListTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public LayoutShoppinglistInvalidEmailsEnteredDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the clickable text view and 2 the title listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShoppinglistInvalidEmailsEnteredDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing here is registered through updateRegistration.
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // This causes the first pass to install the click wiring through the 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full invalidation
                // re-applies the click effect and the callback.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setInvalidEmailsEnteredDialog((dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered.InvalidEmailsEnteredDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvalidEmailsEnteredDialog(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered.InvalidEmailsEnteredDialog InvalidEmailsEnteredDialog) {
        this.mInvalidEmailsEnteredDialog = InvalidEmailsEnteredDialog;
        synchronized(this) {
            // Marks 0x1 and requests a rebind. 0x1 & 0x2 is 0, so that pass changes no view; the
            // dialog is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered.InvalidEmailsEnteredDialog invalidEmailsEnteredDialog = mInvalidEmailsEnteredDialog;

        // Example: right after construction the flags are 0x2, so this runs. After a later
        // setInvalidEmailsEnteredDialog the flags are 0x1, so it does not.
        if ((dirtyFlags & 0x2L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView1, true);
            this.mboundView1.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // invalidEmailsEnteredDialog != null
        boolean invalidEmailsEnteredDialogJavaLangObjectNull = false;
        // invalidEmailsEnteredDialog
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.invalidemailsentered.InvalidEmailsEnteredDialog invalidEmailsEnteredDialog = mInvalidEmailsEnteredDialog;



        // sourceId is ignored because mClickCallback, with id 1, is the only click source. With no
        // dialog set, a click does nothing.
        invalidEmailsEnteredDialogJavaLangObjectNull = (invalidEmailsEnteredDialog) != (null);
        if (invalidEmailsEnteredDialogJavaLangObjectNull) {


            invalidEmailsEnteredDialog.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidEmailsEnteredDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
