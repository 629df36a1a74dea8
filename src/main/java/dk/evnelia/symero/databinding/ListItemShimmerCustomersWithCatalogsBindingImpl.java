/*
 * Builds the concrete binding for the shimmer layout: it collects the root ConstraintLayout and
 * five id-tagged child views into an array and hands them to the parent constructor. The layout
 * has no variables or observed fields. Its single dirty bit only marks that a pass is due, and
 * executeBindings just clears it.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ListItemShimmerCustomersWithCatalogsBindingImpl extends ListItemShimmerCustomersWithCatalogsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the bindings array, and slot 0 is the root. The ids
    // therefore take slots 1 to 5, which is why mapBindings is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerTopImageView, 1);
    sViewsWithIds.put(R.id.shimmerTitle, 2);
    sViewsWithIds.put(R.id.shimmerSubTitle, 3);
    sViewsWithIds.put(R.id.shimmerBtnLeft, 4);
    sViewsWithIds.put(R.id.shimmerBtnRight, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ListItemShimmerCustomersWithCatalogsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree once and fills the 6-slot array using sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemShimmerCustomersWithCatalogsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no local fields are observed. The array indices must match the static map: for
    // example, slot 4 is shimmerBtnLeft and slot 1 is shimmerTopImageView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[3]
        , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read on the root, then setRootTag stores this binding
    // on root so a later bind can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and setting it schedules one rebind pass.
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
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No views are bound from data, so a pass only resets the flags, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
