/*
 * Wraps the payment dialog's view tree: a barcode option and a QR code option, each with an icon,
 * a label, an info text and its own layout, plus a title and a close text. inflate creates the
 * tree and hands it to bind, which resolves ten children by id in order and throws on the first
 * one missing. mainLayout is not looked up; it is the root itself, so bind expects a
 * ConstraintLayout root.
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

/**
 * View binding for `dialog_main_payment` layout.
 */
public final class MainPaymentDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodePaymentInfoText;

  @NonNull
  public final ImageView barcodePaymentIcon;

  @NonNull
  public final ConstraintLayout barcodePaymentLayout;

  @NonNull
  public final TextView barcodePaymentText;

  /**
   * Same object as rootView; set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView qrcodePaymentInfoText;

  @NonNull
  public final ImageView qrcodePaymentIcon;

  @NonNull
  public final ConstraintLayout qrcodePaymentLayout;

  @NonNull
  public final TextView qrcodePaymentText;

  /**
   * Named after its id, unlike the other fields.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView titleText;

  /**
   * Takes rootView and mainLayout separately even though bind passes the same view for both.
   */
  public MainPaymentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodePaymentInfoText, @NonNull ImageView barcodePaymentIcon,
      @NonNull ConstraintLayout barcodePaymentLayout, @NonNull TextView barcodePaymentText,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView qrcodePaymentInfoText,
      @NonNull ImageView qrcodePaymentIcon, @NonNull ConstraintLayout qrcodePaymentLayout,
      @NonNull TextView qrcodePaymentText, @NonNull TextView tvClose, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.barcodePaymentInfoText = barcodePaymentInfoText;
    this.barcodePaymentIcon = barcodePaymentIcon;
    this.barcodePaymentLayout = barcodePaymentLayout;
    this.barcodePaymentText = barcodePaymentText;
    this.mainLayout = mainLayout;
    this.qrcodePaymentInfoText = qrcodePaymentInfoText;
    this.qrcodePaymentIcon = qrcodePaymentIcon;
    this.qrcodePaymentLayout = qrcodePaymentLayout;
    this.qrcodePaymentText = qrcodePaymentText;
    this.tvClose = tvClose;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below, after inflation has used the parent
    // for layout params. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_main_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception leaves the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static MainPaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first one returning null breaks out with id still set to it.
    missingId: {
      id = R.id.barcodePaymentInfoTv;
      TextView barcodePaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (barcodePaymentInfoText == null) {
        break missingId;
      }

      id = R.id.barcodePaymentIv;
      ImageView barcodePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (barcodePaymentIcon == null) {
        break missingId;
      }

      id = R.id.barcodePaymentLayout;
      ConstraintLayout barcodePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodePaymentLayout == null) {
        break missingId;
      }

      id = R.id.barcodePaymentTv;
      TextView barcodePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (barcodePaymentText == null) {
        break missingId;
      }

      // Takes the root itself rather than searching below it; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the QR code lookups.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.qrcodePaymentInfoTv;
      TextView qrcodePaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (qrcodePaymentInfoText == null) {
        break missingId;
      }

      id = R.id.qrcodePaymentIv;
      ImageView qrcodePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrcodePaymentIcon == null) {
        break missingId;
      }

      id = R.id.qrcodePaymentLayout;
      ConstraintLayout qrcodePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrcodePaymentLayout == null) {
        break missingId;
      }

      id = R.id.qrcodePaymentTv;
      TextView qrcodePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (qrcodePaymentText == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MainPaymentDialogBinding((ConstraintLayout) rootView, barcodePaymentInfoText,
          barcodePaymentIcon, barcodePaymentLayout, barcodePaymentText, mainLayout,
          qrcodePaymentInfoText, qrcodePaymentIcon, qrcodePaymentLayout, qrcodePaymentText,
          tvClose, titleText);
    }
    // Only reached after a break; the message names the missing id, e.g. ending in
    // id/qrcodePaymentTv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
