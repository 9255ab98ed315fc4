/*
 * Inflates R.layout.view_timediscount_coupon_list and binds one LinearLayout and seven
 * CustomTextView children of the root LinearLayout. bind resolves them in a fixed order and throws
 * a NullPointerException naming the first absent id; otherwise the constructor stores them
 * unchanged.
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

/**
 * Some fields are named differently from their ids: friCouponText comes from R.id.tvFriCouponList,
 * monCouponText from R.id.tvMonCouponList and multiTimeCouponLayout from
 * R.id.layoutMultiTimeCouponList. The other day fields keep their id names.
 */
public final class TimeDiscountCouponListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout multiTimeCouponLayout;

  @NonNull
  public final CustomTextView friCouponText;

  @NonNull
  public final CustomTextView monCouponText;

  @NonNull
  public final CustomTextView tvSatCouponList;

  @NonNull
  public final CustomTextView tvSunCouponList;

  @NonNull
  public final CustomTextView tvThuCouponList;

  @NonNull
  public final CustomTextView tvTueCouponList;

  @NonNull
  public final CustomTextView tvWedCouponList;

  /**
   * All seven day views share the CustomTextView type, so the compiler cannot catch two of them
   * passed in the wrong order. The order is bind's alphabetical one, Fri, Mon, Sat, Sun, Thu, Tue,
   * Wed, not weekday order.
   */
  public TimeDiscountCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multiTimeCouponLayout, @NonNull CustomTextView friCouponText,
      @NonNull CustomTextView monCouponText, @NonNull CustomTextView tvSatCouponList,
      @NonNull CustomTextView tvSunCouponList, @NonNull CustomTextView tvThuCouponList,
      @NonNull CustomTextView tvTueCouponList, @NonNull CustomTextView tvWedCouponList) {
    this.rootView = rootView;
    this.multiTimeCouponLayout = multiTimeCouponLayout;
    this.friCouponText = friCouponText;
    this.monCouponText = monCouponText;
    this.tvSatCouponList = tvSatCouponList;
    this.tvSunCouponList = tvSunCouponList;
    this.tvThuCouponList = tvThuCouponList;
    this.tvTueCouponList = tvTueCouponList;
    this.tvWedCouponList = tvWedCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDiscountCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the result stays the layout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_timediscount_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDiscountCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, so with both the Mon and Sat views absent the error
    // names tvMonCouponList, and the Sat lookup never runs.
    missingId: {
      id = R.id.layoutMultiTimeCouponList;
      LinearLayout multiTimeCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiTimeCouponLayout == null) {
        break missingId;
      }

      id = R.id.tvFriCouponList;
      // A view found with this id but of a class outside CustomTextView makes the assignment throw
      // ClassCastException, not the missing-view exception.
      CustomTextView friCouponText = ViewBindings.findChildViewById(rootView, id);
      if (friCouponText == null) {
        break missingId;
      }

      id = R.id.tvMonCouponList;
      CustomTextView monCouponText = ViewBindings.findChildViewById(rootView, id);
      if (monCouponText == null) {
        break missingId;
      }

      id = R.id.tvSatCouponList;
      CustomTextView tvSatCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvSatCouponList == null) {
        break missingId;
      }

      id = R.id.tvSunCouponList;
      CustomTextView tvSunCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvSunCouponList == null) {
        break missingId;
      }

      id = R.id.tvThuCouponList;
      CustomTextView tvThuCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvThuCouponList == null) {
        break missingId;
      }

      id = R.id.tvTueCouponList;
      CustomTextView tvTueCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvTueCouponList == null) {
        break missingId;
      }

      id = R.id.tvWedCouponList;
      CustomTextView tvWedCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvWedCouponList == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded; the root must also be a LinearLayout, or
      // this cast throws.
      return new TimeDiscountCouponListBinding((LinearLayout) rootView, multiTimeCouponLayout,
          friCouponText, monCouponText, tvSatCouponList, tvSunCouponList, tvThuCouponList, tvTueCouponList,
          tvWedCouponList);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
