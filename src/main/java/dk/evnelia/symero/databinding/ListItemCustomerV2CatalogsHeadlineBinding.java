/*
 * Declares the headline row's binding. It exposes the headlineText view and holds a catalog count
 * that the subclass's setter stores and turns into headline text. The static inflate and bind
 * methods create an instance for the list_item_customer_v2_catalogs_headline layout, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ListItemCustomerV2CatalogsHeadlineBinding extends ViewDataBinding {

	@NonNull
	public final MTTextView headlineText;
	// variables
	@Bindable
	protected int mCustomerCatalogsSize;

	protected ListItemCustomerV2CatalogsHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount, MTTextView headlineText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headlineText = headlineText;
	}

	public abstract void setCustomerCatalogsSize(int customerCatalogsSize);

	public int getCustomerCatalogsSize() {
		return mCustomerCatalogsSize;
	}

	@NonNull
	public static ListItemCustomerV2CatalogsHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListItemCustomerV2CatalogsHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the layout under root, attaching it when attachToRoot is true, and casts the
		// result to this binding type.
		return (ListItemCustomerV2CatalogsHeadlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customer_v2_catalogs_headline, root, attachToRoot, component);
	}

	@NonNull
	public static ListItemCustomerV2CatalogsHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListItemCustomerV2CatalogsHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must add the root view to a
		// hierarchy itself.
		return (ListItemCustomerV2CatalogsHeadlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_customer_v2_catalogs_headline, null, false, component);
	}

	public static ListItemCustomerV2CatalogsHeadlineBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ListItemCustomerV2CatalogsHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an already inflated view of this layout instead of inflating a new one.
		return (ListItemCustomerV2CatalogsHeadlineBinding) bind(component, view, R.layout.list_item_customer_v2_catalogs_headline);
	}
}
