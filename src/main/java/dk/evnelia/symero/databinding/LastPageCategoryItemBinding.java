/*
 * Abstract data-binding base for the last_page_category_item layout, exposing a headline text view
 * and a RecyclerView of adverts. It declares no bindable variables. The static inflate and bind
 * overloads add DataBindingUtil's default component and pass R.layout.last_page_category_item to
 * ViewDataBinding, which creates the concrete binding and returns it as this type.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class LastPageCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lastPageCategoryAdverts;

  @NonNull
  public final MTTextView lastPageCategoryHeadline;

  /**
   * The subclass passes the views it mapped; this class only stores them as public final fields.
   */
  protected LastPageCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lastPageCategoryAdverts, MTTextView lastPageCategoryHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastPageCategoryAdverts = lastPageCategoryAdverts;
    this.lastPageCategoryHeadline = lastPageCategoryHeadline;
  }

  @NonNull
  public static LastPageCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastPageCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for this layout.
    return ViewDataBinding.<LastPageCategoryItemBinding>inflateInternal(inflater, R.layout.last_page_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static LastPageCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastPageCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the returned binding's root view has no parent.
    return ViewDataBinding.<LastPageCategoryItemBinding>inflateInternal(inflater, R.layout.last_page_category_item, null, false, component);
  }

  public static LastPageCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastPageCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.last_page_category_item on an existing view and casts it
    // to this type.
    return (LastPageCategoryItemBinding)bind(component, view, R.layout.last_page_category_item);
  }
}
