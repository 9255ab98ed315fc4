/*
 * Binds the dialog_x_card_payment_check layout to 16 typed children: payment and recharge text
 * buttons, two CustomInfoContentsView rows, a title area, amount texts and two dividers. inflate
 * creates the tree from the layout and hands the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding through the constructor, which only stores the references. A
 * missing id makes bind throw a NullPointerException naming it, and a child of the wrong class
 * throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class XCardPaymentCheckBinding implements ViewBinding {
  /**
   * Filled by bind with the given view cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPayment;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final CustomInfoContentsView cicvContents00;

  @NonNull
  public final CustomInfoContentsView cicvContents01;

  /**
   * Typed as plain View, so any view class under this id passes the lookup; bind checks only that
   * it is present.
   */
  @NonNull
  public final View cicvDivider;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Read into a ConstraintLayout variable, so the element with this id must be a ConstraintLayout
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout ivClose;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmtInfoTitle;

  @NonNull
  public final TextView tvAmtTitle;

  @NonNull
  public final TextView tvChoiceInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final View vDivider;

  public XCardPaymentCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPayment,
      @NonNull TextView btnRecharge, @NonNull CustomInfoContentsView cicvContents00,
      @NonNull CustomInfoContentsView cicvContents01, @NonNull View cicvDivider,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clContents,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout ivClose, @NonNull TextView tvAmt,
      @NonNull TextView tvAmtInfoTitle, @NonNull TextView tvAmtTitle,
      @NonNull TextView tvChoiceInfo, @NonNull TextView tvTitle, @NonNull TextView tvWon,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.btnRecharge = btnRecharge;
    this.cicvContents00 = cicvContents00;
    this.cicvContents01 = cicvContents01;
    this.cicvDivider = cicvDivider;
    this.clBtn = clBtn;
    this.clContents = clContents;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.tvAmt = tvAmt;
    this.tvAmtInfoTitle = tvAmtInfoTitle;
    this.tvAmtTitle = tvAmtTitle;
    this.tvChoiceInfo = tvChoiceInfo;
    this.tvTitle = tvTitle;
    this.tvWon = tvWon;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XCardPaymentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container. The caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XCardPaymentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root, not parent. parent, if
    // given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_x_card_payment_check, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Attaching happens before bind, so a later missing-view error
      // leaves the root already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 16 lookups in a fixed order and stops at the first failure. Only the earliest missing id
   * is reported, and later ids are not checked.
   */
  @NonNull
  public static XCardPaymentCheckBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Leaving by break skips the return and reaches the throw with id still set. A full pass
    // returns from inside the block.
    missingId: {
      id = R.id.btnPayment;
      TextView btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cicvContents00;
      CustomInfoContentsView cicvContents00 = ViewBindings.findChildViewById(rootView, id);
      if (cicvContents00 == null) {
        break missingId;
      }

      id = R.id.cicvContents01;
      CustomInfoContentsView cicvContents01 = ViewBindings.findChildViewById(rootView, id);
      if (cicvContents01 == null) {
        break missingId;
      }

      id = R.id.cicvDivider;
      // Example: if the first four children are found but cicvDivider is not, this lookup returns
      // null, the break fires with id equal to R.id.cicvDivider, and the message ends in
      // id/cicvDivider.
      View cicvDivider = ViewBindings.findChildViewById(rootView, id);
      if (cicvDivider == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ConstraintLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvAmtInfoTitle;
      TextView tvAmtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvAmtTitle;
      TextView tvAmtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtTitle == null) {
        break missingId;
      }

      id = R.id.tvChoiceInfo;
      TextView tvChoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWon;
      TextView tvWon = ViewBindings.findChildViewById(rootView, id);
      if (tvWon == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all 16 children exist. The cast needs the passed view itself to be a
      // ConstraintLayout.
      return new XCardPaymentCheckBinding((ConstraintLayout) rootView, btnPayment, btnRecharge,
          cicvContents00, cicvContents01, cicvDivider, clBtn, clContents, clTitle, ivClose, tvAmt,
          tvAmtInfoTitle, tvAmtTitle, tvChoiceInfo, tvTitle, tvWon, vDivider);
    }
    // Turns the integer id into its full resource name, using rootView's Resources, so the thrown
    // message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
