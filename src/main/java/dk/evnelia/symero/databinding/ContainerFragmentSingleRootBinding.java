/*
 * Binds the container_fragment_single_root layout: a FrameLayout root that wraps a child
 * FrameLayout carrying the primary fragment container ID. bind searches for that ID beneath the
 * root rather than reusing the root itself, and throws with the ID's resource name if it is
 * absent.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;

public final class ContainerFragmentSingleRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerPrimary;

  private ContainerFragmentSingleRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerPrimary) {
    this.rootView = rootView;
    this.fragmentContainerPrimary = fragmentContainerPrimary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerFragmentSingleRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerFragmentSingleRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_fragment_single_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFragmentSingleRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container_primary;
      // ViewBindings.findChildViewById searches only the root's descendants. An ID set on the root
      // itself does not match, and a root that is not a ViewGroup yields null.
      FrameLayout fragmentContainerPrimary = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPrimary == null) {
        break missingId;
      }

      // Requires a FrameLayout root; the child found above becomes fragmentContainerPrimary,
      // distinct from the root.
      return new ContainerFragmentSingleRootBinding((FrameLayout) rootView, fragmentContainerPrimary
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
