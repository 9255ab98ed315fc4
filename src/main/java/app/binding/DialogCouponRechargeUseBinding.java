/*
 * Holds typed references to the ten child views of the dialog_coupon_recharge_use layout plus its
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind resolves
 * each id in a fixed order and either builds the binding with all ten views or throws
 * NullPointerException naming the first missing id. Several fields are named differently from the
 * ids they come from, so trace a view back to the layout by its id, not by the field name.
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

public final class DialogCouponRechargeUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.ivIcon; noticeInfoIcon below comes from R.id.ivNoticeInfo.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView noticeInfoIcon;

  /**
   * contentsLayout comes from R.id.layoutContents and noticeLayout from R.id.layoutNotice.
   */
  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout noticeLayout;

  /**
   * Bound from R.id.tvCouponName.
   */
  @NonNull
  public final TextView couponNameText;

  /**
   * The field keeps the id's name, but the constructor parameter that fills it is couponPriceText.
   */
  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final TextView noticeText;

  /**
   * Filled from the constructor parameter positiveText and bound from R.id.tvPositive.
   * messageText, negativeText and noticeText come from tvMessage, tvNegative and tvNotice.
   */
  @NonNull
  public final TextView tvPositive;

  /**
   * The parameter order must match the call in bind exactly. Several parameters share a view type,
   * so swapping two TextView arguments still compiles but silently puts views in the wrong fields.
   */
  public DialogCouponRechargeUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView noticeInfoIcon,
      @NonNull ConstraintLayout contentsLayout, @NonNull ConstraintLayout noticeLayout,
      @NonNull TextView couponNameText, @NonNull TextView couponPriceText,
      @NonNull TextView messageText, @NonNull TextView negativeText, @NonNull TextView noticeText,
      @NonNull TextView positiveText) {
    this.rootView = rootView;
    this.icon = icon;
    this.noticeInfoIcon = noticeInfoIcon;
    this.contentsLayout = contentsLayout;
    this.noticeLayout = noticeLayout;
    this.couponNameText = couponNameText;
    this.tvCouponPrice = couponPriceText;
    this.messageText = messageText;
    this.negativeText = negativeText;
    this.noticeText = noticeText;
    this.tvPositive = positiveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponRechargeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponRechargeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is left to the addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_recharge_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponRechargeUseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id naming that view. For example, if only tvNotice is
    // absent, the first eight lookups succeed and the error names R.id.tvNotice.
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivNoticeInfo;
      ImageView noticeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfoIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView couponNameText = ViewBindings.findChildViewById(rootView, id);
      if (couponNameText == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogCouponRechargeUseBinding((ConstraintLayout) rootView, icon, noticeInfoIcon,
          contentsLayout, noticeLayout, couponNameText, couponPriceText, messageText, negativeText,
          noticeText, positiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
