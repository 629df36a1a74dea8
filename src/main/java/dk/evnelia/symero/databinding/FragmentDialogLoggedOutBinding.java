/*
 * Declares six typed view references for the logged-out dialog layout, a LoggedOutDialogViewModel
 * slot and static factories that inflate or bind R.layout.fragment_dialog_logged_out. The view
 * model is written by whichever subclass implements setLoggedOutDialogViewModel and read back
 * through the getter. All factories route to ViewDataBinding.inflateInternal or bind with that
 * same layout id, and the overloads without a component pass DataBindingUtil's default one.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.pages.shoppinglists.dialogs.loggedoutdialog.viewmodel.LoggedOutDialogViewModel;
import dk.evnelia.symero.app.views.edittext.MTPasswordInputEditText;
import dk.evnelia.symero.app.views.message.MTErrorMessageView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public abstract class FragmentDialogLoggedOutBinding extends ViewDataBinding {
  @NonNull
  public final MTTextView loggedOutDialogDescription;

  @NonNull
  public final MTErrorMessageView loggedOutDialogErrorMessageView;

  @NonNull
  public final MTPasswordInputEditText loggedOutDialogPasswordField;

  @NonNull
  public final MTTextView loggedOutDialogSkipButton;

  @NonNull
  public final MTTextView loggedOutDialogSubmitButton;

  @NonNull
  public final MTTextView loggedOutDialogTitle;

  @Bindable
  protected LoggedOutDialogViewModel mLoggedOutDialogViewModel;

  /**
   * The views are stored unchanged in final fields, so they stay fixed for the binding's life;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentDialogLoggedOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTTextView loggedOutDialogDescription,
      MTErrorMessageView loggedOutDialogErrorMessageView,
      MTPasswordInputEditText loggedOutDialogPasswordField,
      MTTextView loggedOutDialogSkipButton, MTTextView loggedOutDialogSubmitButton,
      MTTextView loggedOutDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggedOutDialogDescription = loggedOutDialogDescription;
    this.loggedOutDialogErrorMessageView = loggedOutDialogErrorMessageView;
    this.loggedOutDialogPasswordField = loggedOutDialogPasswordField;
    this.loggedOutDialogSkipButton = loggedOutDialogSkipButton;
    this.loggedOutDialogSubmitButton = loggedOutDialogSubmitButton;
    this.loggedOutDialogTitle = loggedOutDialogTitle;
  }

  /**
   * Implementations must store the argument in mLoggedOutDialogViewModel for
   * getLoggedOutDialogViewModel to return it; null is allowed.
   */
  public abstract void setLoggedOutDialogViewModel(
      @Nullable LoggedOutDialogViewModel loggedOutDialogViewModel);

  @Nullable
  public LoggedOutDialogViewModel getLoggedOutDialogViewModel() {
    return mLoggedOutDialogViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, the
   * non-deprecated way to inflate against a parent.
   */
  @NonNull
  public static FragmentDialogLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLoggedOutBinding>inflateInternal(inflater, R.layout.fragment_dialog_logged_out, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against a
   * container until the caller adds it to one.
   */
  @NonNull
  public static FragmentDialogLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLoggedOutBinding>inflateInternal(inflater, R.layout.fragment_dialog_logged_out, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout using the default component; the deprecated
   * overload casts the base result to this type.
   */
  public static FragmentDialogLoggedOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLoggedOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogLoggedOutBinding)bind(component, view, R.layout.fragment_dialog_logged_out);
  }
}
