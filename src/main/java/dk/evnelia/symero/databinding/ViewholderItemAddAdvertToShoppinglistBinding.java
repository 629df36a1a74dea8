/*
 * Declares the data-binding contract for one row of the add-advert-to-shopping-list list: three
 * text views plus three bindable variables, namely the row model, the dialog view model and a
 * shopping list. The setters are abstract, so a subclass decides how each value leads to a rebind,
 * and the getters return the protected fields those setters fill. Every inflate and bind overload
 * ends in ViewDataBinding with this row's layout id, and the shorter ones supply DataBindingUtil's
 * default component.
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
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.model.AddAdvertToShoppinglistModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.data.database.realm.model.ShoppingList;

public abstract class ViewholderItemAddAdvertToShoppinglistBinding extends ViewDataBinding {
    @NonNull
    public final MTTextView addAdvertToShoppingListRightIcon;

    @NonNull
    public final MTTextView addAdvertToShoppingListTitle;

    @NonNull
    public final MTTextView shoppinglistsAddAdvertToListItemCount;

    /**
     * Null until a setter stores a model; getModel returns whatever was last stored here.
     */
    @Bindable
    protected AddAdvertToShoppinglistModel mModel;

    @Bindable
    protected AddAdvertToListDialogViewModel mViewModel;

    @Bindable
    protected ShoppingList mShoppingList;

    protected ViewholderItemAddAdvertToShoppinglistBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, MTTextView addAdvertToShoppingListRightIcon,
                                                           MTTextView addAdvertToShoppingListTitle,
                                                           MTTextView shoppinglistsAddAdvertToListItemCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAdvertToShoppingListRightIcon = addAdvertToShoppingListRightIcon;
        this.addAdvertToShoppingListTitle = addAdvertToShoppingListTitle;
        this.shoppinglistsAddAdvertToListItemCount = shoppinglistsAddAdvertToListItemCount;
    }

    /**
     * getModel reads mModel, so an implementation has to store the value there for the getter to
     * return it.
     */
    public abstract void setModel(@Nullable AddAdvertToShoppinglistModel model);

    @Nullable
    public AddAdvertToShoppinglistModel getModel() {
        return mModel;
    }

    /**
     * getViewModel returns mViewModel, so implementations store the view model in that field.
     */
    public abstract void setViewModel(@Nullable AddAdvertToListDialogViewModel viewModel);

    @Nullable
    public AddAdvertToListDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getShoppingList returns mShoppingList, so the stored list has to land in that field.
     */
    public abstract void setShoppingList(@Nullable ShoppingList shoppingList);

    @Nullable
    public ShoppingList getShoppingList() {
        return mShoppingList;
    }

    @NonNull
    public static ViewholderItemAddAdvertToShoppinglistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so binding adapters come from whatever DataBindingUtil has
        // registered as default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderItemAddAdvertToShoppinglistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the row layout, adds it to root when attachToRoot is true, and
        // binds it with the given component.
        return ViewDataBinding.<ViewholderItemAddAdvertToShoppinglistBinding>inflateInternal(
                inflater, R.layout.viewholder_item_add_advert_to_shoppinglist, root, attachToRoot,
                component);
    }

    @NonNull
    public static ViewholderItemAddAdvertToShoppinglistBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Parentless form; the row is inflated unattached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderItemAddAdvertToShoppinglistBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // root null and attach false, so the row has no parent and no container layout params.
        return ViewDataBinding.<ViewholderItemAddAdvertToShoppinglistBinding>inflateInternal(
                inflater, R.layout.viewholder_item_add_advert_to_shoppinglist, null, false,
                component);
    }

    @NonNull
    public static ViewholderItemAddAdvertToShoppinglistBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderItemAddAdvertToShoppinglistBinding bind(@NonNull View view,
                                                                    @Nullable Object component) {
        // The cast assumes the view was inflated from the row layout named here.
        return (ViewholderItemAddAdvertToShoppinglistBinding)bind(component, view, R.layout.viewholder_item_add_advert_to_shoppinglist);
    }
}
