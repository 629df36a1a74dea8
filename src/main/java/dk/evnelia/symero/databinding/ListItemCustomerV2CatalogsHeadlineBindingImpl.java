/*
 * Fills the headline row's single text view from a catalog count. setCustomerCatalogsSize stores
 * the count, marks bit 0x1 and requests a rebind. executeBindings then sets headlineText to a
 * formatted title containing the count when the count is above one, and to a plain title
 * otherwise. Bits 0x4 to 0x20 never reach mDirtyFlags: they are added to the local copy within one
 * pass to record which branch was chosen.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ListItemCustomerV2CatalogsHeadlineBindingImpl extends ListItemCustomerV2CatalogsHeadlineBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * All bits are set at first; 0x1 means the count changed and 0x2 means invalidateAll requested
	 * a full rebind.
	 */
	private long mDirtyFlags = -1L;

	public ListItemCustomerV2CatalogsHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 of the two-slot array is the root RelativeLayout, and slot 1 is the headline text
		// view passed up to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ListItemCustomerV2CatalogsHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (dk.evnelia.symero.app.views.textview.MTTextView) bindings[1]
		);
		this.headlineText.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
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
		if (17 == variableId) {
			// The Object is cast to Integer and unboxed, so a null argument throws
			// NullPointerException and any other type throws ClassCastException.
			setCustomerCatalogsSize((int) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCustomerCatalogsSize(int customerCatalogsSize) {
		this.mCustomerCatalogsSize = customerCatalogsSize;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int customerCatalogsSize = mCustomerCatalogsSize;
		boolean customerCatalogsSizeGt1 = false;
		java.lang.String integerValueOfCustomerCatalogsSize40CustomerCatalogsSize1PagesCustomerNumbersOfPapersCatalogsTitleHeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle = null;
		java.lang.String customerCatalogsSizeGt10CustomerCatalogsSize1PagesCustomerNumbersOfPapersCatalogsTitleHeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle = null;
		java.lang.String customerCatalogsSizeGt1HeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle = null;
		java.lang.String integerValueOfCustomerCatalogsSize40 = null;
		java.lang.String customerCatalogsSizeGt10 = null;

		if ((dirtyFlags & 0x3L) != 0) {
			// The test is strictly greater than one, so a count of 0 or 1, or a negative one,
			// takes the plain title.
			customerCatalogsSizeGt1 = (customerCatalogsSize) > (1);
			if ((dirtyFlags & 0x3L) != 0) {
				if (customerCatalogsSizeGt1) {
						// Bits 0x8 and 0x20 select the formatted-title path for the rest of this
						// pass.
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				} else {
						// Bits 0x4 and 0x10 select the plain-title path instead; exactly one pair
						// is set whenever 0x3 matched.
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x10L;
				}
			}
		}

		if ((dirtyFlags & 0x8L) != 0) {
			// Formats the count into the string resource; for a count of 3 the format argument is
			// 3, so the text carries that number.
			integerValueOfCustomerCatalogsSize40 = headlineText.getResources().getString(R.string.pages_customer_numbers_of_papers_catalogs_title, customerCatalogsSize);
		}
		if ((dirtyFlags & 0x20L) != 0) {

			integerValueOfCustomerCatalogsSize40CustomerCatalogsSize1PagesCustomerNumbersOfPapersCatalogsTitleHeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle = integerValueOfCustomerCatalogsSize40;
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// Loads the plain title, which takes no format arguments.
			customerCatalogsSizeGt1HeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle = headlineText.getResources().getString(R.string.pages_customer_papers_catalogs_title);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			customerCatalogsSizeGt10CustomerCatalogsSize1PagesCustomerNumbersOfPapersCatalogsTitleHeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle = customerCatalogsSizeGt1HeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle;
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Picks between the two candidates by the same comparison; the unused candidate stays
			// null but is never chosen.
			if (customerCatalogsSizeGt1) {
				customerCatalogsSizeGt10 = integerValueOfCustomerCatalogsSize40CustomerCatalogsSize1PagesCustomerNumbersOfPapersCatalogsTitleHeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle;
			} else {
				customerCatalogsSizeGt10 = customerCatalogsSizeGt10CustomerCatalogsSize1PagesCustomerNumbersOfPapersCatalogsTitleHeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Runs on a count change or a full rebind; on a full rebind before any count is set
			// the count is 0, so the plain title is shown.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, customerCatalogsSizeGt10);
		}
	}
	/* flag mapping
        flag 0 (0x1L): customerCatalogsSize
        flag 1 (0x2L): null
        flag 2 (0x4L): headlineText.getResources().getString(R.string.pages_customer_papers_catalogs_title)
        flag 3 (0x8L): headlineText.getResources().getString(R.string.pages_customer_numbers_of_papers_catalogs_title, customerCatalogsSize)
        flag 4 (0x10L): customerCatalogsSizeGt10CustomerCatalogsSize1PagesCustomerNumbersOfPapersCatalogsTitleHeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle
        flag 5 (0x20L): integerValueOfCustomerCatalogsSize40CustomerCatalogsSize1PagesCustomerNumbersOfPapersCatalogsTitleHeadlineTextAndroidStringPagesCustomerPapersCatalogsTitle
    flag mapping end*/
}
