/*
 * Binds the headline of an adverts group. The headline text shows either a fixed resource string
 * or the formatted group title, and the look-all text forwards taps to the view model together
 * with the raw group title. Setters store a value, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only what they gate. The single
 * click listener is created in the constructor and attached during a full refresh.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.evnelia.symero.R;
import dk.evnelia.symero.generated.callback.OnClickListener;

public class ListItemCustomerV2AdvertsHeadlineBindingImpl extends ListItemCustomerV2AdvertsHeadlineBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider view is found by its id, and it lands in slot 3; mapBindings fills the
        // other slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
    }
    /**
     * Bit 0x1 is the formatted title, 0x2 the group title, 0x4 the view model and 0x8 a full
     * refresh. The initial -1 marks everything until invalidateAll resets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public ListItemCustomerV2AdvertsHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the headline and look-all texts at 1 and 2, and the divider
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerV2AdvertsHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.headlineText.setTag(null);
        this.lookallText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Queues a full first pass so that the headline is written and the look-all listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used later (0xb and 0x8), so a full refresh
                // recomputes the headline and attaches the listener.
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
        // Ids 20, 19 and 88 match the ids the setters notify; any other id returns false.
        if (20 == variableId) {
            setCustomerFeedGroupTitleFormattet((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCustomerFeedGroupTitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerFeedGroupTitleFormattet(@Nullable java.lang.String CustomerFeedGroupTitleFormattet) {
        this.mCustomerFeedGroupTitleFormattet = CustomerFeedGroupTitleFormattet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCustomerFeedGroupTitle(@Nullable java.lang.String CustomerFeedGroupTitle) {
        this.mCustomerFeedGroupTitle = CustomerFeedGroupTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // A view model change sets 0x4, which neither mask in executeBindings includes. Nothing is
        // redrawn, and the click handler simply reads mViewModel when tapped.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending bits in one locked step, so a setter that runs during
            // the pass marks a bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String customerFeedGroupTitleFormattet = mCustomerFeedGroupTitleFormattet;
        java.lang.String customerFeedGroupTitle = mCustomerFeedGroupTitle;
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;
        java.lang.String stringValue = null;
        boolean flag = false;
        java.lang.String customerFeedGroupTitleFormattetJavaLangObjectNullCustomerFeedGroupTitleFor = null;
        java.lang.Boolean jAVALANGSTRINGEMPTYJavaLangObjectNullCustomerFeedGroupTitle = null;

        // 0xb means either title changed or a full refresh. Because "".equals is used, a null
        // group title counts as not empty.
        if ((dirtyFlags & 0xbL) != 0) {

                // read customerFeedGroupTitle == ""
                flag = "".equals(customerFeedGroupTitle);
                jAVALANGSTRINGEMPTYJavaLangObjectNullCustomerFeedGroupTitle = (flag);
            if((dirtyFlags & 0xbL) != 0) {
                // 0x20 marks the empty-title branch. 0x10 marks the other branch, and it is 0x10
                // that lets the formatted title be read below.
                if(flag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Only the non-empty branch needs the formatted title, so it is converted only when 0x10
        // was set. String.valueOf turns a null value into the text "null".
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.valueOf(customerFeedGroupTitleFormattet)
                customerFeedGroupTitleFormattetJavaLangObjectNullCustomerFeedGroupTitleFor = (java.lang.String.valueOf(customerFeedGroupTitleFormattet));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // read customerFeedGroupTitle == "" ? headlineText.getResources().getString(R.string.pages_customer_adverts_from_catalog) : String.valueOf(customerFeedGroupTitleFormattet)
            stringValue = ((jAVALANGSTRINGEMPTYJavaLangObjectNullCustomerFeedGroupTitle) ? (headlineText.getResources().getString(R.string.pages_customer_adverts_from_catalog)) : (customerFeedGroupTitleFormattetJavaLangObjectNullCustomerFeedGroupTitleFor));
            // Example: a group title of "" shows the pages_customer_adverts_from_catalog string. A
            // group title of "Offers" with a formatted title of "Offers (3)" shows "Offers (3)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, stringValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh; the listener is the same object for the life of the
            // binding.
            this.lookallText.setOnClickListener(mCallback22);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.lookallText, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // customerFeedGroupTitle
        java.lang.String customerFeedGroupTitle = mCustomerFeedGroupTitle;
        // viewModel
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // The source id is not checked because this layout has one callback. With no view model
        // the tap does nothing; otherwise the raw group title, not the formatted one, is passed
        // on.
        if (viewModelJavaLangObjectNull) {



            viewModel.onAdvertsOrFeedShowAllClicked(customerFeedGroupTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are watched; updates come only through the
        // setters.
        return false;
    }
}
