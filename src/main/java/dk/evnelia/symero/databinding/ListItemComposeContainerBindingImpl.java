/*
 * Implements the compose container binding: it tracks which inputs changed in the mDirtyFlags bit
 * set and, when executeBindings runs, pushes the model's ComposeCompatibilityView into
 * composeOverlay through bindComposeCompatibilityView. setVm and invalidateAll set bits and
 * request a rebind, while listeners in slot 0 (the model) and slot 1 (its ObservableField) set
 * bits on change notifications. Flags are read and written under synchronized(this), and
 * executeBindings copies and clears them in one locked step.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemComposeContainerBindingImpl extends ListItemComposeContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills just slot 0,
        // the root FrameLayout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemComposeContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemComposeContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for the model and 1 for its composeCompatibilityView field.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the binding tag the layout put on the view, now that the view is held in a field.
        this.composeOverlay.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the one setVm passes to notifyPropertyChanged for the model; unknown ids
        // return false, so callers can tell the variable does not belong here.
        if (91 == variableId) {
            setVm((dk.evnelia.symero.app.pages.customers.model.NewHerobannerModel) variable);
        }
        else if (25 == variableId) {
            setCustomersHeroBanners((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable dk.evnelia.symero.app.pages.customers.model.NewHerobannerModel Vm) {
        // Moves the slot-0 listener to the new model, so its change notifications reach
        // onChangeVm; null removes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setCustomersHeroBanners(@Nullable java.util.ArrayList CustomersHeroBanners) {
        // Only stores the list; it sets no dirty bit and requests no rebind.
        this.mCustomersHeroBanners = CustomersHeroBanners;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((dk.evnelia.symero.app.pages.customers.model.NewHerobannerModel) object, fieldId);
            case 1 :
                return onChangeVmComposeCompatibilityView((androidx.databinding.ObservableField<dk.evnelia.symero.commons.ComposeCompatibilityView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(dk.evnelia.symero.app.pages.customers.model.NewHerobannerModel Vm, int fieldId) {
        // Only a notification with field id 0 marks the model dirty; notifications for other field
        // ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComposeCompatibilityView(androidx.databinding.ObservableField<dk.evnelia.symero.commons.ComposeCompatibilityView> VmComposeCompatibilityView, int fieldId) {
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
            // Copies and clears the flags in one locked step, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.customers.model.NewHerobannerModel vm = mVm;
        dk.evnelia.symero.commons.ComposeCompatibilityView vmComposeCompatibilityViewGet = null;
        androidx.databinding.ObservableField<dk.evnelia.symero.commons.ComposeCompatibilityView> vmComposeCompatibilityView = null;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a new model, a changed field value or a full invalidate.
        // For example, setVm leaves 0x1, and 0x1 & 0xb is 1, so the view is rebound.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.composeCompatibilityView
                    vmComposeCompatibilityView = vm.getComposeCompatibilityView();
                }
                // Re-points slot 1 at the current field and drops the old field's listener; with a
                // null model it is registered as null.
                updateRegistration(1, vmComposeCompatibilityView);


                if (vmComposeCompatibilityView != null) {
                    // read vm.composeCompatibilityView.get()
                    vmComposeCompatibilityViewGet = vmComposeCompatibilityView.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null whenever the model or its field is null.
            dk.evnelia.symero.commons.ComposeBindingAdapterKt.bindComposeCompatibilityView(this.composeOverlay, vmComposeCompatibilityViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: vm.composeCompatibilityView
        0x8L: all (set by invalidateAll)
    */
}
