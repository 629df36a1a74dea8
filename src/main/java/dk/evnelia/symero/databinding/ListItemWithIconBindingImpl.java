/*
 * Builds the concrete binding for the icon row. The row includes the divider layout, so it keeps a
 * child binding that it must drive. The static tables tell mapBindings where the include and the
 * id-tagged views go in a 9-slot array, and the constructor registers the divider as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the divider. The row binds no data itself, so its flags only record the initial pass and
 * divider changes.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ListItemWithIconBindingImpl extends ListItemWithIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 9 matches the slot count. setIncludes(0, …) places the include directly under slot 0, the
    // root, and puts its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"list_item_divider"},
            new int[] {1},
            new int[] {R.layout.list_item_divider});
    // The ids map to slots 2 to 8, because slot 0 is the root and slot 1 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listItemContainer, 2);
    sViewsWithIds.put(R.id.listItemUnreadIndicator, 3);
    sViewsWithIds.put(R.id.listItemPrimaryText, 4);
    sViewsWithIds.put(R.id.listItemSecondaryTextBelow, 5);
    sViewsWithIds.put(R.id.listItemSecondaryText, 6);
    sViewsWithIds.put(R.id.listItemButton, 7);
    sViewsWithIds.put(R.id.listItemIcon, 8);
  }

  public ListItemWithIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListItemWithIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the divider binding, observed as local field 0. The indices follow the table above:
    // for example, bindings[7] is listItemButton and bindings[3] is the unread indicator.
    super(bindingComponent, root, 1
        , (ListItemDividerBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[8]
        , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[4]
        , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[6]
        , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[5]
        , (android.view.View) bindings[3]
        );
    // Registers the divider as a child binding so its changes report back through onFieldChange.
    setContainedBinding(this.itemDivider);
    this.listItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well makes a full rebind also redraw the divider.
    itemDivider.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The row counts as pending while the child still has work, even when the row's own flags are
    // zero.
    if (itemDivider.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The divider gets the same lifecycle owner, so any lifecycle-aware data it binds follows the
    // row's owner.
    itemDivider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the divider binding registered by setContainedBinding.
            return onChangeItemDivider((ListItemDividerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemDivider(ListItemDividerBinding ItemDivider, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
                // Sets bit 0x1; the pass that follows only clears it and runs the divider's
                // bindings.
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the divider's pending bindings after this row's flags are cleared.
    executeBindingsOn(itemDivider);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemDivider
    flag mapping end*/
}
