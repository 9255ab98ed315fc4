/*
 * Binds a list item layout for one address search result, with a ConstraintLayout root, an icon, a
 * nested container and four text views. inflate creates the row under a caller-given parent and
 * calls bind. bind resolves the six children in declaration order and builds the binding only when
 * all of them are found. The first one missing causes an exception that carries its resource name.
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

public final class TaxiAddressSearchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This nested container is a separate child found by id and is not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final TextView tvAddressFull;

  @NonNull
  public final TextView tvBizName;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvRadius;

  public TaxiAddressSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutAddress,
      @NonNull TextView tvAddressFull, @NonNull TextView tvBizName,
      @NonNull TextView tvBuildingName, @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutAddress = layoutAddress;
    this.tvAddressFull = tvAddressFull;
    this.tvBizName = tvBizName;
    this.tvBuildingName = tvBuildingName;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAddressSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from that parent, and
    // the optional attach happens below.
    View root = inflater.inflate(R.layout.item_taxi_address_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAddressSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // The lookup order decides which id is reported. If both tvBizName and tvRadius are absent,
    // tvBizName is reported, because it is checked first.
    missingId: {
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

      id = R.id.tvAddressFull;
      TextView tvAddressFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFull == null) {
        break missingId;
      }

      id = R.id.tvBizName;
      TextView tvBizName = ViewBindings.findChildViewById(rootView, id);
      if (tvBizName == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // This runs only once all six lookups returned views. It casts the root to ConstraintLayout,
      // which fails for any other root type.
      return new TaxiAddressSearchItemBinding((ConstraintLayout) rootView, ivIcon, layoutAddress,
          tvAddressFull, tvBizName, tvBuildingName, tvRadius);
    }
    // This code is reached only by a break, so id is the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
