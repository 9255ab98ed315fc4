/*
 * Wraps an inflated payment-complete layout whose root is a LinearLayout and exposes its twelve
 * required child views as final fields. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind looks up each child by id in a fixed order
 * and builds the instance only when every lookup succeeds. Otherwise it throws before any instance
 * exists, so no constructed object carries a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCouponOnOfflineView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class CouponShopPaymentCompleteBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it out.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomCouponOnOfflineView customCouponOnOffLineView;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final RelativeLayout layoutDim;

  @NonNull
  public final CustomTextView tvBrandName;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvCouponboxMove;

  @NonNull
  public final CustomTextView tvDimContents;

  @NonNull
  public final CustomTextView tvFaceAmount;

  @NonNull
  public final CustomTextView tvPaymentAmount;

  @NonNull
  public final CustomTextView tvPurchaseDate;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalAmount;

  /**
   * Only stores references and does no lookup or check, so a caller using it directly must supply
   * views itself; bind fills it from views found under one root.
   */
  public CouponShopPaymentCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCouponOnOfflineView customCouponOnOffLineView, @NonNull ImageView ivRound,
      @NonNull RelativeLayout layoutDim, @NonNull CustomTextView tvBrandName,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvCouponboxMove,
      @NonNull CustomTextView tvDimContents, @NonNull CustomTextView tvFaceAmount,
      @NonNull CustomTextView tvPaymentAmount, @NonNull CustomTextView tvPurchaseDate,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotalAmount) {
    this.rootView = rootView;
    this.customCouponOnOffLineView = customCouponOnOffLineView;
    this.ivRound = ivRound;
    this.layoutDim = layoutDim;
    this.tvBrandName = tvBrandName;
    this.tvCount = tvCount;
    this.tvCouponboxMove = tvCouponboxMove;
    this.tvDimContents = tvDimContents;
    this.tvFaceAmount = tvFaceAmount;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponShopPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root and attaches it
    // nowhere; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponShopPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params from
    // parent, so the step below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.activity_couponshop_paymentcomplete, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout lacking a child fails exactly as a
    // direct bind would.
    return bind(root);
  }

  @NonNull
  public static CouponShopPaymentCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Each step writes its id into id before searching, and a break skips the return and lands on
    // the throw with id still naming the view not found. Example: if the first three lookups
    // succeed and tvBrandName is absent, id holds R.id.tvBrandName when the break runs.
    missingId: {
      id = R.id.customCouponOnOffLineView;
      // findChildViewById searches the views under rootView, so these ids must belong to children
      // rather than to the root.
      CustomCouponOnOfflineView customCouponOnOffLineView = ViewBindings.findChildViewById(rootView, id);
      if (customCouponOnOffLineView == null) {
        break missingId;
      }

      id = R.id.ivRound;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.layoutDim;
      RelativeLayout layoutDim = ViewBindings.findChildViewById(rootView, id);
      if (layoutDim == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      CustomTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCouponboxMove;
      CustomTextView tvCouponboxMove = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponboxMove == null) {
        break missingId;
      }

      id = R.id.tvDimContents;
      CustomTextView tvDimContents = ViewBindings.findChildViewById(rootView, id);
      if (tvDimContents == null) {
        break missingId;
      }

      id = R.id.tvFaceAmount;
      CustomTextView tvFaceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      CustomTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      CustomTextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new CouponShopPaymentCompleteBinding((LinearLayout) rootView,
          customCouponOnOffLineView, ivRound, layoutDim, tvBrandName, tvCount, tvCouponboxMove,
          tvDimContents, tvFaceAmount, tvPaymentAmount, tvPurchaseDate, tvTitle, tvTotalAmount);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
