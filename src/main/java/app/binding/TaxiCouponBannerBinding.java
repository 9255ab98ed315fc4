/*
 * Gives typed access to the view_taxi_coupon_banner layout: an ImageButton, a ConstraintLayout, a
 * TextView, and the ConstraintLayout root, which is exposed twice, as rootView and as flContainer.
 * inflate inflates the layout, attaches it only when asked, and passes the root to bind. bind
 * checks three child ids and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiCouponBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final TextView tvDescription;

  public TaxiCouponBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout layoutText, @NonNull ConstraintLayout flContainer,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutText = layoutText;
    this.flContainer = flContainer;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the banner root rather than parent, so bind works on the
    // right view.
    View root = inflater.inflate(R.layout.view_taxi_coupon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCouponBannerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Only btnClose, layoutText and tvDescription can trigger the break. For example, a missing
    // tvDescription leaves id at R.id.tvDescription even though flContainer was assigned just
    // before it.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutText;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // flContainer is the root itself, so it is taken by casting rootView rather than by a
      // lookup. It cannot be missing and does not change id, and afterwards flContainer and
      // rootView refer to the same object.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new TaxiCouponBannerBinding((ConstraintLayout) rootView, btnClose, layoutText,
          flContainer, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
