/*
 * Builds the concrete binding for the suggestion row, whose root is a single MTTextView. The
 * setters store a variable, set its dirty bit and request a rebind. executeBindings then copies
 * the text onto the view and, on a pass after invalidateAll, installs the click listener. That
 * listener wraps this object with source id 1 and calls back into _internalCallbackOnClick, which
 * reads the current fields and forwards the suggestion to the callback.
 */
package dk.evnelia.symero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemSuggestionResultBindingImpl extends ListItemSuggestionResultBinding implements dk.evnelia.symero.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final dk.evnelia.symero.app.views.textview.MTTextView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback42;

  public ListItemSuggestionResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one slot is needed: the root text view in slot 0, which needs no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListItemSuggestionResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (dk.evnelia.symero.app.views.textview.MTTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback42 = new dk.evnelia.symero.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones initial flags with only the setup bit 0x4 and requests a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the setup flag. It triggers listener installation, and through the 0x5 mask it
        // also triggers setting the text.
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
    // An id other than the two listed leaves all state untouched and returns false, so callers can
    // tell the variable was not handled.
    boolean variableSet = true;
      // 80: suggestion, 81: suggestionCallback
      if (80 == variableId) {
          setSuggestion((java.lang.String) variable);
      }
      else if (81 == variableId) {
          setSuggestionCallback((dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionResultItem.SuggestionCallback) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setSuggestion(@Nullable java.lang.String Suggestion) {
    this.mSuggestion = Suggestion;
    synchronized(this) {
        // Bit 0x1 marks the text as stale. For example, after setSuggestion alone the flags are
        // 0x1, which passes the 0x5 test but not the 0x4 test, so only setText runs.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  public void setSuggestionCallback(@Nullable dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionResultItem.SuggestionCallback SuggestionCallback) {
    this.mSuggestionCallback = SuggestionCallback;
    synchronized(this) {
        // Neither mask in executeBindings includes 0x2, because the callback is read at click time
        // rather than bound to the view.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and zeroing the flags under the lock means a setter called during the pass
    // marks a new pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String suggestion = mSuggestion;
        dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionResultItem.SuggestionCallback suggestionCallback = mSuggestionCallback;

        // Only a pass after invalidateAll carries 0x4, so the listener and the click effect are
        // set on that pass and not on later text updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback42);
            dk.evnelia.symero.app.framework.mvvm.bindingadapters.BindingAdapterUtils.setOnClickEffectDefault(this.mboundView0, true);
        }
        // 0x5 covers both the text bit and the setup bit, so the text is written on the first pass
        // even if setSuggestion was never called, leaving it null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, suggestion);
        }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // suggestion
    java.lang.String suggestion = mSuggestion;
    // suggestionCallback
    dk.evnelia.symero.app.pages.autosuggestion.model.SuggestionResultItem.SuggestionCallback suggestionCallback = mSuggestionCallback;
    // suggestionCallback != null
    boolean suggestionCallbackJavaLangObjectNull = false;



    // The null check runs on the local copy, so a null callback turns the click into a no-op.
    suggestionCallbackJavaLangObjectNull = (suggestionCallback) != (null);
    if (suggestionCallbackJavaLangObjectNull) {


        // Passes the suggestion as it is at click time, which can differ from the text on screen
        // while a rebind is still pending.
        suggestionCallback.onSuggestionClicked(suggestion);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): suggestion
      flag 1 (0x2L): suggestionCallback
      flag 2 (0x4L): null
    flag mapping end*/
}
