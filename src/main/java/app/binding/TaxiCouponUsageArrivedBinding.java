/*
 * Binds the arrived-type taxi coupon usage item layout, which has two required text views, to
 * typed fields. inflate builds the tree and attaches it only when asked, then calls bind. bind
 * finds both texts or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class TaxiCouponUsageArrivedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvTrAmt;

  public TaxiCouponUsageArrivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPolicyName, @NonNull TextView tvTrAmt) {
    this.rootView = rootView;
    this.tvPolicyName = tvPolicyName;
    this.tvTrAmt = tvTrAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiCouponUsageArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent, which bind then wraps.
    View root = inflater.inflate(R.layout.item_taxi_coupon_cache_usage_type_arrived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCouponUsageArrivedBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // tvPolicyName is looked up before tvTrAmt. If both are missing, only tvPolicyName is named,
    // because the first break ends the block.
    missingId: {
      id = R.id.tvPolicyName;
      TextView tvPolicyName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tvTrAmt;
      TextView tvTrAmt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTrAmt == null) {
        break missingId;
      }

      // The root is cast only here, after both texts were found.
      return new TaxiCouponUsageArrivedBinding((ConstraintLayout) rootView, tvPolicyName, tvTrAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
