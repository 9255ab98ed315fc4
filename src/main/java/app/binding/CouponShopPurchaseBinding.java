/*
 * Gives typed access to the ten child views of the item_couponshop_purchase layout plus its
 * LinearLayout root. inflate creates the tree from that layout, optionally adds it to a parent and
 * passes it to bind; bind can also be called on an existing tree. bind looks up every child by id
 * and builds the object only if none is missing; otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class CouponShopPurchaseBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not a ConstraintLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomCouponOnOfflineView customCouponOnOffLineView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final RelativeLayout layoutDim;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvDimContents;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvPurchaseNumber;

  /**
   * No checks run here; callers using the constructor directly take on the non-null guarantee that
   * bind otherwise provides.
   */
  public CouponShopPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCouponOnOfflineView customCouponOnOffLineView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivRound, @NonNull RelativeLayout layoutDim,
      @NonNull RelativeLayout layoutImage, @NonNull CustomTextView tvCancel,
      @NonNull CustomTextView tvDimContents, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvPurchaseNumber) {
    this.rootView = rootView;
    this.customCouponOnOffLineView = customCouponOnOffLineView;
    this.ivArrow = ivArrow;
    this.ivRound = ivRound;
    this.layoutDim = layoutDim;
    this.layoutImage = layoutImage;
    this.tvCancel = tvCancel;
    this.tvDimContents = tvDimContents;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPurchaseNumber = tvPurchaseNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponShopPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting parent supply its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_couponshop_purchase, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponShopPurchaseBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the child that failed; with
    // layoutDim absent, id equals R.id.layoutDim when control reaches the throw.
    missingId: {
      id = R.id.customCouponOnOffLineView;
      // A view found under this id but of another class fails this assignment with
      // ClassCastException rather than being reported as missing.
      CustomCouponOnOfflineView customCouponOnOffLineView = ViewBindings.findChildViewById(rootView, id);
      if (customCouponOnOffLineView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.layoutImage;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDimContents;
      CustomTextView tvDimContents = ViewBindings.findChildViewById(rootView, id);
      if (tvDimContents == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNumber;
      CustomTextView tvPurchaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNumber == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the cast needs the root to be a
      // LinearLayout.
      return new CouponShopPurchaseBinding((LinearLayout) rootView, customCouponOnOffLineView,
          ivArrow, ivRound, layoutDim, layoutImage, tvCancel, tvDimContents, tvName, tvPrice,
          tvPurchaseNumber);
    }
    // The resource name, in package:type/entry form, lets the message identify which layout child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
