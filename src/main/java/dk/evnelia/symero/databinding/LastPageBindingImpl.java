/*
 * Concrete last_page binding that turns its variables into view visibility and padding. Each
 * setter stores its value, sets a bit in mDirtyFlags, notifies property observers and schedules a
 * rebind. executeBindings takes a snapshot of the bits and clears them under the lock, then
 * updates only the views whose bits are set. Bits 0x1, 0x2 and 0x8 belong to loading,
 * navigation-bar height and catalogs-present. Bit 0x10 means rebind everything.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LastPageBindingImpl extends LastPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LastPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the tagged views in the layout. With no ID
        // map and no includes, slots are 0 root, 1 list, 2 message and 3 progress bar, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LastPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        // Clears the tags mapBindings relied on, so the views no longer carry binding tags.
        this.lastPageCatalogsLoading.setTag(null);
        this.lastPageCategoriesRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCatalogsMessage.setTag(null);
        // Stores this binding on the root view, where data binding later looks it up for that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all three view updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits already set; 0x10 appears in every mask tested in
                // executeBindings (0x11, 0x12 and 0x18), so it alone forces all updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a view update is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs are the generated variable constants: 48 loading, 59 navigation-bar height, 88 view
        // model, 44 catalogs present. An unknown ID leaves everything unchanged and returns false.
        // A null value for one of the boolean or int IDs throws NullPointerException on unboxing.
        if (48 == variableId) {
            setIsLoadingInProgress((boolean) variable);
        }
        else if (59 == variableId) {
            setNavigationBarHeight((int) variable);
        }
        else if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel) variable);
        }
        else if (44 == variableId) {
            setIsAdvertsCatalogsPresent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order is store, mark bit 0x1, notify observers of property 48, schedule the rebind; the bit
     * must be set before the rebind so executeBindings sees it.
     */
    public void setIsLoadingInProgress(boolean IsLoadingInProgress) {
        this.mIsLoadingInProgress = IsLoadingInProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setNavigationBarHeight(int NavigationBarHeight) {
        this.mNavigationBarHeight = NavigationBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only stores the field: no dirty bit, no notification and no rebind, so setting it alone
     * changes no view.
     */
    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setIsAdvertsCatalogsPresent(boolean IsAdvertsCatalogsPresent) {
        this.mIsAdvertsCatalogsPresent = IsAdvertsCatalogsPresent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingInProgress = mIsLoadingInProgress;
        int navigationBarHeight = mNavigationBarHeight;
        boolean isAdvertsCatalogsPresent = mIsAdvertsCatalogsPresent;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingInProgress = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsLoadingInProgressViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresentViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresentViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresent = false;

        // Mask 0x11 is the loading bit or the rebind-all bit. Example: after only
        // setIsLoadingInProgress(true), flags are 0x1, so just the spinner block runs and is set
        // VISIBLE. The padding and list blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(isLoadingInProgress) {
                        // Bits 0x400 and 0x200 record which branch was taken; nothing later in
                        // this method tests them.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingInProgress)
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingInProgress = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingInProgress);
            // androidx.databinding.ViewDataBinding.safeUnbox(isLoadingInProgress) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsLoadingInProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 is the catalogs-present bit or the rebind-all bit; both visibilities below
        // come from the same boolean.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isAdvertsCatalogsPresent) {
                        // 0x140 and 0xa0 likewise record the branch and are not read again here.
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isAdvertsCatalogsPresent)
                androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresent = androidx.databinding.ViewDataBinding.safeUnbox(isAdvertsCatalogsPresent);
            // androidx.databinding.ViewDataBinding.safeUnbox(isAdvertsCatalogsPresent) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresentViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // androidx.databinding.ViewDataBinding.safeUnbox(isAdvertsCatalogsPresent) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The computed value is used only under the same mask that computed it, so the initial
            // 0 default never reaches a view.
            this.lastPageCatalogsLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingInProgressViewVISIBLEViewGONE);
        }
        // Mask 0x12: navigation-bar height changed, or everything is being rebound.
        if ((dirtyFlags & 0x12L) != 0) {

            // Applies the raw int as bottom padding through the library binding adapter, keeping
            // the other paddings.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.lastPageCategoriesRecyclerview, navigationBarHeight);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Present gives list VISIBLE and message GONE; absent gives the reverse. The spinner
            // is set separately, so it can show alongside either.
            this.lastPageCategoriesRecyclerview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresentViewVISIBLEViewGONE);
            this.noCatalogsMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsAdvertsCatalogsPresentViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
