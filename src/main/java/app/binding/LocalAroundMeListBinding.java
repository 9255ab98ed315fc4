/*
 * Wraps the activity_localarroundme_list layout, whose root is a LinearLayout, in typed references
 * to twelve children. These are the address and location-info views, a place search field and
 * button, the search and top address containers, a refresh layout, a nested scroll view, a
 * recycler and an empty view. inflate loads the layout detached, attaches it on request and calls
 * bind. bind resolves every id in a fixed order and throws on the first one missing. Field names
 * do not always match resource ids, so the lookups in bind show which id feeds which field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomButton;
import com.dorletec.konamoney.custom.CustomEditText;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for a layout file.
 */
public final class LocalAroundMeListBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and bind casts rootView to that class.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from R.id.address_textview. Here, and for placeSearchButton, placeSearchEditText,
   * searchLayout and topAddressLayout, the field name differs from the id, so searching the layout
   * by field name will not find the view.
   */
  @NonNull
  public final CustomTextView addressTextView;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final CustomButton locationInfoButton;

  @NonNull
  public final LinearLayout locationInfoLayout;

  @NonNull
  public final CustomTextView locationInfoTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageButton placeSearchButton;

  @NonNull
  public final CustomEditText placeSearchEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout topAddressLayout;

  /**
   * Takes the root plus twelve views in field order, and bind supplies them in that order. Several
   * share the LinearLayout or CustomTextView types, so swapping two arguments would compile and
   * bind the wrong views.
   */
  public LocalAroundMeListBinding(@NonNull LinearLayout root,
      @NonNull CustomTextView addressTextView, @NonNull CustomEmptyView emptyView,
      @NonNull CustomButton locationInfoButton, @NonNull LinearLayout locationInfoLayout,
      @NonNull CustomTextView locationInfoTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageButton placeSearchButton, @NonNull CustomEditText placeSearchEditText,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout topAddressLayout) {
    this.root = root;
    this.addressTextView = addressTextView;
    this.emptyView = emptyView;
    this.locationInfoButton = locationInfoButton;
    this.locationInfoLayout = locationInfoLayout;
    this.locationInfoTextView = locationInfoTextView;
    this.nestedScrollView = nestedScrollView;
    this.placeSearchButton = placeSearchButton;
    this.placeSearchEditText = placeSearchEditText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.topAddressLayout = topAddressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocalAroundMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalAroundMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_localarroundme_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalAroundMeListBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.address_textview;
      CustomTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.locationInfoButton;
      CustomButton locationInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoButton == null) {
        break missingId;
      }

      id = R.id.locationInfoLayout;
      LinearLayout locationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoLayout == null) {
        break missingId;
      }

      id = R.id.locationInfoTextView;
      CustomTextView locationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // As with every lookup, a view with this id whose class is not ImageButton throws
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.place_searchbutton;
      ImageButton placeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (placeSearchButton == null) {
        break missingId;
      }

      id = R.id.placesearch_editText;
      CustomEditText placeSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (placeSearchEditText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchlayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.topaddress_layout;
      LinearLayout topAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAddressLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; otherwise the error is a
      // ClassCastException, not the missing-view exception.
      return new LocalAroundMeListBinding((LinearLayout) rootView, addressTextView, emptyView,
          locationInfoButton, locationInfoLayout, locationInfoTextView, nestedScrollView,
          placeSearchButton, placeSearchEditText, recyclerView, refreshLayout, searchLayout,
          topAddressLayout);
    }
    // Example: if emptyView is missing, id equals R.id.emptyView when the break happens, so the
    // message names it even though address_textview was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
