/*
 * Holds the views of the item_taxi_favorites_list layout in typed final fields. These are two
 * images, an address ConstraintLayout and two text views under a ConstraintLayout root. inflate,
 * which needs an explicit parent and attach flag, builds the tree and passes it to bind. bind
 * finds the five children in order, or throws a NullPointerException naming the first missing id.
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

public final class ItemTaxiFavoritesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final TextView tvAddressFull;

  @NonNull
  public final TextView tvBuildingName;

  public ItemTaxiFavoritesListBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutAddress,
      @NonNull TextView tvAddressFull, @NonNull TextView tvBuildingName) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.layoutAddress = layoutAddress;
    this.tvAddressFull = tvAddressFull;
    this.tvBuildingName = tvBuildingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The inflater never attaches the view itself, so the root reaches bind unchanged. Attaching
   * happens below only when asked, and then parent must be non-null.
   */
  @NonNull
  public static ItemTaxiFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taxi_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxiFavoritesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error code, with id still naming the missing
    // view.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      // For example, if both images and layoutAddress are found but tvAddressFull is not, id stays
      // R.id.tvAddressFull. tvBuildingName is never searched for, and the message names
      // tvAddressFull.
      id = R.id.tvAddressFull;
      TextView tvAddressFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFull == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; other root types raise
      // ClassCastException here.
      return new ItemTaxiFavoritesListBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          layoutAddress, tvAddressFull, tvBuildingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
