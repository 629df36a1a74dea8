/*
 * Gives typed, final references to the root and the thirteen id-bearing views of the
 * location_settings_fragment layout: one group of views whose ids start with gps and one whose ids
 * start with zip. Both inflate methods end in bind, and bind can also be called on a view tree
 * that is already inflated. bind looks up each child by id in a fixed order and builds an instance
 * only when every lookup succeeds; otherwise it throws a NullPointerException that names the first
 * id not found. The private constructor sets every field once, so an instance always refers to one
 * view tree.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.edittext.MTNumberInputEditText;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

/**
 * A view binding class for the layout file
 * <code>location_settings_fragment.xml</code>
 */
@SuppressWarnings("all")
public final class LocationSettingsFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it so that callers can place or
   * return the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTProgressView gpsContentProgress;

  @NonNull
  public final MTTextView gpsLocationConfirmationText;

  @NonNull
  public final FrameLayout gpsLocationContent;

  @NonNull
  public final LinearLayout gpsLocationItem;

  @NonNull
  public final Switch gpsLocationSwitch;

  @NonNull
  public final MTTextView gpsLocationText;

  @NonNull
  public final LinearLayout zipLocationContent;

  @NonNull
  public final MTTextView zipLocationInvalidText;

  @NonNull
  public final LinearLayout zipLocationItem;

  @NonNull
  public final Switch zipLocationSwitch;

  @NonNull
  public final MTTextView zipLocationText;

  @NonNull
  public final MTNumberInputEditText zipLocationTextField;

  @NonNull
  public final MTTextView zipLocationValidText;

  /**
   * Private, so instances come only from bind, which passes an argument here only after finding
   * that view.
   */
  private LocationSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MTProgressView gpsContentProgress,
      @NonNull MTTextView gpsLocationConfirmationText, @NonNull FrameLayout gpsLocationContent,
      @NonNull LinearLayout gpsLocationItem, @NonNull Switch gpsLocationSwitch,
      @NonNull MTTextView gpsLocationText, @NonNull LinearLayout zipLocationContent,
      @NonNull MTTextView zipLocationInvalidText, @NonNull LinearLayout zipLocationItem,
      @NonNull Switch zipLocationSwitch, @NonNull MTTextView zipLocationText,
      @NonNull MTNumberInputEditText zipLocationTextField,
      @NonNull MTTextView zipLocationValidText) {
    this.rootView = rootView;
    this.gpsContentProgress = gpsContentProgress;
    this.gpsLocationConfirmationText = gpsLocationConfirmationText;
    this.gpsLocationContent = gpsLocationContent;
    this.gpsLocationItem = gpsLocationItem;
    this.gpsLocationSwitch = gpsLocationSwitch;
    this.gpsLocationText = gpsLocationText;
    this.zipLocationContent = zipLocationContent;
    this.zipLocationInvalidText = zipLocationInvalidText;
    this.zipLocationItem = zipLocationItem;
    this.zipLocationSwitch = zipLocationSwitch;
    this.zipLocationText = zipLocationText;
    this.zipLocationTextField = zipLocationTextField;
    this.zipLocationValidText = zipLocationValidText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes get no container to build
   * layout parameters from, and the root is left detached for the caller to add.
   */
  @NonNull
  public static LocationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters for the root
    // while the call still returns the inflated root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.location_settings_fragment, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true parent must be a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen children of rootView by id, gps views first and then zip views. The
   * first lookup that fails ends the search, so a layout that lacks several of these ids reports
   * only the earliest one in this order. rootView must itself be a LinearLayout, or the cast in
   * the return throws ClassCastException.
   */
  @NonNull
  public static LocationSettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error code below, and id still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.gpsContentProgress;
      MTProgressView gpsContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (gpsContentProgress == null) {
        break missingId;
      }

      id = R.id.gpsLocationConfirmationText;
      MTTextView gpsLocationConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocationConfirmationText == null) {
        break missingId;
      }

      id = R.id.gpsLocationContent;
      FrameLayout gpsLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocationContent == null) {
        break missingId;
      }

      id = R.id.gpsLocationItem;
      LinearLayout gpsLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocationItem == null) {
        break missingId;
      }

      id = R.id.gpsLocationSwitch;
      Switch gpsLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocationSwitch == null) {
        break missingId;
      }

      id = R.id.gpsLocationText;
      MTTextView gpsLocationText = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocationText == null) {
        break missingId;
      }

      id = R.id.zipLocationContent;
      LinearLayout zipLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (zipLocationContent == null) {
        break missingId;
      }

      id = R.id.zipLocationInvalidText;
      MTTextView zipLocationInvalidText = ViewBindings.findChildViewById(rootView, id);
      if (zipLocationInvalidText == null) {
        break missingId;
      }

      id = R.id.zipLocationItem;
      LinearLayout zipLocationItem = ViewBindings.findChildViewById(rootView, id);
      if (zipLocationItem == null) {
        break missingId;
      }

      id = R.id.zipLocationSwitch;
      Switch zipLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (zipLocationSwitch == null) {
        break missingId;
      }

      id = R.id.zipLocationText;
      MTTextView zipLocationText = ViewBindings.findChildViewById(rootView, id);
      if (zipLocationText == null) {
        break missingId;
      }

      id = R.id.zipLocationTextField;
      MTNumberInputEditText zipLocationTextField = ViewBindings.findChildViewById(rootView, id);
      if (zipLocationTextField == null) {
        break missingId;
      }

      id = R.id.zipLocationValidText;
      MTTextView zipLocationValidText = ViewBindings.findChildViewById(rootView, id);
      if (zipLocationValidText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so no constructor argument is null
      // here.
      return new LocationSettingsFragmentBinding((LinearLayout) rootView, gpsContentProgress,
          gpsLocationConfirmationText, gpsLocationContent, gpsLocationItem, gpsLocationSwitch,
          gpsLocationText, zipLocationContent, zipLocationInvalidText, zipLocationItem,
          zipLocationSwitch, zipLocationText, zipLocationTextField, zipLocationValidText);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry; if
    // gpsLocationSwitch is absent, the message ends with :id/gpsLocationSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids therefore fails when bind runs, not later when a null
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
