/*
 * Binds the views of the send-gift-coupon layout to typed final fields so callers can reach them
 * without their own lookups. Either inflate overload inflates
 * R.layout.activity_send_gift_couponmobile and hands the detached root to bind. bind finds sixteen
 * child views by id in a fixed order and, only when every one exists, passes them with the
 * LinearLayout root to the constructor. The object then holds only these references; the first id
 * not found stops binding with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class SendGiftCouponBinding implements ViewBinding {
  /**
   * The layout's top view, typed LinearLayout because bind casts the root to that class; a layout
   * whose top element is another type fails that cast with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CustomTextView dimContentsTextView;

  @NonNull
  public final RelativeLayout dimLayout;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final LinearLayout layoutAddressFind;

  @NonNull
  public final LinearLayout layoutReceiverAfter;

  @NonNull
  public final LinearLayout layoutReceiverBefore;

  @NonNull
  public final CustomTextView tvAddressChange;

  @NonNull
  public final CustomTextView tvAddressFind;

  @NonNull
  public final CustomTextView tvBrandName;

  @NonNull
  public final CustomTextView tvCouponName;

  @NonNull
  public final CustomTextView tvCouponValidity;

  @NonNull
  public final CustomTextView tvInputAfter;

  @NonNull
  public final CustomTextView tvInputBefore;

  @NonNull
  public final CustomTextView tvReceiveName;

  @NonNull
  public final CustomTextView tvReceivePhone;

  public SendGiftCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CustomTextView dimContentsTextView, @NonNull RelativeLayout dimLayout,
      @NonNull ImageView ivRound, @NonNull LinearLayout layoutAddressFind,
      @NonNull LinearLayout layoutReceiverAfter, @NonNull LinearLayout layoutReceiverBefore,
      @NonNull CustomTextView tvAddressChange, @NonNull CustomTextView tvAddressFind,
      @NonNull CustomTextView tvBrandName, @NonNull CustomTextView tvCouponName,
      @NonNull CustomTextView tvCouponValidity, @NonNull CustomTextView tvInputAfter,
      @NonNull CustomTextView tvInputBefore, @NonNull CustomTextView tvReceiveName,
      @NonNull CustomTextView tvReceivePhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dimContentsTextView = dimContentsTextView;
    this.dimLayout = dimLayout;
    this.ivRound = ivRound;
    this.layoutAddressFind = layoutAddressFind;
    this.layoutReceiverAfter = layoutReceiverAfter;
    this.layoutReceiverBefore = layoutReceiverBefore;
    this.tvAddressChange = tvAddressChange;
    this.tvAddressFind = tvAddressFind;
    this.tvBrandName = tvBrandName;
    this.tvCouponName = tvCouponName;
    this.tvCouponValidity = tvCouponValidity;
    this.tvInputAfter = tvInputAfter;
    this.tvInputBefore = tvInputBefore;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivePhone = tvReceivePhone;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_* attributes have no parent to become
   * LayoutParams and are dropped; the root stays unattached.
   */
  @NonNull
  public static SendGiftCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGiftCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still builds LayoutParams for parent from
    // the root's layout_* attributes. Attaching by hand afterwards means bind always receives the
    // layout's own root, not parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_send_gift_couponmobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGiftCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block turns any failed lookup into a jump past the constructor call to the
    // exception below. id holds the last id tried, so it names the missing view; for example, if
    // btnNext and dim_contents_textview are found but dim_layout is not, id is R.id.dim_layout
    // when the break runs.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches beneath rootView and returns null when no view has this id; its
      // generic result is cast at this assignment, so a view with the id but the wrong class
      // throws ClassCastException here.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dim_contents_textview;
      CustomTextView dimContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dimContentsTextView == null) {
        break missingId;
      }

      id = R.id.dim_layout;
      RelativeLayout dimLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimLayout == null) {
        break missingId;
      }

      id = R.id.ivRound;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.layoutAddressFind;
      LinearLayout layoutAddressFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressFind == null) {
        break missingId;
      }

      id = R.id.layoutReceiverAfter;
      LinearLayout layoutReceiverAfter = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiverAfter == null) {
        break missingId;
      }

      id = R.id.layoutReceiverBefore;
      LinearLayout layoutReceiverBefore = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiverBefore == null) {
        break missingId;
      }

      id = R.id.tvAddressChange;
      CustomTextView tvAddressChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChange == null) {
        break missingId;
      }

      id = R.id.tvAddressFind;
      CustomTextView tvAddressFind = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFind == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      CustomTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      CustomTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponValidity;
      CustomTextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      id = R.id.tvInputAfter;
      CustomTextView tvInputAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAfter == null) {
        break missingId;
      }

      id = R.id.tvInputBefore;
      CustomTextView tvInputBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvInputBefore == null) {
        break missingId;
      }

      id = R.id.tvReceiveName;
      CustomTextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tvReceivePhone;
      CustomTextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the argument order must match the
      // constructor, since most parameters share a type and a swap would still compile.
      return new SendGiftCouponBinding((LinearLayout) rootView, btnNext, dimContentsTextView,
          dimLayout, ivRound, layoutAddressFind, layoutReceiverAfter, layoutReceiverBefore,
          tvAddressChange, tvAddressFind, tvBrandName, tvCouponName, tvCouponValidity,
          tvInputAfter, tvInputBefore, tvReceiveName, tvReceivePhone);
    }
    // Labels have their own namespace, so this local may reuse the name missingId. getResourceName
    // returns the package:type/entry form, so a missing dim_layout gives a message ending in
    // id/dim_layout after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
