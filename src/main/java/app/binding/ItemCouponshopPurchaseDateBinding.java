/*
 * Binds the two children of the coupon shop purchase date row, a CustomTextView and a divider
 * view, under a LinearLayout root. inflate builds the tree from the layout resource and passes the
 * root to bind, which resolves both IDs in order and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemCouponshopPurchaseDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView creationTime;

  @NonNull
  public final View dividerView;

  public ItemCouponshopPurchaseDateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView creationTime, @NonNull View dividerView) {
    this.rootView = rootView;
    this.creationTime = creationTime;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponshopPurchaseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_couponshop_purchase_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, as the final cast assumes. Any other root type raises
   * ClassCastException, but only after both lookups succeed.
   */
  @NonNull
  public static ItemCouponshopPurchaseDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.creationTime;
      // The found view is cast to CustomTextView at this assignment. A view of another type under
      // this ID therefore throws ClassCastException here instead of giving null.
      CustomTextView creationTime = ViewBindings.findChildViewById(rootView, id);
      if (creationTime == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemCouponshopPurchaseDateBinding((LinearLayout) rootView, creationTime,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
