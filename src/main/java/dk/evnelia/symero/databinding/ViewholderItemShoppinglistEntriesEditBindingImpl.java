/*
 * Implements the edit-button row binding with a bit set of pending changes. It observes the model
 * and that model's observable title. On rebind it copies the title into the button and attaches
 * the click listener once. Setters and observable callbacks only set dirty bits and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views they affect. A click comes back through a numbered callback, which reads the current
 * view model at that moment and toggles its edit mode when one is set.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderItemShoppinglistEntriesEditBindingImpl extends ViewholderItemShoppinglistEntriesEditBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings gets no included layouts and no id lookup table for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener is created in the constructor and reused on every rebind; its id 1 is the
     * sourceId later passed to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag bits: 0x1 model, 0x2 model.title, 0x4 shoppingListEntriesViewModel, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderItemShoppinglistEntriesEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into an array of 2: index 0 holds the root ConstraintLayout and
        // index 1 the button, which is the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistEntriesEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the count of observable slots: slot 0 is the model and slot 1 its title field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find these views during mapping, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.shoppingListEntriesEditButton.setTag(null);
        // setRootTag stores this binding on the root view so a later bind call on that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x8 alone, so the first pass sets the click
        // listener and reads the title even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, yet 0x8 alone already
                // enters every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit 0x4, which no branch of
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56: model, 65: shoppingListEntriesViewModel
        if (56 == variableId) {
            setModel((dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntriesEditButtonModel) variable);
        }
        else if (65 == variableId) {
            setShoppingListEntriesViewModel((dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables by id can tell that this
            // layout does not declare them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntriesEditButtonModel Model) {
        // Registers slot 0 on the new model before storing it, replacing any registration on the
        // previous model, so later property changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row lead to a single pass.
        super.requestRebind();
    }
    public void setShoppingListEntriesViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel ShoppingListEntriesViewModel) {
        // The view model is not registered for changes, and its bit 0x4 drives no view update,
        // because the click handler reads this field only when a click happens.
        this.mShoppingListEntriesViewModel = ShoppingListEntriesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 for its
        // title field.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntriesEditButtonModel) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntriesEditButtonModel Model, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // As with the model, only id 0 counts here; it sets bit 0x2 so the next pass rereads the
        // title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntriesEditButtonModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelTitle1 = null;
        dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a new model, a changed title or the initial bind. For
        // example, a title change sets only 0x2, and 0x2 & 0xb is 0x2, so this branch runs while
        // the listener branch does not.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle1 = model.getTitle();
                }
                // Called even when modelTitle1 is null, so the title field of a previous model
                // stops being observed once the model or its title is gone.
                updateRegistration(1, modelTitle1);


                if (modelTitle1 != null) {
                    // read model.title.get()
                    modelTitle = modelTitle1.get();
                }
        }
        // Only the initial-bind bit attaches the listener, because mCallback1 is the same object
        // on every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.shoppingListEntriesEditButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no model, or no title field, modelTitle is still null here and null is what the
            // adapter receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingListEntriesEditButton, modelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shoppingListEntriesViewModel != null
        boolean shoppingListEntriesViewModelJavaLangObjectNull = false;
        // shoppingListEntriesViewModel
        dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;



        // sourceId is not checked because mCallback1 is the only callback. The view model is read
        // at click time, so a click before setShoppingListEntriesViewModel is called, or after it
        // is set to null, does nothing.
        shoppingListEntriesViewModelJavaLangObjectNull = (shoppingListEntriesViewModel) != (null);
        if (shoppingListEntriesViewModelJavaLangObjectNull) {




            shoppingListEntriesViewModel.toggleEditMode();
        }
    }
}
