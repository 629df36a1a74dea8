/*
 * Binds the fragment_customer_v2 layout under a ConstraintLayout root. That root holds an
 * MTFragmentSwitcherView, a FrameLayout, a navigation view typed only as View, and two MTTextView
 * buttons. Both inflate overloads pass the inflated view to bind, which finds the five children in
 * order. It returns a binding with every field non-null, or throws a NullPointerException naming
 * the first missing id. The class only exposes these views; it adds no click handling or page
 * switching itself.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.framework.mvvm.ui.MTFragmentSwitcherView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentCustomerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MTFragmentSwitcherView, so the assignment in bind throws ClassCastException if
   * another view class carries this id.
   */
  @NonNull
  public final MTFragmentSwitcherView fragmentViewPager;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup; callers must cast it
   * to use a more specific API.
   */
  @NonNull
  public final View navigation;

  /**
   * The two page buttons are plain MTTextView instances; nothing here ties them to
   * fragmentViewPager.
   */
  @NonNull
  public final MTTextView openFirstPageButton;

  @NonNull
  public final MTTextView openSecondPageButton;

  private FragmentCustomerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MTFragmentSwitcherView fragmentViewPager, @NonNull FrameLayout frameLayout,
      @NonNull View navigation, @NonNull MTTextView openFirstPageButton,
      @NonNull MTTextView openSecondPageButton) {
    this.rootView = rootView;
    this.fragmentViewPager = fragmentViewPager;
    this.frameLayout = frameLayout;
    this.navigation = navigation;
    this.openFirstPageButton = openFirstPageButton;
    this.openSecondPageButton = openSecondPageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout root itself. A non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still naming that child. For example, if navigation is
    // absent, the switcher and frame layout are found, the break comes at R.id.navigation, and
    // neither page button is checked.
    missingId: {
      id = R.id.fragmentViewPager;
      MTFragmentSwitcherView fragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewPager == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.navigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.openFirstPageButton;
      MTTextView openFirstPageButton = ViewBindings.findChildViewById(rootView, id);
      if (openFirstPageButton == null) {
        break missingId;
      }

      id = R.id.openSecondPageButton;
      MTTextView openSecondPageButton = ViewBindings.findChildViewById(rootView, id);
      if (openSecondPageButton == null) {
        break missingId;
      }

      // The cast needs the supplied view to be a ConstraintLayout, otherwise it throws
      // ClassCastException after all children were found.
      return new FragmentCustomerV2Binding((ConstraintLayout) rootView, fragmentViewPager,
          frameLayout, navigation, openFirstPageButton, openSecondPageButton);
    }
    // getResourceName turns the stored id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
