/*
 * Binds the item_main_op2_merchant_list row under a ConstraintLayout root. The row holds three
 * nested ConstraintLayouts, a Flow and a Group helper, two ImageViews, six TextViews and two plain
 * Views. bind looks up these fifteen children in declaration order and returns a holder only when
 * every one exists; otherwise it throws, naming the first absent ID. inflate creates the tree from
 * the layout and always finishes in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainOp2MerchantListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBizInfo;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clMerchantInfo;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is itself a view
   * under R.id.flow and must exist like the others.
   */
  @NonNull
  public final Flow flow;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * showing or hiding it affects them together.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ImageView ivBizIcon;

  @NonNull
  public final ImageView ivDiscountIcon;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvBizNm;

  @NonNull
  public final TextView tvDiscountNm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchantNm;

  @NonNull
  public final TextView tvPayment;

  /**
   * vBorder and vCircle are typed only as View, so any view class under those IDs passes bind
   * without a cast failure.
   */
  @NonNull
  public final View vBorder;

  @NonNull
  public final View vCircle;

  /**
   * Arguments must come in the order bind passes them. Several neighbours share a type, so
   * swapping two TextView arguments would still compile and bind the wrong views.
   */
  public MainOp2MerchantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBizInfo, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clMerchantInfo, @NonNull Flow flow, @NonNull Group groupDiscount,
      @NonNull ImageView ivBizIcon, @NonNull ImageView ivDiscountIcon, @NonNull TextView tvAddr,
      @NonNull TextView tvBizNm, @NonNull TextView tvDiscountNm, @NonNull TextView tvDistance,
      @NonNull TextView tvMerchantNm, @NonNull TextView tvPayment, @NonNull View vBorder,
      @NonNull View vCircle) {
    this.rootView = rootView;
    this.clBizInfo = clBizInfo;
    this.clInfo = clInfo;
    this.clMerchantInfo = clMerchantInfo;
    this.flow = flow;
    this.groupDiscount = groupDiscount;
    this.ivBizIcon = ivBizIcon;
    this.ivDiscountIcon = ivDiscountIcon;
    this.tvAddr = tvAddr;
    this.tvBizNm = tvBizNm;
    this.tvDiscountNm = tvDiscountNm;
    this.tvDistance = tvDistance;
    this.tvMerchantNm = tvMerchantNm;
    this.tvPayment = tvPayment;
    this.vBorder = vBorder;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOp2MerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row's own root; attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_op2_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOp2MerchantListBinding bind(@NonNull View rootView) {
    int id;
    // If tvDistance is missing, the lookups from clBizInfo through tvDiscountNm succeed. id is
    // then set to R.id.tvDistance, the null check breaks, and tvMerchantNm, tvPayment, vBorder and
    // vCircle are never searched.
    missingId: {
      id = R.id.clBizInfo;
      ConstraintLayout clBizInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBizInfo == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clMerchantInfo;
      ConstraintLayout clMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantInfo == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.groupDiscount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.ivBizIcon;
      ImageView ivBizIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBizIcon == null) {
        break missingId;
      }

      id = R.id.ivDiscountIcon;
      ImageView ivDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountIcon == null) {
        break missingId;
      }

      id = R.id.tvAddr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvBizNm;
      TextView tvBizNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBizNm == null) {
        break missingId;
      }

      id = R.id.tvDiscountNm;
      TextView tvDiscountNm = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNm == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMerchantNm;
      TextView tvMerchantNm = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNm == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vCircle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException
      // even when every child is present.
      return new MainOp2MerchantListBinding((ConstraintLayout) rootView, clBizInfo, clInfo,
          clMerchantInfo, flow, groupDiscount, ivBizIcon, ivDiscountIcon, tvAddr, tvBizNm,
          tvDiscountNm, tvDistance, tvMerchantNm, tvPayment, vBorder, vCircle);
    }
    // The message carries the full resource name, such as "com.dorletec.konamoney:id/tvDistance", not
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
