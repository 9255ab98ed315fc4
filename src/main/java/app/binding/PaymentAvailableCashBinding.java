/*
 * Exposes the views of the view_new_payment_available_cash layout through one object: point name,
 * balance and price text views, containers around the available-point and use-point areas, and
 * small helper views. Only two factories exist. The three-argument inflate needs an explicit
 * parent and attach flag. bind works on a view that already holds this layout. bind looks up
 * fourteen children by id in turn and throws on the first gap, and the root is also exposed a
 * second time as rootLayout.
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

public final class PaymentAvailableCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout despite the Iv suffix, so only ViewGroup and ConstraintLayout
   * methods apply without a cast. cancelUsageIv below has the same type.
   */
  @NonNull
  public final ConstraintLayout autoUseHelpIv;

  @NonNull
  public final TextView autoUseTv;

  @NonNull
  public final TextView availablePointBalanceTv;

  @NonNull
  public final ConstraintLayout availablePointBtn;

  @NonNull
  public final ConstraintLayout availablePointLayout;

  @NonNull
  public final TextView availablePointNameTv;

  @NonNull
  public final TextView availablePointTv;

  @NonNull
  public final ConstraintLayout cancelUsageIv;

  @NonNull
  public final TextView disableAmtTv;

  /**
   * Declared as a plain View, so only View-level operations such as visibility or background are
   * available on it.
   */
  @NonNull
  public final View ivDot;

  /**
   * Always the same object as rootView. bind fills this field by casting the root, not by an id
   * lookup, so the layout needs no separate child for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView pointBalanceTv;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final TextView pointPriceTv;

  @NonNull
  public final ConstraintLayout usePointLayout;

  /**
   * Sixteen views are taken by position, and many share a type, so a swapped argument still
   * compiles. This order must match the call at the end of bind.
   */
  public PaymentAvailableCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoUseHelpIv, @NonNull TextView autoUseTv,
      @NonNull TextView availablePointBalanceTv, @NonNull ConstraintLayout availablePointBtn,
      @NonNull ConstraintLayout availablePointLayout, @NonNull TextView availablePointNameTv,
      @NonNull TextView availablePointTv, @NonNull ConstraintLayout cancelUsageIv,
      @NonNull TextView disableAmtTv, @NonNull View ivDot, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView pointBalanceTv, @NonNull TextView pointNameTv,
      @NonNull TextView pointPriceTv, @NonNull ConstraintLayout usePointLayout) {
    this.rootView = rootView;
    this.autoUseHelpIv = autoUseHelpIv;
    this.autoUseTv = autoUseTv;
    this.availablePointBalanceTv = availablePointBalanceTv;
    this.availablePointBtn = availablePointBtn;
    this.availablePointLayout = availablePointLayout;
    this.availablePointNameTv = availablePointNameTv;
    this.availablePointTv = availablePointTv;
    this.cancelUsageIv = cancelUsageIv;
    this.disableAmtTv = disableAmtTv;
    this.ivDot = ivDot;
    this.rootLayout = rootLayout;
    this.pointBalanceTv = pointBalanceTv;
    this.pointNameTv = pointNameTv;
    this.pointPriceTv = pointPriceTv;
    this.usePointLayout = usePointLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parentless overload is offered here, so callers choose the parent and attach flag
   * explicitly. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static PaymentAvailableCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the view. Attaching is
    // decided below by attachToParent.
    View root = inflater.inflate(R.layout.view_new_payment_available_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAvailableCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in field order. If autoUseTv and usePointLayout are both absent, the
      // exception names autoUseTv, because it is checked first.
      id = R.id.autoUseHelpIv;
      ConstraintLayout autoUseHelpIv = ViewBindings.findChildViewById(rootView, id);
      if (autoUseHelpIv == null) {
        break missingId;
      }

      id = R.id.autoUseTv;
      TextView autoUseTv = ViewBindings.findChildViewById(rootView, id);
      if (autoUseTv == null) {
        break missingId;
      }

      id = R.id.availablePointBalanceTv;
      TextView availablePointBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (availablePointBalanceTv == null) {
        break missingId;
      }

      id = R.id.availablePointBtn;
      ConstraintLayout availablePointBtn = ViewBindings.findChildViewById(rootView, id);
      if (availablePointBtn == null) {
        break missingId;
      }

      id = R.id.availablePointLayout;
      ConstraintLayout availablePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (availablePointLayout == null) {
        break missingId;
      }

      id = R.id.availablePointNameTv;
      TextView availablePointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (availablePointNameTv == null) {
        break missingId;
      }

      id = R.id.availablePointTv;
      TextView availablePointTv = ViewBindings.findChildViewById(rootView, id);
      if (availablePointTv == null) {
        break missingId;
      }

      id = R.id.cancelUsageIv;
      ConstraintLayout cancelUsageIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelUsageIv == null) {
        break missingId;
      }

      id = R.id.disableAmtTv;
      TextView disableAmtTv = ViewBindings.findChildViewById(rootView, id);
      if (disableAmtTv == null) {
        break missingId;
      }

      id = R.id.ivDot;
      View ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // This cast happens partway through the lookups, after the first ten children have been
      // found and before pointBalanceTv is checked. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at this point.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.pointBalanceTv;
      TextView pointBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (pointBalanceTv == null) {
        break missingId;
      }

      id = R.id.pointNameTv;
      TextView pointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTv == null) {
        break missingId;
      }

      id = R.id.pointPriceTv;
      TextView pointPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (pointPriceTv == null) {
        break missingId;
      }

      id = R.id.usePointLayout;
      ConstraintLayout usePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (usePointLayout == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as rootLayout.
      return new PaymentAvailableCashBinding((ConstraintLayout) rootView, autoUseHelpIv, autoUseTv,
          availablePointBalanceTv, availablePointBtn, availablePointLayout, availablePointNameTv,
          availablePointTv, cancelUsageIv, disableAmtTv, ivDot, rootLayout, pointBalanceTv,
          pointNameTv, pointPriceTv, usePointLayout);
    }
    // id still holds the value set just before the failed lookup. The message therefore names
    // exactly one view, the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
