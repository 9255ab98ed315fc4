/*
 * Wraps the coupon item layout so callers get typed references to its root and six children
 * without repeated lookups. Callers either pass a LayoutInflater to inflate, which builds the
 * layout and hands its root to bind, or pass an already inflated root straight to bind. bind looks
 * up each child in turn and throws as soon as one is absent, so a binding returned by bind has
 * every reference set.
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

/**
 * Holds the root and the 6 required children of item_delivery_lank_benefit_coupon. Every field is final and set only by the
 * constructor.
 */
public final class DeliveryLankBenefitCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInfo;

  public DeliveryLankBenefitCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutCoupon, @NonNull ImageView ivCouponBg, @NonNull ImageView btnDownload, @NonNull TextView tvCount, @NonNull TextView tvTitle, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.layoutCoupon = layoutCoupon;
    this.ivCouponBg = ivCouponBg;
    this.btnDownload = btnDownload;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryLankBenefitCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryLankBenefitCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false so that it returns the layout's own root,
    // which bind needs, while the parent can still supply matching layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_delivery_lank_benefit_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryLankBenefitCouponBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. For
    // example, if ivCouponBg is absent the search stops there, and the error names ivCouponBg even
    // when later children are missing too.
    missingId: {
      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.ivCouponBg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DeliveryLankBenefitCouponBinding((ConstraintLayout) rootView, layoutCoupon, ivCouponBg, btnDownload, tvCount, tvTitle, tvInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
