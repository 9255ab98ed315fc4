/*
 * Holds references to the views of the view_taxi_wallet_coupon layout. inflate creates the tree
 * from that layout and passes its root to bind. bind finds nine children by id in a fixed order,
 * reuses the root itself as container, and hands everything to the constructor. A missing id makes
 * bind throw instead of returning a binding.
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

public final class TaxiWalletCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * Same object as rootView whenever the binding comes from bind, which passes the root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout couponItemLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout couponUseLayout;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView couponNameText;

  @NonNull
  public final TextView tvCouponUseyn;

  /**
   * Parameter order differs from field order: couponLayout comes before couponItemLayout and
   * container is the eighth parameter, so positional calls must follow this list rather than the
   * field list.
   */
  public TaxiWalletCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout layoutButton, @NonNull ConstraintLayout couponLayout,
      @NonNull ConstraintLayout couponItemLayout, @NonNull ConstraintLayout couponUseLayout,
      @NonNull ConstraintLayout container, @NonNull TextView couponCountText,
      @NonNull TextView couponNameText, @NonNull TextView tvCouponUseyn) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSelect = ivSelect;
    this.layoutButton = layoutButton;
    this.container = container;
    this.couponItemLayout = couponItemLayout;
    this.couponLayout = couponLayout;
    this.couponUseLayout = couponUseLayout;
    this.couponCountText = couponCountText;
    this.couponNameText = couponNameText;
    this.tvCouponUseyn = tvCouponUseyn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; passing attachToParent true requires a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static TaxiWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in the inflater and done by hand below, so the root is added only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.view_taxi_wallet_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiWalletCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.layoutCouponItem;
      ConstraintLayout couponItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponItemLayout == null) {
        break missingId;
      }

      id = R.id.layoutCouponUse;
      ConstraintLayout couponUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponUseLayout == null) {
        break missingId;
      }

      // container is taken from the root rather than looked up, so it can never trigger the
      // missing-view exception; the cast is reached only after the first six lookups succeed and
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvCouponCount;
      TextView couponCountText = ViewBindings.findChildViewById(rootView, id);
      if (couponCountText == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView couponNameText = ViewBindings.findChildViewById(rootView, id);
      if (couponNameText == null) {
        break missingId;
      }

      id = R.id.tvCouponUseyn;
      TextView tvCouponUseyn = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseyn == null) {
        break missingId;
      }

      // The first and eighth arguments are both the root, so rootView and container end up as the
      // same view.
      return new TaxiWalletCouponBinding(container, ivCancel, ivSelect,
          layoutButton, couponLayout, couponItemLayout, couponUseLayout, container, couponCountText,
          couponNameText, tvCouponUseyn);
    }
    // For example, if tvCouponName is the first id not found, id still holds R.id.tvCouponName and
    // the message ends in id/tvCouponName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
