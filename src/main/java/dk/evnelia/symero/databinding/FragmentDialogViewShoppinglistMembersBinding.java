package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

/**
 * Binding for R.layout.fragment_dialog_view_shoppinglist_members.
 */
public abstract class FragmentDialogViewShoppinglistMembersBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel mViewShoppingListMembersViewModel;

    /**
     * These views are assigned once in the constructor and never reassigned. The impl fills this
     * one from slot 12, found by id.
     */
    @Nullable
    public final android.widget.ProgressBar progressViewprogressView;
    @Nullable
    public final dk.evnelia.symero.app.views.textview.MTTextView shoppinglistsItemInviteBadge;
    @Nullable
    public final dk.evnelia.symero.app.views.textview.MTTextView viewMembersOkButton;
    @Nullable
    public final android.widget.LinearLayout viewMembersOtherItem;
    @Nullable
    public final android.widget.LinearLayout viewMembersOwnerItem;
    @Nullable
    public final View viewMembersOwnerItemDivider;
    @Nullable
    public final dk.evnelia.symero.app.views.textview.MTTextView viewMembersTitle;
    @Nullable
    public final android.view.View viewMembersTitleDivider;
    /**
     * Inflates the view hierarchy specified in the layout, using the default
     * DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the views that
     *                 represent the data at these bindings.
     * @return The binding of the inflated view hierarchy.
     */
    @NonNull
    public static FragmentDialogViewShoppinglistMembersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy specified in the layout.
     * @param inflater The LayoutInflater used to inflate the views that
     *                 represent the data at these bindings.
     * @param bindingComponent The data binding component to use.
     * @return The binding of the inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentDialogViewShoppinglistMembersBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null container and attachToContainer false, the caller must add the returned root
        // to a hierarchy itself.
        return (FragmentDialogViewShoppinglistMembersBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dialog_view_shoppinglist_members, null, false, bindingComponent);
    }
    /**
     * Inflates the view hierarchy specified in the layout, using the default
     * DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the views that
     *                 represent the data at these bindings.
     * @param container An optional parent view that can be used to provide
     *                  layout params to the root of the data-bound view
     *                  hierarchy.
     * @param attachToContainer Whether the returned view hierarchy should be
     *                          attached to the container or not.
     * @return The binding of the inflated view hierarchy.
     */
    @NonNull
    public static FragmentDialogViewShoppinglistMembersBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup container, boolean attachToContainer) {
        // The container supplies layout params even when attachToContainer is false; when true,
        // the root is also added to it.
        return inflate(inflater, container, attachToContainer, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy specified in the layout.
     * @param inflater The LayoutInflater used to inflate the views that
     *                 represent the data at these bindings.
     * @param container An optional parent view that can be used to provide
     *                  layout params to the root of the data-bound view
     *                  hierarchy.
     * @param attachToContainer Whether the returned view hierarchy should be
     *                          attached to the container or not.
     * @param bindingComponent The data binding component to use.
     * @return The binding of the inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static FragmentDialogViewShoppinglistMembersBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup container, boolean attachToContainer,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout resource is fixed to this binding's layout.
        return (FragmentDialogViewShoppinglistMembersBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_dialog_view_shoppinglist_members, container, attachToContainer, bindingComponent);
    }
    /**
     * Binds a view of dk.evnelia.symero.R.layout.fragment_dialog_view_shoppinglist_members,
     * using the default DataBindingComponent.
     */
    @NonNull
    public static FragmentDialogViewShoppinglistMembersBinding bind(@NonNull android.view.View view) {
        // The view must be the root of fragment_dialog_view_shoppinglist_members for the cast to
        // this type to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view of dk.evnelia.symero.R.layout.fragment_dialog_view_shoppinglist_members
     * with the given data binding component.
     */
    @Deprecated
    @NonNull
    public static FragmentDialogViewShoppinglistMembersBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // The layout id is passed so the lookup matches this binding class.
        return (FragmentDialogViewShoppinglistMembersBinding) bind(bindingComponent, view,
                R.layout.fragment_dialog_view_shoppinglist_members);
    }
    // getters
    @Nullable
    public dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel getViewShoppingListMembersViewModel() {
        // Returns the last value passed to the setter. It is null before any set, or after null
        // was set.
        return mViewShoppingListMembersViewModel;
    }
    // setters
    public abstract void setViewShoppingListMembersViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.dialogs.viewmembers.viewmodel.ViewShoppingListMembersDialogViewModel viewShoppingListMembersViewModel);

    /**
     * localFieldCount is how many observable fields the subclass tracks; the impl passes 5.
     */
    protected FragmentDialogViewShoppinglistMembersBinding(@Nullable Object bindingComponent,
            @NonNull android.view.View root,
            int localFieldCount,
            @Nullable android.widget.ProgressBar progressViewprogressView,
            @Nullable dk.evnelia.symero.app.views.textview.MTTextView shoppinglistsItemInviteBadge,
            @Nullable dk.evnelia.symero.app.views.textview.MTTextView viewMembersOkButton,
            @Nullable android.widget.LinearLayout viewMembersOtherItem,
            @Nullable android.widget.LinearLayout viewMembersOwnerItem,
            @Nullable android.view.View viewMembersOwnerItemDivider,
            @Nullable dk.evnelia.symero.app.views.textview.MTTextView viewMembersTitle,
            @Nullable android.view.View viewMembersTitleDivider
            ) {
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter order. Swapping two MTTextView or View arguments still
        // compiles but binds the wrong views.
        this.progressViewprogressView = progressViewprogressView;
        this.shoppinglistsItemInviteBadge = shoppinglistsItemInviteBadge;
        this.viewMembersOkButton = viewMembersOkButton;
        this.viewMembersOtherItem = viewMembersOtherItem;
        this.viewMembersOwnerItem = viewMembersOwnerItem;
        this.viewMembersOwnerItemDivider = viewMembersOwnerItemDivider;
        this.viewMembersTitle = viewMembersTitle;
        this.viewMembersTitleDivider = viewMembersTitleDivider;
    }
}
