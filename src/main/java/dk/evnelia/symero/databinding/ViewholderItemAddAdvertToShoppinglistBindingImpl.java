/*
 * Implements the row binding: it tracks changed inputs in a bit mask, recomputes only the affected
 * view properties in executeBindings, and routes taps on the row back to the model. setModel and
 * setShoppingList set bits and request a rebind; the model and its isAddedToList observable are
 * also registered as observed fields, so their change notifications set bits through
 * onFieldChange. Bit 0x1 marks the model, 0x2 the added-to-list observable, 0x4 the shopping list
 * and 0x10 a full refresh. executeBindings takes and clears the mask under the lock, then applies
 * title, icon, background, clickability and count.
 */
package dk.evnelia.symero.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.model.AddAdvertToShoppinglistModel;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.addadverttolist.viewmodel.AddAdvertToListDialogViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.data.database.realm.model.ShoppingList;
import dk.evnelia.symero.generated.callback.OnClickListener;

public class ViewholderItemAddAdvertToShoppinglistBindingImpl extends ViewholderItemAddAdvertToShoppinglistBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id table; mapBindings fills the four bindings slots, 0 for the
     * root and 1 to 3 for the text views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The row root, whose background and click handling follow the added-to-list state.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor with this binding as its listener and source id 1;
     * executeBindings attaches it to the root.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * 4 is the number of bound views the layout is mapped into, matching slots 0 to 3 used below.
     */
    public ViewholderItemAddAdvertToShoppinglistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed on reserves observer slots 0, for the model, and 1, for its added-to-list
     * observable, which updateRegistration uses.
     */
    private ViewholderItemAddAdvertToShoppinglistBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // @formatter:off
        super(bindingComponent,
                root,
                2,
                (MTTextView) bindings[3], // localId = addAdvertToShoppingListRightIcon
                (MTTextView) bindings[1], // localId = addAdvertToShoppingListTitle
                (MTTextView) bindings[2] // localId = shoppinglistsAddAdvertToListItemCount
        ); // @formatter:on

        // The tags are cleared on each bound view, so afterwards they carry no tag value from the
        // layout.
        this.addAdvertToShoppingListRightIcon.setTag(null);
        this.addAdvertToShoppingListTitle.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoppinglistsAddAdvertToListItemCount.setTag(null);

        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // listeners

        mCallback8 = new OnClickListener(this, 1);
        // Schedules the first executeBindings so every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings tests (0x11, 0x13, 0x14), so a full
            // invalidate refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings, including right after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps numeric variable ids to the matching setters; an unknown id returns false so the
        // caller learns the variable does not belong to this layout.
        if (56 == variableId) {
            setModel((AddAdvertToShoppinglistModel) variable);
        } else if (64 == variableId) {
            setShoppingList((ShoppingList) variable);
        } else if (88 == variableId) {
            setViewModel((AddAdvertToListDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AddAdvertToShoppinglistModel Model) {
        // Registers the new model in observer slot 0 so its change notifications reach
        // onFieldChange; the previous model's registration in that slot is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners observing this binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setShoppingList(@Nullable ShoppingList ShoppingList) {
        // The list is not registered through updateRegistration, so only this setter or
        // invalidateAll sets bit 0x4.
        this.mShoppingList = ShoppingList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddAdvertToListDialogViewModel ViewModel) {
        // Only stores the reference: no bit is set, no rebind is requested, and executeBindings
        // reads no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the model, 1 for
        // its added-to-list observable.
        switch (localFieldId) {
            case 0:
                return onChangeModel((AddAdvertToShoppinglistModel) object, fieldId);
            case 1:
                return onChangeModelIsAddedToListObservable((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(AddAdvertToShoppinglistModel Model, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty; any other property id returns false and
            // changes nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsAddedToListObservable(ObservableField<Boolean> ModelIsAddedToListObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 re-runs the added-to-list block in executeBindings but not the title
                    // name, which needs 0x1 or 0x10.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddAdvertToShoppinglistModel model = mModel;
        ShoppingList shoppingList = mShoppingList;
        java.lang.String modelShoppingListName = null;
        int titleTextColor = 0;
        Drawable rightIconBackground = null;
        int rightIconTextColor = 0;
        Drawable rootBackground = null;
        java.lang.String rightIconText = null;
        boolean rootClickable = false;
        java.lang.String shoppingListCountText = null;

        // 0x13 covers the model, its observable or a full refresh; any of these recomputes the
        // added-to-list state.
        if ((dirtyFlags & 0x13L) != 0) {

            // The name is re-read only on a model change or a full refresh, not when just the
            // observable fires.
            if ((dirtyFlags & 0x11L) != 0) {
                // read model.shoppingList
                ShoppingList modelShoppingList = (model != null) ? model.getShoppingList() : null;

                if (modelShoppingList != null) {
                    // read model.shoppingList.name
                    modelShoppingListName = modelShoppingList.getName();
                }
            }
            // read model.isAddedToListObservable
            ObservableField<Boolean> modelIsAddedToListObservable = (model != null) ? model.isAddedToListObservable() : null;
            // Re-registering slot 1 makes the binding follow the current model's observable; with
            // a null model there is nothing to observe, and the state unboxes to false.
            updateRegistration(1, modelIsAddedToListObservable);
            // read safeUnbox(model.isAddedToListObservable.get())
            boolean modelIsAddedToList = ViewDataBinding.safeUnbox(modelIsAddedToListObservable != null ? modelIsAddedToListObservable.get() : null);
            if ((dirtyFlags & 0x13L) != 0) {
                if (modelIsAddedToList) {
                    dirtyFlags |= 0x5540L;
                } else {
                    dirtyFlags |= 0x2aa0L;
                }
            }

            // read model.isAddedToList ? @color/grey : @color/color_selector_black
            titleTextColor = getColorFromResource(addAdvertToShoppingListTitle, modelIsAddedToList ? R.color.grey : R.color.color_selector_black);
            // read model.isAddedToList ? null : @drawable/circle_primary
            rightIconBackground = modelIsAddedToList ? null : AppCompatResources.getDrawable(addAdvertToShoppingListRightIcon.getContext(), R.drawable.circle_primary);
            // read !model.isAddedToList
            boolean modelIsNotAddedToList = !modelIsAddedToList;
            // read model.isAddedToList ? @color/grey : @color/white
            rightIconTextColor = modelIsAddedToList ? getColorFromResource(addAdvertToShoppingListRightIcon, R.color.grey) : getColorFromResource(addAdvertToShoppingListRightIcon, R.color.white);
            // read model.isAddedToList ? @drawable/transparent_background : @drawable/ripple_white_background
            rootBackground = AppCompatResources.getDrawable(mboundView0.getContext(), modelIsAddedToList ? R.drawable.transparent_background : R.drawable.ripple_white_background);
            // read model.isAddedToList ? @string/icon_check : @string/icon_add
            rightIconText = modelIsAddedToList ? addAdvertToShoppingListRightIcon.getResources().getString(R.string.icon_check) : addAdvertToShoppingListRightIcon.getResources().getString(R.string.icon_add);
            // read safeUnbox(!model.isAddedToList)
            rootClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(modelIsNotAddedToList));
        }
        // The count text changes with the shopping list or a full refresh; a list with count 3
        // shows "(3)", and a null list shows "(0)".
        if ((dirtyFlags & 0x14L) != 0) {
            // read "(" + shoppingList.count + ")"
            shoppingListCountText = "(" + (shoppingList != null ? shoppingList.getCount() : 0L) + ")";
        }

        // A null model, or a model without a list, sets the title text to null.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.addAdvertToShoppingListTitle, modelShoppingListName);
        }
        // Example: isAddedToList true gives a grey check icon with no circle, a grey title, a
        // transparent root and a root that cannot be tapped; false gives a white add icon on
        // circle_primary, the black selector title, a ripple background and a clickable root.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.addAdvertToShoppingListRightIcon, rightIconText);
            this.addAdvertToShoppingListRightIcon.setTextColor(rightIconTextColor);
            ViewBindingAdapter.setBackground(this.addAdvertToShoppingListRightIcon, rightIconBackground);
            this.addAdvertToShoppingListTitle.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.mboundView0, rootBackground);
            // The listener stays attached either way; rootClickable false only turns off
            // clickability, so rows already added ignore taps.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback8, rootClickable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.shoppinglistsAddAdvertToListItemCount, shoppingListCountText);
        }
    }

    /**
     * Invoked for taps on the root through mCallback8, the only callback this class creates, so
     * sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AddAdvertToShoppinglistModel model = mModel;

        // With no model bound, a tap does nothing.
        if (model != null) {
            model.addToList();
        }
    }
}
