/*
 * Binds the "go to top" row. On full invalidation it attaches a click listener and the default
 * click effect to the button container. A click calls the view model's scrollToSection with the
 * current goToTop string. Dirty bit 0x1 records a new goToTop, 0x2 a new view model and 0x4 full
 * invalidation, but executeBindings acts only on 0x4. Setting a variable therefore changes no
 * view; both values are read when the click happens.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemCustomerNavigationToTopBindingImpl extends ListItemCustomerNavigationToTopBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toTopFieldContainer is found by its id and placed in slot 2 of the bindings array.
        sViewsWithIds.put(dk.evnelia.symero.R.id.toTopFieldContainer, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public ListItemCustomerNavigationToTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: root 0, button container 1 and field container 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCustomerNavigationToTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toTopButtonContainer.setTag(null);
        setRootTag(root);
        mCallback = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because only 0x4 is set, the next executeBindings pass wires the listener.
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
        // Id 36 is goToTop and id 88 is the view model; any other id returns false.
        if (36 == variableId) {
            setGoToTop((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoToTop(@Nullable java.lang.String GoToTop) {
        this.mGoToTop = GoToTop;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so no view is updated; the new value is
            // only seen at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can dirty this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goToTop = mGoToTop;
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;
        // The listener and click effect are applied only on full invalidation, never on variable
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toTopButtonContainer.setOnClickListener(mCallback);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.toTopButtonContainer, true);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Both values are read at click time, so the most recent setter call takes effect without
        // a rebind.
        java.lang.String goToTop = mGoToTop;
        dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;



        // A click with no view model does nothing; a null goToTop is still passed through to
        // scrollToSection.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.scrollToSection(goToTop);
        }
    }
}
