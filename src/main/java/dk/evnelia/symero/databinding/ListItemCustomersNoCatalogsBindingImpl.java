/*
 * Fills a customer row with the logo and name of the customer inside a no-catalogs model and
 * forwards taps on the row to that model. Setting the model registers this binding as its
 * observer, marks a dirty bit and requests a rebind; a whole-object change reported by the model
 * marks the same bit. executeBindings reads the customer's logo URL and name and pushes them into
 * the image and title views, while the click effect and listener are installed only on a full
 * rebind. The view model can be stored but does not feed any view.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.customers.model.CustomersNoCatalogsModel;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;

public class ListItemCustomersNoCatalogsBindingImpl extends ListItemCustomersNoCatalogsBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the separator is mapped by id, into slot 3; slots 0 to 2 are the root, the logo and
        // the title.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customersCatalogContainerSeperator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Made once in the constructor and attached on a full bind; it forwards clicks to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ListItemCustomersNoCatalogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, logo, title and separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersNoCatalogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is reserved, local slot 0, for the no-catalogs model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (dk.evnelia.symero.app.views.other.MTSimpleDraweeView) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        this.customersCatalogImageView.setTag(null);
        this.customersCatalogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback9 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and 0x1 the model bit, so 0x5 below means either.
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
        // Ids 27 and 26 select the two setters; any other id returns false.
        if (27 == variableId) {
            setCustomersViewModel((dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel) variable);
        }
        else if (26 == variableId) {
            setCustomersNoCatalogsModel((dk.evnelia.symero.app.pages.customers.model.CustomersNoCatalogsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomersViewModel(@Nullable CustomersViewModel CustomersViewModel) {
        // Stores the view model without a dirty bit, notification or rebind request;
        // executeBindings never reads it, so nothing on screen depends on it.
        this.mCustomersViewModel = CustomersViewModel;
    }
    @Override
    public void setCustomersNoCatalogsModel(@Nullable CustomersNoCatalogsModel CustomersNoCatalogsModel) {
        // Registers the model in local field slot 0, replacing any earlier registration, so
        // changes it reports reach onFieldChange.
        updateRegistration(0, CustomersNoCatalogsModel);
        this.mCustomersNoCatalogsModel = CustomersNoCatalogsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other local field id falls through to false.
                return onChangeCustomersNoCatalogsModel((dk.evnelia.symero.app.pages.customers.model.CustomersNoCatalogsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomersNoCatalogsModel(CustomersNoCatalogsModel CustomersNoCatalogsModel, int fieldId) {
        // field id 0 means all properties changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customersNoCatalogsModelCustomerCircleLogoUrl = null;
        java.lang.String customersCatalogTitleJavaLangStringCustomersNoCatalogsModelCustomerName = null;
        dk.evnelia.symero.app.pages.customers.model.CustomersNoCatalogsModel customersNoCatalogsModel = mCustomersNoCatalogsModel;
        dk.evnelia.symero.commons.models.Customer customersNoCatalogsModelCustomer = null;

        // A null model or a null customer leaves logo URL and name null, and those nulls are still
        // passed to the image and title views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (customersNoCatalogsModel != null) {
                    // read customersNoCatalogsModel.customer
                    customersNoCatalogsModelCustomer = customersNoCatalogsModel.getCustomer();
                }


                if (customersNoCatalogsModelCustomer != null) {
                    // read customersNoCatalogsModel.customer.circleLogoUrl
                    customersNoCatalogsModelCustomerCircleLogoUrl = customersNoCatalogsModelCustomer.getCircleLogoUrl();
                    // read customersNoCatalogsModel.customer.name
                    customersCatalogTitleJavaLangStringCustomersNoCatalogsModelCustomerName = customersNoCatalogsModelCustomer.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Width and height both use the medium customer logo dimension.
            dk.evnelia.symero.app.views.other.MTSimpleDraweeView.setDraweeImageUrl(this.customersCatalogImageView, customersNoCatalogsModelCustomerCircleLogoUrl, Float.valueOf(customersCatalogImageView.getResources().getDimension(R.dimen.customer_logo_size_medium)), Float.valueOf(customersCatalogImageView.getResources().getDimension(R.dimen.customer_logo_size_medium)), Boolean.valueOf(false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customersCatalogTitle, customersCatalogTitleJavaLangStringCustomersNoCatalogsModelCustomerName);
        }
        // Only a full rebind sets 0x4, so the click effect and listener are applied on the first
        // bind and after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView0, true);
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // customersNoCatalogsModel != null
        boolean customersNoCatalogsModelJavaLangObjectNull = false;
        // customersNoCatalogsModel
        dk.evnelia.symero.app.pages.customers.model.CustomersNoCatalogsModel customersNoCatalogsModel = mCustomersNoCatalogsModel;



        // The model is read when the click happens, so the one set most recently receives it; with
        // no model the click does nothing. sourceId is not checked because only one listener
        // exists.
        customersNoCatalogsModelJavaLangObjectNull = (customersNoCatalogsModel) != (null);
        if (customersNoCatalogsModelJavaLangObjectNull) {
            customersNoCatalogsModel.onCustomerClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
