/*
 * Exposes typed references to the nine looked-up views of the fragment_competition_screen layout
 * under a ScrollView root: a title and a text, an image and its container, a progress view, two
 * FKButtonView buttons and their row, and an inner container. Both inflate overloads end in bind,
 * which looks the children up one by one. It either returns a binding whose fields are all
 * non-null or throws, naming the first missing id. The binding holds nothing besides these
 * references and adds no behaviour to the views.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.button.FKButtonView;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentCompetitionScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout competitionButtons;

  /**
   * Typed as MTProgressView, so the assignment in bind throws ClassCastException if the layout
   * declares another view class under this id.
   */
  @NonNull
  public final MTProgressView competitionLoadingImage;

  /**
   * Both buttons share the type FKButtonView and are told apart only by their ids.
   */
  @NonNull
  public final FKButtonView competitionNegativeButton;

  @NonNull
  public final FKButtonView competitionPositiveButton;

  /**
   * Found through the id competition_screen_container, not a camel-case id matching the field
   * name, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout competitionScreenContainer;

  @NonNull
  public final MTTextView competitionText;

  /**
   * The competiton-prefixed fields are found through ids with the same spelling, so the layout
   * must keep that spelling for the lookups to succeed.
   */
  @NonNull
  public final FrameLayout competitonImageContainer;

  @NonNull
  public final SimpleDraweeView competitonImageView;

  @NonNull
  public final MTTextView competitonTitle;

  private FragmentCompetitionScreenBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout competitionButtons,
      @NonNull MTProgressView competitionLoadingImage,
      @NonNull FKButtonView competitionNegativeButton,
      @NonNull FKButtonView competitionPositiveButton,
      @NonNull LinearLayout competitionScreenContainer, @NonNull MTTextView competitionText,
      @NonNull FrameLayout competitonImageContainer, @NonNull SimpleDraweeView competitonImageView,
      @NonNull MTTextView competitonTitle) {
    this.rootView = rootView;
    this.competitionButtons = competitionButtons;
    this.competitionLoadingImage = competitionLoadingImage;
    this.competitionNegativeButton = competitionNegativeButton;
    this.competitionPositiveButton = competitionPositiveButton;
    this.competitionScreenContainer = competitionScreenContainer;
    this.competitionText = competitionText;
    this.competitonImageContainer = competitonImageContainer;
    this.competitonImageView = competitonImageView;
    this.competitonTitle = competitonTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached anywhere; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the ScrollView itself for bind.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_competition_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that child.
    // For example, if both buttons are missing, the row and the progress view are found, the break
    // comes at R.id.competitionNegativeButton, and the positive button is never checked or named.
    missingId: {
      id = R.id.competitionButtons;
      LinearLayout competitionButtons = ViewBindings.findChildViewById(rootView, id);
      if (competitionButtons == null) {
        break missingId;
      }

      id = R.id.competitionLoadingImage;
      MTProgressView competitionLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (competitionLoadingImage == null) {
        break missingId;
      }

      id = R.id.competitionNegativeButton;
      FKButtonView competitionNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionNegativeButton == null) {
        break missingId;
      }

      id = R.id.competitionPositiveButton;
      FKButtonView competitionPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (competitionPositiveButton == null) {
        break missingId;
      }

      // This lookup uses the snake_case id, unlike the others.
      id = R.id.competition_screen_container;
      LinearLayout competitionScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (competitionScreenContainer == null) {
        break missingId;
      }

      id = R.id.competitionText;
      MTTextView competitionText = ViewBindings.findChildViewById(rootView, id);
      if (competitionText == null) {
        break missingId;
      }

      id = R.id.competitonImageContainer;
      FrameLayout competitonImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (competitonImageContainer == null) {
        break missingId;
      }

      id = R.id.competitonImageView;
      // The assignment casts the found view, so a view of another class under this id throws
      // ClassCastException rather than breaking out to the error path.
      SimpleDraweeView competitonImageView = ViewBindings.findChildViewById(rootView, id);
      if (competitonImageView == null) {
        break missingId;
      }

      id = R.id.competitonTitle;
      MTTextView competitonTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitonTitle == null) {
        break missingId;
      }

      // Even when all nine children are found, this throws ClassCastException if the supplied view
      // is not a ScrollView.
      return new FragmentCompetitionScreenBinding((ScrollView) rootView, competitionButtons,
          competitionLoadingImage, competitionNegativeButton, competitionPositiveButton,
          competitionScreenContainer, competitionText, competitonImageContainer,
          competitonImageView, competitonTitle);
    }
    // getResourceName turns the stored numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
