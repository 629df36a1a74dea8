/*
 * Binds the container_fragment_single layout, whose only bound view is its FrameLayout root. bind
 * does no ID lookup and exposes that root both through getRoot and as fragmentContainerPrimary.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.evnelia.symero.R;

public final class ContainerFragmentSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerPrimary;

  private ContainerFragmentSingleBinding(@NonNull FrameLayout rootView,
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
  public static ContainerFragmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerFragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_fragment_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFragmentSingleBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case rejected here, and it is reported as
    // "rootView" rather than as a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so any View that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout fragmentContainerPrimary = (FrameLayout) rootView;

    return new ContainerFragmentSingleBinding((FrameLayout) rootView, fragmentContainerPrimary);
  }
}
