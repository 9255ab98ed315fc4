/*
 * Binds the dialog_remittance_confirm layout to thirteen typed children and its ConstraintLayout
 * root. The short inflate passes a null parent to the full one, which inflates, optionally
 * attaches the root to the given parent, and calls bind. bind checks each child in a fixed order
 * matching the field order and stops at the first one it cannot find, throwing a
 * NullPointerException whose message carries that id's resource name. Only when all thirteen
 * resolve does it build the object, so every field of a returned binding refers to a view inside
 * the same inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class RemittanceConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView receiverNameTv;

  @NonNull
  public final TextView receiverNumberTv;

  @NonNull
  public final LinearLayout remittanceKaMessageLayout;

  @NonNull
  public final TextView requestBtn;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView transferMoneyLableTv;

  @NonNull
  public final TextView transferMoneyTv;

  @NonNull
  public final TextView withSnsMessage2Tv;

  /**
   * This is a CheckBox rather than a TextView, so callers can read and set its checked state
   * directly from this field.
   */
  @NonNull
  public final CheckBox withSnsMessageCb;

  /**
   * Typed as plain View, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View withSnsMessageLine;

  @NonNull
  public final TextView withSnsMessageTv;

  /**
   * Assigns each reference unchanged. Nothing here checks the NonNull annotations, so direct
   * callers must pass real views themselves.
   */
  public RemittanceConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView nameTv, @NonNull TextView receiverNameTv,
      @NonNull TextView receiverNumberTv, @NonNull LinearLayout remittanceKaMessageLayout,
      @NonNull TextView requestBtn, @NonNull TextView titleTextView,
      @NonNull TextView transferMoneyLableTv, @NonNull TextView transferMoneyTv,
      @NonNull TextView withSnsMessage2Tv, @NonNull CheckBox withSnsMessageCb,
      @NonNull View withSnsMessageLine, @NonNull TextView withSnsMessageTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.nameTv = nameTv;
    this.receiverNameTv = receiverNameTv;
    this.receiverNumberTv = receiverNumberTv;
    this.remittanceKaMessageLayout = remittanceKaMessageLayout;
    this.requestBtn = requestBtn;
    this.titleTextView = titleTextView;
    this.transferMoneyLableTv = transferMoneyLableTv;
    this.transferMoneyTv = transferMoneyTv;
    this.withSnsMessage2Tv = withSnsMessage2Tv;
    this.withSnsMessageCb = withSnsMessageCb;
    this.withSnsMessageLine = withSnsMessageLine;
    this.withSnsMessageTv = withSnsMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result's root is detached and
    // the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_remittance_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceConfirmDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.receiver_name_tv;
      TextView receiverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameTv == null) {
        break missingId;
      }

      id = R.id.receiver_number_tv;
      TextView receiverNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverNumberTv == null) {
        break missingId;
      }

      id = R.id.remittance_ka_message_layout;
      LinearLayout remittanceKaMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (remittanceKaMessageLayout == null) {
        break missingId;
      }

      id = R.id.request_btn;
      TextView requestBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestBtn == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      id = R.id.with_sns_message2_tv;
      TextView withSnsMessage2Tv = ViewBindings.findChildViewById(rootView, id);
      if (withSnsMessage2Tv == null) {
        break missingId;
      }

      id = R.id.with_sns_message_cb;
      // The generic lookup inserts a cast to CheckBox at this assignment. A different widget under
      // this id therefore fails with ClassCastException instead of the missing-view message.
      CheckBox withSnsMessageCb = ViewBindings.findChildViewById(rootView, id);
      if (withSnsMessageCb == null) {
        break missingId;
      }

      id = R.id.with_sns_message_line;
      View withSnsMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (withSnsMessageLine == null) {
        break missingId;
      }

      id = R.id.with_sns_message_tv;
      TextView withSnsMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (withSnsMessageTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires the passed view itself to be a
      // ConstraintLayout.
      return new RemittanceConfirmDialogBinding((ConstraintLayout) rootView, cancelBtn, nameTv,
          receiverNameTv, receiverNumberTv, remittanceKaMessageLayout, requestBtn, titleTextView,
          transferMoneyLableTv, transferMoneyTv, withSnsMessage2Tv, withSnsMessageCb,
          withSnsMessageLine, withSnsMessageTv);
    }
    // For example, a layout lacking both request_btn and with_sns_message_cb reports request_btn,
    // the earlier lookup, because id keeps the value of the check that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
