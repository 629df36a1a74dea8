/*
 * Binds the view_advert_catalog_loading layout: a FrameLayout root exposed as
 * advertLoadingContainer, holding two SimpleDraweeView images, an icon MTTextView, a text
 * MTTextView and a LinearLayout content group. bind casts the root first, then looks up the five
 * descendants by id. It builds the instance, or throws NullPointerException naming the first view
 * that is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewAdvertCatalogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; both are the layout's root FrameLayout.
   */
  @NonNull
  public final FrameLayout advertLoadingContainer;

  @NonNull
  public final SimpleDraweeView catalogLoadingBlurredBackground;

  @NonNull
  public final MTTextView catalogLoadingIcon;

  @NonNull
  public final SimpleDraweeView catalogLoadingLogo;

  @NonNull
  public final MTTextView catalogLoadingText;

  @NonNull
  public final LinearLayout loadingContent;

  private ViewAdvertCatalogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout advertLoadingContainer,
      @NonNull SimpleDraweeView catalogLoadingBlurredBackground,
      @NonNull MTTextView catalogLoadingIcon, @NonNull SimpleDraweeView catalogLoadingLogo,
      @NonNull MTTextView catalogLoadingText, @NonNull LinearLayout loadingContent) {
    this.rootView = rootView;
    this.advertLoadingContainer = advertLoadingContainer;
    this.catalogLoadingBlurredBackground = catalogLoadingBlurredBackground;
    this.catalogLoadingIcon = catalogLoadingIcon;
    this.catalogLoadingLogo = catalogLoadingLogo;
    this.catalogLoadingText = catalogLoadingText;
    this.loadingContent = loadingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvertCatalogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvertCatalogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated FrameLayout. Attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_advert_catalog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvertCatalogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first inside the block, so a root of the wrong type throws
      // ClassCastException before any child lookup. It can never break out to the missing-id path.
      FrameLayout advertLoadingContainer = (FrameLayout) rootView;

      id = R.id.catalogLoadingBlurredBackground;
      // The lookup result is cast to SimpleDraweeView on assignment. A view with this id but of
      // another type throws ClassCastException.
      SimpleDraweeView catalogLoadingBlurredBackground =
          ViewBindings.findChildViewById(rootView, id);
      if (catalogLoadingBlurredBackground == null) {
        break missingId;
      }

      id = R.id.catalogLoadingIcon;
      MTTextView catalogLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (catalogLoadingIcon == null) {
        break missingId;
      }

      id = R.id.catalogLoadingLogo;
      SimpleDraweeView catalogLoadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (catalogLoadingLogo == null) {
        break missingId;
      }

      id = R.id.catalogLoadingText;
      MTTextView catalogLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (catalogLoadingText == null) {
        break missingId;
      }

      // Checked last. When every other view exists and this one does not, id holds
      // R.id.loadingContent and the message ends in id/loadingContent.
      id = R.id.loadingContent;
      LinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      return new ViewAdvertCatalogLoadingBinding((FrameLayout) rootView, advertLoadingContainer,
          catalogLoadingBlurredBackground, catalogLoadingIcon, catalogLoadingLogo,
          catalogLoadingText, loadingContent);
    }
    // Runs only after a break. The root's Resources turn the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
