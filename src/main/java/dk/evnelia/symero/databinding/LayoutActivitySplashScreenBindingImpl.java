/*
 * Binds the splash screen layout to a SplashViewModel. It shows the active maintenance mode's
 * text, shows or hides the maintenance container from a Boolean observable, and forwards taps on
 * the refresh button to the view model. setSplashViewModel and the two observable-field callbacks
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * updates only the views they select. The click listener built in the constructor calls back into
 * _internalCallbackOnClick, which reads the current view model at tap time.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;

public class LayoutActivitySplashScreenBindingImpl extends LayoutActivitySplashScreenBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are the two image views, located by id through mapBindings.
        sViewsWithIds.put(R.id.splashBackground, 4);
        sViewsWithIds.put(R.id.splashScreenImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container whose visibility follows maintenanceModeActive; mboundView0 only has its tag
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public LayoutActivitySplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length: slots 0 to 3 are mapped by tag, and slots 4 and 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutActivitySplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            , (dk.evnelia.symero.app.views.button.FKButtonView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the tagged views in slots 0 to 3 have their tags cleared.
        this.maintenanceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshMaintenance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // The listener has to exist before the first pass, which sets it on the button under bit
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set; each mask in executeBindings contains it, and the click
                // listener branch needs it alone.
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
        // Only id 79 belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        if (79 == variableId) {
            setSplashViewModel((dk.evnelia.symero.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSplashViewModel(@Nullable dk.evnelia.symero.splash.SplashViewModel SplashViewModel) {
        this.mSplashViewModel = SplashViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xe, so a new view model re-reads both observables but
            // does not re-set the click listener, which reads the field at tap time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the maintenance-mode field and slot 1 the Boolean flag; returning true asks
        // the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashViewModelActiveMaintenanceMode((androidx.databinding.ObservableField<dk.evnelia.symero.app.pages.maintenancescreen.model.MaintenanceMode>) object, fieldId);
            case 1 :
                return onChangeSplashViewModelMaintenanceModeActive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashViewModelActiveMaintenanceMode(androidx.databinding.ObservableField<dk.evnelia.symero.app.pages.maintenancescreen.model.MaintenanceMode> SplashViewModelActiveMaintenanceMode, int fieldId) {
        // Only fieldId 0, the id reported when the field's value is set, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashViewModelMaintenanceModeActive(androidx.databinding.ObservableField<java.lang.Boolean> SplashViewModelMaintenanceModeActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change during this pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String splashViewModelActiveMaintenanceModeMaintenanceText = null;
        dk.evnelia.symero.app.pages.maintenancescreen.model.MaintenanceMode splashViewModelActiveMaintenanceModeGet = null;
        dk.evnelia.symero.splash.SplashViewModel splashViewModel = mSplashViewModel;

        androidx.databinding.ObservableField<dk.evnelia.symero.app.pages.maintenancescreen.model.MaintenanceMode> splashViewModelActiveMaintenanceMode = null;
        java.lang.Boolean splashViewModelMaintenanceModeActiveGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> splashViewModelMaintenanceModeActive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSplashViewModelMaintenanceModeActiveGet = false;
        int splashViewModelMaintenanceModeActiveViewVisibleViewGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0x1, 0x4 and 0x8: the mode field changed, a new view model was set,
            // or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (splashViewModel != null) {
                        // read splashViewModel.activeMaintenanceMode
                        splashViewModelActiveMaintenanceMode = splashViewModel.getActiveMaintenanceMode();
                    }
                    // Registering null drops the slot 0 observer left from a previous view model.
                    updateRegistration(0, splashViewModelActiveMaintenanceMode);


                    if (splashViewModelActiveMaintenanceMode != null) {
                        // read splashViewModel.activeMaintenanceMode.get()
                        splashViewModelActiveMaintenanceModeGet = splashViewModelActiveMaintenanceMode.get();
                    }


                    // A null view model, field or mode leaves the text null, and null is what
                    // setText receives.
                    if (splashViewModelActiveMaintenanceModeGet != null) {
                        // read splashViewModel.activeMaintenanceMode.get().maintenanceText
                        splashViewModelActiveMaintenanceModeMaintenanceText = splashViewModelActiveMaintenanceModeGet.getMaintenanceText();
                    }
            }
            // Mask 0xe is bits 0x2, 0x4 and 0x8; safeUnbox turns a null Boolean into false, so a
            // missing model or value hides the container.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (splashViewModel != null) {
                        // read splashViewModel.maintenanceModeActive
                        splashViewModelMaintenanceModeActive = splashViewModel.getMaintenanceModeActive();
                    }
                    updateRegistration(1, splashViewModelMaintenanceModeActive);


                    if (splashViewModelMaintenanceModeActive != null) {
                        // read splashViewModel.maintenanceModeActive.get()
                        splashViewModelMaintenanceModeActiveGet = splashViewModelMaintenanceModeActive.get();
                    }
                // read ViewDataBinding.safeUnbox(splashViewModel.maintenanceModeActive.get())
                androidxDatabindingViewDataBindingSafeUnboxSplashViewModelMaintenanceModeActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(splashViewModelMaintenanceModeActiveGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSplashViewModelMaintenanceModeActiveGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ViewDataBinding.safeUnbox(splashViewModel.maintenanceModeActive.get()) ? View.VISIBLE : View.GONE
                splashViewModelMaintenanceModeActiveViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxSplashViewModelMaintenanceModeActiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceText, splashViewModelActiveMaintenanceModeMaintenanceText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(splashViewModelMaintenanceModeActiveViewVisibleViewGone);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on full passes and not on
        // ordinary field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.refreshMaintenance.setOnClickListener(mCallback31);
        }
    }
    /**
     * sourceId is ignored because this binding creates a single callback, with id 1. The view
     * model is copied to a local once, so a setSplashViewModel on another thread cannot turn it
     * null between the check and the call; with no view model, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // splashViewModel
        dk.evnelia.symero.splash.SplashViewModel splashViewModel = mSplashViewModel;
        // splashViewModel != null
        boolean splashViewModelJavaLangObjectNull = false;



        splashViewModelJavaLangObjectNull = (splashViewModel) != (null);
        if (splashViewModelJavaLangObjectNull) {


            splashViewModel.onCheckMaintenanceClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashViewModel.activeMaintenanceMode
        flag 1 (0x2L): splashViewModel.maintenanceModeActive
        flag 2 (0x4L): splashViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(splashViewModel.maintenanceModeActive.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(splashViewModel.maintenanceModeActive.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
