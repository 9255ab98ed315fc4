/*
 * Inflates a layout whose root is a LinearLayout, looks up eight required children by id (six
 * LinearLayouts and two CustomTextViews), and stores them with the root in final public fields.
 * Both inflate overloads end in bind, which performs the lookups in field order and calls the
 * constructor only when all succeed; otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class CouponShopMyPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCouponShopPolicyHistory;

  @NonNull
  public final LinearLayout presentHistoryButton;

  @NonNull
  public final LinearLayout purchaseCouponButton;

  @NonNull
  public final LinearLayout purchaseHistoryButton;

  @NonNull
  public final LinearLayout purchaseCancelLayout;

  @NonNull
  public final LinearLayout purchaseCompleteLayout;

  /**
   * Typed as the app's CustomTextView, so the view under tvPurchaseCancel must be that class or a
   * subclass; a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomTextView purchaseCancelText;

  @NonNull
  public final CustomTextView purchaseCompleteText;

  public CouponShopMyPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCouponShopPolicyHistory,
      @NonNull LinearLayout presentHistoryButton, @NonNull LinearLayout purchaseCouponButton,
      @NonNull LinearLayout purchaseHistoryButton, @NonNull LinearLayout purchaseCancelLayout,
      @NonNull LinearLayout purchaseCompleteLayout, @NonNull CustomTextView purchaseCancelText,
      @NonNull CustomTextView purchaseCompleteText) {
    this.rootView = rootView;
    this.btnCouponShopPolicyHistory = btnCouponShopPolicyHistory;
    this.presentHistoryButton = presentHistoryButton;
    this.purchaseCouponButton = purchaseCouponButton;
    this.purchaseHistoryButton = purchaseHistoryButton;
    this.purchaseCancelLayout = purchaseCancelLayout;
    this.purchaseCompleteLayout = purchaseCompleteLayout;
    this.purchaseCancelText = purchaseCancelText;
    this.purchaseCompleteText = purchaseCompleteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponShopMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached, without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponShopMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added by addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_coupon_shop_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponShopMyPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out with id set to the id just tried. Example: if btnPurchaseCoupon
    // is absent, the two earlier lookups succeed, id holds R.id.btnPurchaseCoupon at the break,
    // and the remaining five lookups never run.
    missingId: {
      id = R.id.btnCouponShopPolicyHistory;
      LinearLayout btnCouponShopPolicyHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponShopPolicyHistory == null) {
        break missingId;
      }

      id = R.id.btnPresentHistory;
      LinearLayout presentHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (presentHistoryButton == null) {
        break missingId;
      }

      id = R.id.btnPurchaseCoupon;
      LinearLayout purchaseCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCouponButton == null) {
        break missingId;
      }

      id = R.id.btnPurchaseHistory;
      LinearLayout purchaseHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryButton == null) {
        break missingId;
      }

      id = R.id.layoutPurchaseCancel;
      LinearLayout purchaseCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCancelLayout == null) {
        break missingId;
      }

      id = R.id.layoutPurchaseComplete;
      LinearLayout purchaseCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCompleteLayout == null) {
        break missingId;
      }

      id = R.id.tvPurchaseCancel;
      CustomTextView purchaseCancelText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCancelText == null) {
        break missingId;
      }

      id = R.id.tvPurchaseComplete;
      CustomTextView purchaseCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCompleteText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups, so a wrong root type
      // surfaces as ClassCastException only when no id is missing.
      return new CouponShopMyPageBinding((LinearLayout) rootView, btnCouponShopPolicyHistory,
          presentHistoryButton, purchaseCouponButton, purchaseHistoryButton, purchaseCancelLayout,
          purchaseCompleteLayout, purchaseCancelText, purchaseCompleteText);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
