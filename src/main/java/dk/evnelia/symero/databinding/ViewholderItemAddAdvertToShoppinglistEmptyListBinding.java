/*
 * Declares the binding for the empty-state row of the add-advert-to-shopping-list list, exposing
 * only its title text view and no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding with the empty-list layout id, and the shorter ones supply DataBindingUtil's
 * default component.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class ViewholderItemAddAdvertToShoppinglistEmptyListBinding extends ViewDataBinding {
    @NonNull
    public final MTTextView confirmAddMembersToListTitle;

    protected ViewholderItemAddAdvertToShoppinglistEmptyListBinding(Object _bindingComponent,
                                                                    View _root, int _localFieldCount, MTTextView confirmAddMembersToListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmAddMembersToListTitle = confirmAddMembersToListTitle;
    }

    @NonNull
    public static ViewholderItemAddAdvertToShoppinglistEmptyListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderItemAddAdvertToShoppinglistEmptyListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the empty-list layout, attaches it to root only when
        // attachToRoot is true, and binds it with the component.
        return ViewDataBinding.<ViewholderItemAddAdvertToShoppinglistEmptyListBinding>inflateInternal(
                inflater, R.layout.viewholder_item_add_advert_to_shoppinglist_empty_list, root, attachToRoot,
                component);
    }

    @NonNull
    public static ViewholderItemAddAdvertToShoppinglistEmptyListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Parentless form using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderItemAddAdvertToShoppinglistEmptyListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attach leave the row without a parent.
        return ViewDataBinding.<ViewholderItemAddAdvertToShoppinglistEmptyListBinding>inflateInternal(
                inflater, R.layout.viewholder_item_add_advert_to_shoppinglist_empty_list, null, false,
                component);
    }

    @NonNull
    public static ViewholderItemAddAdvertToShoppinglistEmptyListBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderItemAddAdvertToShoppinglistEmptyListBinding bind(@NonNull View view,
                                                                             @Nullable Object component) {
        // The cast assumes the view came from the empty-list layout named here.
        return (ViewholderItemAddAdvertToShoppinglistEmptyListBinding)bind(component, view, R.layout.viewholder_item_add_advert_to_shoppinglist_empty_list);
    }
}
