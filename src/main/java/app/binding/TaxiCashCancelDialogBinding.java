/*
 * Binds the dialog_taxi_cash_cancel layout: inflate builds its ConstraintLayout tree, and bind
 * finds seven required children, five TextViews and two ConstraintLayouts, and stores them in
 * final fields. bind either returns a binding with all seven present or throws, naming the first
 * missing id.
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

public final class TaxiCashCancelDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangeAmount;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and seven children in bind's argument order, with no checks of its own.
   */
  public TaxiCashCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangeAmount, @NonNull TextView btnClose, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout layoutAmount, @NonNull ConstraintLayout layoutButton,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeAmount = btnChangeAmount;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.layoutAmount = layoutAmount;
    this.layoutButton = layoutButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static TaxiCashCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiCashCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the returned view is the layout's own
    // root, which bind casts; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_taxi_cash_cancel, parent, false);
    // attachToParent true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, which is cast at the final constructor call, and each
   * child must match its field type.
   */
  @NonNull
  public static TaxiCashCancelDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks to the throw with id still set to that view, so with btnClose missing
    // the message names btnClose, and btnConfirm and the ids after it are never looked up.
    missingId: {
      id = R.id.btnChangeAmount;
      TextView btnChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAmount == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TaxiCashCancelDialogBinding((ConstraintLayout) rootView, btnChangeAmount, btnClose,
          btnConfirm, layoutAmount, layoutButton, tvMessage, tvTitle);
    }
    // Only reached via a break; the int id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
