/*
 * Gives typed access to the 25 child views of the activity_remittance_complete layout plus its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the result to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves every id in a fixed
 * order and constructs the object only when all of them resolve. Otherwise it throws a
 * NullPointerException naming the first absent id. Every field is final, so the set of views is
 * fixed for the life of the binding.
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

public final class RemittanceCompleteBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBalanceLabelTv;

  /**
   * Typed as plain View, so any view class under card_balance_line_view satisfies the lookup.
   */
  @NonNull
  public final View cardBalanceLineView;

  @NonNull
  public final TextView cardBalanceTv;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final TextView completeHeaderTv;

  /**
   * A Lottie animation view rather than an ImageView. bind casts the lookup result to this type,
   * so a view of another class under complete_iv fails there with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView completeIv;

  @NonNull
  public final TextView completeMessageTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView receiverNameTag;

  @NonNull
  public final TextView receiverNameTv;

  @NonNull
  public final TextView receiverNumberTag;

  @NonNull
  public final TextView receiverNumberTv;

  @NonNull
  public final ConstraintLayout remittanceCardBalanceLayout;

  @NonNull
  public final ConstraintLayout remittanceInfoLayout;

  @NonNull
  public final ConstraintLayout remittanceMessageInfoLl;

  @NonNull
  public final ConstraintLayout remittanceSendInfoLl;

  @NonNull
  public final TextView requestBtn;

  @NonNull
  public final ImageView templateIv;

  @NonNull
  public final ImageView transferFeeIv;

  @NonNull
  public final TextView transferFeeLableTv;

  @NonNull
  public final TextView transferFeeTv;

  @NonNull
  public final TextView transferMoneyLableTv;

  @NonNull
  public final TextView transferMoneyTv;

  /**
   * Takes the root and then the 25 views in the same order that bind performs its lookups. The
   * arguments are stored as given, so the existence check lives only in bind.
   */
  public RemittanceCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardBalanceLabelTv, @NonNull View cardBalanceLineView,
      @NonNull TextView cardBalanceTv, @NonNull TextView cardNameTv, @NonNull TextView closeBtn,
      @NonNull ConstraintLayout closeLayout, @NonNull TextView completeHeaderTv,
      @NonNull LottieAnimationView completeIv, @NonNull TextView completeMessageTv,
      @NonNull TextView messageTv, @NonNull TextView receiverNameTag,
      @NonNull TextView receiverNameTv, @NonNull TextView receiverNumberTag,
      @NonNull TextView receiverNumberTv,
      @NonNull ConstraintLayout remittanceCardBalanceLayout,
      @NonNull ConstraintLayout remittanceInfoLayout,
      @NonNull ConstraintLayout remittanceMessageInfoLl,
      @NonNull ConstraintLayout remittanceSendInfoLl, @NonNull TextView requestBtn,
      @NonNull ImageView templateIv, @NonNull ImageView transferFeeIv,
      @NonNull TextView transferFeeLableTv, @NonNull TextView transferFeeTv,
      @NonNull TextView transferMoneyLableTv, @NonNull TextView transferMoneyTv) {
    this.rootView = rootView;
    this.cardBalanceLabelTv = cardBalanceLabelTv;
    this.cardBalanceLineView = cardBalanceLineView;
    this.cardBalanceTv = cardBalanceTv;
    this.cardNameTv = cardNameTv;
    this.closeBtn = closeBtn;
    this.closeLayout = closeLayout;
    this.completeHeaderTv = completeHeaderTv;
    this.completeIv = completeIv;
    this.completeMessageTv = completeMessageTv;
    this.messageTv = messageTv;
    this.receiverNameTag = receiverNameTag;
    this.receiverNameTv = receiverNameTv;
    this.receiverNumberTag = receiverNumberTag;
    this.receiverNumberTv = receiverNumberTv;
    this.remittanceCardBalanceLayout = remittanceCardBalanceLayout;
    this.remittanceInfoLayout = remittanceInfoLayout;
    this.remittanceMessageInfoLl = remittanceMessageInfoLl;
    this.remittanceSendInfoLl = remittanceSendInfoLl;
    this.requestBtn = requestBtn;
    this.templateIv = templateIv;
    this.transferFeeIv = transferFeeIv;
    this.transferFeeLableTv = transferFeeLableTv;
    this.transferFeeTv = transferFeeTv;
    this.transferMoneyLableTv = transferMoneyLableTv;
    this.transferMoneyTv = transferMoneyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it; attaching is always
    // done below instead, so the layout is never added twice.
    View root = inflater.inflate(R.layout.activity_remittance_complete, parent, false);
    if (attachToParent) {
      // The parent must be non-null here: with attachToParent true and a null parent, this line
      // throws a NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing id is ever
    // reported. If both close_btn and message_tv are absent, the message names close_btn, because
    // its check is fifth and message_tv's is tenth.
    missingId: {
      id = R.id.card_balance_label_tv;
      // The generic lookup result is cast to the declared local type. A view of another class
      // under the id therefore throws ClassCastException here, rather than being reported as
      // missing.
      TextView cardBalanceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceLabelTv == null) {
        break missingId;
      }

      id = R.id.card_balance_line_view;
      // With the plain View type, this check only needs some view to carry the id.
      View cardBalanceLineView = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceLineView == null) {
        break missingId;
      }

      id = R.id.card_balance_tv;
      TextView cardBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTv == null) {
        break missingId;
      }

      id = R.id.card_name_tv;
      TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_layout;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.complete_header_tv;
      TextView completeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (completeHeaderTv == null) {
        break missingId;
      }

      id = R.id.complete_iv;
      // Requires a LottieAnimationView or a subclass under complete_iv, or the implicit cast
      // fails.
      LottieAnimationView completeIv = ViewBindings.findChildViewById(rootView, id);
      if (completeIv == null) {
        break missingId;
      }

      id = R.id.complete_message_tv;
      TextView completeMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (completeMessageTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.receiver_name_tag;
      TextView receiverNameTag = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameTag == null) {
        break missingId;
      }

      id = R.id.receiver_name_tv;
      TextView receiverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameTv == null) {
        break missingId;
      }

      id = R.id.receiver_number_tag;
      TextView receiverNumberTag = ViewBindings.findChildViewById(rootView, id);
      if (receiverNumberTag == null) {
        break missingId;
      }

      id = R.id.receiver_number_tv;
      TextView receiverNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverNumberTv == null) {
        break missingId;
      }

      id = R.id.remittance_card_balance_layout;
      ConstraintLayout remittanceCardBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (remittanceCardBalanceLayout == null) {
        break missingId;
      }

      id = R.id.remittance_info_layout;
      ConstraintLayout remittanceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (remittanceInfoLayout == null) {
        break missingId;
      }

      id = R.id.remittance_message_info_ll;
      ConstraintLayout remittanceMessageInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (remittanceMessageInfoLl == null) {
        break missingId;
      }

      id = R.id.remittance_send_info_ll;
      ConstraintLayout remittanceSendInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (remittanceSendInfoLl == null) {
        break missingId;
      }

      id = R.id.request_btn;
      TextView requestBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestBtn == null) {
        break missingId;
      }

      id = R.id.template_iv;
      ImageView templateIv = ViewBindings.findChildViewById(rootView, id);
      if (templateIv == null) {
        break missingId;
      }

      id = R.id.transfer_fee_iv;
      ImageView transferFeeIv = ViewBindings.findChildViewById(rootView, id);
      if (transferFeeIv == null) {
        break missingId;
      }

      id = R.id.transfer_fee_lable_tv;
      TextView transferFeeLableTv = ViewBindings.findChildViewById(rootView, id);
      if (transferFeeLableTv == null) {
        break missingId;
      }

      id = R.id.transfer_fee_tv;
      TextView transferFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (transferFeeTv == null) {
        break missingId;
      }

      id = R.id.transfer_money_lable_tv;
      TextView transferMoneyLableTv = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyLableTv == null) {
        break missingId;
      }

      id = R.id.transfer_money_tv;
      TextView transferMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Many of them are TextView, so swapping two still compiles but puts the wrong views in the
      // fields.
      return new RemittanceCompleteBinding((ConstraintLayout) rootView, cardBalanceLabelTv,
          cardBalanceLineView, cardBalanceTv, cardNameTv, closeBtn, closeLayout, completeHeaderTv,
          completeIv, completeMessageTv, messageTv, receiverNameTag, receiverNameTv,
          receiverNumberTag, receiverNumberTv, remittanceCardBalanceLayout, remittanceInfoLayout,
          remittanceMessageInfoLl, remittanceSendInfoLl, requestBtn, templateIv, transferFeeIv,
          transferFeeLableTv, transferFeeTv, transferMoneyLableTv, transferMoneyTv);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName gives its full name, in the form package:id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
