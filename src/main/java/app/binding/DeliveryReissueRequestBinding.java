/*
 * Gives typed access to the fourteen child views of the dialog_delivery_reissue_request layout: an
 * address block, six CustomInfoContentsView rows, and tvTitle, tvNegative and tvPositive. Inflate
 * creates the tree and always ends in bind. Bind fetches each child by id in a fixed order and
 * builds the binding only when all of them are present. The instance just holds the found
 * references next to the root and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DeliveryReissueRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  /**
   * Declared as a TextView, and bind fetches it with that type, so the layout must define
   * R.id.ivIcon as a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * First of five numbered CustomInfoContentsView rows. With tvContentsAf they make six fields of
   * this custom type, and bind requires all of them.
   */
  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final CustomInfoContentsView tvContents4;

  @NonNull
  public final CustomInfoContentsView tvContents5;

  @NonNull
  public final CustomInfoContentsView tvContentsAf;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment in parameter order. A caller other than bind must pass views in exactly
   * this order, since several neighbouring parameters share a type and a swap would still compile.
   */
  public DeliveryReissueRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressInfo, @NonNull TextView ivIcon,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull CustomInfoContentsView tvContents1,
      @NonNull CustomInfoContentsView tvContents2, @NonNull CustomInfoContentsView tvContents3,
      @NonNull CustomInfoContentsView tvContents4, @NonNull CustomInfoContentsView tvContents5,
      @NonNull CustomInfoContentsView tvContentsAf, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddressInfo = clAddressInfo;
    this.ivIcon = ivIcon;
    this.layoutInfo = layoutInfo;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvContents5 = tvContents5;
    this.tvContentsAf = tvContentsAf;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryReissueRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryReissueRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root itself. Attachment, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delivery_reissue_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryReissueRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Worked case: if the layout lacks only tvContents3, the lookups for clAddressInfo through
    // tvContents2 succeed. id is then set to R.id.tvContents3, the null check breaks out, and the
    // exception names that id. tvContents4 onward are never searched.
    missingId: {
      id = R.id.clAddressInfo;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      // The generic lookup returns whatever view carries the id. Assigning it to
      // CustomInfoContentsView throws ClassCastException if the layout uses another class there.
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvContents4;
      CustomInfoContentsView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvContents5;
      CustomInfoContentsView tvContents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents5 == null) {
        break missingId;
      }

      id = R.id.tvContentsAf;
      CustomInfoContentsView tvContentsAf = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsAf == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all fourteen checks pass, and rootView must be a ConstraintLayout for
      // this cast.
      return new DeliveryReissueRequestBinding((ConstraintLayout) rootView, clAddressInfo, ivIcon,
          layoutInfo, tvAddress, tvAddressTitle, tvContents1, tvContents2, tvContents3, tvContents4,
          tvContents5, tvContentsAf, tvNegative, tvPositive, tvTitle);
    }
    // Builds the message from the resource name of the last id assigned, which is the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
