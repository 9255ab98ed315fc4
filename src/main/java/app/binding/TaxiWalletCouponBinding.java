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
 * Typed view references for the view_taxi_wallet_coupon layout. rootView and container are the
 * same ConstraintLayout.
 */
public final class TaxiWalletCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ConstraintLayout buttonLayout;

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
  public final TextView couponUseText;

  /**
   * Parameter order differs from the field order: couponLayout comes before couponItemLayout, and
   * container follows couponUseLayout. The call in bind matches this order. Swapping two
   * same-typed ConstraintLayout arguments would still compile but would bind the wrong views.
   */
  public TaxiWalletCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelImage, @NonNull ImageView selectImage,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout couponLayout,
      @NonNull ConstraintLayout couponItemLayout, @NonNull ConstraintLayout couponUseLayout,
      @NonNull ConstraintLayout container, @NonNull TextView couponCountText,
      @NonNull TextView couponNameText, @NonNull TextView couponUseText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.selectImage = selectImage;
    this.buttonLayout = buttonLayout;
    this.container = container;
    this.couponItemLayout = couponItemLayout;
    this.couponLayout = couponLayout;
    this.couponUseLayout = couponUseLayout;
    this.couponCountText = couponCountText;
    this.couponNameText = couponNameText;
    this.couponUseText = couponUseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below so bind receives the inflated view. parent must be
    // non-null when attachToParent is true.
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
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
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

      // The root itself is the container, so it has no id lookup and cannot trigger the
      // missing-view error. The cast runs before the text views are looked up, so a root that is
      // not a ConstraintLayout throws ClassCastException even if a later id is also missing.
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
      TextView couponUseText = ViewBindings.findChildViewById(rootView, id);
      if (couponUseText == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as the container field.
      return new TaxiWalletCouponBinding(container, cancelImage, selectImage,
          buttonLayout, couponLayout, couponItemLayout, couponUseLayout, container, couponCountText,
          couponNameText, couponUseText);
    }
    // Reports the first id in lookup order that was not found, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
