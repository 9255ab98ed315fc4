/*
 * Gives typed access to the eighteen required child views of the item_tx_log_op_for_basic layout
 * plus its ConstraintLayout root. The one inflate overload inflates against the given parent,
 * optionally attaches the result, and hands it to bind. bind can also be called directly on an
 * existing view. bind checks the children in field order and builds the binding only when all
 * eighteen are found; otherwise it throws with the resource name of the first absent id. All
 * references are final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * The public constructor stores its arguments unchecked; bind is what verifies that each one was
 * found before calling it.
 */
public final class TxLogOpBasicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cdvOpenBanner is of the CustomDAView type; bind only needs a view of that class under this id.
   */
  @NonNull
  public final CustomDAView cdvOpenBanner;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clTxView;

  /**
   * flow is a ConstraintLayout Flow helper, which arranges the views it references. It still
   * counts as a required child, and a layout without it cannot be bound.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final TextView tvAfterAmt;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExtraCash;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * These last four fields are plain View, so any view class under their ids satisfies the lookup,
   * unlike the typed fields above.
   */
  @NonNull
  public final View vBorder;

  @NonNull
  public final View vBottomPadding;

  @NonNull
  public final View vDummyView;

  @NonNull
  public final View vInfoBorder;

  public TxLogOpBasicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDAView cdvOpenBanner, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clPayment, @NonNull ConstraintLayout clTxView, @NonNull Flow flow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBenefit, @NonNull TextView tvAfterAmt,
      @NonNull TextView tvBenefit, @NonNull TextView tvDate, @NonNull TextView tvExtraCash,
      @NonNull TextView tvPayment, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vBorder, @NonNull View vBottomPadding, @NonNull View vDummyView,
      @NonNull View vInfoBorder) {
    this.rootView = rootView;
    this.cdvOpenBanner = cdvOpenBanner;
    this.clInfo = clInfo;
    this.clPayment = clPayment;
    this.clTxView = clTxView;
    this.flow = flow;
    this.ivIcon = ivIcon;
    this.llBenefit = llBenefit;
    this.tvAfterAmt = tvAfterAmt;
    this.tvBenefit = tvBenefit;
    this.tvDate = tvDate;
    this.tvExtraCash = tvExtraCash;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vBorder = vBorder;
    this.vBottomPadding = vBottomPadding;
    this.vDummyView = vDummyView;
    this.vInfoBorder = vInfoBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form offered, so callers always pass a parent argument, which may be
   * null when attachToParent is false.
   */
  @NonNull
  public static TxLogOpBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root rather than the parent,
    // while still using the parent to build its layout params.
    View root = inflater.inflate(R.layout.item_tx_log_op_for_basic, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLogOpBasicItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cdvOpenBanner;
      // findChildViewById's generic result is cast to the variable type. A found view of the wrong
      // class therefore fails with ClassCastException on this assignment, not with the missing-id
      // message.
      CustomDAView cdvOpenBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvOpenBanner == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.clTxView;
      ConstraintLayout clTxView = ViewBindings.findChildViewById(rootView, id);
      if (clTxView == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBenefit;
      LinearLayout llBenefit = ViewBindings.findChildViewById(rootView, id);
      if (llBenefit == null) {
        break missingId;
      }

      id = R.id.tvAfterAmt;
      TextView tvAfterAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterAmt == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExtraCash;
      TextView tvExtraCash = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCash == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vBottomPadding;
      View vBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPadding == null) {
        break missingId;
      }

      id = R.id.vDummyView;
      View vDummyView = ViewBindings.findChildViewById(rootView, id);
      if (vDummyView == null) {
        break missingId;
      }

      id = R.id.vInfoBorder;
      View vInfoBorder = ViewBindings.findChildViewById(rootView, id);
      if (vInfoBorder == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast to ConstraintLayout,
      // which the layout's root element must be.
      return new TxLogOpBasicItemBinding((ConstraintLayout) rootView, cdvOpenBanner, clInfo,
          clPayment, clTxView, flow, ivIcon, llBenefit, tvAfterAmt, tvBenefit, tvDate, tvExtraCash,
          tvPayment, tvTitle, tvType, vBorder, vBottomPadding, vDummyView, vInfoBorder);
    }
    // id is the last id assigned before the break. With the first seventeen children present and
    // vInfoBorder missing, id equals R.id.vInfoBorder, and the message ends with its
    // package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a failed lookup surfaces as this NullPointerException, which keeps
    // the NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
