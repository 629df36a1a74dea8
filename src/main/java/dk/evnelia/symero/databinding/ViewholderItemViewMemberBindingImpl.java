/*
 * Binds one shopping-list member row, turning a member's name and invite state and an item model's
 * loading flag into icon, text colour, visibility and click handling on seven mapped views. The
 * setters and onFieldChange only store values and set bits in mDirtyFlags: 0x1 for the item model,
 * 0x2 for its itemLoading field, 0x4 for the member and 0x10 for a full refresh. executeBindings
 * takes and clears those bits under the lock, computes values only for the dirty groups and writes
 * them to the views. A click on the fourth view calls back into _internalCallbackOnClick, which
 * asks the item model to delete its member.
 */
package dk.evnelia.symero.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.model.ViewMembersListMemberItemModel;
import dk.evnelia.symero.app.pages.shoppinglists.viewmembers.viewmodel.ViewShoppingListMembersViewModel;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.data.api.profileapi.shoppinglist.models.ResponseShoppingListMember;
import dk.evnelia.symero.generated.callback.OnClickListener;

public class ViewholderItemViewMemberBindingImpl extends ViewholderItemViewMemberBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings locates every one of the seven views by
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 sets every bit, so any early check sees the binding as fully dirty until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final MTTextView mboundView2;
    @NonNull
    private final MTTextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final View mboundView5;
    private final View.OnClickListener mCallback53;

    public ViewholderItemViewMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: indexes 0 to 5 are the row views kept here and index 6 is the
        // progress bar handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderItemViewMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the item model and slot 1 for its
        // itemLoading field, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag mapBindings used to find the view is cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MTTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MTTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.progressViewprogressView.setTag(null);
        // The root view is linked to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // The first pass must write every view, including the click listener that is only bound
        // under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x10. Both executeBindings masks,
                // 0x14 and 0x13, contain 0x10, so every block runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // shoppingListMember
        if (69 == variableId) {
            setShoppingListMember((ResponseShoppingListMember) variable);
        }
        // viewShoppingListMembersViewModel
        else if (90 == variableId) {
            setViewShoppingListMembersViewModel((ViewShoppingListMembersViewModel) variable);
        }
        // viewMembersListMemberItemModel
        else if (86 == variableId) {
            setViewMembersListMemberItemModel((ViewMembersListMemberItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingListMember(@Nullable ResponseShoppingListMember ShoppingListMember) {
        this.mShoppingListMember = ShoppingListMember;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute the name, colour, icon and visibility of the
            // third view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setViewShoppingListMembersViewModel(@Nullable ViewShoppingListMembersViewModel ViewShoppingListMembersViewModel) {
        // This only stores the reference. It sets no dirty bit and requests no rebind, so it
        // changes nothing on screen by itself.
        this.mViewShoppingListMembersViewModel = ViewShoppingListMembersViewModel;
    }
    @Override
    public void setViewMembersListMemberItemModel(@Nullable ViewMembersListMemberItemModel ViewMembersListMemberItemModel) {
        // Slot 0 stops observing the previous model and starts observing this one, so its change
        // notifications reach onFieldChange case 0; null just unregisters.
        updateRegistration(0, ViewMembersListMemberItemModel);
        this.mViewMembersListMemberItemModel = ViewMembersListMemberItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 or 1, that was given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMembersListMemberItemModel((ViewMembersListMemberItemModel) object, fieldId);
            case 1 :
                return onChangeViewMembersListMemberItemModelItemLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMembersListMemberItemModel(ViewMembersListMemberItemModel ViewMembersListMemberItemModel, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // Notifications for specific property ids fall through to false, so only whole-object
            // changes dirty the model bit.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMembersListMemberItemModelItemLoading(ObservableField<Boolean> ViewMembersListMemberItemModelItemLoading, int fieldId) {
        // ObservableField.set notifies with field id 0, so each set of itemLoading marks bit 0x2
        // and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewMembersListMemberItemModel viewMembersListMemberItemModel = mViewMembersListMemberItemModel;
        boolean shoppingListMemberInviteAccepted = false;
        String shoppingListMemberName = null;
        ObservableField<Boolean> viewMembersListMemberItemModelItemLoading = null;
        int shoppingListMemberInviteAcceptedColorBlackColorGrey = 0;
        Drawable shoppingListMemberInviteAcceptedProfileGreenProfileGrey = null;
        int shoppingListMemberInviteAcceptedViewGoneViewVisible = 0;
        int viewMembersListMemberItemModelItemLoadingViewInvisibleViewVisible = 0;
        Boolean viewMembersListMemberItemModelItemLoadingBoolean = null;
        boolean viewMembersListMemberItemModelItemLoading_1 = false;
        int viewMembersListMemberItemModelItemLoadingViewVisibleViewGone = 0;
        ResponseShoppingListMember shoppingListMember = mShoppingListMember;

        // 0x14 is the member bit 0x4 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null member leaves the name null and inviteAccepted false, so the row shows
                // grey text, the grey icon and a visible third view.
                if (shoppingListMember != null) {
                    // read shoppingListMember.inviteAccepted
                    shoppingListMemberInviteAccepted = shoppingListMember.getInviteAccepted();
                    // read shoppingListMember.name
                    shoppingListMemberName = shoppingListMember.getName();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(shoppingListMemberInviteAccepted) {
                        dirtyFlags |= 0x4500L;
                }
                else {
                        dirtyFlags |= 0x2280L;
                }
            }
                // read (shoppingListMember.inviteAccepted)?(@color/black):(@color/grey)
                shoppingListMemberInviteAcceptedColorBlackColorGrey = ((shoppingListMemberInviteAccepted) ? (getColorFromResource(mboundView2, R.color.black)) : (getColorFromResource(mboundView2, R.color.grey)));
                // read (shoppingListMember.inviteAccepted)?(@drawable/profile_green):(@drawable/profile_grey)
                shoppingListMemberInviteAcceptedProfileGreenProfileGrey = ((shoppingListMemberInviteAccepted) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.profile_green)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.profile_grey)));
                // read shoppingListMember.inviteAccepted ? View.GONE : View.VISIBLE
                shoppingListMemberInviteAcceptedViewGoneViewVisible = ((shoppingListMemberInviteAccepted) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x13 is the model bit 0x1, the itemLoading bit 0x2 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewMembersListMemberItemModel != null) {
                    // read viewMembersListMemberItemModel.itemLoading
                    viewMembersListMemberItemModelItemLoading = viewMembersListMemberItemModel.getItemLoading();
                }
                // Re-registering slot 1 on each pass moves observation to the current model's
                // itemLoading field and drops the old one; a null field unregisters.
                updateRegistration(1, viewMembersListMemberItemModelItemLoading);

                if (viewMembersListMemberItemModelItemLoading != null) {
                    // read viewMembersListMemberItemModel.itemLoading.get()
                    viewMembersListMemberItemModelItemLoadingBoolean = viewMembersListMemberItemModelItemLoading.get();
                }
                // read safeUnbox(viewMembersListMemberItemModel.itemLoading.get())
                viewMembersListMemberItemModelItemLoading_1 = ViewDataBinding.safeUnbox(viewMembersListMemberItemModelItemLoadingBoolean);
            if((dirtyFlags & 0x13L) != 0) {
                if(viewMembersListMemberItemModelItemLoading_1) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
                // read viewMembersListMemberItemModelItemLoading_1?View.INVISIBLE:View.VISIBLE
                viewMembersListMemberItemModelItemLoadingViewInvisibleViewVisible = ((viewMembersListMemberItemModelItemLoading_1) ? (View.INVISIBLE) : (View.VISIBLE));
                // read viewMembersListMemberItemModelItemLoading_1?View.VISIBLE:View.GONE
                viewMembersListMemberItemModelItemLoadingViewVisibleViewGone = ((viewMembersListMemberItemModelItemLoading_1) ? (View.VISIBLE) : (View.GONE));
        }
        // The view writes use the same masks as the computations above, so a view only receives a
        // value computed in this pass.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, shoppingListMemberInviteAcceptedProfileGreenProfileGrey);
            TextViewBindingAdapter.setText(this.mboundView2, shoppingListMemberName);
            this.mboundView2.setTextColor(shoppingListMemberInviteAcceptedColorBlackColorGrey);
            this.mboundView3.setVisibility(shoppingListMemberInviteAcceptedViewGoneViewVisible);
        }
        // Bit 0x10 is set only by invalidateAll, so the click effect and listener are attached on
        // full refreshes, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapterUtils.setOnClickEffectDefault(this.mboundView4, true);
            this.mboundView4.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // INVISIBLE keeps the fourth view's space during loading, while the fifth view and the
            // progress bar appear in place (VISIBLE) or take no space at all (GONE).
            this.mboundView4.setVisibility(viewMembersListMemberItemModelItemLoadingViewInvisibleViewVisible);
            this.mboundView5.setVisibility(viewMembersListMemberItemModelItemLoadingViewVisibleViewGone);
            this.progressViewprogressView.setVisibility(viewMembersListMemberItemModelItemLoadingViewVisibleViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        ViewMembersListMemberItemModel viewMembersListMemberItemModel = mViewMembersListMemberItemModel;
        // viewMembersListMemberItemModel != null
        boolean viewMembersListMemberItemModelJavaLangObjectNull = false;

        viewMembersListMemberItemModelJavaLangObjectNull = (viewMembersListMemberItemModel) != (null);
        // Without an item model the click does nothing.
        if (viewMembersListMemberItemModelJavaLangObjectNull) {
            viewMembersListMemberItemModel.deleteMember();
        }
    }
}
