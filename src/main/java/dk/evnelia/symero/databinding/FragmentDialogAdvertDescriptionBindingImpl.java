/*
 * Binds an advert-description dialog layout to an AdvertDialogViewModel, keeping only the advert
 * image in step with the view model's live advert; the other views are exposed as plain
 * references. Setting the view model, a change of the advert LiveData, or a full invalidation each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those
 * bits, re-reads the image URL through the view model and pushes it into the image view. Click
 * effects on five views are applied only on the full-invalidation pass, so they are set up after
 * construction and again only on invalidateAll.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class FragmentDialogAdvertDescriptionBindingImpl extends FragmentDialogAdvertDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 6 to 14 in the array
        // mapBindings fills; slots 0 to 5 hold the root and the five views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advert, 6);
        sViewsWithIds.put(R.id.advertTitle, 7);
        sViewsWithIds.put(R.id.advertdescription, 8);
        sViewsWithIds.put(R.id.priceOnlineContainer, 9);
        sViewsWithIds.put(R.id.advertPrice, 10);
        sViewsWithIds.put(R.id.advertOnlineBuyIcon, 11);
        sViewsWithIds.put(R.id.advertOnlineBuyText, 12);
        sViewsWithIds.put(R.id.advertDivider, 13);
        sViewsWithIds.put(R.id.advertTabs, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDialogAdvertDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size and must exceed the highest slot index, 14, or reading bindings[14]
        // would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAdvertDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0 is the advert LiveData registered
        // in executeBindings, and onFieldChange handles only that id.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[11]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[12]
            , (dk.evnelia.symero.app.views.textview.MTPriceTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[7]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Tags are cleared on the bound views and the root, and setRootTag then ties this binding
        // to the root view.
        this.advertAddToList.setTag(null);
        this.advertBuyOnline.setTag(null);
        this.advertCreateOfferAgent.setTag(null);
        this.advertImageView.setTag(null);
        this.advertShare.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with just 0x4, so the
        // first pass runs both the click-effect block and the image block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending 0x1 or 0x2 bits are dropped, which loses nothing
                // because 0x4 alone already selects every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags under the lock; any nonzero value means
        // executeBindings still has work to do.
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
        // Only variable id 88 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows nothing was set.
        if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel ViewModel) {
        // The field is written before the flag is raised so the rebind, which reads mViewModel,
        // sees the new value; a null view model is accepted and leads to bindImage receiving a
        // null URL.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 88 changed, before the rebind is
        // requested.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdvertObservable((androidx.lifecycle.MutableLiveData<dk.evnelia.symero.commons.models.Advert>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvertObservable(androidx.lifecycle.MutableLiveData<dk.evnelia.symero.commons.models.Advert> ViewModelAdvertObservable, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; it sets bit 0x1 and
        // returns true so a rebind follows, while any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.advert.viewmodel.AdvertDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelAdvertObservableImageUrl = null;
        androidx.lifecycle.MutableLiveData<dk.evnelia.symero.commons.models.Advert> viewModelAdvertObservable = null;
        dk.evnelia.symero.commons.models.Advert viewModelAdvertObservableValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.advertObservable
                    viewModelAdvertObservable = viewModel.getAdvertObservable();
                }
                // Called even when the LiveData is null so a LiveData from a previous view model
                // stops being observed; LiveData updates only reach the binding once it has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewModelAdvertObservable);


                // Each step guards against null, so a missing view model, LiveData value or advert
                // leaves the URL null rather than throwing.
                if (viewModelAdvertObservable != null) {
                    // read viewModel.advertObservable.getValue()
                    viewModelAdvertObservableValue = viewModelAdvertObservable.getValue();
                }


                if (viewModelAdvertObservableValue != null) {
                    // read viewModel.advertObservable.getValue().getImageUrl()
                    viewModelAdvertObservableImageUrl = viewModelAdvertObservableValue.getImageUrl();
                }
        }
        // Bit 0x4 is set only by invalidateAll, so setViewModel (0x2) or an advert change (0x1)
        // never reapplies these click effects.
        if ((dirtyFlags & 0x4L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.advertAddToList, true);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.advertBuyOnline, true);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.advertCreateOfferAgent, true);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.advertImageView, true);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.advertShare, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel dirtyFlags is 0x2; 0x2 & 0x4 is 0 so click effects are
            // skipped, but 0x2 & 0x7 is nonzero so bindImage gets the current URL, or null if any
            // link in the chain was null.
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.bindImage(this.advertImageView, viewModelAdvertObservableImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
