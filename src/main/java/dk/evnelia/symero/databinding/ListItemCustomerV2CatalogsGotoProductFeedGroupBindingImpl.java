/*
 * Binds one list row holding a drop-down spinner. The listener and view model setters each store
 * their value, set a dirty bit and ask for a rebind. executeBindings later passes the view model's
 * group titles and the listener to MTDropDownSpinnerV2.initDropDownSpinner. The constructor must
 * capture both views before invalidateAll schedules the first pass. Dirty bits live in
 * mDirtyFlags, are guarded by synchronizing on this, and are cleared at the start of each binding
 * pass.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.app.views.other.MTDropDownSpinnerV2;

public class ListItemCustomerV2CatalogsGotoProductFeedGroupBindingImpl extends ListItemCustomerV2CatalogsGotoProductFeedGroupBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	private final MTDropDownSpinnerV2 mboundView1;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows it to 0x4. Bit 0x1 is the listener, 0x2 the view model and 0x4 a full
	 * rebind.
	 */
	private long mDirtyFlags = -1L;

	public ListItemCustomerV2CatalogsGotoProductFeedGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks mapBindings for a two-slot array: slot 0 is the root ConstraintLayout and slot 1
		// the spinner, matching the casts in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ListItemCustomerV2CatalogsGotoProductFeedGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (MTDropDownSpinnerV2) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still falls inside
			// the 0x7 mask in executeBindings, so the spinner is rebuilt.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (54 == variableId) {
			setListener((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerCatalogsGotoProductFeedGroupAdapter) variable);
		} else if (88 == variableId) {
			setViewModel((dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setListener(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerCatalogsGotoProductFeedGroupAdapter listener) {
		// The field is written before the dirty bit and the rebind request, so the pass that runs
		// sees the new listener.
		this.mListener = listener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(88);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, since the superclass was given a local field count of
		// zero, so nothing here triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes and clears the bits under the lock, so a setter that runs during this pass
			// sets fresh bits and gets its own later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model.CustomerCatalogsGotoProductFeedGroupAdapter listener = mListener;
		dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel viewModel = mViewModel;
		java.util.ArrayList<java.lang.String> viewModelGetGroupTitles = null;

		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				// read viewModel.groupTitles
				viewModelGetGroupTitles = viewModel.getGroupTitles();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// When the view model is null the spinner receives null titles; the listener is passed
			// as is, null included.
			dk.evnelia.symero.app.views.other.MTDropDownSpinnerV2.initDropDownSpinner(this.mboundView1, viewModelGetGroupTitles, listener);
		}
	}
	/* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
