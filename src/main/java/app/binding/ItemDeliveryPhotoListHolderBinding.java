/*
 * Binds the item_delivery_photo_list_holder layout, whose root is a LinearLayout holding a
 * CustomSquaredImageView under id menuImage. bind casts the root first, looks up that single
 * child, and then either builds the binding or throws with the child's resource name. inflate
 * feeds bind after optionally attaching to parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomSquaredImageView;

public final class ItemDeliveryPhotoListHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This refers to the same LinearLayout as rootLayout, because bind passes one cast root for
   * both.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CustomSquaredImageView menuImage;

  public ItemDeliveryPhotoListHolderBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout layoutRoot, @NonNull CustomSquaredImageView menuImage) {
    this.rootLayout = rootLayout;
    this.layoutRoot = layoutRoot;
    this.menuImage = menuImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDeliveryPhotoListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_photo_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryPhotoListHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Because the cast comes before the lookup, a root that is not a LinearLayout fails with
      // ClassCastException even when menuImage exists.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.menuImage;
      CustomSquaredImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      return new ItemDeliveryPhotoListHolderBinding(layoutRoot, layoutRoot, menuImage);
    }
    // The only break comes from a missing menuImage, so id is always R.id.menuImage at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
