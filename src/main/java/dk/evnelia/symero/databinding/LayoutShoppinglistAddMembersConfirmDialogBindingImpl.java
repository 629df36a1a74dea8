/*
 * Wires the add-members confirmation dialog's two clickable text views to the current
 * ConfirmDialogAddMembersToListListener. Each view gets the default click effect and an
 * OnClickListener carrying a source id. _internalCallbackOnClick maps id 1 to
 * onAddMembersConfirmed and id 2 to onAddMembersDeclined. Pending work is tracked in mDirtyFlags
 * under synchronized(this): 0x1 marks a listener change and 0x2 a full invalidation.
 * executeBindings acts only on 0x2, so replacing the listener does not rewire the views, and
 * clicks pick up the current listener when they happen.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.generated.callback.OnClickListener;

public class LayoutShoppinglistAddMembersConfirmDialogBindingImpl extends LayoutShoppinglistAddMembersConfirmDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title has only an id, so it is placed in slot 3 of the bindings array. Slots 0 to 2
        // hold the root and the two clickable text views.
        sViewsWithIds.put(R.id.confirmAddMembersToListTitle, 3);
    }
    // views
    @NonNull
    private final MTTextView mboundView1;
    @NonNull
    private final MTTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutShoppinglistAddMembersConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, slots 0 through 3, that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutShoppinglistAddMembersConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is captured, its binding tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the 0x2 bit so that the first executeBindings attaches the click effects and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. A pending 0x1 is dropped, which changes
                // nothing because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, which tells the caller that
        // this binding has no such variable.
        if (8 == variableId) {
            setConfirmDialogAddMembersToListListener((dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist.ConfirmDialogAddMembersToListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmDialogAddMembersToListListener(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist.ConfirmDialogAddMembersToListListener ConfirmDialogAddMembersToListListener) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mConfirmDialogAddMembersToListListener = ConfirmDialogAddMembersToListListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(8) tells observers of this binding that the listener changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change made while binding runs
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist.ConfirmDialogAddMembersToListListener confirmDialogAddMembersToListListener = mConfirmDialogAddMembersToListListener;

        // Trace: after the constructor, flags are 0x2, so both views are wired. After a later
        // setter call alone, flags are 0x1 and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // The click effect is applied before the listener for each view.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView1, true);
            this.mboundView1.setOnClickListener(mCallback1);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on mboundView1, and 2 from mCallback2 on mboundView2.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // confirmDialogAddMembersToListListener != null
                boolean confirmDialogAddMembersToListListenerJavaLangObjectNull = false;
                // confirmDialogAddMembersToListListener
                dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist.ConfirmDialogAddMembersToListListener confirmDialogAddMembersToListListener = mConfirmDialogAddMembersToListListener;



                // With a null listener the click is silently ignored.
                confirmDialogAddMembersToListListenerJavaLangObjectNull = (confirmDialogAddMembersToListListener) != (null);
                if (confirmDialogAddMembersToListListenerJavaLangObjectNull) {



                    // The second text view declines.
                    confirmDialogAddMembersToListListener.onAddMembersDeclined();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // confirmDialogAddMembersToListListener != null
                boolean confirmDialogAddMembersToListListenerJavaLangObjectNull = false;
                // confirmDialogAddMembersToListListener
                dk.evnelia.symero.app.pages.shoppinglists.dialogs.confirmaddmemberstolist.ConfirmDialogAddMembersToListListener confirmDialogAddMembersToListListener = mConfirmDialogAddMembersToListListener;



                confirmDialogAddMembersToListListenerJavaLangObjectNull = (confirmDialogAddMembersToListListener) != (null);
                if (confirmDialogAddMembersToListListenerJavaLangObjectNull) {



                    // The first text view confirms.
                    confirmDialogAddMembersToListListener.onAddMembersConfirmed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmDialogAddMembersToListListener
        flag 1 (0x2L): null
    flag mapping end*/
}
