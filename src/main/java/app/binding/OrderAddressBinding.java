/*
 * Holds typed references to a layout's root ConstraintLayout, one image and four text views inside
 * it, plus the root again under the name container. inflate creates the tree from the layout
 * resource and passes its root to bind. bind finds the five children by id in a fixed order and
 * throws a NullPointerException naming the first missing one. container is never looked up; it is
 * the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class OrderAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView IvLocation;

  @NonNull
  public final TextView TvLocation;

  @NonNull
  public final TextView TvLocationBtn;

  @NonNull
  public final TextView TvLocationInfo;

  @NonNull
  public final TextView TvNewLocation;

  /**
   * Refers to the same object as rootView, as bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  public OrderAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView IvLocation,
      @NonNull TextView TvLocation, @NonNull TextView TvLocationBtn,
      @NonNull TextView TvLocationInfo, @NonNull TextView TvNewLocation,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.IvLocation = IvLocation;
    this.TvLocation = TvLocation;
    this.TvLocationBtn = TvLocationBtn;
    this.TvLocationInfo = TvLocationInfo;
    this.TvNewLocation = TvNewLocation;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root, not parent, while parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_order_address, parent, false);
    // parent is dereferenced when attachToParent is true, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAddressBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // Only the five views with their own ids are checked here; id always holds the last one tried,
    // which the error below reports.
    missingId: {
      id = R.id.IvLocation;
      ImageView IvLocation = ViewBindings.findChildViewById(rootView, id);
      if (IvLocation == null) {
        break missingId;
      }

      id = R.id.TvLocation;
      TextView TvLocation = ViewBindings.findChildViewById(rootView, id);
      if (TvLocation == null) {
        break missingId;
      }

      id = R.id.TvLocationBtn;
      TextView TvLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (TvLocationBtn == null) {
        break missingId;
      }

      id = R.id.TvLocationInfo;
      TextView TvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (TvLocationInfo == null) {
        break missingId;
      }

      id = R.id.TvNewLocation;
      TextView TvNewLocation = ViewBindings.findChildViewById(rootView, id);
      if (TvNewLocation == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills the container slot, so a missing id can
      // never be reported for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new OrderAddressBinding((ConstraintLayout) rootView, IvLocation, TvLocation,
          TvLocationBtn, TvLocationInfo, TvNewLocation, container);
    }
    // Converts the failed id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
