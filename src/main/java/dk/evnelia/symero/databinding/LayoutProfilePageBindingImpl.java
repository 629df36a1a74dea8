/*
 * Writes the fixed texts and divider settings of the profile page's fourteen navigation rows
 * whenever a binding pass runs with the invalidate bit set. The constructor collects views into a
 * nineteen-slot array and hands them to the parent in its parameter order. It then clears the tags
 * the layout left on the root and row views and marks everything dirty. Dirty state lives in
 * mDirtyFlags, guarded by the object's monitor: invalidateAll sets it and schedules a pass,
 * executeBindings takes and clears it, and hasPendingBindings reports it. With no variables and no
 * observed fields, only invalidateAll makes a later pass do any work.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class LayoutProfilePageBindingImpl extends LayoutProfilePageBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives array slots 15 to 18 to views that have an id but no binding expression. Slots 0
        // to 14 belong to the root and the fourteen rows, whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.profileEmailTextView, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.buttonUpdateApp, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProfilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-slot array: index 0 is the root LinearLayout, 1 to
        // 14 are the rows, and 15 to 18 are the views listed in sViewsWithIds. A slot whose view
        // is absent stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's tag order, not the parameter order. For example,
        // menuItemMyBenefits comes from slot 1, menuItemLogIn from slot 12 and
        // profileEmailTextView from slot 16. The 0 tells the parent that no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.list.MTTextIconItemView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[8]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[7]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[5]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[6]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[4]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[9]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[3]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[10]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[12]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[11]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[1]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[2]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[13]
            , (dk.evnelia.symero.app.views.list.MTNavigateForwardIconItemView) bindings[14]
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags the layout used to mark bound views frees setTag for other code. The
        // views in slots 15 to 18 are not touched here.
        this.mboundView0.setTag(null);
        this.menuItemChangePassword.setTag(null);
        this.menuItemConsents.setTag(null);
        this.menuItemCreateUser.setTag(null);
        this.menuItemDeleteProfile.setTag(null);
        this.menuItemEditProfile.setTag(null);
        this.menuItemFavorites.setTag(null);
        this.menuItemLists.setTag(null);
        this.menuItemLocations.setTag(null);
        this.menuItemLogIn.setTag(null);
        this.menuItemLogOut.setTag(null);
        this.menuItemMyBenefits.setTag(null);
        this.menuItemOfferAgents.setTag(null);
        this.menuItemPrivacyPolicy.setTag(null);
        this.menuItemTerms.setTag(null);
        // Stores this binding on the root, so the library can later return it for that view
        // instead of creating a new binding.
        setRootTag(root);
        // Schedules the first pass, which writes all the row texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; the texts change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first pass, because both the initial all-ones
            // value and invalidateAll leave a bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was told 0, so no change
        // notification can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. An invalidateAll that arrives during the pass
            // then sets the flag again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the initial all-ones value and invalidateAll's 0x1 pass this test. A scheduled
        // rebind after the flags were cleared reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                // Each row gets a divider flag and a primary text read from its own resources, so
                // the string for the current configuration applies. Every row shows a divider
                // except menuItemLogIn and menuItemLogOut, which are set to false below.
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemChangePassword, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemChangePassword, this.menuItemChangePassword.getResources().getString(R.string.pages_profile_cell_edit_password));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemConsents, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemConsents, this.menuItemConsents.getResources().getString(R.string.pages_profile_cell_consent));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemCreateUser, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemCreateUser, this.menuItemCreateUser.getResources().getString(R.string.pages_profile_cell_create_user));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemDeleteProfile, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemDeleteProfile, this.menuItemDeleteProfile.getResources().getString(R.string.pages_profile_cell_delete_user));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemEditProfile, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemEditProfile, this.menuItemEditProfile.getResources().getString(R.string.pages_profile_cell_edit_profile));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemFavorites, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemFavorites, this.menuItemFavorites.getResources().getString(R.string.pages_profile_cell_edit_favorites));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemLists, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemLists, this.menuItemLists.getResources().getString(R.string.pages_profile_cell_lists));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemLocations, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemLocations, this.menuItemLocations.getResources().getString(R.string.pages_profile_cell_location));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemLogIn, false);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemLogIn, this.menuItemLogIn.getResources().getString(R.string.pages_profile_cell_login));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemLogOut, false);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemLogOut, this.menuItemLogOut.getResources().getString(R.string.pages_profile_cell_logout));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemMyBenefits, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemMyBenefits, this.menuItemMyBenefits.getResources().getString(R.string.pages_profile_cell_my_benefits));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemOfferAgents, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemOfferAgents, this.menuItemOfferAgents.getResources().getString(R.string.pages_profile_cell_offer_agents));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemPrivacyPolicy, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemPrivacyPolicy, this.menuItemPrivacyPolicy.getResources().getString(R.string.pages_profile_cell_privatlivspolitik));
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemDividerEnable(this.menuItemTerms, true);
                dk.evnelia.symero.app.views.list.MTTextIconItemView.setItemViewPrimaryText(this.menuItemTerms, this.menuItemTerms.getResources().getString(R.string.pages_profile_cell_terms));
        }
    }
    // dirty flag: 0x1L means all static texts need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
