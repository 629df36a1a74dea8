/*
 * Binds a list row holding a customer search field to a CustomerCatalogsFeedViewModel. Three dirty
 * bits record why a rebind is needed: 0x1 when the view model's customer LiveData changes, 0x2
 * when a new view model is set, and 0x4 on full invalidation. executeBindings reads and clears
 * these bits under the object lock, then runs only the view updates whose mask they match. A click
 * on the field goes through mCallback to _internalCallbackOnClick, which forwards it to the view
 * model. Until setViewModel (or setVariable with id 88) supplies a model, clicks are dropped and
 * the field gets null data.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemCustomerNavigationSearchBindingImpl extends ListItemCustomerNavigationSearchBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set, so the object counts as pending from construction; invalidateAll
     * in the constructor then overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemCustomerNavigationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root and slot 1 is the search field. No included
        // layouts or extra id-mapped views are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerNavigationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed local fields; slot 0 is the customer LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (dk.evnelia.symero.app.pages.customerV2.ui.CustomerSearchField) bindings[1]
            );
        // The tags are reset to null once mapBindings has located these views.
        this.customerCatalogsSearchField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId on click; this row has only one callback, so the
        // click handler ignores it.
        mCallback = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass: it matches masks 0x7, 0x4 and 0x6,
                // so every branch in executeBindings runs, including the listener setup that only
                // 0x4 triggers.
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
        // Id 88 is the view model variable; any other id leaves the binding untouched and returns
        // false.
        if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches masks 0x7 and 0x6, so the customer LiveData is re-registered and the
            // search data is reapplied, but the click listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerObservable((androidx.lifecycle.MutableLiveData<dk.evnelia.symero.commons.models.Customer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, marks the row dirty; any other id
     * returns false and is ignored.
     */
    private boolean onChangeViewModelCustomerObservable(androidx.lifecycle.MutableLiveData<dk.evnelia.symero.commons.models.Customer> ViewModelCustomerObservable, int fieldId) {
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
            // The flags are snapshotted and cleared in one locked step, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.lifecycle.MutableLiveData<dk.evnelia.symero.commons.models.Customer> ViewModelCustomerObservable = null;
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;
        dk.evnelia.symero.commons.models.Customer viewModelCustomer = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.customerObservable
                    ViewModelCustomerObservable = viewModel.getCustomerObservable();
                }
                // Registering slot 0 with the current LiveData, or with null when there is no view
                // model, replaces any observer left from a previous view model.
                updateLiveDataRegistration(0, ViewModelCustomerObservable);


                if (ViewModelCustomerObservable != null) {
                    // read viewModel.customerObservable.getValue()
                    viewModelCustomer = ViewModelCustomerObservable.getValue();
                }
        }
        // Runs only on full invalidation; this branch wires the click listener and the click
        // behaviour once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.customerCatalogsSearchField.setOnClickListener(mCallback);
            dk.evnelia.symero.app.pages.customerV2.ui.CustomerSearchField.initCustomerSearchPerformOnClick(this.customerCatalogsSearchField, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a customer change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so only
            // the appearance update below runs.
            dk.evnelia.symero.app.pages.customerV2.ui.CustomerSearchField.initCustomerSearchData(this.customerCatalogsSearchField, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            dk.evnelia.symero.app.pages.customerV2.ui.CustomerSearchField.initCustomerSearchAppearance(this.customerCatalogsSearchField, viewModelCustomer, false);
        }
    }
    /**
     * A null view model makes the click a no-op; the view argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCustomerSearchFieldClickedInNavigationDialog();
        }
    }
}
