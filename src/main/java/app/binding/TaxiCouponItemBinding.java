/*
 * Holds typed references to the two TextViews, tvPolicyName and tvTrAmt, of the
 * item_taxi_coupon_cache_usage_list layout, plus its root ConstraintLayout. inflate creates the
 * row and passes the root to bind, which looks up both views and throws naming the first one
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiCouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvTrAmt;

  public TaxiCouponItemBinding(@NonNull ConstraintLayout rootView,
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
  public static TaxiCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root. Attaching is then done manually, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_taxi_coupon_cache_usage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCouponItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the ID that was not found. If
      // both views are missing, tvPolicyName is reported.
      id = R.id.tvPolicyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tvTrAmt;
      TextView tvTrAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTrAmt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once both
      // lookups succeed.
      return new TaxiCouponItemBinding((ConstraintLayout) rootView, tvPolicyName, tvTrAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
