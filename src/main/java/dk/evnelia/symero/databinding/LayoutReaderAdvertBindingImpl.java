/*
 * Keeps the advert catalog reader views in step with an AdvertCatalogReaderViewModel. Three of the
 * model's observable fields, customer, gridPage and advertCatalog, are watched as local fields 0
 * to 2, and a change in one sets its own bit in mDirtyFlags. Replacing the model, or calling
 * invalidateAll, sets a bit that covers every expression. executeBindings snapshots and clears the
 * bits, re-reads only the values whose mask matches, re-registers listeners on the observables it
 * reads, and pushes the results into the grid view and the loading view. requestsInProgress is
 * read as a plain value, so a change to it alone never starts a pass.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class LayoutReaderAdvertBindingImpl extends LayoutReaderAdvertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. Slots 3 to 5 go to views that have ids but no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalogReaderViewPager, 3);
        sViewsWithIds.put(R.id.readerPageIndicator, 4);
        sViewsWithIds.put(R.id.catalogOnlineSnackBarView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutReaderAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root FrameLayout, 1 and 2 are the grid and loading views that carry
        // expressions, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutReaderAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots for the customer, gridPage and advertCatalog fields. Array
        // indices are matched to the parent's parameter order; for example, the snack bar view
        // from slot 5 is the second argument.
        super(bindingComponent, root, 3
            , (dk.evnelia.symero.app.pages.reader.view.AdvertCatalogGridView) bindings[1]
            , (dk.evnelia.symero.app.views.other.CustomSnackBarView) bindings[5]
            , (dk.evnelia.symero.app.pages.reader.view.AdvertCatalogLoadingView) bindings[2]
            , (dk.evnelia.symero.app.pages.reader.fullscreen.CustomViewPager) bindings[3]
            , (dk.evnelia.symero.app.pages.reader.ReaderPageIndicator) bindings[4]
            );
        // Only the views with expressions have layout tags to clear; the pager, indicator and
        // snack bar are found by id.
        this.advertCatalogGridView.setTag(null);
        this.catalogReaderLoadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no model set yet, it hides the loading view and sends
        // page 0 and null values to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so the next pass
                // recomputes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 is the id this binding uses for the readerViewModel variable, the same id
        // setReaderViewModel notifies. Any other id returns false, so the caller knows the value
        // was not applied. A value of another type throws ClassCastException.
        if (61 == variableId) {
            setReaderViewModel((dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReaderViewModel(@Nullable dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel ReaderViewModel) {
        // Setting 0x8 makes every mask match on the next pass. All values are then read from the
        // new model, and updateRegistration moves the listeners from the old model's fields to the
        // new ones.
        this.mReaderViewModel = ReaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding that property 61 changed.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is customer, 1 is gridPage, 2
        // is advertCatalog. Returning true tells the parent that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeReaderViewModelCustomer((androidx.databinding.ObservableField<dk.evnelia.symero.commons.models.Customer>) object, fieldId);
            case 1 :
                return onChangeReaderViewModelGridPage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeReaderViewModelAdvertCatalog((androidx.databinding.ObservableField<dk.evnelia.symero.commons.models.AdvertCatalog>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReaderViewModelCustomer(androidx.databinding.ObservableField<dk.evnelia.symero.commons.models.Customer> ReaderViewModelCustomer, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value changes. Other ids
        // are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderViewModelGridPage(androidx.databinding.ObservableField<java.lang.Integer> ReaderViewModelGridPage, int fieldId) {
        // Same rule; sets 0x2, so only gridPage is re-read and pushed to the grid view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderViewModelAdvertCatalog(androidx.databinding.ObservableField<dk.evnelia.symero.commons.models.AdvertCatalog> ReaderViewModelAdvertCatalog, int fieldId) {
        // Same rule; sets 0x4, so only the catalog path runs.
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
        // Read once into a local, so the whole pass uses a single model. A setReaderViewModel call
        // during the pass sets the flags again and schedules another pass.
        dk.evnelia.symero.app.pages.reader.viewmodel.AdvertCatalogReaderViewModel readerViewModel = mReaderViewModel;
        androidx.databinding.ObservableField<dk.evnelia.symero.commons.models.Customer> readerViewModelCustomer = null;
        dk.evnelia.symero.commons.models.Customer readerViewModelCustomerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> readerViewModelGridPage = null;
        java.lang.Integer readerViewModelGridPageGet = null;
        // These defaults stand for a null model: page 0, no request in progress, and a null
        // customer and catalog.
        int readerViewModelGridPageGetInt = 0;
        boolean readerViewModelRequestsInProgress = false;
        int readerViewModelRequestsInProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<dk.evnelia.symero.commons.models.AdvertCatalog> readerViewModelAdvertCatalog = null;
        dk.evnelia.symero.commons.models.AdvertCatalog readerViewModelAdvertCatalogGet = null;

        // 0x1f is the union of the bits for the three fields, the model and invalidate all. If
        // none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers a customer change, a new model or invalidate all. Example: if only
            // gridPage changed, the flags are 0x2, which fails this test and passes 0x1a, so only
            // the page is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (readerViewModel != null) {
                        // read readerViewModel.customer
                        readerViewModelCustomer = readerViewModel.getCustomer();
                    }
                    // Called even when the field is null, which drops the listener on the previous
                    // customer field. Otherwise it listens on the new field, so later set() calls
                    // reach onFieldChange with id 0.
                    updateRegistration(0, readerViewModelCustomer);

                    if (readerViewModelCustomer != null) {
                        // read readerViewModel.customer.get()
                        readerViewModelCustomerGet = readerViewModelCustomer.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (readerViewModel != null) {
                        // read readerViewModel.gridPage
                        readerViewModelGridPage = readerViewModel.getGridPage();
                    }
                    updateRegistration(1, readerViewModelGridPage);

                    if (readerViewModelGridPage != null) {
                        // read readerViewModel.gridPage.get()
                        readerViewModelGridPageGet = readerViewModelGridPage.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing or empty gridPage sends
                    // page 0.
                    readerViewModelGridPageGetInt = ViewDataBinding.safeUnbox(readerViewModelGridPageGet);
            }
            // 0x18 has no field bit, so requestsInProgress is re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (readerViewModel != null) {
                        // read readerViewModel.requestsInProgress
                        readerViewModelRequestsInProgress = readerViewModel.getRequestsInProgress();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(readerViewModelRequestsInProgress) {
                            // These bits go only into the local copy and record which branch was
                            // taken, as listed in the flag mapping.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read readerViewModel.requestsInProgress ? View.VISIBLE : View.GONE
                    readerViewModelRequestsInProgressViewVISIBLEViewGONE = ((readerViewModelRequestsInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c covers an advertCatalog change, a new model or invalidate all.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (readerViewModel != null) {
                        // read readerViewModel.advertCatalog
                        readerViewModelAdvertCatalog = readerViewModel.getAdvertCatalog();
                    }
                    updateRegistration(2, readerViewModelAdvertCatalog);

                    if (readerViewModelAdvertCatalog != null) {
                        // read readerViewModel.advertCatalog.get()
                        readerViewModelAdvertCatalogGet = readerViewModelAdvertCatalog.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            dk.evnelia.symero.app.pages.reader.view.AdvertCatalogGridView.goToGridViewPage(this.advertCatalogGridView, readerViewModelGridPageGetInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.catalogReaderLoadingView.setVisibility(readerViewModelRequestsInProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            dk.evnelia.symero.app.pages.reader.view.AdvertCatalogLoadingView.readerLoadingAdvertCatalog(this.catalogReaderLoadingView, readerViewModelAdvertCatalogGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            dk.evnelia.symero.app.pages.reader.view.AdvertCatalogLoadingView.readerLoadingCustomer(this.catalogReaderLoadingView, readerViewModelCustomerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: readerViewModel.customer
        0x2L: readerViewModel.gridPage
        0x4L: readerViewModel.advertCatalog
        0x8L: readerViewModel
        0x10L: invalidate all
        0x20L: readerViewModel.requestsInProgress is false
        0x40L: readerViewModel.requestsInProgress is true
    */
}
