/*
 * Binds one carousel page to a single text view: it shows the page headline, paints a gradient
 * between the page's start and end colours, picks centre or left gravity from the alignment flag
 * and forwards clicks to the view model. Setters set dirty bits and request a rebind;
 * executeBindings snapshots the bits and updates only the affected properties. The click listener
 * is installed on a full refresh and reads the current page and view model each time it fires, so
 * clicks see new values without a rebind.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCustomersCarouselPageBindingImpl extends ListItemCustomersCarouselPageBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or extra IDs; the text view root is the only bound view, at index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final dk.evnelia.symero.app.views.textview.MTTextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ListItemCustomersCarouselPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersCarouselPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange which reports no change for any field.
        super(bindingComponent, root, 0);
        this.mboundView0 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // A full refresh is what puts mCallback7 on the view, so the listener is created above
        // before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it lies in masks 0x9 and 0xc and is the only bit of
                // the 0x8 check, so after an invalidation every property is set again.
                mDirtyFlags = 0x8L;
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
        // Routes each variable id to its setter, which notifies the same id; unknown ids return
        // false and a value of the wrong type throws ClassCastException.
        if (38 == variableId) {
            setInspirationPage((dk.evnelia.symero.data.api.models.InspirationPage) variable);
        }
        else if (27 == variableId) {
            setCustomersViewModel((dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel) variable);
        }
        else if (6 == variableId) {
            setCarouselTextCenterAlignment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInspirationPage(@Nullable dk.evnelia.symero.data.api.models.InspirationPage InspirationPage) {
        this.mInspirationPage = InspirationPage;
        synchronized(this) {
            // Bit 0x1 refreshes headline and gradient through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCustomersViewModel(@Nullable dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel CustomersViewModel) {
        this.mCustomersViewModel = CustomersViewModel;
        synchronized(this) {
            // Bit 0x2 is in none of the masks checked in executeBindings: the view model is used
            // only at click time, so setting it changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCarouselTextCenterAlignment(@Nullable java.lang.Boolean CarouselTextCenterAlignment) {
        this.mCarouselTextCenterAlignment = CarouselTextCenterAlignment;
        synchronized(this) {
            // Bit 0x4 recomputes gravity through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock; a setter that runs after this point sets a fresh bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.data.api.models.InspirationPage inspirationPage = mInspirationPage;
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        java.lang.String inspirationPageGradientStart = null;
        java.lang.String inspirationPageHeadline = null;
        java.lang.String inspirationPageGradientEnd = null;
        java.lang.Boolean carouselTextCenterAlignment = mCarouselTextCenterAlignment;
        boolean javaLangBooleanFalseCarouselTextCenterAlignment = false;
        int carouselTextCenterAlignmentBoolean3Boolean17 = 0;

        // Page changed or full refresh. With a null page the three strings stay null and are
        // passed as null to the text and gradient setters.
        if ((dirtyFlags & 0x9L) != 0) {





                if (inspirationPage != null) {
                    // read inspirationPage.gradientStart
                    inspirationPageGradientStart = inspirationPage.getGradientStart();
                    // read inspirationPage.gradientEnd
                    inspirationPageGradientEnd = inspirationPage.getGradientEnd();
                    // read inspirationPage.headline
                    inspirationPageHeadline = inspirationPage.getHeadline();
                }
        }
        // Alignment changed or full refresh; safeUnbox turns a null Boolean into false, so null
        // aligns the text left.
        if ((dirtyFlags & 0xcL) != 0) {


                // read java.lang.Boolean.valueOf(carouselTextCenterAlignment)
                javaLangBooleanFalseCarouselTextCenterAlignment = androidx.databinding.ViewDataBinding.safeUnbox(carouselTextCenterAlignment);
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangBooleanFalseCarouselTextCenterAlignment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read java.lang.Boolean.valueOf(carouselTextCenterAlignment) ? android.view.Gravity.CENTER : android.view.Gravity.LEFT
                carouselTextCenterAlignmentBoolean3Boolean17 = ((javaLangBooleanFalseCarouselTextCenterAlignment) ? (android.view.Gravity.CENTER) : (android.view.Gravity.LEFT));
        }
        // Headline and gradient are set from the same page snapshot, so they change together.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, inspirationPageHeadline);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setViewGradientColor(this.mboundView0, inspirationPageGradientStart, inspirationPageGradientEnd);
        }
        // Runs only on full refresh: the click effect and click listener depend on no variable, so
        // a setter call never reinstalls them.
        if ((dirtyFlags & 0x8L) != 0) {

            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView0, true);
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // For example true gives Gravity.CENTER; false or null gives Gravity.LEFT.
            this.mboundView0.setGravity(carouselTextCenterAlignmentBoolean3Boolean17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // inspirationPage
        dk.evnelia.symero.data.api.models.InspirationPage inspirationPage = mInspirationPage;
        // customersViewModel
        dk.evnelia.symero.app.pages.customers.viewmodel.CustomersViewModel customersViewModel = mCustomersViewModel;
        // customersViewModel != null
        boolean customersViewModelNotNull = (customersViewModel) != (null);
        // A click before a view model is set does nothing; the page is passed as currently stored,
        // which may be null.
        if (customersViewModelNotNull) {




            customersViewModel.onClickInspirationPage(inspirationPage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspirationPage
        flag 1 (0x2L): customersViewModel
        flag 2 (0x4L): carouselTextCenterAlignment
        flag 3 (0x8L): null
        flag 4 (0x10L): carouselTextCenterAlignment ? android.view.Gravity.CENTER : android.view.Gravity.LEFT
        flag 5 (0x20L): carouselTextCenterAlignment ? android.view.Gravity.CENTER : android.view.Gravity.LEFT
    flag mapping end*/
}
