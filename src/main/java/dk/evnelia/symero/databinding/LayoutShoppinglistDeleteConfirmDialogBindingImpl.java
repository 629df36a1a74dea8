/*
 * Binds the delete-confirmation dialog to a DeleteShoppingListViewModel. The title text follows
 * the model's headline ObservableField, and clicking the second text view calls onDeleteConfirmed.
 * mDirtyFlags, guarded by synchronized(this), holds three bits: 0x1 for a headline change, 0x2 for
 * a replaced view model and 0x4 for a full invalidation. executeBindings re-reads the headline and
 * updates the title when any of these bits is set. The click effect and listener are attached only
 * on 0x4.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.generated.callback.OnClickListener;

public class LayoutShoppinglistDeleteConfirmDialogBindingImpl extends LayoutShoppinglistDeleteConfirmDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all three slots are filled from views that carry binding
        // expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public LayoutShoppinglistDeleteConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: slot 0 is the root, slot 1 the title and slot 2 the
        // clickable text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShoppinglistDeleteConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the headline observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            );
        // The title carries a binding expression here, so its tag is cleared like the other bound
        // views.
        this.confirmAddMembersToListTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit makes the first pass both set the text and attach the click
                // handling.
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
        // Only variable id 30 is accepted; other ids return false.
        if (30 == variableId) {
            setDeleteShoppingListViewModel((dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeleteShoppingListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel DeleteShoppingListViewModel) {
        this.mDeleteShoppingListViewModel = DeleteShoppingListViewModel;
        synchronized(this) {
            // The 0x2 bit is inside the 0x7 mask, so the title is refreshed from the new model,
            // while the click listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the headline field that updateRegistration subscribes to.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteShoppingListViewModelHeadline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteShoppingListViewModelHeadline(androidx.databinding.ObservableField<java.lang.String> DeleteShoppingListViewModelHeadline, int fieldId) {
        // A fieldId of 0 is the whole-value notification that an ObservableField sends. Returning
        // true makes the base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel deleteShoppingListViewModel = mDeleteShoppingListViewModel;
        java.lang.String deleteShoppingListViewModelHeadlineGet = null;
        androidx.databinding.ObservableField<java.lang.String> deleteShoppingListViewModelHeadline = null;

        // Any of the three bits causes the headline to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, the headline stays null, the old subscription is dropped
                // and the title text becomes null.
                if (deleteShoppingListViewModel != null) {
                    // read deleteShoppingListViewModel.headline
                    deleteShoppingListViewModelHeadline = deleteShoppingListViewModel.getHeadline();
                }
                // Re-registering slot 0 moves the subscription to the current headline field, so
                // later set calls on it arrive in onFieldChange.
                updateRegistration(0, deleteShoppingListViewModelHeadline);


                if (deleteShoppingListViewModelHeadline != null) {
                    // read deleteShoppingListViewModel.headline.get()
                    deleteShoppingListViewModelHeadlineGet = deleteShoppingListViewModelHeadline.get();
                }
        }
        // Trace: headline.set gives flags 0x1 and updates the text, but the click wiring does not
        // run again.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmAddMembersToListTitle, deleteShoppingListViewModelHeadlineGet);
        }
        // Only a full invalidation re-attaches the click effect and listener.
        if ((dirtyFlags & 0x4L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deleteShoppingListViewModel != null
        boolean deleteShoppingListViewModelJavaLangObjectNull = false;
        // deleteShoppingListViewModel
        dk.evnelia.symero.app.pages.shoppinglists.dialogs.deleteshoppinglist.viewmodel.DeleteShoppingListViewModel deleteShoppingListViewModel = mDeleteShoppingListViewModel;



        deleteShoppingListViewModelJavaLangObjectNull = (deleteShoppingListViewModel) != (null);
        // With no view model the click does nothing.
        if (deleteShoppingListViewModelJavaLangObjectNull) {



            deleteShoppingListViewModel.onDeleteConfirmed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteShoppingListViewModel.headline
        flag 1 (0x2L): deleteShoppingListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
