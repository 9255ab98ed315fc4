/*
 * Keeps direct, typed references to the views of the auto-recharge completion screen so callers
 * need no repeated lookups. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind searches for each required child by ID in a
 * fixed order and, once all twelve are found, passes them with the root to the constructor. A
 * missing child stops bind at that view and raises a NullPointerException naming its resource. The
 * root must be a ConstraintLayout because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoRechargeOpCompleteBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it is given instead of looking it up, and
   * getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Looked up under the ID cdvAutoChargeComplete. Several other fields, such as contentsLayout and
   * accountNoticeMessage, also differ from their IDs, so renaming an ID means editing bind, not
   * just this field.
   */
  @NonNull
  public final CustomDAView autoChargeComplete;

  @NonNull
  public final ConstraintLayout accountNoticeLayout;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final TextView accountNoticeMessage;

  @NonNull
  public final TextView accountNoticeTitle;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores each reference as given without checking it; bind is the path that ensures every
   * argument was found.
   */
  public AutoRechargeOpCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CustomDAView autoChargeComplete,
      @NonNull ConstraintLayout accountNoticeLayout, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout topLayout, @NonNull LottieAnimationView lottieIcon,
      @NonNull TextView accountNoticeMessage, @NonNull TextView accountNoticeTitle,
      @NonNull TextView accountNumber, @NonNull TextView accountNumberLabel,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.autoChargeComplete = autoChargeComplete;
    this.accountNoticeLayout = accountNoticeLayout;
    this.contentsLayout = contentsLayout;
    this.topLayout = topLayout;
    this.lottieIcon = lottieIcon;
    this.accountNoticeMessage = accountNoticeMessage;
    this.accountNoticeTitle = accountNoticeTitle;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRechargeOpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRechargeOpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent. The parent only supplies layout parameters, and attaching is done separately below.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_auto_recharge_op_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRechargeOpCompleteBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so after a failed lookup it still names the missing view for the
    // error message.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.btnConfirm;
      // Searches rootView's descendants for the ID. The cast throws ClassCastException if the
      // layout puts a different view type under that ID.
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cdvAutoChargeComplete;
      CustomDAView autoChargeComplete = (CustomDAView) ViewBindings.findChildViewById(rootView, id);
      if (autoChargeComplete == null) {
        break missingId;
      }

      id = R.id.layoutAccountNotice;
      ConstraintLayout accountNoticeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountNoticeLayout == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout contentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.lottieIcon;
      LottieAnimationView lottieIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = R.id.tvAccountNoticeMessage;
      TextView accountNoticeMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNoticeMessage == null) {
        break missingId;
      }

      id = R.id.tvAccountNoticeTitle;
      TextView accountNoticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView accountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberLabel;
      TextView accountNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AutoRechargeOpCompleteBinding((ConstraintLayout) rootView, btnConfirm,
          autoChargeComplete, accountNoticeLayout, contentsLayout, topLayout, lottieIcon,
          accountNoticeMessage, accountNoticeTitle, accountNumber, accountNumberLabel, subTitle,
          title);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTitle gives a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
