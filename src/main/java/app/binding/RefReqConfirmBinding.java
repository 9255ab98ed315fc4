/*
 * Binds the twenty-two required child views of the dialog_ref_req_confirm layout, plus its root,
 * into typed final fields. inflate builds the tree and passes its root to bind. bind looks every
 * id up in a fixed order and constructs the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first id that was missing. Of the eleven text views, seven are
 * CustomTextView and four are plain TextView, and bind enforces each declared type when it assigns
 * the lookup result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Gives typed access to the confirm dialog's containers, amount texts, buttons and separator
 * views, with getRoot returning the ConstraintLayout root.
 */
public final class RefReqConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutExtinguishCash;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayout layoutFeeInfo;

  @NonNull
  public final LinearLayout layoutNoRefundAmount;

  @NonNull
  public final LinearLayout layoutNoRefundCashList;

  /**
   * A plain ScrollView, not a NestedScrollView, so the layout must use exactly that class, or a
   * subclass of it, under layoutScroll.
   */
  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final LinearLayout lyNoRefund;

  @NonNull
  public final CustomTextView tvExtinguishAmount;

  @NonNull
  public final CustomTextView tvExtinguishName;

  @NonNull
  public final CustomTextView tvFee;

  /**
   * Plain TextView here, so a CustomTextView placed under this id still binds, because it is
   * assigned to a TextView local.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final CustomTextView tvNoRefundAmount;

  @NonNull
  public final CustomTextView tvNoRefundAmt;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final CustomTextView tvRefAmtReq;

  @NonNull
  public final CustomTextView tvRefundAmount;

  @NonNull
  public final TextView tvSwitchDialogSubTitle;

  @NonNull
  public final TextView tvSwitchDialogTitle;

  /**
   * Filled from the constructor's separator2 parameter and looked up as R.id.view2. The field and
   * the id share the name; the parameter does not.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine1;

  /**
   * The arguments must come in this exact order, because bind passes them positionally. The last
   * three parameters, separator2, separator3 and separatorLine1, become the fields view2, view3
   * and viewLine1.
   */
  public RefReqConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutExtinguishCash,
      @NonNull LinearLayout layoutFee, @NonNull LinearLayout layoutFeeInfo,
      @NonNull LinearLayout layoutNoRefundAmount, @NonNull LinearLayout layoutNoRefundCashList,
      @NonNull ScrollView layoutScroll, @NonNull LinearLayout lyNoRefund,
      @NonNull CustomTextView tvExtinguishAmount, @NonNull CustomTextView tvExtinguishName,
      @NonNull CustomTextView tvFee, @NonNull TextView tvNegative,
      @NonNull CustomTextView tvNoRefundAmount, @NonNull CustomTextView tvNoRefundAmt,
      @NonNull TextView tvPositive, @NonNull CustomTextView tvRefAmtReq,
      @NonNull CustomTextView tvRefundAmount, @NonNull TextView tvSwitchDialogSubTitle,
      @NonNull TextView tvSwitchDialogTitle, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separatorLine1) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutExtinguishCash = layoutExtinguishCash;
    this.layoutFee = layoutFee;
    this.layoutFeeInfo = layoutFeeInfo;
    this.layoutNoRefundAmount = layoutNoRefundAmount;
    this.layoutNoRefundCashList = layoutNoRefundCashList;
    this.layoutScroll = layoutScroll;
    this.lyNoRefund = lyNoRefund;
    this.tvExtinguishAmount = tvExtinguishAmount;
    this.tvExtinguishName = tvExtinguishName;
    this.tvFee = tvFee;
    this.tvNegative = tvNegative;
    this.tvNoRefundAmount = tvNoRefundAmount;
    this.tvNoRefundAmt = tvNoRefundAmt;
    this.tvPositive = tvPositive;
    this.tvRefAmtReq = tvRefAmtReq;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSwitchDialogSubTitle = tvSwitchDialogSubTitle;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
    // Parameter names differ from field names from here on, so a reordering of these three
    // assignments would silently swap the separator views.
    this.view2 = separator2;
    this.view3 = separator3;
    this.viewLine1 = separatorLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefReqConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because that branch calls
   * parent.addView.
   */
  @NonNull
  public static RefReqConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent. When a
    // parent is given, it still provides layout params.
    View root = inflater.inflate(R.layout.dialog_ref_req_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied straight away, so a layout missing any of the twenty-two ids fails during
    // inflate.
    return bind(root);
  }

  @NonNull
  public static RefReqConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block. Only a run with all twenty-two views
    // found reaches the return inside it.
    missingId: {
      // Example: if both layoutContent and tvFee are absent, the break here leaves id equal to
      // R.id.layoutContent, and only that id appears in the message.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutExtinguishCash;
      LinearLayout layoutExtinguishCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtinguishCash == null) {
        break missingId;
      }

      id = R.id.layoutFee;
      LinearLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layoutFeeInfo;
      LinearLayout layoutFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeInfo == null) {
        break missingId;
      }

      id = R.id.layoutNoRefundAmount;
      LinearLayout layoutNoRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRefundAmount == null) {
        break missingId;
      }

      id = R.id.layoutNoRefundCashList;
      LinearLayout layoutNoRefundCashList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRefundCashList == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.lyNoRefund;
      LinearLayout lyNoRefund = ViewBindings.findChildViewById(rootView, id);
      if (lyNoRefund == null) {
        break missingId;
      }

      id = R.id.tvExtinguishAmount;
      CustomTextView tvExtinguishAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtinguishAmount == null) {
        break missingId;
      }

      id = R.id.tvExtinguishName;
      CustomTextView tvExtinguishName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtinguishName == null) {
        break missingId;
      }

      id = R.id.tvFee;
      CustomTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvNoRefundAmount;
      CustomTextView tvNoRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvNoRefundAmt;
      CustomTextView tvNoRefundAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRefundAmt == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvRefAmtReq;
      CustomTextView tvRefAmtReq = ViewBindings.findChildViewById(rootView, id);
      if (tvRefAmtReq == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      CustomTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogSubTitle;
      TextView tvSwitchDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView tvSwitchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      // The local takes its name from the constructor parameter while the id is view2, so renaming
      // the id in the layout requires changing this lookup.
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View separatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout is the
      // last check, and it throws ClassCastException for any other root type.
      return new RefReqConfirmBinding((ConstraintLayout) rootView, layoutContent,
          layoutExtinguishCash, layoutFee, layoutFeeInfo, layoutNoRefundAmount,
          layoutNoRefundCashList, layoutScroll, lyNoRefund, tvExtinguishAmount, tvExtinguishName,
          tvFee, tvNegative, tvNoRefundAmount, tvNoRefundAmt, tvPositive, tvRefAmtReq,
          tvRefundAmount, tvSwitchDialogSubTitle, tvSwitchDialogTitle, separator2, separator3,
          separatorLine1);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate always receive a
    // binding whose fields are all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
