/*
 * Implements the favorite customer row binding: setFavoriteCustomerItem and setLifeCycleOwner
 * store their values, set a dirty bit and request a rebind, and a LiveData listener in slot 0 sets
 * another bit when the item's readAdvertCatalogs changes. executeBindings then reads the item and,
 * guided by which bits are set, updates the logo image, the name text, the click effect and the
 * unread badge. The masks let a LiveData change refresh the badge without reloading the logo,
 * while a new item or a full invalidate refreshes everything.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ListItemCustomerFavoriteBindingImpl extends ListItemCustomerFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // customerFavoriteLogoShadow has an id but no binding expression, so this map tells
        // mapBindings to store it in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerFavoriteLogoShadow, 4);
    }
    // views
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView2;
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView3;

    public ListItemCustomerFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container root, 1 the logo, 2 and 3 the two text views, and 4 the
        // shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used for the item's readAdvertCatalogs LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (dk.evnelia.symero.app.views.other.MTSimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags the layout placed on bound views once each is held in a field.
        this.customerLogoImageView.setTag(null);
        this.favoritesContainer.setTag(null);
        this.mboundView2 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate, so the first pass runs every block, including the click
        // effect that later variable changes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (53 == variableId) {
            setLifeCycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (34 == variableId) {
            setFavoriteCustomerItem((dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteCustomerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLifeCycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifeCycleOwner) {
        this.mLifeCycleOwner = LifeCycleOwner;
        synchronized(this) {
            // 0x2 alone matches only the 0xf mask, so a new owner refreshes the badge but not the
            // logo or name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setFavoriteCustomerItem(@Nullable dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteCustomerItem FavoriteCustomerItem) {
        this.mFavoriteCustomerItem = FavoriteCustomerItem;
        synchronized(this) {
            // 0x4 hits every mask except 0x8, so a new item rebinds the logo, name and badge.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteCustomerItemReadAdvertCatalogs((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteCustomerItemReadAdvertCatalogs(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> FavoriteCustomerItemReadAdvertCatalogs, int fieldId) {
        // Only a whole-value notification (field id 0) marks the LiveData dirty with 0x1.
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
            // Copies and clears under the lock, so changes landing during the pass leave bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner lifeCycleOwner = mLifeCycleOwner;
        dk.evnelia.symero.app.pages.favorites.adapter.item.FavoriteCustomerItem favoriteCustomerItem = mFavoriteCustomerItem;
        java.util.ArrayList<dk.evnelia.symero.commons.models.AdvertCatalog> favoriteCustomerItemCustomerCatalogs = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> favoriteCustomerItemReadAdvertCatalogs = null;
        java.util.List<java.lang.String> favoriteCustomerItemReadAdvertCatalogsGet = null;
        dk.evnelia.symero.commons.models.Customer favoriteCustomerItemCustomer = null;
        java.lang.String favoriteCustomerItemCustomerCircleLogoUrl = null;
        java.lang.String favoriteCustomerItemCustomerName = null;

        // 0xf covers every bit, so the item's catalogs and LiveData are read on any pass; a null
        // item leaves both null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (favoriteCustomerItem != null) {
                    // read favoriteCustomerItem.customerCatalogs
                    favoriteCustomerItemCustomerCatalogs = favoriteCustomerItem.getCustomerCatalogs();
                    // read favoriteCustomerItem.readAdvertCatalogs
                    favoriteCustomerItemReadAdvertCatalogs = favoriteCustomerItem.getReadAdvertCatalogs();
                }
                // Points slot 0 at the current item's LiveData and drops the listener on a
                // previous item's LiveData; null unregisters.
                updateLiveDataRegistration(0, favoriteCustomerItemReadAdvertCatalogs);


                // 0xd is 0x1 | 0x4 | 0x8, so the current LiveData value is read after the LiveData
                // changed, the item changed or everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (favoriteCustomerItemReadAdvertCatalogs != null) {
                        // read favoriteCustomerItem.readAdvertCatalogs.getValue()
                        favoriteCustomerItemReadAdvertCatalogsGet = favoriteCustomerItemReadAdvertCatalogs.getValue();
                    }
                }
                // 0xc is 0x4 | 0x8. A LiveData update alone gives 0x1, and 0x1 & 0xc is 0, so the
                // customer, logo and name are left alone.
                if ((dirtyFlags & 0xcL) != 0) {


                    if (favoriteCustomerItem != null) {
                        // read favoriteCustomerItem.customer
                        favoriteCustomerItemCustomer = favoriteCustomerItem.getCustomer();
                    }


                    if (favoriteCustomerItemCustomer != null) {
                        // read favoriteCustomerItem.customer.circleLogoUrl
                        favoriteCustomerItemCustomerCircleLogoUrl = favoriteCustomerItemCustomer.getCircleLogoUrl();
                        // read favoriteCustomerItem.customer.name
                        favoriteCustomerItemCustomerName = favoriteCustomerItemCustomer.getName();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Width and height both use the logo_size_medium dimension in pixels; a null customer
            // passes a null URL.
            dk.evnelia.symero.app.views.other.MTSimpleDraweeView.setDraweeImageUrl(this.customerLogoImageView, favoriteCustomerItemCustomerCircleLogoUrl, java.lang.Float.valueOf(this.customerLogoImageView.getResources().getDimension(R.dimen.logo_size_medium)), java.lang.Float.valueOf(this.customerLogoImageView.getResources().getDimension(R.dimen.logo_size_medium)), java.lang.Boolean.valueOf(false));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, favoriteCustomerItemCustomerName);
        }
        // Runs only when invalidateAll has set 0x8, such as the first pass from the constructor;
        // no setter or listener sets that bit.
        if ((dirtyFlags & 0x8L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.favoritesContainer, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The badge gets the catalogs list, the LiveData object itself rather than its value,
            // and the owner, and it runs on every kind of change.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setUnreadBadge(this.mboundView2, favoriteCustomerItemCustomerCatalogs, favoriteCustomerItemReadAdvertCatalogs, lifeCycleOwner, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: favoriteCustomerItem.readAdvertCatalogs
        0x2L: lifeCycleOwner
        0x4L: favoriteCustomerItem
        0x8L: all (set by invalidateAll)
    */
}
