/*
 * Keeps direct, typed references to the views of the simple recharge completion screen. inflate
 * builds the view tree from its layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind looks up seventeen required children by ID, one at a time in a fixed order,
 * and builds the binding through the constructor only when all are found. The first missing child
 * ends the search and raises a NullPointerException naming that resource. The root has to be a
 * ConstraintLayout because bind casts it without checking.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeSimpleOpCompleteBinding implements ViewBinding {
  /**
   * The layout's top-level view, taken from bind's argument by a cast rather than a lookup and
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivIncentiveMaxTipArrow;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutIncentiveEndTip;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final TextView tvAccountAmount;

  @NonNull
  public final TextView tvAccountAmountLabel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNameLabel;

  @NonNull
  public final TextView tvIncentive;

  @NonNull
  public final TextView tvIncentiveLabel;

  @NonNull
  public final TextView tvIncentiveMaxAmount;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument as given with no null checks; callers outside bind must supply every
   * view themselves.
   */
  public RechargeSimpleOpCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPositive, @NonNull ImageView ivIncentiveMaxTipArrow,
      @NonNull ImageView ivNoticeIcon, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutIncentiveEndTip, @NonNull ConstraintLayout layoutNotice,
      @NonNull ConstraintLayout layoutTop, @NonNull LottieAnimationView lottieIcon,
      @NonNull TextView tvAccountAmount, @NonNull TextView tvAccountAmountLabel,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNameLabel,
      @NonNull TextView tvIncentive, @NonNull TextView tvIncentiveLabel,
      @NonNull TextView tvIncentiveMaxAmount, @NonNull TextView tvNotice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivIncentiveMaxTipArrow = ivIncentiveMaxTipArrow;
    this.ivNoticeIcon = ivNoticeIcon;
    this.layoutContents = layoutContents;
    this.layoutIncentiveEndTip = layoutIncentiveEndTip;
    this.layoutNotice = layoutNotice;
    this.layoutTop = layoutTop;
    this.lottieIcon = lottieIcon;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountAmountLabel = tvAccountAmountLabel;
    this.tvCardName = tvCardName;
    this.tvCardNameLabel = tvCardNameLabel;
    this.tvIncentive = tvIncentive;
    this.tvIncentiveLabel = tvIncentiveLabel;
    this.tvIncentiveMaxAmount = tvIncentiveMaxAmount;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeSimpleOpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the caller is responsible for
    // placing getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeSimpleOpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout's own root. The parent, when given,
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_recharge_simple_op_complete, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a true flag with a null parent makes addView
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeSimpleOpCompleteBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so when the block is left early it identifies the
    // view that was missing.
    int id;
    // A null result at any step breaks out of this labeled block, skipping the return and reaching
    // the throw.
    missingId: {
      id = R.id.btnPositive;
      // findChildViewById searches the root's descendants. If the view under this ID is not a
      // TextView, the cast throws ClassCastException instead of the missing-view error.
      TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivIncentiveMaxTipArrow;
      ImageView ivIncentiveMaxTipArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveMaxTipArrow == null) {
        break missingId;
      }

      id = R.id.ivNoticeIcon;
      ImageView ivNoticeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      // layoutContents is a child found by ID, distinct from rootView even though both are
      // ConstraintLayouts.
      ConstraintLayout layoutContents = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveEndTip;
      ConstraintLayout layoutIncentiveEndTip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveEndTip == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lottieIcon;
      // LottieAnimationView is from the Lottie library, so the layout must declare that exact
      // class or a subclass for this cast to succeed.
      LottieAnimationView lottieIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.tvAccountAmount;
      TextView tvAccountAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAmount == null) {
        break missingId;
      }

      id = R.id.tvAccountAmountLabel;
      TextView tvAccountAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNameLabel;
      TextView tvCardNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameLabel == null) {
        break missingId;
      }

      id = R.id.tvIncentive;
      TextView tvIncentive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive == null) {
        break missingId;
      }

      id = R.id.tvIncentiveLabel;
      TextView tvIncentiveLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveLabel == null) {
        break missingId;
      }

      id = R.id.tvIncentiveMaxAmount;
      TextView tvIncentiveMaxAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the constructor receives them in the
      // same order as its parameters.
      return new RechargeSimpleOpCompleteBinding((ConstraintLayout) rootView, btnPositive,
          ivIncentiveMaxTipArrow, ivNoticeIcon, layoutContents, layoutIncentiveEndTip, layoutNotice,
          layoutTop, lottieIcon, tvAccountAmount, tvAccountAmountLabel, tvCardName, tvCardNameLabel,
          tvIncentive, tvIncentiveLabel, tvIncentiveMaxAmount, tvNotice, tvTitle);
    }
    // Turns the last tried ID into package:type/entry form; if tvNotice were absent, the message
    // would end with id/tvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
