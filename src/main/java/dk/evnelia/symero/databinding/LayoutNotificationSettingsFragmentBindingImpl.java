/*
 * Keeps the notification-settings fragment views in step with NotificationSettingsViewModel
 * through a dirty-flag bit set. setViewModel and the two LiveData observers set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and updates only the views whose inputs changed. The offer-agent row's visibility follows
 * isLoggedIn(), and the two switches follow the news and offer-agent LiveData values; a null view
 * model or null value is read as false. invalidateAll sets the bit that covers every input, so the
 * first pass refreshes each bound view.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;

public class LayoutNotificationSettingsFragmentBindingImpl extends LayoutNotificationSettingsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here land in slots 4 to 8 of the bindings array read by the private
        // constructor. Slots 0 to 3 hold the root and the three views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news, 4);
        sViewsWithIds.put(R.id.newsText, 5);
        sViewsWithIds.put(R.id.newsDescriptionText, 6);
        sViewsWithIds.put(R.id.offeragentText, 7);
        sViewsWithIds.put(R.id.offeragentDescriptionText, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNotificationSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads indexes up to 8, so mapBindings must return 9 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count because two LiveData objects are observed: slot 0 for
        // offer agent and slot 1 for news. These are the ids used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[6]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used for mapping frees these views for ordinary tags. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.newSwitch.setTag(null);
        this.offeragent.setTag(null);
        this.offeragentSwitch.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. executeBindings tests masks 0xc, 0xd and 0xe, which
                // all contain 0x8, so every bound view is refreshed.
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
        // The only variable id this layout accepts is 88. Any other id returns false, telling the
        // caller the variable was not set.
        if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed. Masks 0xc, 0xd and 0xe all include
            // it, so a new view model re-reads login state and both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        // Announces the viewModel property change to listeners of this binding before scheduling
        // the rebind.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the offer-agent
        // LiveData and 1 is the news LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOfferAgentNotificationsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNewsNotificationsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOfferAgentNotificationsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOfferAgentNotificationsEnabled, int fieldId) {
        // A LiveData value change arrives with fieldId 0, so only that case sets bit 0x1. Mask 0xd
        // then picks it up and refreshes offeragentSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewsNotificationsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNewsNotificationsEnabled, int fieldId) {
        // Same rule for the news LiveData: it sets bit 0x2, and mask 0xe re-reads the value and
        // updates newSwitch.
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
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and asks for another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewInt = 0;
        boolean viewModelIsLoggedIn = false;
        dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;
        boolean viewModelIsOfferAgentNotificationsEnabledGetValue = false;
        boolean viewModelIsNewsNotificationsEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOfferAgentNotificationsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNewsNotificationsEnabled = null;

        // 0xf covers the four input bits. If none is set, nothing is read, and the write masks
        // below, all subsets of 0xf, touch no view.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the view model bit (0x4) or the full refresh bit (0x8). Login state is
            // re-read only then, since it is not observed. Example: after setViewModel only 0x4 is
            // set, and 0x4 & 0xc = 0x4, so visibility is recomputed; a news change (0x2) gives 0x2
            // & 0xc = 0 and skips this.
            if ((dirtyFlags & 0xcL) != 0) {
                        // read viewModel.isLoggedIn()
                        viewModelIsLoggedIn = (viewModel != null) ? (viewModel.isLoggedIn()) : (false);
                        dirtyFlags |= (viewModelIsLoggedIn) ? (0x20L) : (0x10L);
                // read viewModel.isLoggedIn() ? View.VISIBLE : View.GONE
                viewModelViewInt = (viewModelIsLoggedIn) ? (View.VISIBLE) : (View.GONE);
            }
            // Mask 0xd is the offer-agent LiveData bit (0x1), the view model bit (0x4) or the full
            // refresh bit (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isOfferAgentNotificationsEnabled()
                            viewModelIsOfferAgentNotificationsEnabled = viewModel.isOfferAgentNotificationsEnabled();
                        }
                        // Re-registering slot 0 on each pass moves the observer to the current
                        // LiveData, or drops it when the view model is null. A null LiveData or a
                        // null value then unboxes to false.
                        updateLiveDataRegistration(0, viewModelIsOfferAgentNotificationsEnabled);


                        // read safeUnbox(viewModel.isOfferAgentNotificationsEnabled().getValue())
                        viewModelIsOfferAgentNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsOfferAgentNotificationsEnabled != null) ? (viewModelIsOfferAgentNotificationsEnabled.getValue()) : (null));
            }
            // Mask 0xe is the news LiveData bit (0x2), the view model bit (0x4) or the full
            // refresh bit (0x8). The same registration and null-to-false rules apply, using slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isNewsNotificationsEnabled()
                            viewModelIsNewsNotificationsEnabled = viewModel.isNewsNotificationsEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelIsNewsNotificationsEnabled);


                        // read safeUnbox(viewModel.isNewsNotificationsEnabled().getValue())
                        viewModelIsNewsNotificationsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsNewsNotificationsEnabled != null) ? (viewModelIsNewsNotificationsEnabled.getValue()) : (null));
            }
        }
        // The view writes reuse the read masks, so each view changes only when its input was
        // refreshed above. Example: a news change sets 0x2; 0x2 & 0xe is nonzero, so newSwitch
        // updates, while 0x2 & 0xc and 0x2 & 0xd are both 0, leaving visibility and
        // offeragentSwitch alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newSwitch, viewModelIsNewsNotificationsEnabledGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The row is GONE when the view model is null or reports not logged in, so it takes no
            // space in the layout.
            this.offeragent.setVisibility(viewModelViewInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.offeragentSwitch, viewModelIsOfferAgentNotificationsEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOfferAgentNotificationsEnabled()
        flag 1 (0x2L): viewModel.isNewsNotificationsEnabled()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoggedIn() is false
        flag 5 (0x20L): viewModel.isLoggedIn() is true
    flag mapping end*/
}
