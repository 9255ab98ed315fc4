/*
 * Wraps the view tree of the activity_coupon_shop_purchase_detail layout in an object holding
 * typed references to 34 of its descendant views plus the LinearLayout root. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated tree to bind directly. bind looks each ID up in a fixed order, stops at the
 * first one that is absent and throws with that ID's resource name. It builds the binding only
 * when every lookup succeeds, so a returned instance never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCouponOnOfflineView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field is final and assigned once in the constructor, so one binding instance always
 * refers to the same views of a single inflated tree for its whole life.
 */
public final class CouponShopPurchaseDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is the same object that was passed to bind, cast to
   * LinearLayout, and so also the view that inflate adds to the parent when attachToParent is
   * true.
   */
  public final LinearLayout rootView;
  public final LinearLayout cacelableDueDateLayout;
  public final CustomTextView cacelableDueDateTextView;
  public final CustomTextView cancelButton;
  public final LinearLayout cancelButtonLayout;
  public final LinearLayout cancelGuideLayout;
  public final LinearLayout cancelNoticeLayout;
  public final CustomTextView cancelInfoDiscountAmtTextView;
  public final LinearLayout cancelInfoLayout;
  public final CustomTextView cancelInfoTotalAmtTextView;
  public final CustomTextView cancelTotalItemPriceTextView;
  public final CustomTextView completeTextView;
  public final CustomTextView countTextView;
  public final LinearLayout couponStateLayout;
  public final CustomTextView couponStateTv;
  public final CustomCouponOnOfflineView customCouponOnOffLineView;
  public final CustomTextView discountAmtTextView;
  public final CustomTextView facePriceTextView;
  /**
   * Typed as CustomInfoContentsView rather than CustomTextView, so the view carrying this ID in
   * the layout must be that class or a subclass, or bind fails with ClassCastException at the
   * assignment.
   */
  public final CustomInfoContentsView messageTextView;
  public final CustomTextView nameTextView;
  public final CustomTextView paymentInfoDiscountAmtTextView;
  public final LinearLayout paymentInfoLayout;
  public final CustomTextView paymentInfoTotalAmtTextView;
  public final LinearLayout purchaseCancelDateLayout;
  public final CustomTextView purchaseCancelDateTextView;
  public final CustomTextView purchaseDateTextView;
  public final LinearLayout purchaseImpossibleLayout;
  public final CustomTextView purchaseNumberTextView;
  public final LinearLayout purchasePossibleLayout;
  public final RoundedImageView roundedImageView;
  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup; no narrowing
   * cast can fail for it.
   */
  public final View tempView;
  public final CustomTextView totalAmountTextView;
  public final CustomTextView totalItemPriceTextView;
  public final CustomTextView tvBrandName;
  public final CustomTextView validEndDateTextView;

  /**
   * Stores each reference as given, with no null checks. bind calls this only after all lookups
   * returned non-null, so any direct caller must keep that guarantee for code that reads the
   * fields without checking. Arguments must line up with the fields one for one; most share a
   * type, so a swapped pair would still compile and silently point two fields at the wrong views.
   */
  public CouponShopPurchaseDetailBinding(LinearLayout rootView, LinearLayout cacelableDueDateLayout,
      CustomTextView cacelableDueDateTextView, CustomTextView cancelButton,
      LinearLayout cancelButtonLayout, LinearLayout cancelGuideLayout, LinearLayout cancelNoticeLayout,
      CustomTextView cancelInfoDiscountAmtTextView, LinearLayout cancelInfoLayout,
      CustomTextView cancelInfoTotalAmtTextView, CustomTextView cancelTotalItemPriceTextView,
      CustomTextView completeTextView, CustomTextView countTextView, LinearLayout couponStateLayout,
      CustomTextView couponStateTv, CustomCouponOnOfflineView customCouponOnOffLineView,
      CustomTextView discountAmtTextView, CustomTextView facePriceTextView,
      CustomInfoContentsView messageTextView, CustomTextView nameTextView,
      CustomTextView paymentInfoDiscountAmtTextView, LinearLayout paymentInfoLayout,
      CustomTextView paymentInfoTotalAmtTextView, LinearLayout purchaseCancelDateLayout,
      CustomTextView purchaseCancelDateTextView, CustomTextView purchaseDateTextView,
      LinearLayout purchaseImpossibleLayout, CustomTextView purchaseNumberTextView,
      LinearLayout purchasePossibleLayout, RoundedImageView roundedImageView, View tempView,
      CustomTextView totalAmountTextView, CustomTextView totalItemPriceTextView,
      CustomTextView tvBrandName, CustomTextView validEndDateTextView) {
    this.rootView = rootView;
    this.cacelableDueDateLayout = cacelableDueDateLayout;
    this.cacelableDueDateTextView = cacelableDueDateTextView;
    this.cancelButton = cancelButton;
    this.cancelButtonLayout = cancelButtonLayout;
    this.cancelGuideLayout = cancelGuideLayout;
    this.cancelNoticeLayout = cancelNoticeLayout;
    this.cancelInfoDiscountAmtTextView = cancelInfoDiscountAmtTextView;
    this.cancelInfoLayout = cancelInfoLayout;
    this.cancelInfoTotalAmtTextView = cancelInfoTotalAmtTextView;
    this.cancelTotalItemPriceTextView = cancelTotalItemPriceTextView;
    this.completeTextView = completeTextView;
    this.countTextView = countTextView;
    this.couponStateLayout = couponStateLayout;
    this.couponStateTv = couponStateTv;
    this.customCouponOnOffLineView = customCouponOnOffLineView;
    this.discountAmtTextView = discountAmtTextView;
    this.facePriceTextView = facePriceTextView;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.paymentInfoDiscountAmtTextView = paymentInfoDiscountAmtTextView;
    this.paymentInfoLayout = paymentInfoLayout;
    this.paymentInfoTotalAmtTextView = paymentInfoTotalAmtTextView;
    this.purchaseCancelDateLayout = purchaseCancelDateLayout;
    this.purchaseCancelDateTextView = purchaseCancelDateTextView;
    this.purchaseDateTextView = purchaseDateTextView;
    this.purchaseImpossibleLayout = purchaseImpossibleLayout;
    this.purchaseNumberTextView = purchaseNumberTextView;
    this.purchasePossibleLayout = purchasePossibleLayout;
    this.roundedImageView = roundedImageView;
    this.tempView = tempView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalItemPriceTextView = totalItemPriceTextView;
    this.tvBrandName = tvBrandName;
    this.validEndDateTextView = validEndDateTextView;
  }

  /**
   * Expects an already inflated tree whose root is the layout's LinearLayout. Each step stores the
   * ID in id before searching, so when a search returns null and breaks out, id still names the
   * view that was missing. Lookups stop at the first miss: if both cancelButton and tvBrandName
   * were absent, only cancelButton would be reported and tvBrandName would never be searched.
   */
  public static CouponShopPurchaseDetailBinding bind(View view) {
    int id;
    // The labeled block works as a forward jump: any break missingId skips the remaining lookups
    // and the return statement and lands on the error path after the block.
    missingId: {
      id = R.id.cacelableDueDateLayout;
      // findChildViewById searches the views beneath the given root, not the root itself, and
      // returns null when nothing matches; its generic result is assigned without an explicit
      // check, so a view of another class under this ID throws ClassCastException here instead of
      // producing the missing-view error.
      LinearLayout cacelableDueDateLayout = ViewBindings.findChildViewById(view, id);
      if (cacelableDueDateLayout == null) {
        break missingId;
      }

      id = R.id.cacelableDueDateTextView;
      CustomTextView cacelableDueDateTextView = ViewBindings.findChildViewById(view, id);
      if (cacelableDueDateTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CustomTextView cancelButton = ViewBindings.findChildViewById(view, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonLayout;
      LinearLayout cancelButtonLayout = ViewBindings.findChildViewById(view, id);
      if (cancelButtonLayout == null) {
        break missingId;
      }

      id = R.id.cancelGuideLayout;
      LinearLayout cancelGuideLayout = ViewBindings.findChildViewById(view, id);
      if (cancelGuideLayout == null) {
        break missingId;
      }

      id = R.id.cancelNoticeLayout;
      LinearLayout cancelNoticeLayout = ViewBindings.findChildViewById(view, id);
      if (cancelNoticeLayout == null) {
        break missingId;
      }

      id = R.id.cancelInfoDiscountAmtTextView;
      CustomTextView cancelInfoDiscountAmtTextView = ViewBindings.findChildViewById(view, id);
      if (cancelInfoDiscountAmtTextView == null) {
        break missingId;
      }

      id = R.id.cancelInfoLayout;
      LinearLayout cancelInfoLayout = ViewBindings.findChildViewById(view, id);
      if (cancelInfoLayout == null) {
        break missingId;
      }

      id = R.id.cancelInfoTotalAmtTextView;
      CustomTextView cancelInfoTotalAmtTextView = ViewBindings.findChildViewById(view, id);
      if (cancelInfoTotalAmtTextView == null) {
        break missingId;
      }

      id = R.id.cancelTotalItemPriceTextView;
      CustomTextView cancelTotalItemPriceTextView = ViewBindings.findChildViewById(view, id);
      if (cancelTotalItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.completeTextView;
      CustomTextView completeTextView = ViewBindings.findChildViewById(view, id);
      if (completeTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      CustomTextView countTextView = ViewBindings.findChildViewById(view, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.couponStateLayout;
      LinearLayout couponStateLayout = ViewBindings.findChildViewById(view, id);
      if (couponStateLayout == null) {
        break missingId;
      }

      id = R.id.couponStateTv;
      CustomTextView couponStateTv = ViewBindings.findChildViewById(view, id);
      if (couponStateTv == null) {
        break missingId;
      }

      id = R.id.customCouponOnOffLineView;
      // Custom view classes follow the same rule as platform ones: the view under this ID must be
      // a CustomCouponOnOfflineView or a subclass for the assignment to succeed.
      CustomCouponOnOfflineView customCouponOnOffLineView = ViewBindings.findChildViewById(view, id);
      if (customCouponOnOffLineView == null) {
        break missingId;
      }

      id = R.id.discountAmtTextView;
      CustomTextView discountAmtTextView = ViewBindings.findChildViewById(view, id);
      if (discountAmtTextView == null) {
        break missingId;
      }

      id = R.id.facePriceTextView;
      CustomTextView facePriceTextView = ViewBindings.findChildViewById(view, id);
      if (facePriceTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      CustomInfoContentsView messageTextView = ViewBindings.findChildViewById(view, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      CustomTextView nameTextView = ViewBindings.findChildViewById(view, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.paymentInfoDiscountAmtTextView;
      CustomTextView paymentInfoDiscountAmtTextView = ViewBindings.findChildViewById(view, id);
      if (paymentInfoDiscountAmtTextView == null) {
        break missingId;
      }

      id = R.id.paymentInfoLayout;
      LinearLayout paymentInfoLayout = ViewBindings.findChildViewById(view, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.paymentInfoTotalAmtTextView;
      CustomTextView paymentInfoTotalAmtTextView = ViewBindings.findChildViewById(view, id);
      if (paymentInfoTotalAmtTextView == null) {
        break missingId;
      }

      // bind only checks that each ID exists somewhere under the root; it does not check that a
      // text view such as purchaseCancelDateTextView sits inside its matching layout, or any other
      // nesting.
      id = R.id.purchaseCancelDateLayout;
      LinearLayout purchaseCancelDateLayout = ViewBindings.findChildViewById(view, id);
      if (purchaseCancelDateLayout == null) {
        break missingId;
      }

      id = R.id.purchaseCancelDateTextView;
      CustomTextView purchaseCancelDateTextView = ViewBindings.findChildViewById(view, id);
      if (purchaseCancelDateTextView == null) {
        break missingId;
      }

      id = R.id.purchaseDateTextView;
      CustomTextView purchaseDateTextView = ViewBindings.findChildViewById(view, id);
      if (purchaseDateTextView == null) {
        break missingId;
      }

      id = R.id.purchaseImpossibleLayout;
      LinearLayout purchaseImpossibleLayout = ViewBindings.findChildViewById(view, id);
      if (purchaseImpossibleLayout == null) {
        break missingId;
      }

      id = R.id.purchaseNumberTextView;
      CustomTextView purchaseNumberTextView = ViewBindings.findChildViewById(view, id);
      if (purchaseNumberTextView == null) {
        break missingId;
      }

      id = R.id.purchasePossibleLayout;
      LinearLayout purchasePossibleLayout = ViewBindings.findChildViewById(view, id);
      if (purchasePossibleLayout == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      // The layout must declare this ID on a RoundedImageView or a subclass; a plain ImageView
      // with the same ID would pass the null check and then fail the cast.
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(view, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tempView;
      View tempView = ViewBindings.findChildViewById(view, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      CustomTextView totalAmountTextView = ViewBindings.findChildViewById(view, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalItemPriceTextView;
      CustomTextView totalItemPriceTextView = ViewBindings.findChildViewById(view, id);
      if (totalItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      CustomTextView tvBrandName = ViewBindings.findChildViewById(view, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Checked last, so the error naming validEndDateTextView can only appear once every earlier
      // ID in the sequence resolves.
      id = R.id.validEndDateTextView;
      CustomTextView validEndDateTextView = ViewBindings.findChildViewById(view, id);
      if (validEndDateTextView == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and that exception is not turned into the
      // missing-view error.
      return new CouponShopPurchaseDetailBinding((LinearLayout) view, cacelableDueDateLayout,
          cacelableDueDateTextView, cancelButton, cancelButtonLayout, cancelGuideLayout,
          cancelNoticeLayout, cancelInfoDiscountAmtTextView, cancelInfoLayout,
          cancelInfoTotalAmtTextView, cancelTotalItemPriceTextView, completeTextView, countTextView,
          couponStateLayout, couponStateTv, customCouponOnOffLineView, discountAmtTextView,
          facePriceTextView, messageTextView, nameTextView, paymentInfoDiscountAmtTextView,
          paymentInfoLayout, paymentInfoTotalAmtTextView, purchaseCancelDateLayout,
          purchaseCancelDateTextView, purchaseDateTextView, purchaseImpossibleLayout,
          purchaseNumberTextView, purchasePossibleLayout, roundedImageView, tempView,
          totalAmountTextView, totalItemPriceTextView, tvBrandName, validEndDateTextView);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a package:type/entry
    // string, so a missing cancelButton yields the message "Missing required view with ID:
    // <package>:id/cancelButton".
    String missingId = view.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object and
    // need no null check on the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
   * view stays detached; the caller must place getRoot() somewhere itself, for example as an
   * activity's content view.
   */
  public static CouponShopPurchaseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * group supplies LayoutParams for the inflated root even when attachToParent is false. group
   * must be non-null whenever attachToParent is true, because the code calls group.addView on it
   * directly.
   */
  public static CouponShopPurchaseDetailBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    // attachToRoot is fixed at false because LayoutInflater.inflate returns the parent instead of
    // the inflated view when it attaches; bind needs the layout's own root, so attaching is done
    // separately below.
    View view = inflater.inflate(R.layout.activity_coupon_shop_purchase_detail, group, false);
    if (attachToParent) {
      group.addView(view);
    }
    // bind runs after addView, so if a required view is missing, the root has already been added
    // to group when the exception is thrown.
    return bind(view);
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout through a covariant override, so callers
   * get the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
