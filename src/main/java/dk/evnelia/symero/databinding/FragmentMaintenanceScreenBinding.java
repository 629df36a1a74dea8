/*
 * Holds typed references to the maintenance screen's text and its refresh button under a
 * ConstraintLayout root. Both inflate overloads inflate R.layout.fragment_maintenance_screen and
 * pass the root to bind. Bind looks up both views by id and builds the instance only when both
 * exist. Callers read the views from the public fields.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.button.FKButtonView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentMaintenanceScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTTextView maintenanceText;

  @NonNull
  public final FKButtonView refreshMaintenance;

  /**
   * Private; only bind creates instances, after both lookups succeeded.
   */
  private FragmentMaintenanceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTTextView maintenanceText, @NonNull FKButtonView refreshMaintenance) {
    this.rootView = rootView;
    this.maintenanceText = maintenanceText;
    this.refreshMaintenance = refreshMaintenance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the root is a separate step that requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maintenance_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores (maintenance_text, refresh_maintenance) while the fields
      // are camel case; an error message shows the resource name, not the field name.
      id = R.id.maintenance_text;
      MTTextView maintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText == null) {
        break missingId;
      }

      id = R.id.refresh_maintenance;
      FKButtonView refreshMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (refreshMaintenance == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentMaintenanceScreenBinding((ConstraintLayout) rootView, maintenanceText,
          refreshMaintenance);
    }
    // Reached only after a failed lookup; id names the first missing view, e.g.
    // refresh_maintenance when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
