/*
 * Binds a shopping-lists headline layout to a ShoppingListsOverviewViewModel. Three text views
 * show the view model's title, its secondary title and its list count in parentheses. Setting the
 * view model, or a change in any of its three observable fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits and re-reads and re-sets
 * only the texts whose bits are set. updateRegistration ties each observable field to a local slot
 * from 0 to 2, and onFieldChange maps each slot back to its bit, so a field is watched only after
 * executeBindings has read it.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderItemShoppinglistsHeadlineBindingImpl extends ViewholderItemShoppinglistsHeadlineBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-slot map for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView2;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView3;

    public ViewholderItemShoppinglistsHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array that the private constructor reads: slot 0 is the
        // root, 1 the headline title, 2 the count text and 3 the secondary title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistsHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches, matching ids 0 to 2 in
        // updateRegistration and onFieldChange; slot 1 becomes the inherited
        // shoppingListsHeadline.
        super(bindingComponent, root, 3
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared once it has been mapped; setRootTag(root) then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shoppingListsHeadline.setTag(null);
        setRootTag(root);
        // Sets flag 4, so the first executeBindings fills all three texts even before a view model
        // is set. With no view model the title texts are set to null and the count text to "(0)".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so it forces a
                // full rebind. Assigning instead of OR-ing is enough, because this bit already
                // covers what any other bit would trigger.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 72 is handled, the same id the setter passes to notifyPropertyChanged; any other
        // id returns false, telling the caller this layout has no such variable.
        if (72 == variableId) {
            setShoppingListsOverviewViewModel((dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingListsOverviewViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel ShoppingListsOverviewViewModel) {
        this.mShoppingListsOverviewViewModel = ShoppingListsOverviewViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model makes executeBindings re-read all
            // three observable fields and move the slot registrations to the new instance's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the secondary title, 1 the
        // count, 2 the title. An unknown slot returns false and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListsOverviewViewModelShoppingListSecondaryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShoppingListsOverviewViewModelShoppinglistsCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeShoppingListsOverviewViewModelShoppingListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelShoppingListSecondaryTitle(androidx.databinding.ObservableField<java.lang.String> ShoppingListsOverviewViewModelShoppingListSecondaryTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x19, so only the secondary title text is re-set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelShoppinglistsCount(androidx.databinding.ObservableField<java.lang.Integer> ShoppingListsOverviewViewModelShoppinglistsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x1a, so only the count text is rebuilt.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListsOverviewViewModelShoppingListTitle(androidx.databinding.ObservableField<java.lang.String> ShoppingListsOverviewViewModelShoppingListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x1c, so only the headline title is re-set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A change made while
        // this method runs therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shoppingListsOverviewViewModelShoppingListSecondaryTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> shoppingListsOverviewViewModelShoppingListSecondaryTitle = null;
        java.lang.String shoppingListsOverviewViewModelShoppingListTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> shoppingListsOverviewViewModelShoppinglistsCount = null;
        java.lang.String shoppingListsOverviewViewModelShoppinglistsCountInt1 = null;
        java.lang.String concatenateProgressProgressinToStringparentheticesString = null;
        java.lang.Integer shoppingListsOverviewViewModelShoppinglistsCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> shoppingListsOverviewViewModelShoppingListTitle = null;
        dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel shoppingListsOverviewViewModel = mShoppingListsOverviewViewModel;

        // 0x1f covers all five flags; if none is set, nothing is read. Example: only the title
        // changed, so flags are 0x4. Then 0x4 & 0x19 and 0x4 & 0x1a are 0 while 0x4 & 0x1c is 0x4,
        // so only the title branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (shoppingListsOverviewViewModel != null) {
                        // read shoppingListsOverviewViewModel.shoppingListSecondaryTitle
                        shoppingListsOverviewViewModelShoppingListSecondaryTitle = shoppingListsOverviewViewModel.getShoppingListSecondaryTitle();
                    }
                    // Slot 0 is tied to the field just read, so a later set() on that field
                    // returns through onFieldChange as localFieldId 0.
                    updateRegistration(0, shoppingListsOverviewViewModelShoppingListSecondaryTitle);


                    if (shoppingListsOverviewViewModelShoppingListSecondaryTitle != null) {
                        // read shoppingListsOverviewViewModel.shoppingListSecondaryTitle.get()
                        shoppingListsOverviewViewModelShoppingListSecondaryTitleGet = shoppingListsOverviewViewModelShoppingListSecondaryTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (shoppingListsOverviewViewModel != null) {
                        // read shoppingListsOverviewViewModel.shoppinglistsCount
                        shoppingListsOverviewViewModelShoppinglistsCount = shoppingListsOverviewViewModel.getShoppinglistsCount();
                    }
                    // Slot 1 is tied to the count field, so its changes set bit 0x2.
                    updateRegistration(1, shoppingListsOverviewViewModelShoppinglistsCount);


                    // A null count, whether from a null view model, a null field or a null value,
                    // ends as "(0)". Otherwise the value is wrapped in parentheses, so 3 gives
                    // "(3)". The string built from a null value is thrown away by the final null
                    // check.
                    if (shoppingListsOverviewViewModelShoppinglistsCount != null) {
                        // read shoppingListsOverviewViewModel.shoppinglistsCount.get()
                        shoppingListsOverviewViewModelShoppinglistsCountGet = shoppingListsOverviewViewModelShoppinglistsCount.get();
                    }


                    // read ("(") + (shoppingListsOverviewViewModel.shoppinglistsCount.get())
                    shoppingListsOverviewViewModelShoppinglistsCountInt1 = ("(") + (shoppingListsOverviewViewModelShoppinglistsCountGet);
                    // read ((("(") + (shoppingListsOverviewViewModel.shoppinglistsCount.get())) + (")"))
                    concatenateProgressProgressinToStringparentheticesString = (shoppingListsOverviewViewModelShoppinglistsCountInt1) + (")");


                    // read ((shoppingListsOverviewViewModel.shoppinglistsCount.get()) != null) ? (...) : ("(0)")
                    concatenateProgressProgressinToStringparentheticesString = ((shoppingListsOverviewViewModelShoppinglistsCountGet) != null) ? (concatenateProgressProgressinToStringparentheticesString) : ("(0)");
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (shoppingListsOverviewViewModel != null) {
                        // read shoppingListsOverviewViewModel.shoppingListTitle
                        shoppingListsOverviewViewModelShoppingListTitle = shoppingListsOverviewViewModel.getShoppingListTitle();
                    }
                    // Slot 2 is tied to the title field, so its changes set bit 0x4.
                    updateRegistration(2, shoppingListsOverviewViewModelShoppingListTitle);


                    if (shoppingListsOverviewViewModelShoppingListTitle != null) {
                        // read shoppingListsOverviewViewModel.shoppingListTitle.get()
                        shoppingListsOverviewViewModelShoppingListTitleGet = shoppingListsOverviewViewModelShoppingListTitle.get();
                    }
            }
        }
        // Views are set in a second pass, each under the same mask that produced its value, so a
        // text changes only when its source or the whole binding was marked dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, concatenateProgressProgressinToStringparentheticesString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shoppingListsOverviewViewModelShoppingListSecondaryTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingListsHeadline, shoppingListsOverviewViewModelShoppingListTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingListsOverviewViewModel.shoppingListSecondaryTitle
        flag 1 (0x2L): shoppingListsOverviewViewModel.shoppinglistsCount
        flag 2 (0x4L): shoppingListsOverviewViewModel.shoppingListTitle
        flag 3 (0x8L): shoppingListsOverviewViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
