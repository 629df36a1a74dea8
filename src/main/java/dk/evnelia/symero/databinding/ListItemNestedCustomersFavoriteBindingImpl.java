/*
 * Implements the favorite-customer item binding by recording changes as bits in a dirty mask and
 * applying them in executeBindings. Each setter stores its value, sets one bit and requests a
 * rebind. Changes observed on the nested model and on its read-catalog LiveData arrive through
 * onFieldChange and set their own bits. executeBindings snapshots and clears the mask, then
 * updates only the views whose bits are set: logo and name from the customer, the unread badge
 * from the catalogs, and the click listener after a full invalidation. Clicks on the root go
 * through _internalCallbackOnClick to the view model.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ListItemNestedCustomersFavoriteBindingImpl extends ListItemNestedCustomersFavoriteBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the shadow view's id to slot 4 of the bindings array. mapBindings places the views
        // without ids into slots 0 to 3, which the constructor casts out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customerFavoriteLogoShadow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView2;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView3;
    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Bit meanings: 0x1 nested model, 0x2 read-catalog LiveData, 0x4 view model, 0x8 lifecycle
     * owner, 0x10 customer, 0x20 full invalidation. The all-ones start value is replaced by 0x20
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemNestedCustomersFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, one for each view the private constructor casts out of the array
        // (indices 0 to 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemNestedCustomersFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches the nested model and slot 1 its
        // read-catalog LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (dk.evnelia.symero.app.views.other.MTSimpleDraweeView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root.
        this.customerLogoImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // 0x20 is part of every mask tested in executeBindings (0x2b, 0x23, 0x30, 0x20), so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the matching setter. An unknown id stores nothing and
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (27 == variableId) {
            setCustomersViewModel((dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel) variable);
        }
        else if (53 == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (11 == variableId) {
            setCustomer((dk.evnelia.symero.commons.models.Customer) variable);
        }
        else if (23 == variableId) {
            setCustomersFavoriteNestedModel((dk.evnelia.symero.app.pages.customers.model.CustomersFavoriteNestedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which no block in executeBindings tests, so no view changes; the view model is
     * read only when the item is clicked.
     */
    public void setCustomersViewModel(@Nullable dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel CustomersViewModel) {
        this.mCustomersViewModel = CustomersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * 0x8 is part of 0x2b, so a new owner rebinds the unread badge with that owner.
     */
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * 0x10 is part of 0x30, so a new customer rebinds the logo and name. A null customer leaves
     * both values null before they are applied.
     */
    public void setCustomer(@Nullable dk.evnelia.symero.commons.models.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setCustomersFavoriteNestedModel(@Nullable dk.evnelia.symero.app.pages.customers.model.CustomersFavoriteNestedModel CustomersFavoriteNestedModel) {
        // Registers the new model as observed slot 0 before storing it, so later property changes
        // on it reach onFieldChange; passing null drops the registration.
        updateRegistration(0, CustomersFavoriteNestedModel);
        this.mCustomersFavoriteNestedModel = CustomersFavoriteNestedModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nested model and slot 1 its read-catalog LiveData. Returning true signals
        // that a rebind is needed, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomersFavoriteNestedModel((dk.evnelia.symero.app.pages.customers.model.CustomersFavoriteNestedModel) object, fieldId);
            case 1 :
                return onChangeCustomersFavoriteNestedModelReadAdvertCatalogs((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomersFavoriteNestedModel(dk.evnelia.symero.app.pages.customers.model.CustomersFavoriteNestedModel CustomersFavoriteNestedModel, int fieldId) {
        // Only a change reported with field id 0 marks the model dirty; changes reported with any
        // other property id return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomersFavoriteNestedModelReadAdvertCatalogs(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> CustomersFavoriteNestedModelReadAdvertCatalogs, int fieldId) {
        // A LiveData change arrives with field id 0 and sets 0x2, which falls inside mask 0x2b.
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
        // Snapshots and clears the mask under the lock, so a change arriving during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> readAdvertCatalogsGetValue = null;
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
        java.lang.String customerName = null;
        dk.evnelia.symero.app.pages.customers.model.CustomersFavoriteNestedModel customersFavoriteNestedModel = mCustomersFavoriteNestedModel;
        java.util.ArrayList<dk.evnelia.symero.commons.models.AdvertCatalog> customerCatalogs = null;
        java.lang.String customerCircleLogoUrl = null;
        dk.evnelia.symero.commons.models.Customer customer = mCustomer;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> readAdvertCatalogs = null;

        // 0x2b is invalidation, lifecycle owner, catalog LiveData and model (0x20|0x8|0x2|0x1).
        // For example, a new lifecycle owner alone gives 0x8, and 0x8 & 0x2b is nonzero, so the
        // badge inputs are read again.
        if ((dirtyFlags & 0x2bL) != 0) {



                // With a null model, the catalogs and LiveData stay null and are passed on as null
                // to the registration and the badge.
                if (customersFavoriteNestedModel != null) {
                    // read CustomersFavoriteNestedModel.customerCatalogs
                    customerCatalogs = customersFavoriteNestedModel.getCustomerCatalogs();
                    // read CustomersFavoriteNestedModel.readAdvertCatalogs
                    readAdvertCatalogs = customersFavoriteNestedModel.getReadAdvertCatalogs();
                }


                // Re-registers slot 1 on every pass through this block. Swapping the model
                // therefore moves the observer to the new LiveData, and a null LiveData removes
                // it.
                updateLiveDataRegistration(1, readAdvertCatalogs);


                if ((dirtyFlags & 0x23L) != 0 && readAdvertCatalogs != null) {
                    // read CustomersFavoriteNestedModel.readAdvertCatalogs.getValue()
                    readAdvertCatalogsGetValue = readAdvertCatalogs.getValue();
                }
        }
        // 0x30 is invalidation or customer. For example, setCustomer alone gives 0x10, and 0x10 &
        // 0x30 is nonzero.
        if ((dirtyFlags & 0x30L) != 0) {



                if (customer != null) {
                    // read Customer.name
                    customerName = customer.getName();
                    // read Customer.circleLogoUrl
                    customerCircleLogoUrl = customer.getCircleLogoUrl();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Reads the medium logo dimension from resources and passes it for both size
            // arguments, with false as the final flag.
            dk.evnelia.symero.app.views.other.MTSimpleDraweeView.setDraweeImageUrl(this.customerLogoImageView, customerCircleLogoUrl, (java.lang.Float) ((float)(this.customerLogoImageView.getResources().getDimension(R.dimen.logo_size_medium))), (java.lang.Float) ((float)(this.customerLogoImageView.getResources().getDimension(R.dimen.logo_size_medium))), (java.lang.Boolean) (false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerName);
        }
        // Runs only on full invalidation, so the listener and click effect are applied once rather
        // than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // The badge adapter receives the LiveData itself and the owner, not just the list's
            // current value.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setUnreadBadge(this.mboundView2, customerCatalogs, readAdvertCatalogs, lifeCycleOwner, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // customersViewModel
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        // customer
        dk.evnelia.symero.commons.models.Customer customer = mCustomer;
        // customersViewModel != null
        boolean customersViewModelJavaLangObjectNull = false;



        // With a null view model the click does nothing; the customer is passed even when it is
        // null.
        customersViewModelJavaLangObjectNull = (customersViewModel) != (null);
        if (customersViewModelJavaLangObjectNull) {




            customersViewModel.openCustomer(customer);
        }
    }
}
