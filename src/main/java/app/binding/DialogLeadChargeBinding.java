/*
 * Wraps the dialog_lead_charge layout: inflate builds the view tree, then bind looks up fourteen
 * required children under the root and stores them with the root in final fields, so callers reach
 * each child without their own findViewById calls. The root must be a ConstraintLayout and every
 * listed child must exist, or bind throws instead of returning a partial binding. The object holds
 * no state beyond these view references.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * Immutable holder: every field is assigned once in the constructor and never reassigned.
 */
public final class DialogLeadChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Animated view from the Lottie library; bind requires it to be present just like the plain
   * views.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutIncentive;

  @NonNull
  public final ConstraintLayout layoutInfos;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutToolTip;

  @NonNull
  public final TextView tvIncentiveAmount;

  @NonNull
  public final TextView tvIncentivePer;

  /**
   * Project view type; bind only checks that a view with this id exists and casts it to this type.
   */
  @NonNull
  public final CustomInfoContentsView tvInfo1;

  @NonNull
  public final CustomInfoContentsView tvInfo2;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found by bind and does no lookups or null checks itself, so direct callers
   * must pass the matching children of rootView.
   */
  public DialogLeadChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivToolTip,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutIncentive,
      @NonNull ConstraintLayout layoutInfos, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutToolTip, @NonNull TextView tvIncentiveAmount,
      @NonNull TextView tvIncentivePer, @NonNull CustomInfoContentsView tvInfo1,
      @NonNull CustomInfoContentsView tvInfo2, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
    this.ivToolTip = ivToolTip;
    this.layoutBtn = layoutBtn;
    this.layoutIncentive = layoutIncentive;
    this.layoutInfos = layoutInfos;
    this.layoutTitle = layoutTitle;
    this.layoutToolTip = layoutToolTip;
    this.tvIncentiveAmount = tvIncentiveAmount;
    this.tvIncentivePer = tvIncentivePer;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root passed to the constructor, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not generated
   * against any parent.
   */
  @NonNull
  public static DialogLeadChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attachment are split: the parent only supplies layout params during inflation,
   * and addView runs afterwards when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogLeadChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lead_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attachment, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere; that view must be a ConstraintLayout whose
   * descendants carry all fourteen ids, which are checked in field order.
   */
  @NonNull
  public static DialogLeadChargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block is left either by the return at its end or by a break; only the break path
    // reaches the code after it, with id holding the missing child's id.
    missingId: {
      id = R.id.ivLottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutIncentive;
      ConstraintLayout layoutIncentive = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentive == null) {
        break missingId;
      }

      id = R.id.layoutInfos;
      ConstraintLayout layoutInfos = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfos == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutToolTip;
      ConstraintLayout layoutToolTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTip == null) {
        break missingId;
      }

      id = R.id.tvIncentiveAmount;
      TextView tvIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveAmount == null) {
        break missingId;
      }

      id = R.id.tvIncentivePer;
      TextView tvIncentivePer = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentivePer == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      CustomInfoContentsView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      CustomInfoContentsView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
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

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogLeadChargeBinding((ConstraintLayout) rootView, ivLottie, ivToolTip, layoutBtn,
          layoutIncentive, layoutInfos, layoutTitle, layoutToolTip, tvIncentiveAmount,
          tvIncentivePer, tvInfo1, tvInfo2, tvNegative, tvPositive, tvTitle);
    }
    // Turns the numeric id into its resource name in package:id/name form, so the message names
    // the child; the method throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
