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
import dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * Base for the shopping-lists edit row. It exposes the edit button view and holds the overview
 * view model. How that model affects the views is left to the subclass.
 */
public abstract class ViewholderItemShoppinglistsEditBinding extends ViewDataBinding {

    @Bindable
    protected ShoppingListsOverviewViewModel mShoppingListsOverviewViewModel;

    @NonNull
    public final MTTextView shoppingListsEditButton;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ViewholderItemShoppinglistsEditBinding(Object _bindingComponent, View _root, int _localFieldCount, MTTextView shoppingListsEditButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingListsEditButton = shoppingListsEditButton;
    }

    public ShoppingListsOverviewViewModel getShoppingListsOverviewViewModel() {
        return mShoppingListsOverviewViewModel;
    }

    public abstract void setShoppingListsOverviewViewModel(@Nullable ShoppingListsOverviewViewModel shoppingListsOverviewViewModel);

    /**
     * Binds the layout rooted at the specified {@link android.view.View},
     * using the given binding component.
     *
     * @param root The root {@link android.view.View} of the layout.
     * @param bindingComponent The binding component forwarded to the binding object.
     * @return A binding object with direct access to the views of the layout.
     */
    @Deprecated
    public static ViewholderItemShoppinglistsEditBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The result is cast to this type, so root must come from
        // viewholder_item_shoppinglists_edit. Otherwise the cast throws ClassCastException.
        return (ViewholderItemShoppinglistsEditBinding)bind(bindingComponent, root, R.layout.viewholder_item_shoppinglists_edit);
    }

    /**
     * Binds the layout rooted at the specified {@link android.view.View},
     * using the default binding component.
     *
     * @param root The root {@link android.view.View} of the layout.
     * @return A binding object with direct access to the views of the layout.
     */
    @NonNull
    public static ViewholderItemShoppinglistsEditBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and instantiates its binding object, using the
     * default binding component.
     *
     * @param inflater An inflater used to inflate the layout.
     * @param root The optional parent {@link android.view.ViewGroup}.
     * @param attachToRoot Whether the inflated layout is attached to {@code root}.
     * @return A binding object with direct access to the views of the layout.
     */
    @NonNull
    public static ViewholderItemShoppinglistsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and instantiates its binding object.
     *
     * @param inflater An inflater used to inflate the layout.
     * @param root The optional parent {@link android.view.ViewGroup}.
     * @param attachToRoot Whether the inflated layout is attached to {@code root}.
     * @param bindingComponent The binding component forwarded to the binding object.
     * @return A binding object with direct access to the views of the layout.
     */
    @NonNull
    @Deprecated
    public static ViewholderItemShoppinglistsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must not be null, because the inflated view is added to
        // it.
        return (ViewholderItemShoppinglistsEditBinding)inflateInternal(inflater, R.layout.viewholder_item_shoppinglists_edit, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and instantiates its binding object,
     * using the default binding component.
     *
     * @param inflater An inflater used to inflate the layout.
     * @return A binding object with direct access to the views of the layout.
     */
    @NonNull
    public static ViewholderItemShoppinglistsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and instantiates its binding object.
     *
     * @param inflater An inflater used to inflate the layout.
     * @param bindingComponent The binding component forwarded to the binding object.
     * @return A binding object with direct access to the views of the layout.
     */
    @NonNull
    @Deprecated
    public static ViewholderItemShoppinglistsEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the layout params declared on the root element are not
        // applied. A caller that adds the view to a parent must supply them.
        return (ViewholderItemShoppinglistsEditBinding)inflateInternal(inflater, R.layout.viewholder_item_shoppinglists_edit, null, false, bindingComponent);
    }
}
