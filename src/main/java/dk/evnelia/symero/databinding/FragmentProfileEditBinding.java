/*
 * Inflates the fragment_profile_edit layout and binds seventeen child views under a FrameLayout
 * root. There are nine input fields (first and last name, street name, house number, floor, door,
 * zip code, landline and mobile phone), four suggestion list views whose ids extend those of the
 * door, floor, house number and street name fields, and an error message view, a progress view, a
 * scroll view and a submit text. Both inflate overloads end in bind, which checks every view in
 * declaration order and throws a NullPointerException naming the first id not found. A returned
 * binding therefore has all seventeen fields set, and getRoot supplies the root for the caller to
 * display.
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
import dk.evnelia.symero.app.views.edittext.MTNumberInputEditText;
import dk.evnelia.symero.app.views.edittext.MTTextInputEditText;
import dk.evnelia.symero.app.views.helper.lists.simplelist.SimpleTextListSuggestionsView;
import dk.evnelia.symero.app.views.message.MTErrorMessageView;
import dk.evnelia.symero.app.views.other.MTProgressView;
import dk.evnelia.symero.app.views.other.MTScrollView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentProfileEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MTErrorMessageView editProfileErrorMessageView;

  /**
   * Door uses the text input type, while floor, house number, zip code and both phone fields use
   * the number input type.
   */
  @NonNull
  public final MTTextInputEditText editProfileFieldDoor;

  /**
   * Each suggestion view is bound as a separate field next to the input whose id it extends; bind
   * creates no link between the two, so any pairing is made by the caller.
   */
  @NonNull
  public final SimpleTextListSuggestionsView editProfileFieldDoorSuggestions;

  @NonNull
  public final MTTextInputEditText editProfileFieldFirstName;

  @NonNull
  public final MTNumberInputEditText editProfileFieldFloor;

  @NonNull
  public final SimpleTextListSuggestionsView editProfileFieldFloorSuggestions;

  @NonNull
  public final MTNumberInputEditText editProfileFieldHouseNumber;

  @NonNull
  public final SimpleTextListSuggestionsView editProfileFieldHouseNumberSuggestions;

  @NonNull
  public final MTNumberInputEditText editProfileFieldLandlinePhone;

  @NonNull
  public final MTTextInputEditText editProfileFieldLastName;

  @NonNull
  public final MTNumberInputEditText editProfileFieldMobilePhone;

  @NonNull
  public final MTTextInputEditText editProfileFieldStreetName;

  @NonNull
  public final SimpleTextListSuggestionsView editProfileFieldStreetNameSuggestions;

  @NonNull
  public final MTNumberInputEditText editProfileFieldZipCode;

  @NonNull
  public final MTProgressView editProfileProgressView;

  /**
   * The custom MTScrollView type is bound here, unlike the plain ScrollView in the change-password
   * layout.
   */
  @NonNull
  public final MTScrollView editProfileScrollView;

  @NonNull
  public final MTTextView editProfileSubmitButton;

  /**
   * Private; reached only from bind with seventeen views that have all been found, passed in the
   * same order as the fields.
   */
  private FragmentProfileEditBinding(@NonNull FrameLayout rootView,
      @NonNull MTErrorMessageView editProfileErrorMessageView,
      @NonNull MTTextInputEditText editProfileFieldDoor,
      @NonNull SimpleTextListSuggestionsView editProfileFieldDoorSuggestions,
      @NonNull MTTextInputEditText editProfileFieldFirstName,
      @NonNull MTNumberInputEditText editProfileFieldFloor,
      @NonNull SimpleTextListSuggestionsView editProfileFieldFloorSuggestions,
      @NonNull MTNumberInputEditText editProfileFieldHouseNumber,
      @NonNull SimpleTextListSuggestionsView editProfileFieldHouseNumberSuggestions,
      @NonNull MTNumberInputEditText editProfileFieldLandlinePhone,
      @NonNull MTTextInputEditText editProfileFieldLastName,
      @NonNull MTNumberInputEditText editProfileFieldMobilePhone,
      @NonNull MTTextInputEditText editProfileFieldStreetName,
      @NonNull SimpleTextListSuggestionsView editProfileFieldStreetNameSuggestions,
      @NonNull MTNumberInputEditText editProfileFieldZipCode,
      @NonNull MTProgressView editProfileProgressView, @NonNull MTScrollView editProfileScrollView,
      @NonNull MTTextView editProfileSubmitButton) {
    this.rootView = rootView;
    this.editProfileErrorMessageView = editProfileErrorMessageView;
    this.editProfileFieldDoor = editProfileFieldDoor;
    this.editProfileFieldDoorSuggestions = editProfileFieldDoorSuggestions;
    this.editProfileFieldFirstName = editProfileFieldFirstName;
    this.editProfileFieldFloor = editProfileFieldFloor;
    this.editProfileFieldFloorSuggestions = editProfileFieldFloorSuggestions;
    this.editProfileFieldHouseNumber = editProfileFieldHouseNumber;
    this.editProfileFieldHouseNumberSuggestions = editProfileFieldHouseNumberSuggestions;
    this.editProfileFieldLandlinePhone = editProfileFieldLandlinePhone;
    this.editProfileFieldLastName = editProfileFieldLastName;
    this.editProfileFieldMobilePhone = editProfileFieldMobilePhone;
    this.editProfileFieldStreetName = editProfileFieldStreetName;
    this.editProfileFieldStreetNameSuggestions = editProfileFieldStreetNameSuggestions;
    this.editProfileFieldZipCode = editProfileFieldZipCode;
    this.editProfileProgressView = editProfileProgressView;
    this.editProfileScrollView = editProfileScrollView;
    this.editProfileSubmitButton = editProfileSubmitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, of which the scroll view and every other bound view are
    // descendants.
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent, because
    // addView is called on it after inflation.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws with the root already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seventeen lookups, so a break leaves it at the first
    // missing view in this order; if both the floor field and the zip code field were absent, the
    // message would name editProfileFieldFloor because it is checked earlier.
    missingId: {
      id = R.id.editProfileErrorMessageView;
      MTErrorMessageView editProfileErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileErrorMessageView == null) {
        break missingId;
      }

      id = R.id.editProfileFieldDoor;
      MTTextInputEditText editProfileFieldDoor = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldDoor == null) {
        break missingId;
      }

      id = R.id.editProfileFieldDoorSuggestions;
      SimpleTextListSuggestionsView editProfileFieldDoorSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldDoorSuggestions == null) {
        break missingId;
      }

      id = R.id.editProfileFieldFirstName;
      MTTextInputEditText editProfileFieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldFirstName == null) {
        break missingId;
      }

      id = R.id.editProfileFieldFloor;
      MTNumberInputEditText editProfileFieldFloor = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldFloor == null) {
        break missingId;
      }

      id = R.id.editProfileFieldFloorSuggestions;
      SimpleTextListSuggestionsView editProfileFieldFloorSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldFloorSuggestions == null) {
        break missingId;
      }

      id = R.id.editProfileFieldHouseNumber;
      MTNumberInputEditText editProfileFieldHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldHouseNumber == null) {
        break missingId;
      }

      id = R.id.editProfileFieldHouseNumberSuggestions;
      SimpleTextListSuggestionsView editProfileFieldHouseNumberSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldHouseNumberSuggestions == null) {
        break missingId;
      }

      id = R.id.editProfileFieldLandlinePhone;
      MTNumberInputEditText editProfileFieldLandlinePhone = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldLandlinePhone == null) {
        break missingId;
      }

      id = R.id.editProfileFieldLastName;
      MTTextInputEditText editProfileFieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldLastName == null) {
        break missingId;
      }

      id = R.id.editProfileFieldMobilePhone;
      MTNumberInputEditText editProfileFieldMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldMobilePhone == null) {
        break missingId;
      }

      id = R.id.editProfileFieldStreetName;
      MTTextInputEditText editProfileFieldStreetName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldStreetName == null) {
        break missingId;
      }

      id = R.id.editProfileFieldStreetNameSuggestions;
      SimpleTextListSuggestionsView editProfileFieldStreetNameSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldStreetNameSuggestions == null) {
        break missingId;
      }

      id = R.id.editProfileFieldZipCode;
      MTNumberInputEditText editProfileFieldZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFieldZipCode == null) {
        break missingId;
      }

      id = R.id.editProfileProgressView;
      MTProgressView editProfileProgressView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgressView == null) {
        break missingId;
      }

      id = R.id.editProfileScrollView;
      MTScrollView editProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileScrollView == null) {
        break missingId;
      }

      // Last check; reaching the return below means all seventeen lookups succeeded.
      id = R.id.editProfileSubmitButton;
      MTTextView editProfileSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSubmitButton == null) {
        break missingId;
      }

      // Argument order must match the constructor; many arguments share a type (four
      // MTTextInputEditText, five MTNumberInputEditText, four SimpleTextListSuggestionsView), so a
      // swap still compiles but binds the wrong view to a field.
      return new FragmentProfileEditBinding((FrameLayout) rootView, editProfileErrorMessageView,
          editProfileFieldDoor, editProfileFieldDoorSuggestions, editProfileFieldFirstName,
          editProfileFieldFloor, editProfileFieldFloorSuggestions, editProfileFieldHouseNumber,
          editProfileFieldHouseNumberSuggestions, editProfileFieldLandlinePhone,
          editProfileFieldLastName, editProfileFieldMobilePhone, editProfileFieldStreetName,
          editProfileFieldStreetNameSuggestions, editProfileFieldZipCode, editProfileProgressView,
          editProfileScrollView, editProfileSubmitButton);
    }
    // Turns the int id into its qualified resource name for the message; the exception is thrown
    // instead of returning a binding with some fields unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
