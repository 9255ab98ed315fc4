/*
 * Binds the item_special_merchant_photo_list_holder layout, whose root is a LinearLayout. bind
 * needs one child found by ID, menuImage, and uses the root itself as containerLayout. If
 * menuImage is missing, bind throws a NullPointerException that names its ID.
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

public final class SpecialMerchantPhotoListHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to it without any lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CustomSquaredImageView menuImage;

  public SpecialMerchantPhotoListHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull CustomSquaredImageView menuImage) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.menuImage = menuImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMerchantPhotoListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the new root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_merchant_photo_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMerchantPhotoListHolderBinding bind(@NonNull View rootView) {
    // The only required child is looked up; if it is missing, its ID is reported below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if menuImage exists.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.menuImage;
      CustomSquaredImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      return new SpecialMerchantPhotoListHolderBinding((LinearLayout) rootView, containerLayout,
          menuImage);
    }
    // getResourceName gives the full name, which ends in id/menuImage, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
