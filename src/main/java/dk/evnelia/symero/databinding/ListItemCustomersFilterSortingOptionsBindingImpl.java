/*
 * Binds a list row of four sorting choices, each a clickable LinearLayout that holds a
 * SwitchCompat. A choice's switch is checked, and its row stops taking taps, when the view model's
 * chosenSorting field matches that choice's option string; the other rows stay tappable. Setters
 * store the view model or one option string and mark a dirty bit, and a change inside
 * chosenSorting marks bit 0x1 through onFieldChange. executeBindings snapshots the bits and
 * refreshes only the rows whose inputs changed. Tapping a row passes its option string to the view
 * model's onSortingChanged.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.BR;

public class ListItemCustomersFilterSortingOptionsBindingImpl extends ListItemCustomersFilterSortingOptionsBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 is chosenSorting content, 0x2 the view model, 0x4 favorites, 0x8 buy online, 0x10
     * alphabetical, 0x20 newest and 0x40 a full refresh. The constructor's invalidateAll replaces
     * the initial -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * The outer container, index 0, which is held but not bound to any value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Indices 1, 3, 5 and 7 are the tappable rows for buy online, alphabetical, newest and
     * favorites; the even index after each is that row's switch.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView8;
    /**
     * The callback fields map to source ids: mCallback56 is 1 (buy online), mCallback57 is 2
     * (alphabetical), mCallback58 is 3 (newest) and mCallback59 is 4 (favorites). The switch in
     * _internalCallbackOnClick depends on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ListItemCustomersFilterSortingOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views, indices 0 to 8, are collected from the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersFilterSortingOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model's chosenSorting.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 3);
        mCallback59 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 4);
        mCallback56 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        mCallback57 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
        // The first pass binds all four rows, because each row's mask includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough, since every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the setters' notifyPropertyChanged calls; an unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (27 == variableId) {
            setCustomersViewModel((dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel) variable);
        }
        else if (77 == variableId) {
            setSortingFavorites((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setSortingBuyOnline((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setSortingAlphabetical((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setSortingNewest((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomersViewModel(@Nullable dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel CustomersViewModel) {
        this.mCustomersViewModel = CustomersViewModel;
        synchronized(this) {
            // The view model bit is in all four row masks, because a new view model can bring a
            // different chosenSorting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSortingFavorites(@Nullable java.lang.String SortingFavorites) {
        this.mSortingFavorites = SortingFavorites;
        synchronized(this) {
            // Only the favorites row, mask 0x47, is refreshed for this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setSortingBuyOnline(@Nullable java.lang.String SortingBuyOnline) {
        this.mSortingBuyOnline = SortingBuyOnline;
        synchronized(this) {
            // Only the buy online row, mask 0x4b, is refreshed for this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setSortingAlphabetical(@Nullable java.lang.String SortingAlphabetical) {
        this.mSortingAlphabetical = SortingAlphabetical;
        synchronized(this) {
            // Only the alphabetical row, mask 0x53, is refreshed for this bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setSortingNewest(@Nullable java.lang.String SortingNewest) {
        this.mSortingNewest = SortingNewest;
        synchronized(this) {
            // Only the newest row, mask 0x63, is refreshed for this bit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only chosenSorting is observed; any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomersViewModelChosenSorting((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomersViewModelChosenSorting(androidx.databinding.ObservableField<java.lang.String> CustomersViewModelChosenSorting, int fieldId) {
        // Only a whole-value change notice counts; it sets 0x1, which every row mask contains.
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
            // The bits are copied and cleared under the lock, so changes made during this pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // customersViewModel
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        // sortingFavorites
        java.lang.String sortingFavorites = mSortingFavorites;
        // sortingBuyOnline
        java.lang.String sortingBuyOnline = mSortingBuyOnline;
        // sortingAlphabetical
        java.lang.String sortingAlphabetical = mSortingAlphabetical;
        // sortingNewest
        java.lang.String sortingNewest = mSortingNewest;
        // customersViewModel.chosenSorting
        androidx.databinding.ObservableField<java.lang.String> customersViewModelChosenSorting = null;
        // customersViewModel.chosenSorting.get()
        java.lang.String customersViewModelChosenSortingGet = null;
        // customersViewModel.chosenSorting.get() == sortingFavorites
        boolean booleanGetCustomersViewModelChosenSortingEqualsSortingFavoritesCustomersViewModelChosenSortingGetSortingFavorites = false;
        // customersViewModel.chosenSorting.get() != sortingFavorites
        boolean booleanGetCustomersViewModelChosenSortingEqualsSortingFavoritesCustomersViewModelChosenSortingGetSortingFavoritesN = false;
        // customersViewModel.chosenSorting.get() == sortingBuyOnline
        boolean booleanGetCustomersViewModelChosenSortingEqualsSortingBuyOnlineCustomersViewModelChosenSortingGetSortingBuyOnline = false;
        // customersViewModel.chosenSorting.get() != sortingBuyOnline
        boolean booleanGetCustomersViewModelChosenSortingEqualsSortingBuyOnlineCustomersViewModelChosenSortingGetSortingBuyOnlineN = false;
        // customersViewModel.chosenSorting.get() == sortingAlphabetical
        boolean booleanGetCustomersViewModelChosenSortingEqualsSortingAlphabeticalCustomersViewModelChosenSortingGetSortingAlphabetical = false;
        // customersViewModel.chosenSorting.get() != sortingAlphabetical
        boolean booleanGetCustomersViewModelChosenSortingEqualsSortingAlphabeticalCustomersViewModelChosenSortingGetSortingAlphabeticalN = false;
        // customersViewModel.chosenSorting.get() == sortingNewest
        boolean booleanGetCustomersViewModelChosenSortingEqualsSortingNewestCustomersViewModelChosenSortingGetSortingNewest = false;
        // customersViewModel.chosenSorting.get() != sortingNewest
        boolean booleanGetCustomersViewModelChosenSortingEqualsSortingNewestCustomersViewModelChosenSortingGetSortingNewestN = false;

        // 0x7f covers every input bit, so any change reads chosenSorting again and moves the
        // observer to it.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (customersViewModel != null) {
                    // read customersViewModel.chosenSorting
                    customersViewModelChosenSorting = customersViewModel.getChosenSorting();
                }
                // The observer follows the current view model's field; with no view model it is
                // passed null, so changes to a previous field no longer reach this row.
                updateRegistration(0, customersViewModelChosenSorting);


                // With no view model the chosen value stays null, and each row is compared against
                // null.
                if (customersViewModelChosenSorting != null) {
                    // read customersViewModel.chosenSorting.get()
                    customersViewModelChosenSortingGet = customersViewModelChosenSorting.get();
                }

            // Each of the four blocks computes one option's checked value and its negation, and
            // runs only when that option, the view model, chosenSorting or a full refresh changed.
            if ((dirtyFlags & 0x47L) != 0) {


                    // read customersViewModel.chosenSorting.get() == sortingFavorites
                    booleanGetCustomersViewModelChosenSortingEqualsSortingFavoritesCustomersViewModelChosenSortingGetSortingFavorites = (customersViewModelChosenSortingGet) == (sortingFavorites);
                    // read customersViewModel.chosenSorting.get() != sortingFavorites
                    booleanGetCustomersViewModelChosenSortingEqualsSortingFavoritesCustomersViewModelChosenSortingGetSortingFavoritesN = (customersViewModelChosenSortingGet) != (sortingFavorites);
            }
            if ((dirtyFlags & 0x4bL) != 0) {


                    // read customersViewModel.chosenSorting.get() != sortingBuyOnline
                    booleanGetCustomersViewModelChosenSortingEqualsSortingBuyOnlineCustomersViewModelChosenSortingGetSortingBuyOnlineN = (customersViewModelChosenSortingGet) != (sortingBuyOnline);
                    // read customersViewModel.chosenSorting.get() == sortingBuyOnline
                    booleanGetCustomersViewModelChosenSortingEqualsSortingBuyOnlineCustomersViewModelChosenSortingGetSortingBuyOnline = (customersViewModelChosenSortingGet) == (sortingBuyOnline);
            }
            if ((dirtyFlags & 0x53L) != 0) {


                    // read customersViewModel.chosenSorting.get() != sortingAlphabetical
                    booleanGetCustomersViewModelChosenSortingEqualsSortingAlphabeticalCustomersViewModelChosenSortingGetSortingAlphabeticalN = (customersViewModelChosenSortingGet) != (sortingAlphabetical);
                    // read customersViewModel.chosenSorting.get() == sortingAlphabetical
                    booleanGetCustomersViewModelChosenSortingEqualsSortingAlphabeticalCustomersViewModelChosenSortingGetSortingAlphabetical = (customersViewModelChosenSortingGet) == (sortingAlphabetical);
            }
            // Example: setSortingNewest alone sets 0x20; of the four masks only 0x63 contains it,
            // so only the newest row's pair is computed again and rebound.
            if ((dirtyFlags & 0x63L) != 0) {


                    // read customersViewModel.chosenSorting.get() == sortingNewest
                    booleanGetCustomersViewModelChosenSortingEqualsSortingNewestCustomersViewModelChosenSortingGetSortingNewest = (customersViewModelChosenSortingGet) == (sortingNewest);
                    // read customersViewModel.chosenSorting.get() != sortingNewest
                    booleanGetCustomersViewModelChosenSortingEqualsSortingNewestCustomersViewModelChosenSortingGetSortingNewestN = (customersViewModelChosenSortingGet) != (sortingNewest);
            }
        }
        // the chosen option is not clickable, the others are
        if ((dirtyFlags & 0x4bL) != 0) {

            // The same listener is installed each time. The third argument sets whether the row is
            // clickable, and the switch gets the opposite value, so at any time a row is either
            // checked or tappable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback56, booleanGetCustomersViewModelChosenSortingEqualsSortingBuyOnlineCustomersViewModelChosenSortingGetSortingBuyOnlineN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, booleanGetCustomersViewModelChosenSortingEqualsSortingBuyOnlineCustomersViewModelChosenSortingGetSortingBuyOnline);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback57, booleanGetCustomersViewModelChosenSortingEqualsSortingAlphabeticalCustomersViewModelChosenSortingGetSortingAlphabeticalN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, booleanGetCustomersViewModelChosenSortingEqualsSortingAlphabeticalCustomersViewModelChosenSortingGetSortingAlphabetical);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback58, booleanGetCustomersViewModelChosenSortingEqualsSortingNewestCustomersViewModelChosenSortingGetSortingNewestN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, booleanGetCustomersViewModelChosenSortingEqualsSortingNewestCustomersViewModelChosenSortingGetSortingNewest);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // Example: if chosenSorting holds the favorites option, this row's switch is checked
            // and the row ignores taps, while the three rows above are unchecked and tappable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, mCallback59, booleanGetCustomersViewModelChosenSortingEqualsSortingFavoritesCustomersViewModelChosenSortingGetSortingFavoritesN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, booleanGetCustomersViewModelChosenSortingEqualsSortingFavoritesCustomersViewModelChosenSortingGetSortingFavorites);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the option string to send: 1 is buy online, 2 alphabetical, 3 newest
        // and 4 favorites.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // sortingBuyOnline
                java.lang.String sortingBuyOnline = mSortingBuyOnline;
                // customersViewModel
                dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;


                // The tap is dropped when no view model is bound; the option string may itself be
                // null and is passed on as it is.
                if (customersViewModel != null) {


                    customersViewModel.onSortingChanged(sortingBuyOnline);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // sortingAlphabetical
                java.lang.String sortingAlphabetical = mSortingAlphabetical;
                // customersViewModel
                dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;


                // Same null guard as case 1; this sends the alphabetical option.
                if (customersViewModel != null) {


                    customersViewModel.onSortingChanged(sortingAlphabetical);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // customersViewModel
                dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
                // customersViewModel != null
                boolean customersViewModelJavaLangObjectNull_2 = false;
                // sortingNewest
                java.lang.String sortingNewest = mSortingNewest;



                customersViewModelJavaLangObjectNull_2 = (customersViewModel) != (null);
                // Same null guard; this sends the newest option.
                if (customersViewModelJavaLangObjectNull_2) {


                    customersViewModel.onSortingChanged(sortingNewest);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // sortingFavorites
                java.lang.String sortingFavorites = mSortingFavorites;
                // customersViewModel
                dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
                // customersViewModel != null
                boolean customersViewModelJavaLangObjectNull_3 = false;



                customersViewModelJavaLangObjectNull_3 = (customersViewModel) != (null);
                // Same null guard; this sends the favorites option.
                if (customersViewModelJavaLangObjectNull_3) {


                    customersViewModel.onSortingChanged(sortingFavorites);
                }
                break;
            }
        }
    }
}
