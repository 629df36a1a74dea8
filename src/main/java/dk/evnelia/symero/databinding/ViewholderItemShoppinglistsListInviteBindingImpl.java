/*
 * Binds an invite list item to a ShoppingList and a ShoppingListsOverviewViewModel. It shows the
 * list's name, its count in parentheses, and the owner followed by a string resource. A click on
 * the inner container goes to the view model's onClickShoppingList with the current list. Nothing
 * is observed, so the texts change only when setShoppingList or invalidateAll sets a dirty bit and
 * executeBindings runs again. Setting the view model alone updates no view, because the click
 * handler reads it at click time.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ViewholderItemShoppinglistsListInviteBindingImpl extends ViewholderItemShoppinglistsListInviteBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    /**
     * The invite badge has no bound value, so it is found by its id and placed in slot 5 of the
     * binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shoppinglistsItemInviteBadge, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * The array has six slots: 0 the root LinearLayout, 1 the clickable ConstraintLayout, 2 the
     * title, 3 the count, 4 the content text, 5 the badge.
     */
    public ViewholderItemShoppinglistsListInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistsListInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange handles no
        // slot.
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[5]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The badge, found by id, is the one mapped view whose tag is left alone here.
        this.shoppinglistsItemContent.setTag(null);
        this.shoppinglistsItemCount.setTag(null);
        this.shoppinglistsItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        // Sets flag 2, so the first pass attaches the click listener and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x4 and 0x6, so it triggers both the click listener and
                // all the texts.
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
        // Ids 71 and 64 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (71 == variableId) {
            setShoppingListViewModel((dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel) variable);
        }
        else if (64 == variableId) {
            setShoppingList((dk.evnelia.symero.data.database.realm.model.ShoppingList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingListViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel ShoppingListViewModel) {
        this.mShoppingListViewModel = ShoppingListViewModel;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings checks, so a new view model is only
            // stored, and clicks read it from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setShoppingList(@Nullable dk.evnelia.symero.data.database.realm.model.ShoppingList ShoppingList) {
        this.mShoppingList = ShoppingList;
        synchronized(this) {
            // 0x2 falls in mask 0x6, so the three texts are computed again from the new list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the setters' lock, so a change during this pass sets
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel shoppingListViewModel = mShoppingListViewModel;
        java.lang.String shoppingListGetListOwnerQuotePeopleHasIn = null;
        java.lang.String concatenateShoppingListGetListOwnerToStringQuotePeopleHasInvitedyou = null;
        dk.evnelia.symero.data.database.realm.model.ShoppingList shoppingList = mShoppingList;
        java.lang.String parenthesesLeft = null;
        long shoppingListGetCount = 0;
        java.lang.String parenthesesLeftConcatenateParenthesesLeftToStringParentheses = null;
        java.lang.String shoppingListName = null;
        java.lang.String shoppingListGetListOwner = null;

        // Example: a list with count 5 gives the count text "(5)", and the content is the owner, a
        // space, then the has-invited-you string. With a null list the count stays 0, giving
        // "(0)", and the title is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (shoppingList != null) {
                    // read shoppingList.count
                    shoppingListGetCount = shoppingList.getCount();
                    // read shoppingList.name
                    shoppingListName = shoppingList.getName();
                    // read shoppingList.getListOwner()
                    shoppingListGetListOwner = shoppingList.getListOwner();
                }


                // read ("(") + (shoppingList.count)
                parenthesesLeft = ("(") + (shoppingListGetCount);
                // read (("(") + (shoppingList.count)) + (")")
                parenthesesLeftConcatenateParenthesesLeftToStringParentheses = (parenthesesLeft) + (")");


                // read (shoppingList.getListOwner()) + (" ")
                shoppingListGetListOwnerQuotePeopleHasIn = (shoppingListGetListOwner) + (" ");


                // read ((shoppingList.getListOwner()) + (" ")) + (@string/pages_lists_has_invited_you)
                concatenateShoppingListGetListOwnerToStringQuotePeopleHasInvitedyou = (shoppingListGetListOwnerQuotePeopleHasIn) + (shoppinglistsItemContent.getResources().getString(R.string.pages_lists_has_invited_you));
        }
        // The listener is attached only under flag 2, so it is set after each invalidateAll and
        // not on each list change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
        }
        // All three texts are set under the same mask that computed them.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppinglistsItemContent, concatenateShoppingListGetListOwnerToStringQuotePeopleHasInvitedyou);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppinglistsItemCount, parenthesesLeftConcatenateParenthesesLeftToStringParentheses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shoppinglistsItemTitle, shoppingListName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // shoppingList
        dk.evnelia.symero.data.database.realm.model.ShoppingList shoppingList = mShoppingList;
        // viewModel
        dk.evnelia.symero.app.pages.shoppinglists.overview.viewmodel.ShoppingListsOverviewViewModel viewModel = mShoppingListViewModel;



        // Both fields are read when the click happens, not at bind time, so the latest values are
        // used. With no view model the click does nothing, while a null list is still passed on.
        // sourceId is not checked, because this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickShoppingList(shoppingList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingListViewModel
        flag 1 (0x2L): shoppingList
        flag 2 (0x4L): null
    flag mapping end*/
}
