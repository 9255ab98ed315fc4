/*
 * Binds the taxi_pay_cash layout to thirteen typed child views plus its ConstraintLayout root.
 * inflate builds that layout and passes the root to bind. bind looks up the thirteen ids in a
 * fixed sequence and stops at the first that is absent, throwing an exception naming that id, so a
 * binding it returns holds only non-null views. autoUseHelpIv, availablePointBtn and cancelUsageIv
 * are typed as ConstraintLayout containers, and each lookup requires the view with that id to be
 * of the declared type or a subclass.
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
 * Binding for taxi_pay_cash: the point/cash row of the taxi payment screen (available and used states).
 */
public final class TaxiPayCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, not an ImageView, so the view carrying this id in the layout
   * must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout autoUseHelpIv;

  @NonNull
  public final TextView autoUseTv;

  @NonNull
  public final ConstraintLayout availablePointBtn;

  @NonNull
  public final ImageView availablePointIv;

  @NonNull
  public final ConstraintLayout availablePointLayout;

  @NonNull
  public final TextView availablePointNameTv;

  @NonNull
  public final TextView availablePointNameTvSub;

  @NonNull
  public final TextView availablePointTv;

  @NonNull
  public final TextView availablePointTvSub;

  /**
   * Also a ConstraintLayout. TaxiPayCouponBinding looks up the same id name, cancelUsageIv, with
   * the same type.
   */
  @NonNull
  public final ConstraintLayout cancelUsageIv;

  @NonNull
  public final TextView disableAmtTv;

  @NonNull
  public final ConstraintLayout usePointLayout;

  @NonNull
  public final TextView usePointTv;

  /**
   * Assigns the fourteen views as passed, without checking that they came from the same tree; bind
   * is the checked path.
   */
  public TaxiPayCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout autoUseHelpIv,
      @NonNull TextView autoUseTv,
      @NonNull ConstraintLayout availablePointBtn,
      @NonNull ImageView availablePointIv,
      @NonNull ConstraintLayout availablePointLayout,
      @NonNull TextView availablePointNameTv,
      @NonNull TextView availablePointNameTvSub,
      @NonNull TextView availablePointTv,
      @NonNull TextView availablePointTvSub,
      @NonNull ConstraintLayout cancelUsageIv,
      @NonNull TextView disableAmtTv,
      @NonNull ConstraintLayout usePointLayout,
      @NonNull TextView usePointTv) {
    this.rootView = rootView;
    this.autoUseHelpIv = autoUseHelpIv;
    this.autoUseTv = autoUseTv;
    this.availablePointBtn = availablePointBtn;
    this.availablePointIv = availablePointIv;
    this.availablePointLayout = availablePointLayout;
    this.availablePointNameTv = availablePointNameTv;
    this.availablePointNameTvSub = availablePointNameTvSub;
    this.availablePointTv = availablePointTv;
    this.availablePointTvSub = availablePointTvSub;
    this.cancelUsageIv = cancelUsageIv;
    this.disableAmtTv = disableAmtTv;
    this.usePointLayout = usePointLayout;
    this.usePointTv = usePointTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here. A caller with no parent passes null and false,
   * which leaves the root without layout params from its XML.
   */
  @NonNull
  public static TaxiPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the new root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.taxi_pay_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiPayCashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each result is cast to the local's type. A view with this id but another class throws
      // ClassCastException instead of reaching the missing-view path.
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

      id = R.id.availablePointBtn;
      ConstraintLayout availablePointBtn = ViewBindings.findChildViewById(rootView, id);
      if (availablePointBtn == null) {
        break missingId;
      }

      id = R.id.availablePointIv;
      ImageView availablePointIv = ViewBindings.findChildViewById(rootView, id);
      if (availablePointIv == null) {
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

      id = R.id.availablePointNameTvSub;
      TextView availablePointNameTvSub = ViewBindings.findChildViewById(rootView, id);
      if (availablePointNameTvSub == null) {
        break missingId;
      }

      id = R.id.availablePointTv;
      TextView availablePointTv = ViewBindings.findChildViewById(rootView, id);
      if (availablePointTv == null) {
        break missingId;
      }

      id = R.id.availablePointTvSub;
      TextView availablePointTvSub = ViewBindings.findChildViewById(rootView, id);
      if (availablePointTvSub == null) {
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

      id = R.id.usePointLayout;
      ConstraintLayout usePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (usePointLayout == null) {
        break missingId;
      }

      id = R.id.usePointTv;
      TextView usePointTv = ViewBindings.findChildViewById(rootView, id);
      if (usePointTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children are found, so a root
      // of another type fails here with ClassCastException.
      return new TaxiPayCashBinding((ConstraintLayout) rootView, autoUseHelpIv, autoUseTv, availablePointBtn, availablePointIv, availablePointLayout, availablePointNameTv, availablePointNameTvSub, availablePointTv, availablePointTvSub, cancelUsageIv, disableAmtTv, usePointLayout, usePointTv);
    }
    // id still holds the last assigned value. For example, a missing disableAmtTv lets the first
    // ten lookups pass, and the message ends in ':id/disableAmtTv'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
