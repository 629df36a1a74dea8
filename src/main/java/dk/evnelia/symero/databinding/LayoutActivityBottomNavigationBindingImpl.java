/*
 * Keeps the toolbar and bottom navigation bar of the bottom-navigation activity layout in step
 * with a MainActivity and a MainActivityViewModel. The two setters and the three observable-field
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the view model values whose bits are set, re-registers
 * observers on them, and pushes visibility, the menu resource and the toolbar's activity into the
 * views. Every read and write of mDirtyFlags happens under synchronized(this), and the constructor
 * must finish mapping views before invalidateAll triggers the first full pass.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;

public class LayoutActivityBottomNavigationBindingImpl extends LayoutActivityBottomNavigationBinding {

    /**
     * Null because this layout declares no included layouts whose bindings mapBindings would have
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the fragment container's view id to slot 3 of the bindings array, so mapBindings
        // can find a view that carries no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigationFragmentContainer, 3);
    }

    public LayoutActivityBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the bindings array length: slots 0 to 2 hold the root, toolbar and navigation
        // bar found by tag, and slot 3 holds the container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutActivityBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can watch, matching local ids 0, 1 and
        // 2 used by updateRegistration and onFieldChange; the array slots are handed to the base
        // class by position, so slot order must match its parameters.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (dk.evnelia.symero.app.views.toolbar.MTToolbar) bindings[1]
            );
        // Clears the tags of the three views mapped by tag; the container in slot 3 came from
        // sViewsWithIds and is left alone.
        this.fragmentBottomNavigation.setTag(null);
        this.layoutActivityBottomNavigation.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Comes last so the first binding pass runs only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; bit 0x20 alone
                // selects every branch in executeBindings because each mask there contains it, for
                // example 0x20 & 0x31 is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with no included layouts there are no child bindings
            // whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 57 and 58 so the caller knows the variable does not
        // belong to this layout; an object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (57 == variableId) {
            setMtNavigationActivity((dk.evnelia.symero.app.pages.MainActivity) variable);
        }
        else if (58 == variableId) {
            setMtNavigationViewModel((dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMtNavigationActivity(@Nullable dk.evnelia.symero.app.pages.MainActivity MtNavigationActivity) {
        this.mMtNavigationActivity = MtNavigationActivity;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x28, so a new activity rebinds just the toolbar's activity
            // and nothing read from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setMtNavigationViewModel(@Nullable dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel MtNavigationViewModel) {
        this.mMtNavigationViewModel = MtNavigationViewModel;
        synchronized(this) {
            // Bit 0x10 sits in masks 0x31, 0x34 and 0x32, so swapping the view model re-reads and
            // re-registers all three of its observable fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change needs a rebind, false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeMtNavigationViewModelIsToolBarVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMtNavigationViewModelIsNavigationBarVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMtNavigationViewModelMenuResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMtNavigationViewModelIsToolBarVisible(androidx.databinding.ObservableField<java.lang.Boolean> MtNavigationViewModelIsToolBarVisible, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; other ids leave
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMtNavigationViewModelIsNavigationBarVisible(androidx.databinding.ObservableField<java.lang.Boolean> MtNavigationViewModelIsNavigationBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMtNavigationViewModelMenuResId(androidx.databinding.ObservableField<java.lang.Integer> MtNavigationViewModelMenuResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mtNavigationViewModelIsToolBarVisibleGet = false;
        dk.evnelia.symero.app.pages.MainActivity mtNavigationActivity = mMtNavigationActivity;
        dk.evnelia.symero.app.navigation.viewmodel.MainActivityViewModel mtNavigationViewModel = mMtNavigationViewModel;
        int mtNavigationViewModelIsToolBarVisibleViewGoneViewVisible = 0;
        java.lang.Integer mtNavigationViewModelMenuResIdGet = null;
        java.lang.Boolean mtNavigationViewModelIsNavigationBarVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> mtNavigationViewModelIsToolBarVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> mtNavigationViewModelMenuResId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mtNavigationViewModelIsNavigationBarVisible = null;
        int mtNavigationViewModelIsNavigationBarVisibleViewGoneViewVisible = 0;

        // 0x37 joins bits 0x1, 0x2, 0x4, 0x10 and 0x20, every bit that needs something read from
        // the view model; a lone 0x8 skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (mtNavigationViewModel != null) {
                        // read mtNavigationViewModel.isToolBarVisible
                        mtNavigationViewModelIsToolBarVisible = mtNavigationViewModel.isToolBarVisible();
                    }
                    // Registers slot 0 on the current field, or with null drops the old
                    // registration, so a replaced view model stops triggering this binding.
                    updateRegistration(0, mtNavigationViewModelIsToolBarVisible);


                    // A null view model or field leaves the value false, and safeUnbox also turns
                    // a stored null Boolean into false, so in those cases the toolbar becomes
                    // GONE.
                    if (mtNavigationViewModelIsToolBarVisible != null) {
                        // read mtNavigationViewModel.isToolBarVisible.get()
                        mtNavigationViewModelIsToolBarVisibleGet = mtNavigationViewModelIsToolBarVisible.get();
                    }
                // read ViewDataBinding.safeUnbox(mtNavigationViewModel.isToolBarVisible.get())
                mtNavigationViewModelIsToolBarVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(mtNavigationViewModelIsToolBarVisibleGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(mtNavigationViewModelIsToolBarVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read mtNavigationViewModel.isToolBarVisible.get() ? View.VISIBLE : View.GONE
                mtNavigationViewModelIsToolBarVisibleViewGoneViewVisible = ((mtNavigationViewModelIsToolBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x34 means a menu field change, a new view model or a full invalidation; the
            // Integer stays null when the view model or field is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mtNavigationViewModel != null) {
                        // read mtNavigationViewModel.menuResId
                        mtNavigationViewModelMenuResId = mtNavigationViewModel.getMenuResId();
                    }
                    updateRegistration(2, mtNavigationViewModelMenuResId);


                    if (mtNavigationViewModelMenuResId != null) {
                        // read mtNavigationViewModel.menuResId.get()
                        mtNavigationViewModelMenuResIdGet = mtNavigationViewModelMenuResId.get();
                    }
            }
            // Same pattern for the navigation bar: a null view model, field or stored value ends
            // up as GONE through safeUnbox.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mtNavigationViewModel != null) {
                        // read mtNavigationViewModel.isNavigationBarVisible
                        mtNavigationViewModelIsNavigationBarVisible = mtNavigationViewModel.isNavigationBarVisible();
                    }
                    updateRegistration(1, mtNavigationViewModelIsNavigationBarVisible);


                    if (mtNavigationViewModelIsNavigationBarVisible != null) {
                        // read mtNavigationViewModel.isNavigationBarVisible.get()
                        mtNavigationViewModelIsNavigationBarVisibleGet = mtNavigationViewModelIsNavigationBarVisible.get();
                    }
                // read ViewDataBinding.safeUnbox(mtNavigationViewModel.isNavigationBarVisible.get())
                mtNavigationViewModelIsNavigationBarVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(mtNavigationViewModelIsNavigationBarVisibleGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(mtNavigationViewModelIsNavigationBarVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read mtNavigationViewModel.isNavigationBarVisible.get() ? View.VISIBLE : View.GONE
                mtNavigationViewModelIsNavigationBarVisibleViewGoneViewVisible = ((mtNavigationViewModelIsNavigationBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The menu Integer is passed unconverted, so it may be null here.
        if ((dirtyFlags & 0x34L) != 0) {

            dk.evnelia.symero.app.pages.MenuBindingAdapterKt.bindBottomNavigationViewMenu(this.fragmentBottomNavigation, mtNavigationViewModelMenuResIdGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.fragmentBottomNavigation.setVisibility(mtNavigationViewModelIsNavigationBarVisibleViewGoneViewVisible);
        }
        // Mask 0x28 covers a new activity or a full invalidation; the activity passed on is null
        // if it was never set.
        if ((dirtyFlags & 0x28L) != 0) {

            dk.evnelia.symero.app.views.toolbar.MTToolbar.setToolbarActivity(this.toolbar, mtNavigationActivity);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.toolbar.setVisibility(mtNavigationViewModelIsToolBarVisibleViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mtNavigationViewModel.isToolBarVisible
        flag 1 (0x2L): mtNavigationViewModel.isNavigationBarVisible
        flag 2 (0x4L): mtNavigationViewModel.menuResId
        flag 3 (0x8L): mtNavigationActivity
        flag 4 (0x10L): mtNavigationViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): mtNavigationViewModel.isToolBarVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): mtNavigationViewModel.isToolBarVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): mtNavigationViewModel.isNavigationBarVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): mtNavigationViewModel.isNavigationBarVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
