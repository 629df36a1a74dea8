/*
 * Binds a hero banner view inside a linear layout root to a customers view model and a banner
 * list. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings reads the view model's screen width, resets the banner click listener when the
 * view model changed, and passes banners and width to HeroBannerView together. Neither input is
 * observed for changes inside it, so new banner contents appear only after the setter is called
 * again.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel;

import java.util.ArrayList;

public class ListItemCustomersHeroBannerBindingImpl extends ListItemCustomersHeroBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final dk.evnelia.symero.app.views.other.HeroBannerView mboundView1;

    public ListItemCustomersHeroBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the HeroBannerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersHeroBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dk.evnelia.symero.app.views.other.HeroBannerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; with 0x1 for the view model and 0x2 for the banners
                // it forms the 0x7 mask used in executeBindings.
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
        // Ids 27 and 25 match those the setters notify with; any other id is reported as not set.
        if (27 == variableId) {
            setCustomersViewModel((dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel) variable);
        }
        else if (25 == variableId) {
            setCustomersHeroBanners((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomersViewModel(@Nullable CustomersViewModel CustomersViewModel) {
        this.mCustomersViewModel = CustomersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCustomersHeroBanners(@Nullable ArrayList CustomersHeroBanners) {
        this.mCustomersHeroBanners = CustomersHeroBanners;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        java.util.ArrayList customersHeroBanners = mCustomersHeroBanners;
        int customersViewModelScreenWidth = 0;

        // A null view model leaves the width at 0, and that 0 is still passed to setHeroBanners.
        if ((dirtyFlags & 0x7L) != 0) {

                if (customersViewModel != null) {
                    // read customersViewModel.getScreenWidth()
                    customersViewModelScreenWidth = customersViewModel.getScreenWidth();
                }
        }
        // 0x5 means the view model changed or a full rebind is due. Example:
        // setCustomersHeroBanners alone gives 0x2, so the click listener stays as it was while the
        // banners are sent again with the width freshly read from the current view model.
        if ((dirtyFlags & 0x5L) != 0) {

            dk.evnelia.symero.app.views.other.HeroBannerView.setHeroBannerClickListener(this.mboundView1, customersViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            dk.evnelia.symero.app.views.other.HeroBannerView.setHeroBanners(this.mboundView1, customersHeroBanners, customersViewModelScreenWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
