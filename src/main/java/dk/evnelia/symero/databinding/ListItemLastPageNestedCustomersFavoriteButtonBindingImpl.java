package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

/**
 * Binds the customer logo and name, the unread badge and the container's click effect. Only the
 * parts whose inputs are flagged dirty are rebound.
 */
public class ListItemLastPageNestedCustomersFavoriteButtonBindingImpl extends ListItemLastPageNestedCustomersFavoriteButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the shadow is found by id, in slot 5. Slots 0 to 4 are bound views located by tag.
        sViewsWithIds.put(R.id.customerFavoriteLogoShadow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView3;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView4;

    public ListItemLastPageNestedCustomersFavoriteButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLastPageNestedCustomersFavoriteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the readAdvertCatalogs LiveData, observed at index 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (dk.evnelia.symero.app.views.other.MTSimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.customerLogoImageView.setTag(null);
        this.favoritesContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so setting it alone
                // refreshes all views. The constructor calls this, which replaces the all-ones
                // initial value.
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
        // These ids must match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false.
        if (53 == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (11 == variableId) {
            setCustomer((dk.evnelia.symero.commons.models.Customer) variable);
        }
        else if (52 == variableId) {
            setLastPageFavoriteButtonData((dk.evnelia.symero.app.pages.reader.model.LastPageFavoriteButtonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        // This only schedules a rebind, so several setters called in a row end in a single binding
        // pass.
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable dk.evnelia.symero.commons.models.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLastPageFavoriteButtonData(@Nullable dk.evnelia.symero.app.pages.reader.model.LastPageFavoriteButtonData LastPageFavoriteButtonData) {
        this.mLastPageFavoriteButtonData = LastPageFavoriteButtonData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with readAdvertCatalogs.
                return onChangeLastPageFavoriteButtonDataReadAdvertCatalogs((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLastPageFavoriteButtonDataReadAdvertCatalogs(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> LastPageFavoriteButtonDataReadAdvertCatalogs, int fieldId) {
        // fieldId 0 means the LiveData value changed. Marking 0x1 reruns the badge binding.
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
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
        dk.evnelia.symero.commons.models.Customer customer = mCustomer;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> readAdvertCatalogs = null;
        java.lang.String customerName = null;
        java.lang.String customerLogoImageViewCircleLogoUrl = null;
        dk.evnelia.symero.app.pages.reader.model.LastPageFavoriteButtonData lastPageFavoriteButtonData = mLastPageFavoriteButtonData;
        java.util.ArrayList<dk.evnelia.symero.commons.models.AdvertCatalog> lastPageFavoriteButtonDataCustomerCatalogs = null;
        java.util.List<java.lang.String> lastPageFavoriteButtonDataReadAdvertCatalogsGetValue = null;

        // The mask 0x1b covers button data, lifecycle owner, a LiveData change and full
        // invalidation; any of these recomputes the catalogs.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (lastPageFavoriteButtonData != null) {
                    // read lastPageFavoriteButtonData.customerCatalogs
                    lastPageFavoriteButtonDataCustomerCatalogs = lastPageFavoriteButtonData.getCustomerCatalogs();
                    // read lastPageFavoriteButtonData.readAdvertCatalogs
                    readAdvertCatalogs = lastPageFavoriteButtonData.getReadAdvertCatalogs();
                }
                // The registration follows the current LiveData. When the button data is null,
                // this passes null and drops any earlier observation.
                updateLiveDataRegistration(0, readAdvertCatalogs);


                if ((dirtyFlags & 0x19L) != 0) {

                        if (readAdvertCatalogs != null) {
                            // read lastPageFavoriteButtonData.readAdvertCatalogs.getValue()
                            lastPageFavoriteButtonDataReadAdvertCatalogsGetValue = readAdvertCatalogs.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null customer leaves the name and logo URL null, and those nulls still reach
                // the adapters below.
                if (customer != null) {
                    // read customer.name
                    customerName = customer.getName();
                    // read customer.circleLogoUrl
                    customerLogoImageViewCircleLogoUrl = customer.getCircleLogoUrl();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Width and height both use logo_size_medium, which getDimension converts to pixels.
            dk.evnelia.symero.app.views.other.MTSimpleDraweeView.setDraweeImageUrl(this.customerLogoImageView, customerLogoImageViewCircleLogoUrl, java.lang.Float.valueOf(this.customerLogoImageView.getResources().getDimension(R.dimen.logo_size_medium)), java.lang.Float.valueOf(this.customerLogoImageView.getResources().getDimension(R.dimen.logo_size_medium)), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, customerName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.favoritesContainer, true);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The badge receives the LiveData itself and the owner rather than a value. Because
            // the mask includes 0x2, it also reruns when only the lifecycle owner changes.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setUnreadBadge(this.mboundView3, lastPageFavoriteButtonDataCustomerCatalogs, readAdvertCatalogs, lifeCycleOwner, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastPageFavoriteButtonData.readAdvertCatalogs
        flag 1 (0x2L): lifeCycleOwner
        flag 2 (0x4L): customer
        flag 3 (0x8L): lastPageFavoriteButtonData
        flag 4 (0x10L): null
    flag mapping end*/
}
