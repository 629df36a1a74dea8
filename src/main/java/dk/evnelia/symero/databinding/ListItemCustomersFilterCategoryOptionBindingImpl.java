/*
 * Binds one category row of the customers filter list: the category's name, a " (count)" suffix,
 * and a switch that is checked when the view model's chosen category ids contain this category's
 * id. Three setters store the view model, the all-categories flag and the category, and each marks
 * a bit in mDirtyFlags and asks for a rebind. A change inside the view model's chosenCategories
 * field marks bit 0x1 through onFieldChange. executeBindings then snapshots and clears these bits
 * and updates only the views whose inputs changed. A tap on the row is passed, with the current
 * category, to the view model's onCategoryClicked.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.BR;

public class ListItemCustomersFilterCategoryOptionBindingImpl extends ListItemCustomersFilterCategoryOptionBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 is chosenCategories content, 0x2 the view model, 0x4 the all-categories flag, 0x8
     * the category and 0x10 a full refresh. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 0x10 before any binding pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, bindings index 0, which carries the row's click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The single click listener, created with source id 1; _internalCallbackOnClick ignores the id
     * because this row has only one clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ListItemCustomersFilterCategoryOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five tagged views into an array, indices 0 to 4, and
        // the private constructor casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersFilterCategoryOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model's
        // chosenCategories, which executeBindings registers.
        super(bindingComponent, root, 1
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        // The layout tags that mapBindings used to find these views are cleared now that the views
        // are held in fields.
        this.filterCategoryQuantity.setTag(null);
        this.filterCategorySwitch.setTag(null);
        this.filterCategoryText.setTag(null);
        this.filterCategoryTextBold.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // Makes the first pass bind every view, including the click listener, which only the 0x10
        // bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed, and 0x10 alone is enough because every update
                // block in executeBindings tests a mask that includes it.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id leaves
        // all state untouched and returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            setCustomersViewModel((dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel) variable);
        }
        else if (45 == variableId) {
            setIsAllCategoriesItem((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAdvertCatalogCategory((dk.evnelia.symero.commons.models.AdvertCatalogCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomersViewModel(@Nullable dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel CustomersViewModel) {
        // Bit 0x2 makes the next pass read chosenCategories again from this view model and move
        // the observer to it.
        this.mCustomersViewModel = CustomersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsAllCategoriesItem(@Nullable java.lang.Boolean IsAllCategoriesItem) {
        // A null value is unboxed as false later on, so the row then shows the plain name and the
        // count.
        this.mIsAllCategoriesItem = IsAllCategoriesItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAdvertCatalogCategory(@Nullable dk.evnelia.symero.commons.models.AdvertCatalogCategory AdvertCatalogCategory) {
        // Bit 0x8 refreshes both the texts and the switch, because the checked state depends on
        // this category's id.
        this.mAdvertCatalogCategory = AdvertCatalogCategory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, chosenCategories, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomersViewModelChosenCategories((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomersViewModelChosenCategories(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> CustomersViewModelChosenCategories, int fieldId) {
        // Only a whole-object change notice marks the row dirty; any other field id returns false
        // and starts no rebind.
        if (fieldId == BR._all) {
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
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> customersViewModelChosenCategories = null;
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        java.lang.Boolean isAllCategoriesItem = mIsAllCategoriesItem;
        java.util.ArrayList<java.lang.String> customersViewModelChosenCategoriesGet = null;
        dk.evnelia.symero.commons.models.AdvertCatalogCategory advertCatalogCategory = mAdvertCatalogCategory;
        boolean booleanGetBooleanValueOfAdvertCatalogCategoryChecked = false;
        java.lang.String advertCatalogCategoryName = null;
        java.lang.String advertCatalogCategoryCountToString = null;
        boolean safeUnboxIsAllCategoriesItem = false;
        int advertCatalogCategoryCount = 0;
        int isAllCategoriesItemInt0x80 = 0;
        int isAllCategoriesItemInt0x08 = 0;
        java.lang.String customersViewModelChosenCategories1 = null;

        // Mask 0x1b covers the view model, chosenCategories, the category and a full refresh,
        // since any of these can change the switch state or the texts.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (customersViewModel != null) {
                    // read CustomersViewModel.chosenCategories
                    customersViewModelChosenCategories = customersViewModel.getChosenCategories();
                }
                // Moves the observer to the current view model's chosenCategories field, or passes
                // null when there is no view model, so later edits arrive in onFieldChange as
                // local field 0.
                updateRegistration(0, customersViewModelChosenCategories);


                if (customersViewModelChosenCategories != null) {
                    // read CustomersViewModel.chosenCategories.get()
                    customersViewModelChosenCategoriesGet = customersViewModelChosenCategories.get();
                }
                // With no view model or an empty field the switch stays unchecked; with a null
                // category the list is asked whether it contains null.
                if (customersViewModelChosenCategoriesGet != null) {
                    // read CustomersViewModel.chosenCategories.get().contains(advertCatalogCategory?.id)
                    customersViewModelChosenCategories1 = (((advertCatalogCategory) != null) ? (advertCatalogCategory.getId()) : (null));
                    booleanGetBooleanValueOfAdvertCatalogCategoryChecked = customersViewModelChosenCategoriesGet.contains(customersViewModelChosenCategories1);
                }

            // The texts depend only on the category, so they are skipped when only the view model
            // or chosenCategories changed.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (advertCatalogCategory != null) {
                        // read advertCatalogCategory.name
                        advertCatalogCategoryName = advertCatalogCategory.getName();
                        // read advertCatalogCategory.count
                        advertCatalogCategoryCount = advertCatalogCategory.getCount();
                    }


                    // read " (" + advertCatalogCategory?.count + ")"
                    advertCatalogCategoryCountToString = (" (")
                        + (java.lang.Integer.toString(advertCatalogCategoryCount));
                    // Example: a count of 12 gives " (12)". With no category the count stays 0, so
                    // the suffix reads " (0)" and the name is null.
                    advertCatalogCategoryCountToString = advertCatalogCategoryCountToString + (")");
            }
        }
        // Mask 0x14 covers the all-categories flag or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(isAllCategoriesItem)
                safeUnboxIsAllCategoriesItem = androidx.databinding.ViewDataBinding.safeUnbox(isAllCategoriesItem);
                if((dirtyFlags & 0x14L) != 0) {
                    if(safeUnboxIsAllCategoriesItem) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


            // read !safeUnbox(isAllCategoriesItem) ? View.GONE : View.VISIBLE
            isAllCategoriesItemInt0x08 = ((safeUnboxIsAllCategoriesItem) ? (0) : (8));
            // read safeUnbox(isAllCategoriesItem) ? View.GONE : View.VISIBLE
            isAllCategoriesItemInt0x80 = ((safeUnboxIsAllCategoriesItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same name goes into both the plain and the bold view; the all-categories flag
            // decides which of them is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCategoryQuantity, advertCatalogCategoryCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCategoryText, advertCatalogCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCategoryTextBold, advertCatalogCategoryName);
        }
        // For the all-categories row (flag true) only the bold name is visible and the plain name
        // and count are gone; otherwise the bold name is gone and the plain name with its count is
        // shown.
        if ((dirtyFlags & 0x14L) != 0) {

            this.filterCategoryQuantity.setVisibility(isAllCategoriesItemInt0x80);
            this.filterCategoryText.setVisibility(isAllCategoriesItemInt0x80);
            this.filterCategoryTextBold.setVisibility(isAllCategoriesItemInt0x08);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // This uses the same mask as the lookup above, so the switch follows both selection
            // changes in the view model and a newly set category.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterCategorySwitch, booleanGetBooleanValueOfAdvertCatalogCategoryChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // advertCatalogCategory
        dk.evnelia.symero.commons.models.AdvertCatalogCategory advertCatalogCategory = mAdvertCatalogCategory;
        // customersViewModel
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        // customersViewModel != null
        boolean customersViewModelJavaLangObjectNull = false;



        // The tap is dropped when no view model is bound; the category passed on may still be
        // null.
        customersViewModelJavaLangObjectNull = (customersViewModel) != (null);
        if (customersViewModelJavaLangObjectNull) {


            customersViewModel.onCategoryClicked(advertCatalogCategory);
        }
    }
}
