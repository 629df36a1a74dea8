/*
 * Backs the customer adverts-feed layout: it binds a headline string to a text view and shows or
 * hides a progress view according to a Boolean LiveData from the view model. Setters store a
 * value, set a dirty bit and request a rebind. The LiveData observer sets bit 0x1 through
 * onFieldChange. executeBindings then takes a snapshot of the bits and writes only the views whose
 * masks match. All access to mDirtyFlags is synchronized on the instance, because setters and
 * observers can run at different times from the rebind pass.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class FragmentCustomerV2ListAdvertsFeedBindingImpl extends FragmentCustomerV2ListAdvertsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the views with these ids into array slots 3 and 4. Slots 0 to 2 hold
        // the root, the headline and the progress view, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerAdvertsFeedHeadlineContainer, 3);
        sViewsWithIds.put(R.id.advertsFeedRecyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomerV2ListAdvertsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots means the bindings array covers indices 0 to 4, and the private constructor
        // reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerV2ListAdvertsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            , (dk.evnelia.symero.app.views.other.MTProgressView) bindings[2]
            );
        this.headlineText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which belongs to both masks 0xd and 0xa, so the first pass writes the
        // headline and the progress visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones starting value is replaced by the
                // single 0x8 bit.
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
        // Ids 12 and 88 are the only ones accepted. Any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast with ClassCastException.
        if (12 == variableId) {
            setCustomerAdvertsFeedHeadline((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerAdvertsFeedHeadline(@Nullable java.lang.String CustomerAdvertsFeedHeadline) {
        this.mCustomerAdvertsFeedHeadline = CustomerAdvertsFeedHeadline;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new headline rewrites the text but leaves the
            // progress view alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass reads the new model's LiveData again and
            // moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings. The cast is
                // unchecked.
                return onChangeViewModelCustomerProductsAdvertsLoadingInProgressObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerProductsAdvertsLoadingInProgressObservable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCustomerProductsAdvertsLoadingInProgressObservable, int fieldId) {
        // Only fieldId 0 marks the binding dirty. A true result tells the base class to schedule a
        // rebind.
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
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerAdvertsFeedHeadline = mCustomerAdvertsFeedHeadline;
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCustomerProductsAdvertsLoadingInProgressObservable = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelCustomerProductsAdvertsLoadingInProgressObservableGetValue = false;
        int progressViewViewVISIBLEProgressViewViewGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the LiveData value changed, a new view model arrived, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.customerProductsAdvertsLoadingInProgressObservable
                        viewModelCustomerProductsAdvertsLoadingInProgressObservable = viewModel.getCustomerProductsAdvertsLoadingInProgressObservable();
                    }
                    // Runs even when the LiveData is null, so clearing the view model also drops
                    // the observer on the old LiveData.
                    updateLiveDataRegistration(0, viewModelCustomerProductsAdvertsLoadingInProgressObservable);


                    // read ViewModel.customerProductsAdvertsLoadingInProgressObservable.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCustomerProductsAdvertsLoadingInProgressObservableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCustomerProductsAdvertsLoadingInProgressObservable != null ? viewModelCustomerProductsAdvertsLoadingInProgressObservable.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelCustomerProductsAdvertsLoadingInProgressObservableGetValue) {
                            // Records in the local copy which visibility branch was taken, as the
                            // flag mapping lists for bits 4 and 5.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.customerProductsAdvertsLoadingInProgressObservable.getValue() ? View.VISIBLE : View.GONE
                    progressViewViewVISIBLEProgressViewViewGONE = (androidXDatabindingViewDataBindingSafeUnboxViewModelCustomerProductsAdvertsLoadingInProgressObservableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0xa is 0x2 | 0x8, so the text is written only after a headline change or a full
        // invalidate.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, customerAdvertsFeedHeadline);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressView.setVisibility(progressViewViewVISIBLEProgressViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerProductsAdvertsLoadingInProgressObservable
        flag 1 (0x2L): customerAdvertsFeedHeadline
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.customerProductsAdvertsLoadingInProgressObservable.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.customerProductsAdvertsLoadingInProgressObservable.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
