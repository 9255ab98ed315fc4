/*
 * Binds the taxi_pay_coupon layout to twelve typed child views and its ConstraintLayout root.
 * inflate builds the layout and passes the new root to bind. bind resolves the twelve ids in
 * alphabetical order and throws at the first one not found, naming its resource id, so a returned
 * binding has no null field. cancelUsageIv and disableAmtTv use the same id names as
 * TaxiPayCashBinding, but each lookup searches only below the given root, so the two bindings do
 * not pick up each other's views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Binding for taxi_pay_coupon: the coupon row of the taxi payment screen (available and used states).
 */
public final class TaxiPayCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availableCouponBtn;

  @NonNull
  public final ConstraintLayout availableCouponLayout;

  @NonNull
  public final ConstraintLayout cancelUsageIv;

  @NonNull
  public final TextView couponCountTv;

  @NonNull
  public final TextView couponNameTv;

  /**
   * Typed as ConstraintLayout, so a view with this id of any other class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout couponNotice;

  @NonNull
  public final TextView couponPriceTv;

  @NonNull
  public final TextView disableAmtTv;

  /**
   * Found by id like any widget. Hiding or showing it changes all of its referenced views at once,
   * so per-view visibility set elsewhere can be overridden.
   */
  @NonNull
  public final Group groupCouponState;

  @NonNull
  public final TextView tvCouponErrMerchant;

  @NonNull
  public final TextView tvCouponErrReason;

  @NonNull
  public final ConstraintLayout userCouponLayout;

  /**
   * Keeps the thirteen views as given and checks nothing; only bind ties them to one inflated
   * layout.
   */
  public TaxiPayCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availableCouponBtn,
      @NonNull ConstraintLayout availableCouponLayout,
      @NonNull ConstraintLayout cancelUsageIv,
      @NonNull TextView couponCountTv,
      @NonNull TextView couponNameTv,
      @NonNull ConstraintLayout couponNotice,
      @NonNull TextView couponPriceTv,
      @NonNull TextView disableAmtTv,
      @NonNull Group groupCouponState,
      @NonNull TextView tvCouponErrMerchant,
      @NonNull TextView tvCouponErrReason,
      @NonNull ConstraintLayout userCouponLayout) {
    this.rootView = rootView;
    this.availableCouponBtn = availableCouponBtn;
    this.availableCouponLayout = availableCouponLayout;
    this.cancelUsageIv = cancelUsageIv;
    this.couponCountTv = couponCountTv;
    this.couponNameTv = couponNameTv;
    this.couponNotice = couponNotice;
    this.couponPriceTv = couponPriceTv;
    this.disableAmtTv = disableAmtTv;
    this.groupCouponState = groupCouponState;
    this.tvCouponErrMerchant = tvCouponErrMerchant;
    this.tvCouponErrReason = tvCouponErrReason;
    this.userCouponLayout = userCouponLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiPayCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null whenever it is
    // true, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.taxi_pay_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiPayCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is alphabetical by id name, so when several views are absent, the earliest name
    // in that order is the one reported.
    missingId: {
      id = R.id.availableCouponBtn;
      ConstraintLayout availableCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponBtn == null) {
        break missingId;
      }

      id = R.id.availableCouponLayout;
      ConstraintLayout availableCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponLayout == null) {
        break missingId;
      }

      id = R.id.cancelUsageIv;
      ConstraintLayout cancelUsageIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelUsageIv == null) {
        break missingId;
      }

      id = R.id.couponCountTv;
      TextView couponCountTv = ViewBindings.findChildViewById(rootView, id);
      if (couponCountTv == null) {
        break missingId;
      }

      id = R.id.couponNameTv;
      TextView couponNameTv = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.couponNotice;
      ConstraintLayout couponNotice = ViewBindings.findChildViewById(rootView, id);
      if (couponNotice == null) {
        break missingId;
      }

      id = R.id.couponPriceTv;
      TextView couponPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceTv == null) {
        break missingId;
      }

      id = R.id.disableAmtTv;
      TextView disableAmtTv = ViewBindings.findChildViewById(rootView, id);
      if (disableAmtTv == null) {
        break missingId;
      }

      // Found the same way as the visible views; a Group is still a View in the hierarchy, so the
      // lookup by id works for it.
      id = R.id.groupCouponState;
      Group groupCouponState = ViewBindings.findChildViewById(rootView, id);
      if (groupCouponState == null) {
        break missingId;
      }

      id = R.id.tvCouponErrMerchant;
      TextView tvCouponErrMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponErrMerchant == null) {
        break missingId;
      }

      id = R.id.tvCouponErrReason;
      TextView tvCouponErrReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponErrReason == null) {
        break missingId;
      }

      id = R.id.userCouponLayout;
      ConstraintLayout userCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCouponLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new TaxiPayCouponBinding((ConstraintLayout) rootView, availableCouponBtn, availableCouponLayout, cancelUsageIv, couponCountTv, couponNameTv, couponNotice, couponPriceTv, disableAmtTv, groupCouponState, tvCouponErrMerchant, tvCouponErrReason, userCouponLayout);
    }
    // For example, a missing groupCouponState passes the first eight checks, breaks at the ninth,
    // and the message names ':id/groupCouponState'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
