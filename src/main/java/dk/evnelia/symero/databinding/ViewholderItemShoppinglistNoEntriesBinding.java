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
import dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListNoEntriesModel;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * Base for the empty-list row layout. It exposes the title view and holds the model and the fade
 * flag. The subclass decides how each setter affects the views.
 */
public abstract class ViewholderItemShoppinglistNoEntriesBinding extends ViewDataBinding {

    @Bindable
    protected ShoppingListNoEntriesModel mModel;

    @Bindable
    protected Boolean mFadeVisibility;

    @NonNull
    public final MTTextView confirmAddMembersToListTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass registers with.
     */
    protected ViewholderItemShoppinglistNoEntriesBinding(Object _bindingComponent, View _root, int _localFieldCount, MTTextView confirmAddMembersToListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmAddMembersToListTitle = confirmAddMembersToListTitle;
    }

    public ShoppingListNoEntriesModel getModel() {
        return mModel;
    }

    public Boolean getFadeVisibility() {
        return mFadeVisibility;
    }

    public abstract void setModel(@Nullable ShoppingListNoEntriesModel model);
    public abstract void setFadeVisibility(@Nullable Boolean fadeVisibility);

    /**
     * Binds the layout rooted at the specified {@link android.view.View},
     * using the given binding component.
     *
     * @param root The root {@link android.view.View} of the layout.
     * @param bindingComponent The binding component forwarded to the binding object.
     * @return A binding object with direct access to the views of the layout.
     */
    @Deprecated
    public static ViewholderItemShoppinglistNoEntriesBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The result is cast to this type, so root must have been inflated from
        // viewholder_item_shoppinglist_no_entries. Otherwise the cast throws ClassCastException.
        return (ViewholderItemShoppinglistNoEntriesBinding)bind(bindingComponent, root, R.layout.viewholder_item_shoppinglist_no_entries);
    }

    /**
     * Binds the layout rooted at the specified {@link android.view.View},
     * using the default binding component.
     *
     * @param root The root {@link android.view.View} of the layout.
     * @return A binding object with direct access to the views of the layout.
     */
    @NonNull
    public static ViewholderItemShoppinglistNoEntriesBinding bind(@NonNull View root) {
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
    public static ViewholderItemShoppinglistNoEntriesBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ViewholderItemShoppinglistNoEntriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must not be null, because the inflated view is added to
        // it.
        return (ViewholderItemShoppinglistNoEntriesBinding)inflateInternal(inflater, R.layout.viewholder_item_shoppinglist_no_entries, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and instantiates its binding object,
     * using the default binding component.
     *
     * @param inflater An inflater used to inflate the layout.
     * @return A binding object with direct access to the views of the layout.
     */
    @NonNull
    public static ViewholderItemShoppinglistNoEntriesBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ViewholderItemShoppinglistNoEntriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the layout params declared on the root element are not
        // applied. A caller that adds the view to a parent must supply them.
        return (ViewholderItemShoppinglistNoEntriesBinding)inflateInternal(inflater, R.layout.viewholder_item_shoppinglist_no_entries, null, false, bindingComponent);
    }
}
