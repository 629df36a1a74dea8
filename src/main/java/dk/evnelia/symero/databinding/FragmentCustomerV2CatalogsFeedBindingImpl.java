/*
 * Drives the catalogs feed screen from a CustomerCatalogsFeedViewModel. Six LiveData values, the
 * view model itself and a boolean flag each own one bit in mDirtyFlags. The setters and the
 * onFieldChange handlers set those bits and request a rebind. executeBindings later copies and
 * clears the bits under the lock, reads only the values whose bits are set, moves LiveData
 * observers onto the current objects, and pushes the results into the views. Text typed into the
 * search field travels the other way, through an inverse listener that writes it into the view
 * model's entered query LiveData.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdaptersRecyclerViews;
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel;
import dk.evnelia.symero.app.pages.customerV2.ui.CustomerSearchField;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.commons.models.Customer;

public class FragmentCustomerV2CatalogsFeedBindingImpl extends FragmentCustomerV2CatalogsFeedBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts to map and no extra id-only
     * views, so the view array is filled only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener customerCatalogsSearchFieldcustomerEnteredSearchQueryAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text typed into the search field back to viewModel.enteredQueryObservable
            String callbackArg_0 = CustomerSearchField.getTextValue(customerCatalogsSearchField);
            // localize variables for thread safety
            CustomerCatalogsFeedViewModel viewModel = mViewModel;
            MutableLiveData<String> viewModelEnteredQueryObservable = null;

            // When no view model is set, or it returns no query LiveData, the typed text is
            // dropped. LiveData.setValue has to be called on the main thread.
            if (viewModel != null) {
                viewModelEnteredQueryObservable = viewModel.getEnteredQueryObservable();

                if (viewModelEnteredQueryObservable != null) {
                    viewModelEnteredQueryObservable.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
     * before any pass runs. Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomerV2CatalogsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of eight views indexed by binding tag, with index 0 being
        // the MotionLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerV2CatalogsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot for each LiveData passed to updateLiveDataRegistration,
        // slots 0 to 5. The array indices do not follow the parameter order: for example, fab
        // comes from index 4 and the no-result text from index 5.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[1]
            , (MotionLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (MTTextView) bindings[5]
            , (CustomerSearchField) bindings[7]
            , (MTTextView) bindings[4]
            , (MTProgressView) bindings[6]
            );
        // Clears each view's binding tag once the views are mapped. setRootTag then stores this
        // binding on root, and invalidateAll schedules the first pass.
        this.catalogsFeedRecyclerView.setTag(null);
        this.catalogsFeedRootView.setTag(null);
        this.catalogsFeedSearchResultsRecyclerView.setTag(null);
        this.catalogsFeedSuggestionsRecyclerView.setTag(null);
        this.customerCatalogsNoResultTextView.setTag(null);
        this.customerCatalogsSearchField.setTag(null);
        this.fab.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, yet 0x100 alone is enough.
                // Every mask tested in executeBindings contains 0x100, so the next pass refreshes
                // all views and also runs the setup block keyed to 0x100 alone.
                mDirtyFlags = 0x100L;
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
        // The two ids must match the ones passed to notifyPropertyChanged in the setters below.
        // For the first id, variable must be a non-null Boolean because the cast unboxes it. Any
        // other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (60 == variableId) {
            setNoAdvertsOrCatalogsPresent((boolean) variable);
        }
        else if (88 == variableId) {
            setViewModel((CustomerCatalogsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoAdvertsOrCatalogsPresent(boolean NoAdvertsOrCatalogsPresent) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x40 also sees
        // the new value. notifyPropertyChanged informs property listeners, and requestRebind
        // schedules the pass.
        this.mNoAdvertsOrCatalogsPresent = NoAdvertsOrCatalogsPresent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CustomerCatalogsFeedViewModel ViewModel) {
        // Bit 0x80 is in every LiveData mask, so each block in executeBindings reruns and the
        // observers move from the old view model's LiveData to the new one's. With a null view
        // model they are unregistered and the views take the values derived from null, such as
        // progressView GONE and fab VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: case 0 is the
        // loading LiveData and case 5 the customer LiveData. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerObservablesCustomerLoadingInProgressObservable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerObservablesShowSuggestions((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerObservablesShowSearchResults((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerObservablesEnteredQueryObservable((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCustomerObservablesCustomerSearchEnableFocusObservable((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomerObservablesCustomerObservable((MutableLiveData<Customer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerObservablesCustomerLoadingInProgressObservable(MutableLiveData<Boolean> ViewModelCustomerObservablesCustomerLoadingInProgressObservable, int fieldId) {
        // LiveData observers report fieldId BR._all, so every value posted to the observed
        // LiveData passes this check and marks its bit, here 0x1.
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerObservablesShowSuggestions(MutableLiveData<Boolean> ViewModelCustomerObservablesShowSuggestions, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerObservablesShowSearchResults(MutableLiveData<Boolean> ViewModelCustomerObservablesShowSearchResults, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerObservablesEnteredQueryObservable(MutableLiveData<String> ViewModelCustomerObservablesEnteredQueryObservable, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerObservablesCustomerSearchEnableFocusObservable(MutableLiveData<Boolean> ViewModelCustomerObservablesCustomerSearchEnableFocusObservable, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerObservablesCustomerObservable(MutableLiveData<Customer> ViewModelCustomerObservablesCustomerObservable, int fieldId) {
        if (fieldId == dk.evnelia.symero.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while the views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces the field midway.
        boolean noAdvertsOrCatalogsPresent = mNoAdvertsOrCatalogsPresent;
        CustomerCatalogsFeedViewModel viewModel = mViewModel;
        int customerCatalogsNoResultTextViewVisibility = 0;
        Boolean viewModelShowSuggestionsGetValue = null;
        MutableLiveData<Boolean> viewModelShowSuggestions = null;
        Customer viewModelCustomerObservableGetValue = null;
        String viewModelEnteredQueryObservableGetValue = null;
        MutableLiveData<Boolean> viewModelCustomerSearchEnableFocusObservable = null;
        int fabVisibility = 0;
        BindingAdaptersRecyclerViews.RecyclerViewVisibleItemListener viewModelCatalogsVisibleItemListener = null;
        Boolean viewModelCustomerLoadingInProgressObservableGetValue = null;
        MutableLiveData<Customer> viewModelCustomerObservable = null;
        MutableLiveData<String> viewModelEnteredQueryObservable = null;
        boolean viewModelCustomerSearchEnableFocusObservableGetValue = false;
        boolean viewModelCustomerLoadingInProgress = false;
        Boolean viewModelShowSearchResultsGetValue = null;
        boolean viewModelShowSearchResultsBoolean = false;
        int progressViewVisibility = 0;
        MutableLiveData<Boolean> viewModelCustomerLoadingInProgressObservable = null;
        MutableLiveData<Boolean> viewModelShowSearchResults = null;
        Boolean viewModelCustomerSearchEnableFocusObservableGetValue1 = null;

        // 0x140 is the flag's bit plus the initial bit. A true flag makes the no-result text
        // VISIBLE, and false makes it GONE.
        if ((dirtyFlags & 0x140L) != 0) {
            if (noAdvertsOrCatalogsPresent) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

            customerCatalogsNoResultTextViewVisibility = ((noAdvertsOrCatalogsPresent) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1bf covers the six LiveData bits, the view model bit and the initial bit, but not
        // 0x40, so a change to the flag alone skips every view model read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    viewModelCustomerLoadingInProgressObservable = viewModel.getCustomerLoadingInProgressObservable();
                }
                // Observes the current LiveData in slot 0 and drops any observer on a previous
                // one; a null argument just removes it. safeUnbox turns a missing value into
                // false, so with no view model, progressView becomes GONE.
                updateLiveDataRegistration(0, viewModelCustomerLoadingInProgressObservable);

                viewModelCustomerLoadingInProgressObservableGetValue = ((viewModelCustomerLoadingInProgressObservable != null) ? viewModelCustomerLoadingInProgressObservable.getValue() : null);
                viewModelCustomerLoadingInProgress = ViewDataBinding.safeUnbox(viewModelCustomerLoadingInProgressObservableGetValue);
                if(viewModelCustomerLoadingInProgress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                progressViewVisibility = ((viewModelCustomerLoadingInProgress) ? (View.VISIBLE) : (View.GONE));
            }
            // The visible-item listener is not LiveData, so it is read again only when the view
            // model is replaced or on the initial pass. A listener swapped inside the view model
            // later does not reach the RecyclerView.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    viewModelCatalogsVisibleItemListener = viewModel.getCatalogsVisibleItemListener();
                }
            }
            // showSuggestions keeps its raw Boolean, null included, because
            // setSlideFromTopVisibility takes the Boolean as it is.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    viewModelShowSuggestions = viewModel.getShowSuggestions();
                }
                updateLiveDataRegistration(1, viewModelShowSuggestions);

                if (viewModelShowSuggestions != null) {
                    viewModelShowSuggestionsGetValue = viewModelShowSuggestions.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    viewModelShowSearchResults = viewModel.getShowSearchResults();
                }
                updateLiveDataRegistration(2, viewModelShowSearchResults);

                // For example, a null showSearchResults value unboxes to false, leaving fab
                // VISIBLE, while the results list still receives the raw null.
                viewModelShowSearchResultsGetValue = ((viewModelShowSearchResults != null) ? viewModelShowSearchResults.getValue() : null);
                viewModelShowSearchResultsBoolean = ViewDataBinding.safeUnbox(viewModelShowSearchResultsGetValue);
                if(viewModelShowSearchResultsBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // the fab keeps its space but is hidden while search results are shown
                fabVisibility = ((viewModelShowSearchResultsBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    viewModelEnteredQueryObservable = viewModel.getEnteredQueryObservable();
                }
                updateLiveDataRegistration(3, viewModelEnteredQueryObservable);

                if (viewModelEnteredQueryObservable != null) {
                    viewModelEnteredQueryObservableGetValue = viewModelEnteredQueryObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    viewModelCustomerSearchEnableFocusObservable = viewModel.getCustomerSearchEnableFocusObservable();
                }
                updateLiveDataRegistration(4, viewModelCustomerSearchEnableFocusObservable);

                if (viewModelCustomerSearchEnableFocusObservable != null) {
                    viewModelCustomerSearchEnableFocusObservableGetValue1 = viewModelCustomerSearchEnableFocusObservable.getValue();
                }
                // Unlike showSuggestions and showSearchResults, a null focus value is unboxed to
                // false before it reaches initCustomerSearchEnableFocus.
                viewModelCustomerSearchEnableFocusObservableGetValue = ViewDataBinding.safeUnbox(viewModelCustomerSearchEnableFocusObservableGetValue1);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    viewModelCustomerObservable = viewModel.getCustomerObservable();
                }
                updateLiveDataRegistration(5, viewModelCustomerObservable);

                if (viewModelCustomerObservable != null) {
                    viewModelCustomerObservableGetValue = viewModelCustomerObservable.getValue();
                }
            }
        }
        // Each apply step tests the same mask as the step that computed its value. A wider mask
        // would write locals still at their defaults, such as 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x140L) != 0) {

            this.customerCatalogsNoResultTextView.setVisibility(customerCatalogsNoResultTextViewVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdaptersRecyclerViews.setRecyclerViewVisibleItemListener(this.catalogsFeedRecyclerView, viewModelCatalogsVisibleItemListener);
            // initCustomerSearchData receives the whole view model, null included, and runs again
            // each time a view model is set.
            CustomerSearchField.initCustomerSearchData(this.customerCatalogsSearchField, viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdapterUtils.setFadeVisibility(this.catalogsFeedSearchResultsRecyclerView, viewModelShowSearchResultsGetValue);
            this.fab.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdapterUtils.setSlideFromTopVisibility(this.catalogsFeedSuggestionsRecyclerView, viewModelShowSuggestionsGetValue, 400);
        }
        // Only invalidateAll sets 0x100, so the divider, the inverse listener and fab's click
        // effect are applied on the initial pass and after any later invalidateAll, not on
        // ordinary value changes.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdaptersRecyclerViews.setHorizantalDivider(this.catalogsFeedSuggestionsRecyclerView, AppCompatResources.getDrawable(this.catalogsFeedSuggestionsRecyclerView.getContext(), R.drawable.divider_default));
            CustomerSearchField.setListeners(this.customerCatalogsSearchField, customerCatalogsSearchFieldcustomerEnteredSearchQueryAttrChanged);
            BindingAdapterUtils.setOnClickEffectDefault(this.fab, true);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Typed text reaches the query LiveData through the inverse listener. That marks bit
            // 0x8, and this line writes the LiveData value back into the field on the next pass.
            CustomerSearchField.setTextValue(this.customerCatalogsSearchField, viewModelEnteredQueryObservableGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            CustomerSearchField.initCustomerSearchEnableFocus(this.customerCatalogsSearchField, viewModelCustomerSearchEnableFocusObservableGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null customer value is passed on unchanged, together with true.
            CustomerSearchField.initCustomerSearchAppearance(this.customerCatalogsSearchField, viewModelCustomerObservableGetValue, true);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressView.setVisibility(progressViewVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.customerLoadingInProgressObservable
        flag 1 (0x2L): viewModel.showSuggestions
        flag 2 (0x4L): viewModel.showSearchResults
        flag 3 (0x8L): viewModel.enteredQueryObservable
        flag 4 (0x10L): viewModel.customerSearchEnableFocusObservable
        flag 5 (0x20L): viewModel.customerObservable
        flag 6 (0x40L): noAdvertsOrCatalogsPresent
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): customerLoadingInProgressObservable value is false
        flag 10 (0x400L): customerLoadingInProgressObservable value is true
        flag 11 (0x800L): showSearchResults value is false
        flag 12 (0x1000L): showSearchResults value is true
        flag 13 (0x2000L): noAdvertsOrCatalogsPresent is false
        flag 14 (0x4000L): noAdvertsOrCatalogsPresent is true
    flag mapping end*/
}
