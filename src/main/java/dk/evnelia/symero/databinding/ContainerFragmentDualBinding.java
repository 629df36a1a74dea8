/*
 * Binds the container_fragment_dual layout, whose LinearLayout root holds two FrameLayouts
 * carrying the primary and secondary fragment container IDs. inflate creates the tree and hands it
 * to bind. bind requires both IDs beneath the root and throws naming the first one that is
 * missing.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;

public final class ContainerFragmentDualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerPrimary;

  @NonNull
  public final FrameLayout fragmentContainerSecondary;

  private ContainerFragmentDualBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerPrimary,
      @NonNull FrameLayout fragmentContainerSecondary) {
    this.rootView = rootView;
    this.fragmentContainerPrimary = fragmentContainerPrimary;
    this.fragmentContainerSecondary = fragmentContainerSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerFragmentDualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerFragmentDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_fragment_dual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFragmentDualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Primary is checked before secondary, so if both are absent the message names
      // fragment_container_primary.
      id = R.id.fragment_container_primary;
      FrameLayout fragmentContainerPrimary = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPrimary == null) {
        break missingId;
      }

      id = R.id.fragment_container_secondary;
      FrameLayout fragmentContainerSecondary = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerSecondary == null) {
        break missingId;
      }

      // Needs a LinearLayout root; with any other ViewGroup the lookups can still succeed, but
      // this cast throws ClassCastException.
      return new ContainerFragmentDualBinding((LinearLayout) rootView, fragmentContainerPrimary,
          fragmentContainerSecondary);
    }
    // Reached only when a lookup returned null. id still holds that lookup's ID, which is resolved
    // to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
