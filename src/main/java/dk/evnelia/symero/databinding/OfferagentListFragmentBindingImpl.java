/*
 * Turns the isOfferAgentsEmpty LiveData into the visibility of the layout's inner LinearLayout.
 * Setters and LiveData change callbacks set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits in one locked step and
 * applies only the work whose bits were set. Bit 0x1 marks isOfferAgentsEmpty, 0x2 marks
 * isLoggedIn and 0x4 marks a full invalidation. Local field slots 0 and 1 are the observer slots
 * for the same two variables.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

@SuppressWarnings("unused")
public class OfferagentListFragmentBindingImpl extends OfferagentListFragmentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id in the layout to its index in the array that mapBindings fills.
        // Indices 0 and 1 hold the root FrameLayout and the inner LinearLayout, which are read
        // from the array directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmAddMembersToListTitle, 2);
        sViewsWithIds.put(R.id.offeragentsListRecyclerview, 3);
        sViewsWithIds.put(R.id.notificationPermissionLayout, 4);
        sViewsWithIds.put(R.id.requestNotificationPermissionButton, 5);
        sViewsWithIds.put(R.id.createOfferAgentButton, 6);
        sViewsWithIds.put(R.id.notLoggedInView, 7);
        sViewsWithIds.put(R.id.offeragentsOverviewLogInButton, 8);
        sViewsWithIds.put(R.id.offeragentsOverviewCreateProfileButton, 9);
    }

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public OfferagentListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-slot array, indices 0 to 9, in the layout
        // shown by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OfferagentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 2 is the number of observable local fields, matching cases 0 and 1 in onFieldChange.
        // Each index follows sViewsWithIds, so for example index 6 is createOfferAgentButton and
        // index 3 is the RecyclerView.
        super(bindingComponent, root, 2, (MTTextView) bindings[2], (MTTextView) bindings[6], (FrameLayout) bindings[7], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (MTTextView) bindings[9], (MTTextView) bindings[8], (MTTextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that data binding puts on bound views, so the view's tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the list visibility even
        // before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask tested in executeBindings, so a full invalidation
            // reruns the visibility binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x2 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 and 49 are the generated ids of isOfferAgentsEmpty and isLoggedIn
        if (50 == variableId) {
            setIsOfferAgentsEmpty((LiveData<Boolean>) variable);
        } else if (49 == variableId) {
            setIsLoggedIn((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsOfferAgentsEmpty(@Nullable LiveData<Boolean> IsOfferAgentsEmpty) {
        // Moves observer slot 0 from the previous LiveData to the new one, or drops it for null.
        // Later value changes then arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, IsOfferAgentsEmpty);
        this.mIsOfferAgentsEmpty = IsOfferAgentsEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding using id 50, the same id setVariable accepts
        // for this variable.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(@Nullable LiveData<Boolean> isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for any other slot tells the base class nothing changed, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeIsOfferAgentsEmpty((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsLoggedIn((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsOfferAgentsEmpty(LiveData<Boolean> IsOfferAgentsEmpty, int fieldId) {
        // fieldId 0 denotes a change of the observed object as a whole, which is how a LiveData
        // value update is reported. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoggedIn(LiveData<Boolean> isLoggedIn, int fieldId) {
        // Same pattern as slot 0, but the change raises bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while the
            // views are updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isOfferAgentsEmpty = mIsOfferAgentsEmpty;
        int isOfferAgentsEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null LiveData or null value unboxes to false. For example, with no LiveData set
            // yet the flag is false and the layout is hidden.
            boolean isOfferAgentsEmptyGetValue = ViewDataBinding.safeUnbox(isOfferAgentsEmpty != null ? isOfferAgentsEmpty.getValue() : null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isOfferAgentsEmptyGetValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // True gives VISIBLE and false gives GONE, so the inner layout shows only when the
            // list is empty.
            isOfferAgentsEmptyViewVISIBLEViewGONE = isOfferAgentsEmptyGetValue ? View.VISIBLE : View.GONE;
        }
        // With only 0x2 set, 0x2 & 0x5 is 0, so a logged-in change leaves the visibility
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(isOfferAgentsEmptyViewVISIBLEViewGONE);
        }
    }
}
