/*
 * Binds one shopping-list entry row to five inputs: an entry record, a per-row model with
 * observable flags, a list view model whose edit-mode LiveData picks the row background, a drag
 * callback, and a boolean saying whether the entry has a valid advert. Each setter and each
 * observed-field change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, recomputes only the values whose bits are
 * set, and writes them to the views. The four click listeners created in the constructor all lead
 * into _internalCallbackOnClick, which uses a source id to route each click to the row model or
 * the view model. Bit 0x400, set by invalidateAll, is part of every mask in executeBindings, so a
 * full invalidation refreshes every view.
 */
package dk.evnelia.symero.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolder;
import dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils;
import dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel;
import dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel;
import dk.evnelia.symero.app.views.textview.MTPriceTextView;
import dk.evnelia.symero.data.database.realm.model.ShoppingListEntry;

public class ViewholderItemShoppinglistAdvertEntryBindingImpl extends ViewholderItemShoppinglistAdvertEntryBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the container's view id to binding slot 12 so mapBindings can find that view by id; it
     * is passed to the superclass but executeBindings never writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateAndSavingsContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row body: its background follows the view model's edit mode, and its click goes to the row
     * model through source id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Drag handle: it gets the drag callback, and its visibility is tied to the model's
     * editEnabledVisibility together with the delete and edit buttons.
     */
    @NonNull
    private final android.view.View mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener holds this binding and a source id, so every click ends in
     * _internalCallbackOnClick: mCallback4 is id 1 (row), mCallback5 is 2 (open advert),
     * mCallback6 is 3 (edit) and mCallback7 is 4 (delete).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderItemShoppinglistAdvertEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots match indices 0 to 12 cast in the private constructor; slot 12 is located
        // through sViewsWithIds rather than by a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewholderItemShoppinglistAdvertEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields; onFieldChange numbers them 0 to 5. The ten
        // views that follow become the named fields of the superclass.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[9]
            , (dk.evnelia.symero.app.views.textview.MTPriceTextView) bindings[8]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[5]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views have been mapped into fields by now, so their tags are reset to null here and
        // in the lines below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.shoppingListEntryOpenAdvert.setTag(null);
        this.shoppinglistAdvertPrice.setTag(null);
        this.shoppinglistEntryCustomerName.setTag(null);
        this.shoppinglistEntryItemDeleteButton.setTag(null);
        this.shoppinglistEntryItemEditButton.setTag(null);
        this.shoppinglistEntryMoveIcon.setTag(null);
        this.shoppinglistEntryTitle.setTag(null);
        this.shoppinglistEntryValidDate.setTag(null);
        this.shoppinglistSavings.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 3);
        // The listeners are created once here and never replaced; onclick targets are read from
        // the fields only when a click happens, so later setter calls need no new listeners.
        mCallback5 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 2);
        mCallback4 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
        mCallback7 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400 and schedules the first
        // bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Dropping other pending bits loses nothing, because
                // 0x400 is in every mask that executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction and after any setter or field change, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; each setter passes the same id to
        // notifyPropertyChanged.
        if (65 == variableId) {
            setShoppingListEntriesViewModel((dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel) variable);
        }
        else if (66 == variableId) {
            setShoppingListEntry((dk.evnelia.symero.data.database.realm.model.ShoppingListEntry) variable);
        }
        else if (68 == variableId) {
            setShoppingListEntryModel((dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel) variable);
        }
        else if (5 == variableId) {
            setBaseViewHolderCallback((dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack) variable);
        }
        else if (67 == variableId) {
            // The cast unboxes, so this path needs a non-null Boolean.
            setShoppingListEntryHasValidAdvert((boolean) variable);
        }
        else {
            // An id this row does not know leaves everything untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoppingListEntriesViewModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel ShoppingListEntriesViewModel) {
        // Bit 0x40 falls under mask 0x460, so the next bind re-reads the edit-mode LiveData from
        // this view model and re-registers it.
        this.mShoppingListEntriesViewModel = ShoppingListEntriesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setShoppingListEntry(@Nullable dk.evnelia.symero.data.database.realm.model.ShoppingListEntry ShoppingListEntry) {
        // Bit 0x80 falls under mask 0x480, so the next bind re-reads every entry property (title,
        // customer name, dates, price, percentage) and the visibilities derived from them.
        this.mShoppingListEntry = ShoppingListEntry;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setShoppingListEntryModel(@Nullable dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel ShoppingListEntryModel) {
        // Moves observation slot 4 from the previous model to this one, so the model's own change
        // notices reach onChangeShoppingListEntryModel. Bit 0x10 is part of masks 0x411, 0x412,
        // 0x418 and 0x614, so every model-derived value is recomputed.
        updateRegistration(4, ShoppingListEntryModel);
        this.mShoppingListEntryModel = ShoppingListEntryModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setBaseViewHolderCallback(@Nullable dk.evnelia.symero.app.framework.mvvm.adapter.BaseAdapterViewHolderCallBack BaseViewHolderCallback) {
        // Bit 0x100 is tested only through mask 0x500, which reattaches the drag callback to the
        // handle view.
        this.mBaseViewHolderCallback = BaseViewHolderCallback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setShoppingListEntryHasValidAdvert(boolean shoppingListEntryHasValidAdvert) {
        // Bit 0x200 is tested through mask 0x614, which recomputes the visibility shared by the
        // open-advert button and the price.
        this.mShoppingListEntryHasValidAdvert = shoppingListEntryHasValidAdvert;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // crossedOut, 1 editEnabledVisibility, 2 editEnabled, 3 move-icon visibility, 4 the model
        // itself, 5 the edit-mode LiveData. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListEntryModelCrossedOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShoppingListEntryModelEditEnabledVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeShoppingListEntryModelEditEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShoppingListEntryModelShoppingListEntryMoveIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeShoppingListEntryModel((dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel) object, fieldId);
            case 5 :
                return onChangeShoppingListEntriesViewModelShoppingListEntriesEditModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0 to 5 asks for no rebind.
        return false;
    }
    private boolean onChangeShoppingListEntryModelCrossedOut(androidx.databinding.ObservableBoolean ShoppingListEntryModelCrossedOut, int fieldId) {
        // Only field id 0 marks the row dirty; any other field id returns false and triggers no
        // rebind. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls under mask 0x411: text colors, strike-through and the
                    // open-advert background.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntryModelEditEnabledVisibility(androidx.databinding.ObservableInt ShoppingListEntryModelEditEnabledVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls under mask 0x412: visibility of the drag handle and the delete
                    // and edit buttons.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntryModelEditEnabled(androidx.databinding.ObservableBoolean ShoppingListEntryModelEditEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls under mask 0x614: visibility of the open-advert button and the
                    // price.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntryModelShoppingListEntryMoveIconVisibility(androidx.databinding.ObservableInt ShoppingListEntryModelShoppingListEntryMoveIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls under mask 0x418: visibility of the move icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntryModel(dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel ShoppingListEntryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This is the same bit the model setter sets, so a whole-model change
                    // recomputes all model-derived values.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListEntriesViewModelShoppingListEntriesEditModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShoppingListEntriesViewModelShoppingListEntriesEditModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 falls under mask 0x460: the row background.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // bind sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works on the same objects even
        // if a setter runs at the same time.
        ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;
        ShoppingListEntry shoppingListEntry = mShoppingListEntry;
        ShoppingListEntryModel shoppingListEntryModel = mShoppingListEntryModel;
        BaseAdapterViewHolderCallBack baseViewHolderCallback = mBaseViewHolderCallback;
        boolean shoppingListEntryHasValidAdvert = mShoppingListEntryHasValidAdvert;
        // These defaults are what the views get when a source is null. For example, a null entry
        // leaves title and customer name null and price 0, and hides the customer name, the date
        // and the savings (GONE).
        Drawable shoppingListEntriesViewModelIsEditModeEnabledBackground = null;
        MutableLiveData<java.lang.Boolean> shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled = null;
        boolean shoppingListEntriesViewModelIsEditModeEnabled = false;
        java.lang.String shoppingListEntryCustomerName = null;
        java.lang.String shoppingListEntryTitle = null;
        java.lang.String shoppingListEntryValidTo = null;
        java.lang.String shoppingListEntryValidFrom = null;
        java.lang.Float shoppingListEntryPrice = null;
        java.lang.Float shoppingListEntryPricePercentage = null;
        boolean shoppingListEntryHasPricePercentage = false;
        boolean shoppingListEntryHasValidDate = false;
        boolean shoppingListEntryCustomerNameNotNull = false;
        float shoppingListEntryPriceGetValue = 0;
        int shoppingListEntryHasPricePercentageVisibility = 0;
        int shoppingListEntryCustomerNameVisibility = 0;
        int shoppingListEntryHasValidDateVisibility = 0;
        ObservableBoolean shoppingListEntryModelCrossedOut = null;
        boolean shoppingListEntryModelCrossedOutGet = false;
        int shoppingListEntryModelCrossedOutSavingsColor = 0;
        int shoppingListEntryModelCrossedOutTitleColor = 0;
        int shoppingListEntryModelCrossedOutCustomerNameColor = 0;
        int shoppingListEntryModelCrossedOutPriceColor = 0;
        Drawable shoppingListEntryModelCrossedOutOpenAdvertBackground = null;
        ObservableInt shoppingListEntryModelEditEnabledVisibility = null;
        int shoppingListEntryModelEditEnabledVisibilityGet = 0;
        ObservableInt shoppingListEntryModelShoppingListEntryMoveIconVisibility = null;
        int shoppingListEntryModelShoppingListEntryMoveIconVisibilityGet = 0;
        ObservableBoolean shoppingListEntryModelEditEnabled = null;
        boolean shoppingListEntryModelEditEnabledGet = false;
        int shoppingListEntryModelEditEnabledInvisibleVisible = 0;
        int shoppingListEntryHasValidAdvertVisibility = 0;

        // 0x460 is 0x400 plus 0x40 (view model set) plus 0x20 (LiveData changed).
        if ((dirtyFlags & 0x460L) != 0) {

                if (shoppingListEntriesViewModel != null) {
                    // read shoppingListEntriesViewModel.shoppingListEntriesEditModeEnabled
                    shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled = shoppingListEntriesViewModel.getShoppingListEntriesEditModeEnabled();
                }
                // Moves slot 5 onto the current LiveData, or stops observing when it is null, so
                // later value changes arrive through onFieldChange case 5.
                updateLiveDataRegistration(5, shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled);

                // read safeUnbox(shoppingListEntriesViewModel.shoppingListEntriesEditModeEnabled.getValue())
                shoppingListEntriesViewModelIsEditModeEnabled = ViewDataBinding.safeUnbox(shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled != null ? shoppingListEntriesViewModelShoppingListEntriesEditModeEnabled.getValue() : null);
            // The branch bits set here go only into the local copy and never back into
            // mDirtyFlags. Example: a null view model gives a null LiveData, safeUnbox(null) gives
            // false, and the row gets ripple_white_background; a value of true gives
            // transparent_background.
            if((dirtyFlags & 0x460L) != 0) {
                if(shoppingListEntriesViewModelIsEditModeEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read editModeEnabled ? @drawable/transparent_background : @drawable/ripple_white_background
                shoppingListEntriesViewModelIsEditModeEnabledBackground = ((shoppingListEntriesViewModelIsEditModeEnabled) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.transparent_background)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ripple_white_background)));
        }

        // 0x480 is 0x400 plus 0x80 (entry set).
        if ((dirtyFlags & 0x480L) != 0) {

                // A null entry skips all these reads, and the defaults declared above stand.
                if (shoppingListEntry != null) {
                    // read shoppingListEntry.hasPricePercentage
                    shoppingListEntryHasPricePercentage = shoppingListEntry.hasPricePercentage();
                    // read shoppingListEntry.customerName
                    shoppingListEntryCustomerName = shoppingListEntry.getCustomerName();
                    // read shoppingListEntry.title
                    shoppingListEntryTitle = shoppingListEntry.getTitle();
                    // read shoppingListEntry.hasValidDate
                    shoppingListEntryHasValidDate = shoppingListEntry.hasValidDate();
                    // read shoppingListEntry.validTo
                    shoppingListEntryValidTo = shoppingListEntry.getValidTo();
                    // read shoppingListEntry.validFrom
                    shoppingListEntryValidFrom = shoppingListEntry.getValidFrom();
                    // read shoppingListEntry.price
                    shoppingListEntryPrice = shoppingListEntry.getPrice();
                    // read shoppingListEntry.pricePercentage
                    shoppingListEntryPricePercentage = shoppingListEntry.getPricePercentage();
                }
            // As above, these branch bits stay in the local copy only.
            if((dirtyFlags & 0x480L) != 0) {
                if(shoppingListEntryHasPricePercentage) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(shoppingListEntryHasValidDate) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read shoppingListEntry.hasPricePercentage() ? VISIBLE : GONE
                shoppingListEntryHasPricePercentageVisibility = ((shoppingListEntryHasPricePercentage) ? (View.VISIBLE) : (View.GONE));
                // read shoppingListEntry.customerName != null
                shoppingListEntryCustomerNameNotNull = (shoppingListEntryCustomerName) != (null);
                // read shoppingListEntry.hasValidDate() ? VISIBLE : GONE
                shoppingListEntryHasValidDateVisibility = ((shoppingListEntryHasValidDate) ? (View.VISIBLE) : (View.GONE));
                // read safeUnbox(shoppingListEntry.price)
                shoppingListEntryPriceGetValue = ViewDataBinding.safeUnbox(shoppingListEntryPrice);
            // Visibility depends only on whether the name is null. An empty, non-null name still
            // counts as VISIBLE.
            if((dirtyFlags & 0x480L) != 0) {
                if(shoppingListEntryCustomerNameNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read shoppingListEntry.customerName != null ? VISIBLE : GONE
                shoppingListEntryCustomerNameVisibility = ((shoppingListEntryCustomerNameNotNull) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x41b covers the three model sub-sections below: 0x400, 0x10 (model), 0x8 (move icon),
        // 0x2 (edit visibility) and 0x1 (crossed out).
        if ((dirtyFlags & 0x41bL) != 0) {

                // 0x411 is 0x400 plus the model bit plus the crossedOut bit.
                if ((dirtyFlags & 0x411L) != 0) {

                        if (shoppingListEntryModel != null) {
                            // read shoppingListEntryModel.crossedOut
                            shoppingListEntryModelCrossedOut = shoppingListEntryModel.getCrossedOut();
                        }
                        // Re-points slot 0 at the current crossedOut observable, or at nothing
                        // when the model is null, so its toggles come back through onFieldChange
                        // case 0.
                        updateRegistration(0, shoppingListEntryModelCrossedOut);

                        if (shoppingListEntryModelCrossedOut != null) {
                            // read shoppingListEntryModel.crossedOut.get()
                            shoppingListEntryModelCrossedOutGet = shoppingListEntryModelCrossedOut.get();
                        }
                    // Local branch bits only. The colors below all turn on the one crossedOut
                    // flag, and a null model or null observable counts as not crossed out.
                    if((dirtyFlags & 0x411L) != 0) {
                        if(shoppingListEntryModelCrossedOutGet) {
                                dirtyFlags |= 0x141004000L;
                        }
                        else {
                                dirtyFlags |= 0xa0802000L;
                        }
                    }
                        // read shoppingListEntryModel.crossedOut.get() ? @color/grey : @color/orange
                        shoppingListEntryModelCrossedOutSavingsColor = ((shoppingListEntryModelCrossedOutGet) ? (getColorFromResource(shoppinglistSavings, R.color.grey)) : (getColorFromResource(shoppinglistSavings, R.color.orange)));
                        // read shoppingListEntryModel.crossedOut.get() ? @color/grey : @color/black
                        shoppingListEntryModelCrossedOutTitleColor = getColorFromResource(shoppinglistEntryTitle, (shoppingListEntryModelCrossedOutGet) ? (R.color.grey) : (R.color.black));
                        // read shoppingListEntryModel.crossedOut.get() ? @color/grey : @color/black
                        shoppingListEntryModelCrossedOutCustomerNameColor = ((shoppingListEntryModelCrossedOutGet) ? (getColorFromResource(shoppinglistEntryCustomerName, R.color.grey)) : (getColorFromResource(shoppinglistEntryCustomerName, R.color.black)));
                        // read shoppingListEntryModel.crossedOut.get() ? @color/grey : @color/black
                        shoppingListEntryModelCrossedOutPriceColor = getColorFromResource(shoppinglistAdvertPrice, (shoppingListEntryModelCrossedOutGet) ? (R.color.grey) : (R.color.black));
                    // Example: crossedOut true gives grey savings, grey title with strike-through,
                    // grey customer name, grey price and button_inactive_round. False gives orange
                    // savings, black title, name and price, and button_primary_round.
                    if((dirtyFlags & 0x411L) != 0) {
                        if(!shoppingListEntryModelCrossedOutGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read !shoppingListEntryModel.crossedOut.get() ? @drawable/button_primary_round : @drawable/button_inactive_round
                        shoppingListEntryModelCrossedOutOpenAdvertBackground = ((!shoppingListEntryModelCrossedOutGet) ? (AppCompatResources.getDrawable(shoppingListEntryOpenAdvert.getContext(), R.drawable.button_primary_round)) : (AppCompatResources.getDrawable(shoppingListEntryOpenAdvert.getContext(), R.drawable.button_inactive_round)));
                }

                // 0x412 covers the edit-controls visibility. With a null model the value stays 0,
                // which is View.VISIBLE, so the handle and both buttons show.
                if ((dirtyFlags & 0x412L) != 0) {

                        if (shoppingListEntryModel != null) {
                            // read shoppingListEntryModel.editEnabledVisibility
                            shoppingListEntryModelEditEnabledVisibility = shoppingListEntryModel.getEditEnabledVisibility();
                        }
                        // Slot 1 follows the current editEnabledVisibility observable, or is
                        // cleared when the model is null.
                        updateRegistration(1, shoppingListEntryModelEditEnabledVisibility);

                        if (shoppingListEntryModelEditEnabledVisibility != null) {
                            // read shoppingListEntryModel.editEnabledVisibility.get()
                            shoppingListEntryModelEditEnabledVisibilityGet = shoppingListEntryModelEditEnabledVisibility.get();
                        }
                }

                // 0x418 covers the move icon. A null model likewise leaves 0, which is
                // View.VISIBLE.
                if ((dirtyFlags & 0x418L) != 0) {

                        if (shoppingListEntryModel != null) {
                            // read shoppingListEntryModel.shoppingListEntryMoveIconVisibility
                            shoppingListEntryModelShoppingListEntryMoveIconVisibility = shoppingListEntryModel.getShoppingListEntryMoveIconVisibility();
                        }
                        // Slot 3 follows the current move-icon visibility observable.
                        updateRegistration(3, shoppingListEntryModelShoppingListEntryMoveIconVisibility);

                        if (shoppingListEntryModelShoppingListEntryMoveIconVisibility != null) {
                            // read shoppingListEntryModel.shoppingListEntryMoveIconVisibility.get()
                            shoppingListEntryModelShoppingListEntryMoveIconVisibilityGet = shoppingListEntryModelShoppingListEntryMoveIconVisibility.get();
                        }
                }
        }

        // 0x614 is 0x400, 0x200 (advert flag), 0x10 (model) and 0x4 (editEnabled). Local bit
        // 0x40000 decides whether editEnabled is read below.
        if ((dirtyFlags & 0x614L) != 0) {
            if(shoppingListEntryHasValidAdvert) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // the edit state is only read when the entry has a valid advert
        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached only when the entry has a valid advert. Otherwise editEnabled is not
                // read at all.
                if (shoppingListEntryModel != null) {
                    // read shoppingListEntryModel.editEnabled
                    shoppingListEntryModelEditEnabled = shoppingListEntryModel.getEditEnabled();
                }
                // Slot 2 is updated only on this branch, so while the advert flag is false the
                // slot keeps whatever it observed before.
                updateRegistration(2, shoppingListEntryModelEditEnabled);

                if (shoppingListEntryModelEditEnabled != null) {
                    // read shoppingListEntryModel.editEnabled.get()
                    shoppingListEntryModelEditEnabledGet = shoppingListEntryModelEditEnabled.get();
                }
            // Only local bits are set here. In the line below, editEnabled true picks INVISIBLE,
            // which keeps the layout space, and false picks VISIBLE.
            if((dirtyFlags & 0x40000L) != 0) {
                if(!shoppingListEntryModelEditEnabledGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read shoppingListEntryModel.editEnabled.get() ? INVISIBLE : VISIBLE
                shoppingListEntryModelEditEnabledInvisibleVisible = ((shoppingListEntryModelEditEnabledGet) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Example: advert valid and editEnabled false gives VISIBLE; advert valid and editEnabled
        // true gives INVISIBLE; no valid advert gives GONE whatever editEnabled holds.
        if ((dirtyFlags & 0x614L) != 0) {
                // read shoppingListEntryHasValidAdvert ? (shoppingListEntryModel.editEnabled.get() ? INVISIBLE : VISIBLE) : GONE
                shoppingListEntryHasValidAdvertVisibility = ((shoppingListEntryHasValidAdvert) ? (shoppingListEntryModelEditEnabledInvisibleVisible) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x460L) != 0) {

            // The drawable was chosen from mboundView1's context in the edit-mode section above.
            ViewBindingAdapter.setBackground(this.mboundView1, shoppingListEntriesViewModelIsEditModeEnabledBackground);
        }
        // Listeners and the click effect are attached only on a full invalidation. They do not
        // depend on the variables, because the callbacks read the fields at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            BindingAdapterUtils.setOnClickEffectDefault(this.shoppingListEntryOpenAdvert, true);
            this.shoppingListEntryOpenAdvert.setOnClickListener(mCallback5);
            this.shoppinglistEntryItemDeleteButton.setOnClickListener(mCallback7);
            this.shoppinglistEntryItemEditButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Runs on a full invalidation or when the drag callback is replaced (0x100).
            BaseAdapterViewHolder.setOnStartDragBaseViewHolder(this.mboundView7, baseViewHolderCallback);
        }
        // The handle and both buttons always share one visibility value taken from the model.
        if ((dirtyFlags & 0x412L) != 0) {

            this.mboundView7.setVisibility(shoppingListEntryModelEditEnabledVisibilityGet);
            this.shoppinglistEntryItemDeleteButton.setVisibility(shoppingListEntryModelEditEnabledVisibilityGet);
            this.shoppinglistEntryItemEditButton.setVisibility(shoppingListEntryModelEditEnabledVisibilityGet);
        }
        // Colors, strike-through and the button background all come from the single crossedOut
        // value, so they change together.
        if ((dirtyFlags & 0x411L) != 0) {

            ViewBindingAdapter.setBackground(this.shoppingListEntryOpenAdvert, shoppingListEntryModelCrossedOutOpenAdvertBackground);
            this.shoppinglistAdvertPrice.setTextColor(shoppingListEntryModelCrossedOutPriceColor);
            this.shoppinglistEntryCustomerName.setTextColor(shoppingListEntryModelCrossedOutCustomerNameColor);
            this.shoppinglistEntryTitle.setTextColor(shoppingListEntryModelCrossedOutTitleColor);
            BindingAdapterUtils.enableTextViewStrikeThrough(this.shoppinglistEntryTitle, shoppingListEntryModelCrossedOutGet);
            this.shoppinglistSavings.setTextColor(shoppingListEntryModelCrossedOutSavingsColor);
        }
        // The open-advert button and the price share the visibility computed from the advert flag
        // and editEnabled.
        if ((dirtyFlags & 0x614L) != 0) {

            this.shoppingListEntryOpenAdvert.setVisibility(shoppingListEntryHasValidAdvertVisibility);
            this.shoppinglistAdvertPrice.setVisibility(shoppingListEntryHasValidAdvertVisibility);
        }
        // A null price unboxes to 0 before setPrice. The two string resources are looked up on
        // each entry rebind and handed to the helper methods with the raw values.
        if ((dirtyFlags & 0x480L) != 0) {

            MTPriceTextView.setPrice(this.shoppinglistAdvertPrice, shoppingListEntryPriceGetValue);
            this.shoppinglistEntryCustomerName.setVisibility(shoppingListEntryCustomerNameVisibility);
            TextViewBindingAdapter.setText(this.shoppinglistEntryCustomerName, shoppingListEntryCustomerName);
            TextViewBindingAdapter.setText(this.shoppinglistEntryTitle, shoppingListEntryTitle);
            this.shoppinglistEntryValidDate.setVisibility(shoppingListEntryHasValidDateVisibility);
            BindingAdapterUtils.setValidFromToText(this.shoppinglistEntryValidDate, shoppingListEntryValidFrom, shoppingListEntryValidTo, this.shoppinglistEntryValidDate.getResources().getString(R.string.shared_expired));
            this.shoppinglistSavings.setVisibility(shoppingListEntryHasPricePercentageVisibility);
            BindingAdapterUtils.setAdvertSavings(this.shoppinglistSavings, shoppingListEntryPricePercentage, this.shoppinglistSavings.getResources().getString(R.string.pages_advert_details_save));
        }
        // Move-icon visibility is written straight from the model's observable int.
        if ((dirtyFlags & 0x418L) != 0) {

            this.shoppinglistEntryMoveIcon.setVisibility(shoppingListEntryModelShoppingListEntryMoveIconVisibilityGet);
        }
    }
    // callback impl
    @android.annotation.SuppressLint("RestrictedApi")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id not listed here does
        // nothing.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // reference even if the setter runs meanwhile.
                dk.evnelia.symero.app.pages.shoppinglists.entries.model.ShoppingListEntryModel shoppingListEntryModel = mShoppingListEntryModel;
                // localize variables for thread safety
                // shoppingListEntryModel != null
                boolean shoppingListEntryModelJavaLangObjectNull = false;
                shoppingListEntryModelJavaLangObjectNull = (shoppingListEntryModel) != (null);
                if (shoppingListEntryModelJavaLangObjectNull) {
                    // A null model turns a click on the row body into a no-op.
                    shoppingListEntryModel.onShoppingListEntryClicked();

                }
                break;
            }
            case 3: {
                // Only the view model is null-checked; the entry is passed on as read, so it may
                // be null.
                dk.evnelia.symero.data.database.realm.model.ShoppingListEntry shoppingListEntry = mShoppingListEntry;
                dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;
                // localize variables for thread safety
                // shoppingListEntriesViewModel != null
                boolean shoppingListEntriesViewModelJavaLangObjectNull = false;
                shoppingListEntriesViewModelJavaLangObjectNull = (shoppingListEntriesViewModel) != (null);

                if (shoppingListEntriesViewModelJavaLangObjectNull) {


                        // shoppingListEntriesViewModel.editShoppingListEntry(shoppingListEntry)
                        shoppingListEntriesViewModel.editShoppingListEntry(shoppingListEntry);
                }
                break;
            }
            case 2: {
                // Open-advert click: same pattern as edit, calling openAdvert with the current
                // entry.
                dk.evnelia.symero.data.database.realm.model.ShoppingListEntry shoppingListEntry = mShoppingListEntry;
                dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;
                // localize variables for thread safety
                // shoppingListEntriesViewModel != null
                boolean shoppingListEntriesViewModelJavaLangObjectNull = false;
                shoppingListEntriesViewModelJavaLangObjectNull = (shoppingListEntriesViewModel) != (null);

                if (shoppingListEntriesViewModelJavaLangObjectNull) {


                        // shoppingListEntriesViewModel.openAdvert(shoppingListEntry)
                        shoppingListEntriesViewModel.openAdvert(shoppingListEntry);
                }
                break;
            }
            case 4: {
                // Delete click: same pattern, calling deleteShoppingListEntry with the current
                // entry, which may be null.
                dk.evnelia.symero.data.database.realm.model.ShoppingListEntry shoppingListEntry = mShoppingListEntry;
                dk.evnelia.symero.app.pages.shoppinglists.entries.viewmodel.ShoppingListEntriesViewModel shoppingListEntriesViewModel = mShoppingListEntriesViewModel;
                // localize variables for thread safety
                // shoppingListEntriesViewModel != null
                boolean shoppingListEntriesViewModelJavaLangObjectNull = false;
                shoppingListEntriesViewModelJavaLangObjectNull = (shoppingListEntriesViewModel) != (null);

                if (shoppingListEntriesViewModelJavaLangObjectNull) {


                        // shoppingListEntriesViewModel.deleteShoppingListEntry(shoppingListEntry)
                        shoppingListEntriesViewModel.deleteShoppingListEntry(shoppingListEntry);
                }
                break;
            }
        }
    }
}
