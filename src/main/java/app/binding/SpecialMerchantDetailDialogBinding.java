/*
 * Gives typed access to the views of the dialog_special_merchant_detail layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind finds six descendants by id and
 * reuses the root itself as contentLayout, so rootView and contentLayout always refer to the same
 * object. A missing descendant makes bind throw with its resource name, and a non-ConstraintLayout
 * root fails at the cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;
import com.dorletec.konamoney.custom.CustomTextView;

public final class SpecialMerchantDetailDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainHeader;

  /**
   * The same instance as rootView; changing its layout or visibility changes the whole root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final CustomTab tabMerchant;

  @NonNull
  public final CustomTextView tvDeliveryBtn;

  @NonNull
  public final TextView tvTitle;

  public SpecialMerchantDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainHeader, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMerchant,
      @NonNull CustomTab tabMerchant, @NonNull CustomTextView tvDeliveryBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMainHeader = clMainHeader;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.rvMerchant = rvMerchant;
    this.tabMerchant = tabMerchant;
    this.tvDeliveryBtn = tvDeliveryBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMerchantDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMerchantDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView rather than by the inflater; true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.dialog_special_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMerchantDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clMainHeader;
      ConstraintLayout clMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMainHeader == null) {
        break missingId;
      }

      // The root is taken as contentLayout without a lookup, and id stays at R.id.clMainHeader.
      // The cast either succeeds or throws ClassCastException rather than a missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvMerchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.tabMerchant;
      CustomTab tabMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tabMerchant == null) {
        break missingId;
      }

      id = R.id.tvDeliveryBtn;
      CustomTextView tvDeliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as contentLayout.
      return new SpecialMerchantDetailDialogBinding((ConstraintLayout) rootView, clMainHeader,
          contentLayout, ivClose, rvMerchant, tabMerchant, tvDeliveryBtn, tvTitle);
    }
    // Only the six looked-up ids can reach this point; for example, a missing rvMerchant gives a
    // message ending in ':id/rvMerchant'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
