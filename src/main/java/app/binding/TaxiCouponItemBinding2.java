/*
 * Binds the views of the item_taxi_coupon_list layout to typed final fields. The inflate method
 * ends in bind, which looks up each child in order and throws on the first missing ID. The root
 * must be a ConstraintLayout. It is exposed twice: once as rootView and once as the root field.
 * Because of this, both fields and getRoot all return the same view.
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

public final class TaxiCouponItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView duplicate;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final TextView minConditionAmount;

  /**
   * The same object as rootView whenever the instance comes from bind, which passes the cast root
   * for both; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView validEndDate;

  /**
   * The root appears twice in the parameters: first as rootView and later as root. bind supplies
   * the same view for both.
   */
  public TaxiCouponItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView couponName,
      @NonNull TextView discountAmount, @NonNull TextView duplicate, @NonNull ImageView ivCheck,
      @NonNull ConstraintLayout layoutCoupon, @NonNull TextView minConditionAmount,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout title,
      @NonNull TextView validEndDate) {
    this.rootView = rootView;
    this.content = content;
    this.couponName = couponName;
    this.discountAmount = discountAmount;
    this.duplicate = duplicate;
    this.ivCheck = ivCheck;
    this.layoutCoupon = layoutCoupon;
    this.minConditionAmount = minConditionAmount;
    this.root = root;
    this.title = title;
    this.validEndDate = validEndDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiCouponItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and attaches by hand only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_taxi_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCouponItemBinding2 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.discountAmount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.duplicate;
      TextView duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.minConditionAmount;
      TextView minConditionAmount = ViewBindings.findChildViewById(rootView, id);
      if (minConditionAmount == null) {
        break missingId;
      }

      // The root itself is taken by a cast, because findChildViewById does not match the root. The
      // cast sits between the minConditionAmount and title lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before a missing title or
      // validEndDate would be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validEndDate;
      TextView validEndDate = ViewBindings.findChildViewById(rootView, id);
      if (validEndDate == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast root is passed both as rootView and as root.
      return new TaxiCouponItemBinding2((ConstraintLayout) rootView, content, couponName,
          discountAmount, duplicate, ivCheck, layoutCoupon, minConditionAmount, root, title,
          validEndDate);
    }
    // id holds the first missing child's ID. For example, if everything up to ivCheck is found but
    // layoutCoupon is not, the message ends in id/layoutCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
