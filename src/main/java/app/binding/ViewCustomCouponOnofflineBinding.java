/*
 * Binds view_custom_coupon_onoffline, whose root ConstraintLayout contains a single tvBadge text
 * view. The only inflate takes a parent argument, which may be null when attachToParent is false.
 * bind also accepts an existing root, so the binding serves both freshly inflated and already
 * built views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ViewCustomCouponOnofflineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView tvBadge;

  public ViewCustomCouponOnofflineBinding(ConstraintLayout rootView, TextView tvBadge) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCustomCouponOnofflineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.view_custom_coupon_onoffline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCustomCouponOnofflineBinding bind(View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      // This is the block's only early exit, so a thrown error here always names tvBadge.
      if (tvBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewCustomCouponOnofflineBinding((ConstraintLayout) rootView, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
