/*
 * Binds the fragment_offer_agent_edit_notifications layout under a LinearLayout root. It holds
 * four CheckableItemView frequency options, three NumberPickers, the two LinearLayout containers
 * around those pickers, and one text view. inflate creates the tree and calls bind. bind performs
 * ten id lookups in a fixed order and constructs the binding only when all ten succeed. The first
 * view not found aborts with a NullPointerException carrying that id's resource name, so an
 * instance never holds a null field.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.list.CheckableItemView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentOfferAgentEditNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up directly under this layout's root, so the layout must contain a view with this id
   * somewhere in its tree.
   */
  @NonNull
  public final MTTextView listItemCheckableText;

  /**
   * One picker sits under offerAgentDailyPickerContainer's id and two under
   * offerAgentWeeklyPickerContainer's id; bind checks each id on its own, not its placement.
   */
  @NonNull
  public final NumberPicker offerAgentDailyPicker;

  @NonNull
  public final LinearLayout offerAgentDailyPickerContainer;

  @NonNull
  public final CheckableItemView offerAgentNotificationsFrequencyDaily;

  @NonNull
  public final CheckableItemView offerAgentNotificationsFrequencyNever;

  @NonNull
  public final CheckableItemView offerAgentNotificationsFrequencyNow;

  @NonNull
  public final CheckableItemView offerAgentNotificationsFrequencyWeekly;

  /**
   * Like the daily container, this must exist in the layout even if it is hidden, because bind
   * treats every field as required.
   */
  @NonNull
  public final LinearLayout offerAgentWeeklyPickerContainer;

  @NonNull
  public final NumberPicker offerAgentWeeklyPickerDay;

  @NonNull
  public final NumberPicker offerAgentWeeklyPickerTime;

  private FragmentOfferAgentEditNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull MTTextView listItemCheckableText, @NonNull NumberPicker offerAgentDailyPicker,
      @NonNull LinearLayout offerAgentDailyPickerContainer,
      @NonNull CheckableItemView offerAgentNotificationsFrequencyDaily,
      @NonNull CheckableItemView offerAgentNotificationsFrequencyNever,
      @NonNull CheckableItemView offerAgentNotificationsFrequencyNow,
      @NonNull CheckableItemView offerAgentNotificationsFrequencyWeekly,
      @NonNull LinearLayout offerAgentWeeklyPickerContainer,
      @NonNull NumberPicker offerAgentWeeklyPickerDay,
      @NonNull NumberPicker offerAgentWeeklyPickerTime) {
    this.rootView = rootView;
    this.listItemCheckableText = listItemCheckableText;
    this.offerAgentDailyPicker = offerAgentDailyPicker;
    this.offerAgentDailyPickerContainer = offerAgentDailyPickerContainer;
    this.offerAgentNotificationsFrequencyDaily = offerAgentNotificationsFrequencyDaily;
    this.offerAgentNotificationsFrequencyNever = offerAgentNotificationsFrequencyNever;
    this.offerAgentNotificationsFrequencyNow = offerAgentNotificationsFrequencyNow;
    this.offerAgentNotificationsFrequencyWeekly = offerAgentNotificationsFrequencyWeekly;
    this.offerAgentWeeklyPickerContainer = offerAgentWeeklyPickerContainer;
    this.offerAgentWeeklyPickerDay = offerAgentWeeklyPickerDay;
    this.offerAgentWeeklyPickerTime = offerAgentWeeklyPickerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferAgentEditNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent is allowed here because attaching is off, so the parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAgentEditNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching so that parent only provides layout parameters;
    // attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.fragment_offer_agent_edit_notifications, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAgentEditNotificationsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id that
    // failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor, and falls through to the throw below.
    missingId: {
      // listItemCheckableText is searched first. If the layout lacks it and also lacks
      // offerAgentDailyPicker, only listItemCheckableText appears in the message.
      id = R.id.listItemCheckableText;
      MTTextView listItemCheckableText = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckableText == null) {
        break missingId;
      }

      // For example, when the text view is found but this picker is not, id holds
      // R.id.offerAgentDailyPicker at the break and the message names it.
      id = R.id.offerAgentDailyPicker;
      NumberPicker offerAgentDailyPicker = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentDailyPicker == null) {
        break missingId;
      }

      id = R.id.offerAgentDailyPickerContainer;
      LinearLayout offerAgentDailyPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentDailyPickerContainer == null) {
        break missingId;
      }

      id = R.id.offerAgentNotificationsFrequencyDaily;
      CheckableItemView offerAgentNotificationsFrequencyDaily = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentNotificationsFrequencyDaily == null) {
        break missingId;
      }

      id = R.id.offerAgentNotificationsFrequencyNever;
      CheckableItemView offerAgentNotificationsFrequencyNever = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentNotificationsFrequencyNever == null) {
        break missingId;
      }

      id = R.id.offerAgentNotificationsFrequencyNow;
      CheckableItemView offerAgentNotificationsFrequencyNow = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentNotificationsFrequencyNow == null) {
        break missingId;
      }

      id = R.id.offerAgentNotificationsFrequencyWeekly;
      CheckableItemView offerAgentNotificationsFrequencyWeekly = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentNotificationsFrequencyWeekly == null) {
        break missingId;
      }

      id = R.id.offerAgentWeeklyPickerContainer;
      LinearLayout offerAgentWeeklyPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentWeeklyPickerContainer == null) {
        break missingId;
      }

      id = R.id.offerAgentWeeklyPickerDay;
      NumberPicker offerAgentWeeklyPickerDay = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentWeeklyPickerDay == null) {
        break missingId;
      }

      id = R.id.offerAgentWeeklyPickerTime;
      NumberPicker offerAgentWeeklyPickerTime = ViewBindings.findChildViewById(rootView, id);
      if (offerAgentWeeklyPickerTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException even after all ten lookups succeed.
      return new FragmentOfferAgentEditNotificationsBinding((LinearLayout) rootView,
          listItemCheckableText, offerAgentDailyPicker, offerAgentDailyPickerContainer,
          offerAgentNotificationsFrequencyDaily, offerAgentNotificationsFrequencyNever,
          offerAgentNotificationsFrequencyNow, offerAgentNotificationsFrequencyWeekly,
          offerAgentWeeklyPickerContainer, offerAgentWeeklyPickerDay, offerAgentWeeklyPickerTime);
    }
    // getResourceName yields the full package:type/name form, for example ending in
    // id/offerAgentWeeklyPickerTime when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked exception, so callers of inflate and bind see it
    // with no checked exception to declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
