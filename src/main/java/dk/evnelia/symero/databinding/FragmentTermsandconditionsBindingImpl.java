/*
 * Concrete binding for the terms-and-conditions layout. mapBindings walks the root once and fills
 * an array of three views: the root frame at index 0, the web view at 1 and the progress view at
 * 2. The constructor then passes indices 2 and 1 to the parent's fields. The layout declares no
 * variables and tracks no observable fields. Its dirty-flag cycle (set by invalidateAll, cleared
 * by executeBindings) therefore only records that a rebind is pending.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.other.MTProgressView;

import im.delight.android.webview.AdvancedWebView;

public class FragmentTermsandconditionsBindingImpl extends FragmentTermsandconditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it is
        // the root itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ntpWebView, 1);
        sViewsWithIds.put(R.id.ntpProgressView, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTermsandconditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to hold slots 0, 1 and 2 from sViewsWithIds plus
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTermsandconditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange below, which never reports a change.
        super(bindingComponent, root, 0
            , (MTProgressView) bindings[2]
            , (AdvancedWebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used on the root frame.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this instance's lock, both here and in the two
        // methods below.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing, since the class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
