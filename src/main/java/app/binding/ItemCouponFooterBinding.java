/*
 * Exposes the views of the item_coupon_footer layout: a LinearLayout root, an inner footer layout
 * and seven CustomTextView fields. inflate creates the tree, optionally adds it to the parent, and
 * delegates to bind. bind looks up the eight children in a fixed sequence, footer layout first and
 * tvPolicyCompany last. At the first absent child it leaves the labelled block and throws with
 * that id's resource name; otherwise it returns a binding holding all eight.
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

/** A view binding for the item_coupon_footer layout. */
public final class ItemCouponFooterBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  public final LinearLayout couponboxFooterLayout;

  public final CustomTextView tvPolicy01;

  public final CustomTextView tvPolicy02;

  public final CustomTextView tvPolicy03;

  public final CustomTextView tvPolicy04;

  public final CustomTextView tvPolicy05;

  public final CustomTextView tvPolicy06;

  public final CustomTextView tvPolicyCompany;

  public ItemCouponFooterBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout couponboxFooterLayout, @NonNull CustomTextView tvPolicy01,
      @NonNull CustomTextView tvPolicy02, @NonNull CustomTextView tvPolicy03,
      @NonNull CustomTextView tvPolicy04, @NonNull CustomTextView tvPolicy05,
      @NonNull CustomTextView tvPolicy06, @NonNull CustomTextView tvPolicyCompany) {
    this.root = root;
    this.couponboxFooterLayout = couponboxFooterLayout;
    this.tvPolicy01 = tvPolicy01;
    this.tvPolicy02 = tvPolicy02;
    this.tvPolicy03 = tvPolicy03;
    this.tvPolicy04 = tvPolicy04;
    this.tvPolicy05 = tvPolicy05;
    this.tvPolicy06 = tvPolicy06;
    this.tvPolicyCompany = tvPolicyCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent. The
    // view is attached only by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.couponboxFooterLayout;
      LinearLayout couponboxFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponboxFooterLayout == null) {
        break missingId;
      }

      // tvPolicy01 through tvPolicy06 are checked in numeric order, so if several are absent the
      // exception names the lowest-numbered one.
      id = R.id.tvPolicy01;
      CustomTextView tvPolicy01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy01 == null) {
        break missingId;
      }

      id = R.id.tvPolicy02;
      CustomTextView tvPolicy02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy02 == null) {
        break missingId;
      }

      id = R.id.tvPolicy03;
      CustomTextView tvPolicy03 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy03 == null) {
        break missingId;
      }

      id = R.id.tvPolicy04;
      CustomTextView tvPolicy04 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy04 == null) {
        break missingId;
      }

      id = R.id.tvPolicy05;
      CustomTextView tvPolicy05 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy05 == null) {
        break missingId;
      }

      id = R.id.tvPolicy06;
      CustomTextView tvPolicy06 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy06 == null) {
        break missingId;
      }

      // The field tvPolicyCompany is filled from an id whose name differs from the field's. A
      // missing view here is therefore reported under that id's name, not as tvPolicyCompany.
      id = R.id.tvPolicyDorletec;
      CustomTextView tvPolicyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyCompany == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCouponFooterBinding((LinearLayout) rootView, couponboxFooterLayout, tvPolicy01,
          tvPolicy02, tvPolicy03, tvPolicy04, tvPolicy05, tvPolicy06, tvPolicyCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
