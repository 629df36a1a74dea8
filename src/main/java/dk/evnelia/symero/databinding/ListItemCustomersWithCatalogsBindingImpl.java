/*
 * Binds one customers-with-catalogs row: customer name and catalog info text, favorite button and
 * online icon colors driven by model flags, a row image, a separator's visibility, an unread badge
 * and three click handlers. The row image shows either the top catalog's front page or the
 * customer's circle logo. Setters and observed changes OR bits into mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears the bits, computes each value whose inputs are
 * dirty, then writes only the affected views. The model is watched in three listener slots: slot 0
 * its isFavorite field, slot 1 the model itself, slot 2 its readAdvertCatalogs LiveData, each
 * routed through onFieldChange to its own bit. Clicks reach _internalCallbackOnClick, which
 * forwards them to the model bound at that moment.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils;
import dk.evnelia.symero.app.pages.customers.model.CustomersWithCatalogsModel;
import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.commons.models.AdvertCatalog;
import dk.evnelia.symero.commons.models.Customer;
import dk.evnelia.symero.generated.callback.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class ListItemCustomersWithCatalogsBindingImpl extends ListItemCustomersWithCatalogsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the separator is located by id rather than by binding tag, at index 8 of the
        // nine-slot array; it carries no bound expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customersCatalogContainerSeperator, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final MTTextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bits used below: 0x1 isFavorite changed, 0x2 model changed, 0x4 readAdvertCatalogs changed,
     * 0x8 first-is-invalid flag set, 0x20 top-image flag set, 0x40 full refresh; 0x80 to 0x4000
     * are branch bits added per pass inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemCustomersWithCatalogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersWithCatalogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (View) bindings[8]
            , (MTTextView) bindings[6]
            , (MTSimpleDraweeView) bindings[1]
            , (MTTextView) bindings[5]
            , (MTTextView) bindings[7]
            , (MTTextView) bindings[4]
            );
        this.customersCatalogFavoriteBtn.setTag(null);
        this.customersCatalogImageView.setTag(null);
        this.customersCatalogInfo.setTag(null);
        this.customersCatalogOnlineIcon.setTag(null);
        this.customersCatalogTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MTTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The ids given here are the sourceId values _internalCallbackOnClick switches on: 1 goes
        // to onCatalogsClicked, 2 to onCustomerClicked, 3 to onFavoriteButtonClicked. They are
        // created before invalidateAll so the first pass, which carries 0x40, can attach them.
        mCallback4 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is included in each 0x4x and 0x6x mask in executeBindings, so a full
                // refresh recomputes every value and attaches the click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids outside the four handled values return false so the caller can tell the variable is
        // not part of this layout.
        if (28 == variableId) {
            setCustomersWithCatalogsFirstIsInvalid((Boolean) variable);
        }
        else if (27 == variableId) {
            setCustomersViewModel((CustomersViewModel) variable);
        }
        else if (29 == variableId) {
            setCustomersWithCatalogsModel((CustomersWithCatalogsModel) variable);
        }
        else if (83 == variableId) {
            setTopCatalogFrontPageImageIsValid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomersWithCatalogsFirstIsInvalid(@Nullable Boolean CustomersWithCatalogsFirstIsInvalid) {
        this.mCustomersWithCatalogsFirstIsInvalid = CustomersWithCatalogsFirstIsInvalid;
        synchronized(this) {
            // Bit 0x8 feeds only mask 0x48, the separator visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setCustomersViewModel(@Nullable CustomersViewModel CustomersViewModel) {
        this.mCustomersViewModel = CustomersViewModel;
    }
    public void setCustomersWithCatalogsModel(@Nullable CustomersWithCatalogsModel CustomersWithCatalogsModel) {
        // Moves listener slot 1 to the new model so its change notifications arrive in
        // onFieldChange case 1.
        updateRegistration(1, CustomersWithCatalogsModel);
        this.mCustomersWithCatalogsModel = CustomersWithCatalogsModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x43, 0x42, 0x46 and 0x62, so a new model refreshes the favorite
            // color, the texts and icon color, the badge and the image together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setTopCatalogFrontPageImageIsValid(@Nullable Boolean TopCatalogFrontPageImageIsValid) {
        this.mTopCatalogFrontPageImageIsValid = TopCatalogFrontPageImageIsValid;
        synchronized(this) {
            // Bit 0x20 appears only in the image mask 0x62, so changing this flag rewrites the row
            // image and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomersWithCatalogsModelIsFavorite((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeCustomersWithCatalogsModel((CustomersWithCatalogsModel) object, fieldId);
            case 2 :
                return onChangeCustomersWithCatalogsModelReadAdvertCatalogs((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomersWithCatalogsModelIsFavorite(ObservableField<Boolean> CustomersWithCatalogsModelIsFavorite, int fieldId) {
        // Only a notification with field id 0 marks the favorite color dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomersWithCatalogsModel(CustomersWithCatalogsModel CustomersWithCatalogsModel, int fieldId) {
        // Same rule as the isFavorite handler: field id 0 sets bit 0x2, which re-reads every
        // model-derived value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomersWithCatalogsModelReadAdvertCatalogs(MutableLiveData<List<String>> CustomersWithCatalogsModelReadAdvertCatalogs, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the rest of the pass works from one snapshot even
        // if a setter runs meanwhile.
        Boolean customersWithCatalogsFirstIsInvalid = mCustomersWithCatalogsFirstIsInvalid;
        CustomersWithCatalogsModel customersWithCatalogsModel = mCustomersWithCatalogsModel;
        Boolean topCatalogFrontPageImageIsValid = mTopCatalogFrontPageImageIsValid;
        int customersWithCatalogsFirstIsInvalidVisibility = 0;
        int customersWithCatalogsModelIsFavoriteColor = 0;
        int customersWithCatalogsModelHasLinksColor = 0;
        String customersWithCatalogsModelCustomerName = null;
        String customersWithCatalogsModelCatalogsInfoText = null;
        Customer customersWithCatalogsModelCustomer = null;
        ArrayList<AdvertCatalog> customersWithCatalogsModelCatalogs = null;
        MutableLiveData<List<String>> customersWithCatalogsModelReadAdvertCatalogs = null;
        List<String> customersWithCatalogsModelReadAdvertCatalogsGetValue = null;
        LifecycleOwner customersWithCatalogsModelLifeCycleOwner = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTopCatalogFrontPageImageIsValid = false;
        String customersWithCatalogsModelCustomerCircleLogoUrl = null;
        String customersWithCatalogsModelTopCatalogFrontPageImageUrl = null;
        String catalogImageUrl = null;

        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag hides the separator.
                boolean androidxDatabindingViewDataBindingSafeUnboxCustomersWithCatalogsFirstIsInvalid = ViewDataBinding.safeUnbox(customersWithCatalogsFirstIsInvalid);
                if((dirtyFlags & 0x48L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCustomersWithCatalogsFirstIsInvalid) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // the separator is only shown when customersWithCatalogsFirstIsInvalid is true
                customersWithCatalogsFirstIsInvalidVisibility = androidxDatabindingViewDataBindingSafeUnboxCustomersWithCatalogsFirstIsInvalid ? View.VISIBLE : View.GONE;
        }
        // Mask 0x47 groups every bit that needs the model's contents; the three nested tests then
        // pick which parts to read.
        if ((dirtyFlags & 0x47L) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                    ObservableField<Boolean> customersWithCatalogsModelIsFavorite = null;
                    if (customersWithCatalogsModel != null) {
                        customersWithCatalogsModelIsFavorite = customersWithCatalogsModel.isFavorite();
                    }
                    // Re-points slot 0 at the current model's isFavorite field on each pass, so
                    // after the model is replaced, changes come from the new field and set bit
                    // 0x1, which returns here via mask 0x43.
                    updateRegistration(0, customersWithCatalogsModelIsFavorite);
                    // read customersWithCatalogsModel.isFavorite.get()
                    boolean customersWithCatalogsModelIsFavoriteGet = ViewDataBinding.safeUnbox(customersWithCatalogsModelIsFavorite != null ? customersWithCatalogsModelIsFavorite.get() : null);
                if((dirtyFlags & 0x43L) != 0) {
                    if(customersWithCatalogsModelIsFavoriteGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: isFavorite holding true gives the primary color; false, a null
                    // value or no model gives grey.
                    customersWithCatalogsModelIsFavoriteColor = customersWithCatalogsModelIsFavoriteGet ? getColorFromResource(customersCatalogFavoriteBtn, R.color.primary) : getColorFromResource(customersCatalogFavoriteBtn, R.color.grey);
            }
            // hasLinks, customer and info text are plain reads, not observed, so they update only
            // when the model notifies field 0, is replaced, or a full refresh runs.
            if ((dirtyFlags & 0x42L) != 0) {
                    boolean customersWithCatalogsModelHasLinks = false;
                    if (customersWithCatalogsModel != null) {
                        // With a null model hasLinks stays false and the name and info text stay
                        // null, so the online icon turns grey and both texts are bound to null.
                        customersWithCatalogsModelHasLinks = customersWithCatalogsModel.getHasLinks();
                        customersWithCatalogsModelCustomer = customersWithCatalogsModel.getCustomer();
                        customersWithCatalogsModelCatalogsInfoText = customersWithCatalogsModel.getCatalogsInfoText();
                    }
                if((dirtyFlags & 0x42L) != 0) {
                    if(customersWithCatalogsModelHasLinks) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    customersWithCatalogsModelHasLinksColor = customersWithCatalogsModelHasLinks ? getColorFromResource(customersCatalogOnlineIcon, R.color.blue) : getColorFromResource(customersCatalogOnlineIcon, R.color.grey);
                    // read customersWithCatalogsModel.customer.name
                    customersWithCatalogsModelCustomerName = (customersWithCatalogsModelCustomer != null) ? customersWithCatalogsModelCustomer.getName() : null;
            }
            // Catalogs and lifecycle owner are likewise plain reads; only readAdvertCatalogs gets
            // a listener, on slot 2.
            if ((dirtyFlags & 0x46L) != 0) {
                    if (customersWithCatalogsModel != null) {
                        customersWithCatalogsModelCatalogs = customersWithCatalogsModel.getCatalogs();
                        customersWithCatalogsModelLifeCycleOwner = customersWithCatalogsModel.getLifeCycleOwner();
                        customersWithCatalogsModelReadAdvertCatalogs = customersWithCatalogsModel.getReadAdvertCatalogs();
                    }
                    // Slot 2 follows the readAdvertCatalogs LiveData, so a new value sets bit 0x4
                    // and reruns the badge through mask 0x46.
                    updateLiveDataRegistration(2, customersWithCatalogsModelReadAdvertCatalogs);
                    // read customersWithCatalogsModel.readAdvertCatalogs.getValue()
                    customersWithCatalogsModelReadAdvertCatalogsGetValue = (customersWithCatalogsModelReadAdvertCatalogs != null) ? customersWithCatalogsModelReadAdvertCatalogs.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // The branch bit chosen here decides which URL the 0x6000 block reads: 0x4000 for
                // a true flag, 0x2000 for false or null.
                androidxDatabindingViewDataBindingSafeUnboxTopCatalogFrontPageImageIsValid = ViewDataBinding.safeUnbox(topCatalogFrontPageImageIsValid);
                if((dirtyFlags & 0x62L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxTopCatalogFrontPageImageIsValid) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The customer is read again here because when only bit 0x20 is dirty the 0x42 block
            // did not run and the local is still null.
            if ((dirtyFlags & 0x2000L) != 0) {
                        // read customersWithCatalogsModel.customer.circleLogoUrl
                        if (customersWithCatalogsModel != null) {
                            customersWithCatalogsModelCustomer = customersWithCatalogsModel.getCustomer();
                        }
                        customersWithCatalogsModelCustomerCircleLogoUrl = (customersWithCatalogsModelCustomer != null) ? customersWithCatalogsModelCustomer.getCircleLogoUrl() : null;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                        // read customersWithCatalogsModel.topCatalog.frontPageImageUrl
                        AdvertCatalog customersWithCatalogsModelTopCatalog = (customersWithCatalogsModel != null) ? customersWithCatalogsModel.getTopCatalog() : null;
                        customersWithCatalogsModelTopCatalogFrontPageImageUrl = (customersWithCatalogsModelTopCatalog != null) ? customersWithCatalogsModelTopCatalog.getFrontPageImageUrl() : null;
            }
        }

        // Example: with the flag true and a top catalog present, the image uses its front page
        // URL; with the flag false it uses the customer's circle logo URL, and either is null when
        // the model or an object on its path is null.
        if ((dirtyFlags & 0x62L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTopCatalogFrontPageImageIsValid) {
                    catalogImageUrl = customersWithCatalogsModelTopCatalogFrontPageImageUrl;
                }
                else {
                    catalogImageUrl = customersWithCatalogsModelCustomerCircleLogoUrl;
                }
        }

        // The color is rewritten when the favorite field, the model or a full refresh is dirty,
        // which is mask 0x43.
        if ((dirtyFlags & 0x43L) != 0) {
                this.customersCatalogFavoriteBtn.setTextColor(customersWithCatalogsModelIsFavoriteColor);
        }
        // Only a full refresh wires the click effects and listeners, since their inputs never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
                BindingAdapterUtils.setOnClickEffectDefault(this.customersCatalogFavoriteBtn, true);
                this.customersCatalogFavoriteBtn.setOnClickListener(mCallback6);
                BindingAdapterUtils.setOnClickEffectDefault(this.customersCatalogImageView, true);
                this.customersCatalogImageView.setOnClickListener(mCallback5);
                BindingAdapterUtils.setOnClickEffectDefault(this.customersCatalogTitle, true);
                this.customersCatalogTitle.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Width and height come from dimension resources and are boxed to match the
                // adapter's Float parameters.
                MTSimpleDraweeView.setDraweeImageUrl(this.customersCatalogImageView, catalogImageUrl, Float.valueOf(this.customersCatalogImageView.getResources().getDimension(R.dimen.customer_advert_catalog_width)), Float.valueOf(this.customersCatalogImageView.getResources().getDimension(R.dimen.customer_advert_catalog_height)), Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x42L) != 0) {
                TextViewBindingAdapter.setText(this.customersCatalogInfo, customersWithCatalogsModelCatalogsInfoText);
                this.customersCatalogOnlineIcon.setTextColor(customersWithCatalogsModelHasLinksColor);
                TextViewBindingAdapter.setText(this.customersCatalogTitle, customersWithCatalogsModelCustomerName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // The value comes from the 0x48 block above, so both steps are skipped together
                // when the flag and full-refresh bits are clear.
                this.mboundView2.setVisibility(customersWithCatalogsFirstIsInvalidVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
                // The LiveData itself and the model's lifecycle owner go to setUnreadBadge along
                // with the catalog list.
                BindingAdapterUtils.setUnreadBadge(this.mboundView3, customersWithCatalogsModelCatalogs, customersWithCatalogsModelReadAdvertCatalogs, customersWithCatalogsModelLifeCycleOwner, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read at click time, so a row that has been rebound calls its
                // current model; with no model the click does nothing.
                CustomersWithCatalogsModel customersWithCatalogsModel = mCustomersWithCatalogsModel;
                if (customersWithCatalogsModel != null) {
                    customersWithCatalogsModel.onCatalogsClicked();
                }
                break;
            }
            case 2: {
                CustomersWithCatalogsModel customersWithCatalogsModel = mCustomersWithCatalogsModel;
                if (customersWithCatalogsModel != null) {
                    customersWithCatalogsModel.onCustomerClicked();
                }
                break;
            }
            case 3: {
                CustomersWithCatalogsModel customersWithCatalogsModel = mCustomersWithCatalogsModel;
                if (customersWithCatalogsModel != null) {
                    customersWithCatalogsModel.onFavoriteButtonClicked();
                }
                break;
            }
        }
    }
}
