/*
 * Gives typed, non-null references to the views of the dialog_recharge_confirm layout. inflate
 * builds the tree and hands it to bind, which resolves fourteen children by id in a fixed order.
 * bind stops at the first one missing with a NullPointerException naming its id; otherwise it
 * constructs the binding around a root cast to ConstraintLayout. Callers then reach each view
 * through the public final fields and the root through getRoot.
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
import com.dorletec.konamoney.custom.CustomResultView2;

public final class RechargeConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutIncentiveNotice;

  /**
   * Bound from the id of the same name; the view found there must be a CustomResultView2 or a
   * subclass, otherwise the assignment in bind throws ClassCastException. The same holds for the
   * three other resultView fields.
   */
  @NonNull
  public final CustomResultView2 resultViewAccountAmount;

  @NonNull
  public final CustomResultView2 resultViewCardName;

  @NonNull
  public final CustomResultView2 resultViewDiscountPrice;

  @NonNull
  public final CustomResultView2 resultViewRechargePrice;

  @NonNull
  public final TextView tvIncentiveNotice;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View despite its prefix, as is ivLine1, so any view class under these ids
   * satisfies bind.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivIncentiveNoticeArrow;

  @NonNull
  public final View ivLine1;

  /**
   * The parameter order differs from the field declaration order: ivIncentiveNoticeArrow, ivLine
   * and ivLine1 come right after rootView, and the two line views are assigned last in the body.
   * Positional callers must follow this list, not the fields, and the arguments are stored without
   * null checks.
   */
  public RechargeConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIncentiveNoticeArrow, @NonNull View ivLine, @NonNull View ivLine1,
      @NonNull ConstraintLayout layoutBody, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutIncentiveNotice,
      @NonNull CustomResultView2 resultViewAccountAmount,
      @NonNull CustomResultView2 resultViewCardName,
      @NonNull CustomResultView2 resultViewDiscountPrice,
      @NonNull CustomResultView2 resultViewRechargePrice, @NonNull TextView tvIncentiveNotice,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIncentiveNoticeArrow = ivIncentiveNoticeArrow;
    this.layoutBody = layoutBody;
    this.layoutContents = layoutContents;
    this.layoutIncentiveNotice = layoutIncentiveNotice;
    this.resultViewAccountAmount = resultViewAccountAmount;
    this.resultViewCardName = resultViewCardName;
    this.resultViewDiscountPrice = resultViewDiscountPrice;
    this.resultViewRechargePrice = resultViewRechargePrice;
    this.tvIncentiveNotice = tvIncentiveNotice;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, so attachToParent true
    // with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.dialog_recharge_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump; id keeps the value of the lookup that broke out, which
    // the error path converts to a resource name.
    missingId: {
      // Lookups run in constructor parameter order, and with several views absent only the first
      // in this sequence is reported; for example, a missing ivLine hides a missing tvTitle.
      id = R.id.ivIncentiveNoticeArrow;
      ImageView ivIncentiveNoticeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveNoticeArrow == null) {
        break missingId;
      }

      id = R.id.ivLine;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      View ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveNotice;
      ConstraintLayout layoutIncentiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveNotice == null) {
        break missingId;
      }

      id = R.id.resultViewAccountAmount;
      CustomResultView2 resultViewAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (resultViewAccountAmount == null) {
        break missingId;
      }

      id = R.id.resultViewCardName;
      CustomResultView2 resultViewCardName = ViewBindings.findChildViewById(rootView, id);
      if (resultViewCardName == null) {
        break missingId;
      }

      id = R.id.resultViewDiscountPrice;
      CustomResultView2 resultViewDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (resultViewDiscountPrice == null) {
        break missingId;
      }

      id = R.id.resultViewRechargePrice;
      CustomResultView2 resultViewRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (resultViewRechargePrice == null) {
        break missingId;
      }

      id = R.id.tvIncentiveNotice;
      TextView tvIncentiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveNotice == null) {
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

      // Casting rootView happens after all fourteen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child is present.
      return new RechargeConfirmDialogBinding((ConstraintLayout) rootView, ivIncentiveNoticeArrow,
          ivLine, ivLine1, layoutBody, layoutContents, layoutIncentiveNotice, resultViewAccountAmount,
          resultViewCardName, resultViewDiscountPrice, resultViewRechargePrice, tvIncentiveNotice,
          tvNegative, tvPositive, tvTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing tvTitle gives a message
    // ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
