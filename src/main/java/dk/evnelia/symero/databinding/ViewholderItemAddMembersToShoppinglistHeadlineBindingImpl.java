/*
 * Drives the headline row from three values: headline text, a divider flag and an
 * InviteMembersToListHeadlineModel whose showProgressSpinner field controls the progress bar.
 * Setters and change callbacks set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings snapshots and clears the mask, then recomputes and writes only the parts whose
 * bits are set. Hidden views use INVISIBLE, so the divider and spinner keep their space in the
 * row.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderItemAddMembersToShoppinglistHeadlineBindingImpl extends ViewholderItemAddMembersToShoppinglistHeadlineBinding {

    /**
     * Null means the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are looked up by id alone; all mapped views are tagged ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title view that receives the headline text.
     */
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView1;
    /**
     * Divider view that is visible when the divider flag is true and invisible otherwise.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ViewholderItemAddMembersToShoppinglistHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views to map, giving bindings indices 0 to 3 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderItemAddMembersToShoppinglistHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the spinner field and slot 1 the model itself; bindings[2] is the progress bar
        // held by the base class.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags set in the layout only served to find the views while mapping; clearing them frees
        // the view tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.progressViewprogressView.setTag(null);
        // Links the root view to this binding so bind or DataBindingUtil.getBinding can find it
        // again.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of every write mask (0x18, 0x14, 0x13), so all
                // three views are rewritten.
                mDirtyFlags = 0x10L;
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
        // Variable ids 1, 2 and 40 select the divider flag, headline and model; any other id
        // returns false.
        if (1 == variableId) {
            setAddMembersToListDividerEnabled((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAddMembersToListHeadline((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setInviteMembersToListHeadlineModel((dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListHeadlineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddMembersToListDividerEnabled(@Nullable java.lang.Boolean AddMembersToListDividerEnabled) {
        this.mAddMembersToListDividerEnabled = AddMembersToListDividerEnabled;
        synchronized(this) {
            // 0x4 is flag 2, tested by mask 0x14, so only the divider visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setAddMembersToListHeadline(@Nullable java.lang.String AddMembersToListHeadline) {
        this.mAddMembersToListHeadline = AddMembersToListHeadline;
        synchronized(this) {
            // 0x8 is flag 3, tested by mask 0x18, so only the title text is rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setInviteMembersToListHeadlineModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListHeadlineModel InviteMembersToListHeadlineModel) {
        // Registering first moves slot 1's observer from the old model to the new one; a null
        // model just stops watching.
        updateRegistration(1, InviteMembersToListHeadlineModel);
        this.mInviteMembersToListHeadlineModel = InviteMembersToListHeadlineModel;
        synchronized(this) {
            // 0x2 is flag 1, tested by mask 0x13, so the spinner field is fetched again from the
            // new model and slot 0 is re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the spinner field, 1 the model.
        switch (localFieldId) {
            case 0 :
                return onChangeInviteMembersToListHeadlineModelShowProgressSpinner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInviteMembersToListHeadlineModel((dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListHeadlineModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteMembersToListHeadlineModelShowProgressSpinner(androidx.databinding.ObservableField<java.lang.Boolean> InviteMembersToListHeadlineModelShowProgressSpinner, int fieldId) {
        // A plain set on the ObservableField notifies with field id 0; returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteMembersToListHeadlineModel(dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListHeadlineModel InviteMembersToListHeadlineModel, int fieldId) {
        // Only a whole-object change on the model, field id 0, counts; then showProgressSpinner is
        // read again, so a field replaced inside the model is picked up and re-registered.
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
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addMembersToListDividerEnabledBoolean = false;
        java.lang.Boolean addMembersToListDividerEnabled = mAddMembersToListDividerEnabled;
        java.lang.String addMembersToListHeadline = mAddMembersToListHeadline;
        java.lang.Boolean inviteMembersToListHeadlineModelShowProgressSpinnerGet = null;
        boolean inviteMembersToListHeadlineModelShowProgressSpinnerGetBoolean = false;
        int addMembersToListDividerEnabledViewVISIBLEViewINVISIBLE = 0;
        int inviteMembersToListHeadlineModelShowProgressSpinnerGetBooleanViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> inviteMembersToListHeadlineModelShowProgressSpinner = null;
        dk.evnelia.symero.app.pages.shoppinglists.addmembers.model.InviteMembersToListHeadlineModel inviteMembersToListHeadlineModel = mInviteMembersToListHeadlineModel;

        // 0x14 is flags 2 and 4; a null flag unboxes to false, so the divider becomes INVISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListDividerEnabled)
                addMembersToListDividerEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListDividerEnabled);
                if(addMembersToListDividerEnabledBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(addMembersToListDividerEnabled) ? View.VISIBLE : View.INVISIBLE
                addMembersToListDividerEnabledViewVISIBLEViewINVISIBLE = ((addMembersToListDividerEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x13 is flags 0, 1 and 4: the spinner value changed, the model changed or was set again,
        // or full invalidation.
        if ((dirtyFlags & 0x13L) != 0) {

                if (inviteMembersToListHeadlineModel != null) {
                    // read inviteMembersToListHeadlineModel.showProgressSpinner
                    inviteMembersToListHeadlineModelShowProgressSpinner = inviteMembersToListHeadlineModel.getShowProgressSpinner();
                }
                // Re-registers slot 0 on the current spinner field, or stops watching when the
                // model or field is null.
                updateRegistration(0, inviteMembersToListHeadlineModelShowProgressSpinner);


                if (inviteMembersToListHeadlineModelShowProgressSpinner != null) {
                    // read inviteMembersToListHeadlineModel.showProgressSpinner.get()
                    inviteMembersToListHeadlineModelShowProgressSpinnerGet = inviteMembersToListHeadlineModelShowProgressSpinner.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListHeadlineModel.showProgressSpinner.get())
                inviteMembersToListHeadlineModelShowProgressSpinnerGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListHeadlineModelShowProgressSpinnerGet);
                if(inviteMembersToListHeadlineModelShowProgressSpinnerGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(inviteMembersToListHeadlineModel.showProgressSpinner.get()) ? View.VISIBLE : View.INVISIBLE
                inviteMembersToListHeadlineModelShowProgressSpinnerGetBooleanViewVISIBLEViewINVISIBLE = ((inviteMembersToListHeadlineModelShowProgressSpinnerGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // 0x18 is flags 3 and 4; the headline needs no computing and is written as stored, null
        // included.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addMembersToListHeadline);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setVisibility(addMembersToListDividerEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.progressViewprogressView.setVisibility(inviteMembersToListHeadlineModelShowProgressSpinnerGetBooleanViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteMembersToListHeadlineModel.showProgressSpinner
        flag 1 (0x2L): inviteMembersToListHeadlineModel
        flag 2 (0x4L): addMembersToListDividerEnabled
        flag 3 (0x8L): addMembersToListHeadline
        flag 4 (0x10L): null
        flag 5 (0x20L): inviteMembersToListHeadlineModel.showProgressSpinner ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): inviteMembersToListHeadlineModel.showProgressSpinner ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): addMembersToListDividerEnabled ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): addMembersToListDividerEnabled ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
