/*
 * Binds the dialog_recharge_op_auto_type layout, a ConstraintLayout root holding four
 * ConstraintLayout buttons, six ImageViews and four TextViews. Three of the buttons each have an
 * icon, an arrow image and a label that share the button's suffix. For example, btnAutoPay goes
 * with ivAutoPay, ivAutoPayArrow and tvAutoPay. bind resolves all fourteen children in declaration
 * order and returns an instance only when each one exists. The inflate overloads build the layout
 * first and then call bind.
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

public final class RechargeOpAutoTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The buttons are ConstraintLayout containers, not Button widgets. A click listener for one of
   * them would be set on the container, while its icon, arrow and label are separate children with
   * their own fields.
   */
  @NonNull
  public final ConstraintLayout btnAutoLower;

  @NonNull
  public final ConstraintLayout btnAutoMonthly;

  @NonNull
  public final ConstraintLayout btnAutoPay;

  /**
   * btnClose has no matching image or label field, so anything inside it is not reachable through
   * this binding.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ImageView ivAutoLower;

  @NonNull
  public final ImageView ivAutoLowerArrow;

  @NonNull
  public final ImageView ivAutoMonthly;

  @NonNull
  public final ImageView ivAutoMonthlyArrow;

  @NonNull
  public final ImageView ivAutoPay;

  @NonNull
  public final ImageView ivAutoPayArrow;

  @NonNull
  public final TextView tvAutoLower;

  @NonNull
  public final TextView tvAutoMonthly;

  @NonNull
  public final TextView tvAutoPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes fifteen views in field order and checks none of them. Building an instance directly
   * instead of through bind skips the guarantee that each view exists.
   */
  public RechargeOpAutoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAutoLower, @NonNull ConstraintLayout btnAutoMonthly,
      @NonNull ConstraintLayout btnAutoPay, @NonNull ConstraintLayout btnClose,
      @NonNull ImageView ivAutoLower, @NonNull ImageView ivAutoLowerArrow,
      @NonNull ImageView ivAutoMonthly, @NonNull ImageView ivAutoMonthlyArrow,
      @NonNull ImageView ivAutoPay, @NonNull ImageView ivAutoPayArrow,
      @NonNull TextView tvAutoLower, @NonNull TextView tvAutoMonthly, @NonNull TextView tvAutoPay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAutoLower = btnAutoLower;
    this.btnAutoMonthly = btnAutoMonthly;
    this.btnAutoPay = btnAutoPay;
    this.btnClose = btnClose;
    this.ivAutoLower = ivAutoLower;
    this.ivAutoLowerArrow = ivAutoLowerArrow;
    this.ivAutoMonthly = ivAutoMonthly;
    this.ivAutoMonthlyArrow = ivAutoMonthlyArrow;
    this.ivAutoPay = ivAutoPay;
    this.ivAutoPayArrow = ivAutoPayArrow;
    this.tvAutoLower = tvAutoLower;
    this.tvAutoMonthly = tvAutoMonthly;
    this.tvAutoPay = tvAutoPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOpAutoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOpAutoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The attach step below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge_op_auto_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOpAutoTypeBinding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported.
    int id;
    // Lookups run buttons first, then images, then labels. A layout missing both btnClose and
    // tvTitle therefore reports btnClose.
    missingId: {
      id = R.id.btnAutoLower;
      ConstraintLayout btnAutoLower = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoLower == null) {
        break missingId;
      }

      id = R.id.btnAutoMonthly;
      ConstraintLayout btnAutoMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoMonthly == null) {
        break missingId;
      }

      id = R.id.btnAutoPay;
      ConstraintLayout btnAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoPay == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Each option's icon and arrow are both required. Removing ivAutoLowerArrow from the layout
      // makes bind throw with that id even when ivAutoLower is present.
      id = R.id.ivAutoLower;
      ImageView ivAutoLower = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoLower == null) {
        break missingId;
      }

      id = R.id.ivAutoLowerArrow;
      ImageView ivAutoLowerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoLowerArrow == null) {
        break missingId;
      }

      id = R.id.ivAutoMonthly;
      ImageView ivAutoMonthly = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoMonthly == null) {
        break missingId;
      }

      id = R.id.ivAutoMonthlyArrow;
      ImageView ivAutoMonthlyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoMonthlyArrow == null) {
        break missingId;
      }

      id = R.id.ivAutoPay;
      ImageView ivAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPay == null) {
        break missingId;
      }

      id = R.id.ivAutoPayArrow;
      ImageView ivAutoPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPayArrow == null) {
        break missingId;
      }

      id = R.id.tvAutoLower;
      TextView tvAutoLower = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLower == null) {
        break missingId;
      }

      id = R.id.tvAutoMonthly;
      TextView tvAutoMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMonthly == null) {
        break missingId;
      }

      id = R.id.tvAutoPay;
      TextView tvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPay == null) {
        break missingId;
      }

      // tvTitle is the last lookup. Reaching it means the thirteen earlier children were all
      // found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here after every lookup has succeeded.
      return new RechargeOpAutoTypeBinding((ConstraintLayout) rootView, btnAutoLower, btnAutoMonthly, btnAutoPay, btnClose, ivAutoLower, ivAutoLowerArrow, ivAutoMonthly, ivAutoMonthlyArrow, ivAutoPay, ivAutoPayArrow, tvAutoLower, tvAutoMonthly, tvAutoPay, tvTitle);
    }
    // The message carries the full resource name of the first absent id in lookup order, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
