/*
 * Binds the item_taxi_recent_address_edit layout, a ConstraintLayout root holding the cbDelete
 * CheckBox, an icon and address texts. Only the three-argument inflate exists here, so callers
 * always state the parent and whether to attach. bind then requires each child by id before
 * constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiRecentAddressEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a CheckBox under the cbDelete id, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final TextView tvAddressBuildingName;

  @NonNull
  public final TextView tvAddressFull;

  public TaxiRecentAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDelete, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutAddress, @NonNull TextView tvAddressBuildingName,
      @NonNull TextView tvAddressFull) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.ivIcon = ivIcon;
    this.layoutAddress = layoutAddress;
    this.tvAddressBuildingName = tvAddressBuildingName;
    this.tvAddressFull = tvAddressFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiRecentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's own root is returned; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_taxi_recent_address_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiRecentAddressEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The fixed order of lookups, each setting id first, decides which id is reported when more
    // than one child is missing.
    missingId: {
      id = R.id.cbDelete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressBuildingName;
      TextView tvAddressBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBuildingName == null) {
        break missingId;
      }

      id = R.id.tvAddressFull;
      TextView tvAddressFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFull == null) {
        break missingId;
      }

      // Only reached once all children are found; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new TaxiRecentAddressEditBinding((ConstraintLayout) rootView, cbDelete, ivIcon,
          layoutAddress, tvAddressBuildingName, tvAddressFull);
    }
    // Turns the int id into a package:type/entry resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
