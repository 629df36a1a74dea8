/*
 * Wraps the inflated store-page layout and hands callers typed references to its scroll view,
 * store-info texts, seven opening-hours rows, map view and message texts. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up each required child by id, in the
 * fixed order of the fields, and calls the private constructor only when every lookup succeeds.
 * Otherwise it throws with the name of the first missing id. The binding keeps only these
 * references and sets no content on any of the views.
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

import com.google.android.gms.maps.MapView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.customer.CustomerOpeningHoursItemView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class FragmentStorePageBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the given view to FrameLayout, so
   * binding a hierarchy whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and non-null because the only constructor call in bind comes after
   * all lookups have returned non-null.
   */
  @NonNull
  public final ScrollView createProfileScrollView;

  /**
   * The field keeps the spelling of R.id.cuatomerStoreInfoContainer, which bind passes to the
   * lookup unchanged.
   */
  @NonNull
  public final LinearLayout cuatomerStoreInfoContainer;

  @NonNull
  public final MTTextView customerStoreAddress;

  @NonNull
  public final MTTextView customerStoreAddressCity;

  @NonNull
  public final MTTextView customerStoreDistance;

  @NonNull
  public final MTTextView customerStoreName;

  @NonNull
  public final MTTextView customerStoreShowRoute;

  @NonNull
  public final LinearLayout openingHoursContainer;

  /**
   * The seven day rows are declared, passed and looked up in alphabetical order rather than week
   * order. If several are missing, bind reports Friday before Monday.
   */
  @NonNull
  public final CustomerOpeningHoursItemView openingHoursFriday;

  @NonNull
  public final CustomerOpeningHoursItemView openingHoursMonday;

  @NonNull
  public final CustomerOpeningHoursItemView openingHoursSaturday;

  @NonNull
  public final CustomerOpeningHoursItemView openingHoursSunday;

  @NonNull
  public final CustomerOpeningHoursItemView openingHoursThursday;

  @NonNull
  public final CustomerOpeningHoursItemView openingHoursTuesday;

  @NonNull
  public final CustomerOpeningHoursItemView openingHoursWednesday;

  @NonNull
  public final MTTextView storeComment;

  /**
   * Only the reference is held here; no MapView lifecycle method is called by this class.
   */
  @NonNull
  public final MapView storeMapView;

  @NonNull
  public final MTTextView storeTopMessageView;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked against null.
   */
  private FragmentStorePageBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView createProfileScrollView,
      @NonNull LinearLayout cuatomerStoreInfoContainer,
      @NonNull MTTextView customerStoreAddress, @NonNull MTTextView customerStoreAddressCity,
      @NonNull MTTextView customerStoreDistance, @NonNull MTTextView customerStoreName,
      @NonNull MTTextView customerStoreShowRoute, @NonNull LinearLayout openingHoursContainer,
      @NonNull CustomerOpeningHoursItemView openingHoursFriday,
      @NonNull CustomerOpeningHoursItemView openingHoursMonday,
      @NonNull CustomerOpeningHoursItemView openingHoursSaturday,
      @NonNull CustomerOpeningHoursItemView openingHoursSunday,
      @NonNull CustomerOpeningHoursItemView openingHoursThursday,
      @NonNull CustomerOpeningHoursItemView openingHoursTuesday,
      @NonNull CustomerOpeningHoursItemView openingHoursWednesday,
      @NonNull MTTextView storeComment, @NonNull MapView storeMapView,
      @NonNull MTTextView storeTopMessageView) {
    this.rootView = rootView;
    this.createProfileScrollView = createProfileScrollView;
    this.cuatomerStoreInfoContainer = cuatomerStoreInfoContainer;
    this.customerStoreAddress = customerStoreAddress;
    this.customerStoreAddressCity = customerStoreAddressCity;
    this.customerStoreDistance = customerStoreDistance;
    this.customerStoreName = customerStoreName;
    this.customerStoreShowRoute = customerStoreShowRoute;
    this.openingHoursContainer = openingHoursContainer;
    this.openingHoursFriday = openingHoursFriday;
    this.openingHoursMonday = openingHoursMonday;
    this.openingHoursSaturday = openingHoursSaturday;
    this.openingHoursSunday = openingHoursSunday;
    this.openingHoursThursday = openingHoursThursday;
    this.openingHoursTuesday = openingHoursTuesday;
    this.openingHoursWednesday = openingHoursWednesday;
    this.storeComment = storeComment;
    this.storeMapView = storeMapView;
    this.storeTopMessageView = storeTopMessageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached. Without a parent, the inflater does not turn
    // the root's layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. With true, LayoutInflater returns the parent instead
    // of the new root, and bind needs the root. The parent is still passed so the root gets
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_store_page, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorePageBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // Each successful lookup falls through to the next one, and id always holds the id most
    // recently tried. For example, if storeComment is absent, the break happens with id equal to
    // R.id.storeComment, and the message below names that id.
    missingId: {
      id = R.id.createProfileScrollView;
      ScrollView createProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (createProfileScrollView == null) {
        break missingId;
      }

      id = R.id.cuatomerStoreInfoContainer;
      LinearLayout cuatomerStoreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cuatomerStoreInfoContainer == null) {
        break missingId;
      }

      id = R.id.customerStoreAddress;
      MTTextView customerStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreAddress == null) {
        break missingId;
      }

      id = R.id.customerStoreAddressCity;
      MTTextView customerStoreAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreAddressCity == null) {
        break missingId;
      }

      id = R.id.customerStoreDistance;
      MTTextView customerStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreDistance == null) {
        break missingId;
      }

      id = R.id.customerStoreName;
      MTTextView customerStoreName = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreName == null) {
        break missingId;
      }

      id = R.id.customerStoreShowRoute;
      MTTextView customerStoreShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (customerStoreShowRoute == null) {
        break missingId;
      }

      id = R.id.openingHoursContainer;
      LinearLayout openingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = R.id.openingHoursFriday;
      CustomerOpeningHoursItemView openingHoursFriday = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursFriday == null) {
        break missingId;
      }

      id = R.id.openingHoursMonday;
      CustomerOpeningHoursItemView openingHoursMonday = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursMonday == null) {
        break missingId;
      }

      id = R.id.openingHoursSaturday;
      CustomerOpeningHoursItemView openingHoursSaturday = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursSaturday == null) {
        break missingId;
      }

      id = R.id.openingHoursSunday;
      CustomerOpeningHoursItemView openingHoursSunday = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursSunday == null) {
        break missingId;
      }

      id = R.id.openingHoursThursday;
      CustomerOpeningHoursItemView openingHoursThursday = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursThursday == null) {
        break missingId;
      }

      id = R.id.openingHoursTuesday;
      CustomerOpeningHoursItemView openingHoursTuesday = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTuesday == null) {
        break missingId;
      }

      id = R.id.openingHoursWednesday;
      CustomerOpeningHoursItemView openingHoursWednesday = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursWednesday == null) {
        break missingId;
      }

      id = R.id.storeComment;
      MTTextView storeComment = ViewBindings.findChildViewById(rootView, id);
      if (storeComment == null) {
        break missingId;
      }

      id = R.id.storeMapView;
      MapView storeMapView = ViewBindings.findChildViewById(rootView, id);
      if (storeMapView == null) {
        break missingId;
      }

      id = R.id.storeTopMessageView;
      MTTextView storeTopMessageView = ViewBindings.findChildViewById(rootView, id);
      if (storeTopMessageView == null) {
        break missingId;
      }

      // Reached only after all 18 lookups are non-null.
      return new FragmentStorePageBinding((FrameLayout) rootView, createProfileScrollView,
          cuatomerStoreInfoContainer, customerStoreAddress, customerStoreAddressCity,
          customerStoreDistance, customerStoreName, customerStoreShowRoute, openingHoursContainer,
          openingHoursFriday, openingHoursMonday, openingHoursSaturday, openingHoursSunday,
          openingHoursThursday, openingHoursTuesday, openingHoursWednesday, storeComment,
          storeMapView, storeTopMessageView);
    }
    // getResourceName gives the full package:type/entry name of the id. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
