/*
 * Gives typed access to the views of R.layout.item_tx_log_op, whose root is a ConstraintLayout.
 * Unlike the other bindings it offers only the three-argument inflate, so every caller states the
 * parent and whether to attach. bind resolves nineteen child views by id in declaration order and
 * returns a binding only when all are found. Otherwise it throws a NullPointerException naming the
 * first missing id. The instance just holds these references, and getRoot returns the root passed
 * to bind.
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
 * Each field is assigned once in the constructor, from a lookup that bind has already checked for
 * null.
 */
public final class TxLogOpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final CustomDAView cdvOpenBanner;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clTxView;

  /**
   * A Flow helper is found by id like any other child. Its presence is required, so removing it
   * from the layout makes bind throw.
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
   * vBorder, vBottomPadding, vDummyView and vInfoBorder are typed as plain View, so only View
   * members such as setVisibility are available through them without a cast.
   */
  @NonNull
  public final View vBorder;

  @NonNull
  public final View vBottomPadding;

  @NonNull
  public final View vDummyView;

  @NonNull
  public final View vInfoBorder;

  /**
   * Arguments are stored as given. bind must pass them in this exact order, because neighbouring
   * parameters of the same type, such as the two CustomDAView or the TextView run, would compile
   * if swapped.
   */
  public TxLogOpBinding(@NonNull ConstraintLayout rootView, @NonNull CustomDAView cdvBanner,
      @NonNull CustomDAView cdvOpenBanner, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clPayment, @NonNull ConstraintLayout clTxView, @NonNull Flow flow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBenefit, @NonNull TextView tvAfterAmt,
      @NonNull TextView tvBenefit, @NonNull TextView tvDate, @NonNull TextView tvExtraCash,
      @NonNull TextView tvPayment, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vBorder, @NonNull View vBottomPadding, @NonNull View vDummyView,
      @NonNull View vInfoBorder) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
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
   * The only inflate variant, so there is no null-parent shorthand. Passing parent lets the root
   * get layout parameters suited to it. attachToParent true requires a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static TxLogOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation, so root is the item's own ConstraintLayout and
    // can be handed to bind. If attachment were on, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_tx_log_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view whose subtree contains all nineteen ids. The root must be a
   * ConstraintLayout, because the return statement casts it.
   */
  @NonNull
  public static TxLogOpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The success path returns from inside this block, so the statements after it run only after a
    // break. For example, if both tvDate and tvType are absent, the break at tvDate ends the
    // search and only tvDate is reported.
    missingId: {
      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.cdvOpenBanner;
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

      // Every argument is non-null here, because a null lookup would already have left the block.
      return new TxLogOpBinding((ConstraintLayout) rootView, cdvBanner, cdvOpenBanner, clInfo,
          clPayment, clTxView, flow, ivIcon, llBenefit, tvAfterAmt, tvBenefit, tvDate, tvExtraCash,
          tvPayment, tvTitle, tvType, vBorder, vBottomPadding, vDummyView, vInfoBorder);
    }
    // id holds the last id assigned, which is the lookup that failed. getResourceName yields its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the view's resource name at bind time points straight to the layout entry that
    // is out of sync with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
