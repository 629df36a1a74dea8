/*
 * Drives the advert catalog list item from two booleans: isCatalogUnread shows or hides the unread
 * badge, and isCatalogInactive shows or hides the inactive overlay. The setters, called directly
 * or through setVariable, store the value, set a dirty bit (0x1 for unread, 0x2 for inactive),
 * notify the property change and request a rebind. executeBindings takes and clears the dirty bits
 * under the lock, then updates only the views whose inputs changed. Bit 0x4, set by invalidateAll,
 * stands for a full rebind and also applies the click effect to the container.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils;
import dk.evnelia.symero.app.views.textview.MTTextView;

public class ListItemLastPageAdvertCatalogBindingImpl extends ListItemLastPageAdvertCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and date views have plain IDs and no expressions, so they take fixed slots 3
        // and 4, after the tagged views at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalog_advert_imageview, 3);
        sViewsWithIds.put(R.id.valid_date_from_to_text, 4);
    }

    public ListItemLastPageAdvertCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the container, overlay and badge at 0 to 2, plus the two views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemLastPageAdvertCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[3]
            , (ImageView) bindings[1]
            , (MTTextView) bindings[2]
            , (MTTextView) bindings[4]
            );
        // Tags are cleared on the three views mapBindings found by tag; the image and date views,
        // found by ID, keep theirs.
        this.catalogAdvertContainer.setTag(null);
        this.inactiveCatalogOverlay.setTag(null);
        this.unreadBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending per-variable bits are dropped. Every
                // view is still refreshed, because 0x4 falls inside both the 0x5 and the 0x6 mask.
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
        // 47: isCatalogUnread, 46: isCatalogInactive
        if (47 == variableId) {
            // The cast unboxes a Boolean, so a null or non-Boolean value throws here.
            setIsCatalogUnread((boolean) variable);
        }
        else if (46 == variableId) {
            setIsCatalogInactive((boolean) variable);
        }
        else {
            // Any other ID returns false, meaning the variable was not applied to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCatalogUnread(boolean IsCatalogUnread) {
        this.mIsCatalogUnread = IsCatalogUnread;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // mDirtyFlags, so a change made during a rebind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsCatalogInactive(boolean IsCatalogInactive) {
        this.mIsCatalogInactive = IsCatalogInactive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step; a setter that runs after this point
            // sets its bit again and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCatalogUnread = mIsCatalogUnread;
        int androidxDatabindingViewDataBindingSafeUnboxIsCatalogUnreadViewGONEViewVISIBLE = 0;
        boolean isCatalogInactive = mIsCatalogInactive;
        int androidxDatabindingViewDataBindingSafeUnboxIsCatalogInactiveViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (isCatalogUnread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (isCatalogInactive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setIsCatalogUnread(true) alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is
            // non-zero, the badge becomes VISIBLE. Since 0x1 & 0x6 and 0x1 & 0x4 are zero, the
            // overlay and click effect are left alone.
            androidxDatabindingViewDataBindingSafeUnboxIsCatalogUnreadViewGONEViewVISIBLE = ((isCatalogUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The overlay is VISIBLE exactly when isCatalogInactive is true; otherwise it is GONE
            // and takes no space in the layout.
            androidxDatabindingViewDataBindingSafeUnboxIsCatalogInactiveViewVISIBLEViewGONE = ((isCatalogInactive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The click effect depends on no variable, so it is applied only on a full rebind
        // triggered by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterUtils.setOnClickEffectDefault(this.catalogAdvertContainer, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.inactiveCatalogOverlay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCatalogInactiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.unreadBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCatalogUnreadViewGONEViewVISIBLE);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
