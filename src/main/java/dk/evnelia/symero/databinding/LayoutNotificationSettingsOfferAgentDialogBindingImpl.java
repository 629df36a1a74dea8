/*
 * Wires the offer-agent dialog's two buttons to NotificationSettingsViewModel. On the first
 * binding pass, set off by invalidateAll, each button gets a click listener carrying a source id,
 * plus the default click effect. Clicks return through _internalCallbackOnClick, which reads the
 * current view model at click time. It calls onEnableClicked for the confirm button or
 * onDismissClicked for the dismiss button. No LiveData is observed, so changing the view model
 * only sets a dirty bit that no view depends on.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNotificationSettingsOfferAgentDialogBindingImpl extends LayoutNotificationSettingsOfferAgentDialogBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here needs an id-only slot; all three mapped views carry binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback29 carries source id 1 (confirm) and mCallback30 carries id 2 (dismiss), matching
     * the cases in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback29;

    public LayoutNotificationSettingsOfferAgentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at index 0 and the two buttons at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationSettingsOfferAgentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData is observed in this layout, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDialogConfirmButton.setTag(null);
        this.messageDialogDismissButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
        mCallback29 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // Called after both listeners exist, since the first executeBindings attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full invalidation attaches
                // the listeners.
                mDirtyFlags = 0x2L;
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
        // 88 is the only variable id accepted here; any other id returns false.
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
            // Sets 0x1, which no mask in executeBindings tests. The new view model still takes
            // effect, because clicks read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set during this pass start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;

        // Listeners and click effects are set once per full invalidation. A setViewModel alone
        // (0x1 & 0x2 = 0) skips this block, and the listeners from the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.messageDialogConfirmButton.setOnClickListener(mCallback29);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.messageDialogConfirmButton, true);
            this.messageDialogDismissButton.setOnClickListener(mCallback30);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.messageDialogDismissButton, true);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the value each OnClickListener was built with: 2 for dismiss and 1 for
        // confirm. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel viewModel1 = mViewModel;

                // The field is read once into a local and tested, so the call uses the same object
                // that passed the null check. With no view model, the click is ignored.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onDismissClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                dk.evnelia.symero.app.pages.profile.notificationsettings.viewmodel.NotificationSettingsViewModel viewModel1 = mViewModel;

                // Same null guard for the confirm button; onEnableClicked runs only when a view
                // model is set.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onEnableClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
