/*
 * Holds typed references to the views of the available-coupon payment layout, so callers reach
 * them without repeated lookups. inflate builds the tree from
 * R.layout.view_new_payment_available_coupon, may add it to a parent, and passes the root to bind.
 * bind finds each required child by ID and hands the views to the constructor, which only stores
 * them. Every field is final, so a binding stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AvailableCouponBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the layout, returned by getRoot; every other field is found
   * beneath it by ID.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout availableCouponBtn;

  public final TextView availableCouponCountTv;

  public final ConstraintLayout availableCouponLayout;

  public final ConstraintLayout cancelUsageIv;

  public final ConstraintLayout clCouponName;

  public final TextView couponNameTv;

  public final ConstraintLayout couponNotice;

  public final TextView couponPriceTv;

  public final TextView couponStateTv;

  public final TextView disableAmtTv;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references rather than
   * holding them as children.
   */
  public final Group groupCouponState;

  public final ImageView ivAlert;

  /**
   * Kept as a plain View, so its lookup in bind needs no cast and accepts any view type under that
   * ID.
   */
  public final View ivDot;

  public final ConstraintLayout layoutCoupon;

  public final ConstraintLayout layoutCouponState;

  public final TextView tvCoupon;

  public final TextView tvCouponErrReason;

  public final ConstraintLayout userCouponLayout;

  /**
   * Stores the views as given with no null checks; bind guarantees none is null, so direct callers
   * must supply non-null views themselves.
   */
  public AvailableCouponBinding(ConstraintLayout rootView,
      ConstraintLayout availableCouponBtn, TextView availableCouponCountTv,
      ConstraintLayout availableCouponLayout, ConstraintLayout cancelUsageIv,
      ConstraintLayout clCouponName, TextView couponNameTv,
      ConstraintLayout couponNotice, TextView couponPriceTv,
      TextView couponStateTv, TextView disableAmtTv,
      Group groupCouponState, ImageView ivAlert, View ivDot,
      ConstraintLayout layoutCoupon, ConstraintLayout layoutCouponState,
      TextView tvCoupon, TextView tvCouponErrReason,
      ConstraintLayout userCouponLayout) {
    this.rootView = rootView;
    this.availableCouponBtn = availableCouponBtn;
    this.availableCouponCountTv = availableCouponCountTv;
    this.availableCouponLayout = availableCouponLayout;
    this.cancelUsageIv = cancelUsageIv;
    this.clCouponName = clCouponName;
    this.couponNameTv = couponNameTv;
    this.couponNotice = couponNotice;
    this.couponPriceTv = couponPriceTv;
    this.couponStateTv = couponStateTv;
    this.disableAmtTv = disableAmtTv;
    this.groupCouponState = groupCouponState;
    this.ivAlert = ivAlert;
    this.ivDot = ivDot;
    this.layoutCoupon = layoutCoupon;
    this.layoutCouponState = layoutCouponState;
    this.tvCoupon = tvCoupon;
    this.tvCouponErrReason = tvCouponErrReason;
    this.userCouponLayout = userCouponLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the root by hand afterwards, so bind always receives the layout's
   * own root rather than the parent that inflate returns when attaching. parent may be null only
   * when attachToParent is false, since addView is called on it.
   */
  public static AvailableCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though it is not
    // attached here.
    View root = inflater.inflate(R.layout.view_new_payment_available_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order inside the labelled block, with id always holding the ID in
   * progress, so the first null result breaks out with id naming that view. Example: if
   * couponNameTv is absent, the five earlier lookups succeed, id is R.id.couponNameTv at the
   * break, and the message names that resource.
   */
  public static AvailableCouponBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.availableCouponBtn;
      ConstraintLayout availableCouponBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (availableCouponBtn == null) {
        break missingId;
      }

      id = R.id.availableCouponCountTv;
      TextView availableCouponCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableCouponCountTv == null) {
        break missingId;
      }

      id = R.id.availableCouponLayout;
      ConstraintLayout availableCouponLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (availableCouponLayout == null) {
        break missingId;
      }

      id = R.id.cancelUsageIv;
      ConstraintLayout cancelUsageIv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelUsageIv == null) {
        break missingId;
      }

      id = R.id.clCouponName;
      ConstraintLayout clCouponName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCouponName == null) {
        break missingId;
      }

      id = R.id.couponNameTv;
      TextView couponNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.couponNotice;
      ConstraintLayout couponNotice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponNotice == null) {
        break missingId;
      }

      id = R.id.couponPriceTv;
      TextView couponPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponPriceTv == null) {
        break missingId;
      }

      id = R.id.couponStateTv;
      TextView couponStateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponStateTv == null) {
        break missingId;
      }

      id = R.id.disableAmtTv;
      TextView disableAmtTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disableAmtTv == null) {
        break missingId;
      }

      id = R.id.groupCouponState;
      Group groupCouponState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCouponState == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivDot;
      View ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutCouponState;
      ConstraintLayout layoutCouponState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponState == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponErrReason;
      TextView tvCouponErrReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponErrReason == null) {
        break missingId;
      }

      id = R.id.userCouponLayout;
      ConstraintLayout userCouponLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userCouponLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new AvailableCouponBinding((ConstraintLayout) rootView, availableCouponBtn,
          availableCouponCountTv, availableCouponLayout, cancelUsageIv, clCouponName, couponNameTv,
          couponNotice, couponPriceTv, couponStateTv, disableAmtTv, groupCouponState, ivAlert, ivDot,
          layoutCoupon, layoutCouponState, tvCoupon, tvCouponErrReason, userCouponLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, for example ending in id/userCouponLayout when the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
