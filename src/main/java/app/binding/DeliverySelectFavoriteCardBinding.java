/*
 * Binds the views of the activity_delivery_select_favorite_card layout to typed final fields so
 * callers reach each child without their own lookups. Both inflate overloads inflate the layout
 * and hand its root to bind. bind finds each child id under that root, casts it to the declared
 * type and passes every result, in one fixed order, to the constructor. bind builds a binding only
 * after every lookup has succeeded; otherwise it throws, naming the first id it could not find.
 * The field references never change after construction, and getRoot returns the root that was
 * bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDepositAmountView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayCashView;
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayCouponView;
import com.dorletec.konamoney.screen.pay.custom.OnlinePayReserveButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against that interface can use it, while getRoot narrows
 * the root's type to ConstraintLayout.
 */
public final class DeliverySelectFavoriteCardBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it, and bind found every
   * other field by searching inside it.
   */
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type under this id and callers get only
   * the View API; ivDot11, ivEmptyCard, ivHolding, line01 and margin are held the same way.
   */
  public final View alertIv2;

  public final LinearLayout availableCardPointBodyView;

  public final CustomNewOnlinePayCouponView availableCouponTv;

  public final TextView btnChangeCard;

  public final LinearLayout btnLayout;

  public final TextView cancelBtn;

  public final CustomInfoContentsView cicvBNoticeContents01;

  public final CustomInfoContentsView cicvBNoticeContents02;

  public final ConstraintLayout clBottomNotice;

  public final CardView cvBNoticeContents;

  public final CustomDepositAmountView depositAmountTv;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so callers can show or hide that whole set through this one field;
   * groupPickupDiscount and groupTipPay work the same way.
   */
  public final Group groupOnSiteDiscount;

  public final Group groupPickupDiscount;

  public final Group groupTipPay;

  public final ImageView ivBalanceInfo;

  public final ImageView ivCard;

  public final ImageView ivZalbenix;

  public final View ivDot11;

  public final View ivEmptyCard;

  public final View ivHolding;

  public final ConstraintLayout layoutBasicCardInfo;

  public final ConstraintLayout layoutCardBalance;

  public final ConstraintLayout layoutCardInfo;

  public final ConstraintLayout layoutNoCard;

  public final ConstraintLayout layoutPaymentInfo;

  public final ConstraintLayout layoutPaymentInfos;

  public final ConstraintLayout layoutRequestInfo;

  public final ConstraintLayout layoutShowCard;

  public final View line01;

  public final View margin;

  public final ConstraintLayout onSiteDiscountLayout;

  public final TextView onSiteDiscountTv;

  public final ToggleButton payDisableMaskingBtn;

  public final ConstraintLayout payDisableMaskingLayout;

  public final TextView payDisableMaskingTv;

  public final OnlinePayReserveButton paymentButton;

  public final TextView pickupDiscountHeader;

  public final TextView pickupDiscountTv;

  public final TextView productPayHeader;

  public final TextView productPayTv;

  public final NestedScrollView scrollLayout;

  public final ImageView tipArrIv;

  public final TextView tipPayHeader;

  public final TextView tipPayTv;

  public final TextView tvAutoRecharge;

  public final CustomTextView tvBNoticeContents00;

  public final CustomTextView tvBNoticeTitle;

  public final TextView tvBasicCardInfo;

  public final TextView tvBasicCardInfo2;

  public final TextView tvCardBalance;

  public final TextView tvCardBalanceTag;

  public final TextView tvCardBalanceWon;

  public final TextView tvCardName;

  public final TextView tvCashChargeBoldTitle;

  public final TextView tvCardNumber;

  public final TextView tvDiscountAmount;

  public final TextView tvDiscountLabel;

  public final TextView tvEmptyCard;

  public final TextView tvPayment;

  public final TextView tvPaymentAmount;

  public final TextView tvPaymentAmountWon;

  public final TextView tvPaymentMethod;

  public final TextView tvRequestAmount;

  public final TextView tvRequestLabel;

  public final CustomNewOnlinePayCashView useUserPointTv;

  public final TextView usedTotalPriceTv;

  /**
   * Stores each argument in the field of the same name without checks, so it accepts nulls; bind
   * is the path that makes every reference non-null. Most parameters are TextView, so a caller
   * that swaps two of them still compiles and silently binds the wrong views; the order here must
   * match bind's call exactly.
   */
  public DeliverySelectFavoriteCardBinding(ConstraintLayout rootView, View alertIv2,
      LinearLayout availableCardPointBodyView, CustomNewOnlinePayCouponView availableCouponTv,
      TextView btnChangeCard, LinearLayout btnLayout, TextView cancelBtn,
      CustomInfoContentsView cicvBNoticeContents01, CustomInfoContentsView cicvBNoticeContents02,
      ConstraintLayout clBottomNotice, CardView cvBNoticeContents,
      CustomDepositAmountView depositAmountTv, Group groupOnSiteDiscount, Group groupPickupDiscount,
      Group groupTipPay, ImageView ivBalanceInfo, ImageView ivCard, ImageView ivZalbenix,
      View ivDot11, View ivEmptyCard, View ivHolding, ConstraintLayout layoutBasicCardInfo,
      ConstraintLayout layoutCardBalance, ConstraintLayout layoutCardInfo,
      ConstraintLayout layoutNoCard, ConstraintLayout layoutPaymentInfo,
      ConstraintLayout layoutPaymentInfos, ConstraintLayout layoutRequestInfo,
      ConstraintLayout layoutShowCard, View line01, View margin,
      ConstraintLayout onSiteDiscountLayout, TextView onSiteDiscountTv,
      ToggleButton payDisableMaskingBtn, ConstraintLayout payDisableMaskingLayout,
      TextView payDisableMaskingTv, OnlinePayReserveButton paymentButton,
      TextView pickupDiscountHeader, TextView pickupDiscountTv, TextView productPayHeader,
      TextView productPayTv, NestedScrollView scrollLayout, ImageView tipArrIv,
      TextView tipPayHeader, TextView tipPayTv, TextView tvAutoRecharge,
      CustomTextView tvBNoticeContents00, CustomTextView tvBNoticeTitle, TextView tvBasicCardInfo,
      TextView tvBasicCardInfo2, TextView tvCardBalance, TextView tvCardBalanceTag,
      TextView tvCardBalanceWon, TextView tvCardName, TextView tvCashChargeBoldTitle, TextView tvCardNumber,
      TextView tvDiscountAmount, TextView tvDiscountLabel, TextView tvEmptyCard, TextView tvPayment,
      TextView tvPaymentAmount, TextView tvPaymentAmountWon, TextView tvPaymentMethod,
      TextView tvRequestAmount, TextView tvRequestLabel, CustomNewOnlinePayCashView useUserPointTv,
      TextView usedTotalPriceTv) {
    this.rootView = rootView;
    this.alertIv2 = alertIv2;
    this.availableCardPointBodyView = availableCardPointBodyView;
    this.availableCouponTv = availableCouponTv;
    this.btnChangeCard = btnChangeCard;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.cicvBNoticeContents01 = cicvBNoticeContents01;
    this.cicvBNoticeContents02 = cicvBNoticeContents02;
    this.clBottomNotice = clBottomNotice;
    this.cvBNoticeContents = cvBNoticeContents;
    this.depositAmountTv = depositAmountTv;
    this.groupOnSiteDiscount = groupOnSiteDiscount;
    this.groupPickupDiscount = groupPickupDiscount;
    this.groupTipPay = groupTipPay;
    this.ivBalanceInfo = ivBalanceInfo;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivDot11 = ivDot11;
    this.ivEmptyCard = ivEmptyCard;
    this.ivHolding = ivHolding;
    this.layoutBasicCardInfo = layoutBasicCardInfo;
    this.layoutCardBalance = layoutCardBalance;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutNoCard = layoutNoCard;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutPaymentInfos = layoutPaymentInfos;
    this.layoutRequestInfo = layoutRequestInfo;
    this.layoutShowCard = layoutShowCard;
    this.line01 = line01;
    this.margin = margin;
    this.onSiteDiscountLayout = onSiteDiscountLayout;
    this.onSiteDiscountTv = onSiteDiscountTv;
    this.payDisableMaskingBtn = payDisableMaskingBtn;
    this.payDisableMaskingLayout = payDisableMaskingLayout;
    this.payDisableMaskingTv = payDisableMaskingTv;
    this.paymentButton = paymentButton;
    this.pickupDiscountHeader = pickupDiscountHeader;
    this.pickupDiscountTv = pickupDiscountTv;
    this.productPayHeader = productPayHeader;
    this.productPayTv = productPayTv;
    this.scrollLayout = scrollLayout;
    this.tipArrIv = tipArrIv;
    this.tipPayHeader = tipPayHeader;
    this.tipPayTv = tipPayTv;
    this.tvAutoRecharge = tvAutoRecharge;
    this.tvBNoticeContents00 = tvBNoticeContents00;
    this.tvBNoticeTitle = tvBNoticeTitle;
    this.tvBasicCardInfo = tvBasicCardInfo;
    this.tvBasicCardInfo2 = tvBasicCardInfo2;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceTag = tvCardBalanceTag;
    this.tvCardBalanceWon = tvCardBalanceWon;
    this.tvCardName = tvCardName;
    this.tvCashChargeBoldTitle = tvCashChargeBoldTitle;
    this.tvCardNumber = tvCardNumber;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvEmptyCard = tvEmptyCard;
    this.tvPayment = tvPayment;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentAmountWon = tvPaymentAmountWon;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRequestAmount = tvRequestAmount;
    this.tvRequestLabel = tvRequestLabel;
    this.useUserPointTv = useUserPointTv;
    this.usedTotalPriceTv = usedTotalPriceTv;
  }

  /**
   * Returns the same view bind received, so for a binding made by inflate this is the freshly
   * inflated layout root and never the parent it was added to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and the caller decides where to place
   * it.
   */
  public static DeliverySelectFavoriteCardBinding inflate(LayoutInflater inflater) {
    // Passing attachToParent as false skips the attach branch of the other overload, so the null
    // parent is never used there.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly to add the
   * view; when false, parent may be null and only serves the inflater.
   */
  public static DeliverySelectFavoriteCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: with true, LayoutInflater
    // would return parent rather than the layout's own root, and bind would then search and cast
    // the wrong view. Passing parent still lets the inflater build layout params of parent's type
    // for the root.
    View root = inflater.inflate(R.layout.activity_delivery_select_favorite_card, parent, false);
    if (attachToParent) {
      // Attaching afterwards with addView appends the root as parent's last child, using the
      // layout params built by the inflate call.
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated view whose tree holds these ids, not only one from inflate; rootView
   * itself must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException after every lookup has passed.
   */
  public static DeliverySelectFavoriteCardBinding bind(View rootView) {
    // Looks up every required child view; the first one missing ends the lookup.
    int id;
    // The labelled block gives all failures one exit: any break jumps past the constructor call to
    // the error code below, while a full pass returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.alertIv2;
      // findChildViewById searches only inside rootView's children and their subtrees, not
      // rootView itself, and returns null when no view there has the id.
      View alertIv2 = ViewBindings.findChildViewById(rootView, id);
      if (alertIv2 == null) {
        break missingId;
      }

      id = R.id.availableCardPointBodyView;
      // The result is generic and typed by the local it is assigned to, so a view of a different
      // class under this id throws ClassCastException here instead of reaching the null check.
      LinearLayout availableCardPointBodyView = ViewBindings.findChildViewById(rootView, id);
      if (availableCardPointBodyView == null) {
        break missingId;
      }

      id = R.id.availableCouponTv;
      CustomNewOnlinePayCouponView availableCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponTv == null) {
        break missingId;
      }

      // For example, if the layout lacks btnChangeCard, the lookups for alertIv2 through
      // availableCouponTv succeed, id is left as R.id.btnChangeCard, and the break skips every
      // later lookup. The exception then names that id even if later views are missing too.
      id = R.id.btnChangeCard;
      TextView btnChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCard == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // Some resource ids use underscores (cancel_btn, pay_disable_masking_*, tip_arr_iv) while
      // the fields are camelCase; renaming an id in the layout requires changing only its R.id
      // reference here, or the build fails on the unknown constant.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cicvBNoticeContents01;
      CustomInfoContentsView cicvBNoticeContents01 = ViewBindings.findChildViewById(rootView, id);
      if (cicvBNoticeContents01 == null) {
        break missingId;
      }

      id = R.id.cicvBNoticeContents02;
      CustomInfoContentsView cicvBNoticeContents02 = ViewBindings.findChildViewById(rootView, id);
      if (cicvBNoticeContents02 == null) {
        break missingId;
      }

      id = R.id.clBottomNotice;
      ConstraintLayout clBottomNotice = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNotice == null) {
        break missingId;
      }

      id = R.id.cvBNoticeContents;
      CardView cvBNoticeContents = ViewBindings.findChildViewById(rootView, id);
      if (cvBNoticeContents == null) {
        break missingId;
      }

      id = R.id.depositAmountTv;
      CustomDepositAmountView depositAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountTv == null) {
        break missingId;
      }

      id = R.id.groupOnSiteDiscount;
      // A Group is itself a View inside the ConstraintLayout, so it is found by id the same way as
      // the views it controls.
      Group groupOnSiteDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupOnSiteDiscount == null) {
        break missingId;
      }

      id = R.id.groupPickupDiscount;
      Group groupPickupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupPickupDiscount == null) {
        break missingId;
      }

      id = R.id.groupTipPay;
      Group groupTipPay = ViewBindings.findChildViewById(rootView, id);
      if (groupTipPay == null) {
        break missingId;
      }

      id = R.id.ivBalanceInfo;
      ImageView ivBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceInfo == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivDot11;
      View ivDot11 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot11 == null) {
        break missingId;
      }

      id = R.id.ivEmptyCard;
      View ivEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCard == null) {
        break missingId;
      }

      id = R.id.ivHolding;
      View ivHolding = ViewBindings.findChildViewById(rootView, id);
      if (ivHolding == null) {
        break missingId;
      }

      id = R.id.layoutBasicCardInfo;
      ConstraintLayout layoutBasicCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCardBalance;
      ConstraintLayout layoutCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBalance == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutNoCard;
      ConstraintLayout layoutNoCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCard == null) {
        break missingId;
      }

      id = R.id.layoutPaymentInfo;
      ConstraintLayout layoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }

      id = R.id.layoutPaymentInfos;
      ConstraintLayout layoutPaymentInfos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfos == null) {
        break missingId;
      }

      id = R.id.layoutRequestInfo;
      ConstraintLayout layoutRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestInfo == null) {
        break missingId;
      }

      id = R.id.layoutShowCard;
      ConstraintLayout layoutShowCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowCard == null) {
        break missingId;
      }

      id = R.id.line01;
      View line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.onSiteDiscountLayout;
      ConstraintLayout onSiteDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (onSiteDiscountLayout == null) {
        break missingId;
      }

      id = R.id.onSiteDiscountTv;
      TextView onSiteDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (onSiteDiscountTv == null) {
        break missingId;
      }

      id = R.id.pay_disable_masking_btn;
      // The declared ToggleButton type is enforced by the cast on this line, so the layout must
      // use a ToggleButton or a subclass under this id.
      ToggleButton payDisableMaskingBtn = ViewBindings.findChildViewById(rootView, id);
      if (payDisableMaskingBtn == null) {
        break missingId;
      }

      id = R.id.pay_disable_masking_layout;
      ConstraintLayout payDisableMaskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (payDisableMaskingLayout == null) {
        break missingId;
      }

      id = R.id.pay_disable_masking_tv;
      TextView payDisableMaskingTv = ViewBindings.findChildViewById(rootView, id);
      if (payDisableMaskingTv == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      OnlinePayReserveButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.pickupDiscountHeader;
      TextView pickupDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickupDiscountHeader == null) {
        break missingId;
      }

      id = R.id.pickupDiscountTv;
      TextView pickupDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupDiscountTv == null) {
        break missingId;
      }

      id = R.id.productPayHeader;
      TextView productPayHeader = ViewBindings.findChildViewById(rootView, id);
      if (productPayHeader == null) {
        break missingId;
      }

      id = R.id.productPayTv;
      TextView productPayTv = ViewBindings.findChildViewById(rootView, id);
      if (productPayTv == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      // Views nested inside this scroll view are still found by the other lookups, since each
      // search covers whole subtrees.
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tip_arr_iv;
      ImageView tipArrIv = ViewBindings.findChildViewById(rootView, id);
      if (tipArrIv == null) {
        break missingId;
      }

      id = R.id.tipPayHeader;
      TextView tipPayHeader = ViewBindings.findChildViewById(rootView, id);
      if (tipPayHeader == null) {
        break missingId;
      }

      id = R.id.tipPayTv;
      TextView tipPayTv = ViewBindings.findChildViewById(rootView, id);
      if (tipPayTv == null) {
        break missingId;
      }

      id = R.id.tvAutoRecharge;
      TextView tvAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRecharge == null) {
        break missingId;
      }

      id = R.id.tvBNoticeContents00;
      CustomTextView tvBNoticeContents00 = ViewBindings.findChildViewById(rootView, id);
      if (tvBNoticeContents00 == null) {
        break missingId;
      }

      id = R.id.tvBNoticeTitle;
      CustomTextView tvBNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvBasicCardInfo;
      TextView tvBasicCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCardInfo == null) {
        break missingId;
      }

      id = R.id.tvBasicCardInfo2;
      TextView tvBasicCardInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCardInfo2 == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardBalanceTag;
      TextView tvCardBalanceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalanceTag == null) {
        break missingId;
      }

      id = R.id.tvCardBalanceWon;
      TextView tvCardBalanceWon = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalanceWon == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // tvCashChargeBoldTitle is looked up between tvCardName and tvCardNumber and takes the same
      // position in the constructor's parameters and in the call below; both lists must stay in
      // step.
      id = R.id.tvCashChargeBoldTitle;
      TextView tvCashChargeBoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashChargeBoldTitle == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvEmptyCard;
      TextView tvEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCard == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmountWon;
      TextView tvPaymentAmountWon = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmountWon == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvRequestAmount;
      TextView tvRequestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAmount == null) {
        break missingId;
      }

      id = R.id.tvRequestLabel;
      TextView tvRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestLabel == null) {
        break missingId;
      }

      id = R.id.useUserPointTv;
      CustomNewOnlinePayCashView useUserPointTv = ViewBindings.findChildViewById(rootView, id);
      if (useUserPointTv == null) {
        break missingId;
      }

      id = R.id.usedTotalPriceTv;
      TextView usedTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (usedTotalPriceTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order exactly, and the cast of rootView is the last check that can fail.
      return new DeliverySelectFavoriteCardBinding((ConstraintLayout) rootView, alertIv2,
          availableCardPointBodyView, availableCouponTv, btnChangeCard, btnLayout, cancelBtn,
          cicvBNoticeContents01, cicvBNoticeContents02, clBottomNotice, cvBNoticeContents,
          depositAmountTv, groupOnSiteDiscount, groupPickupDiscount, groupTipPay, ivBalanceInfo,
          ivCard, ivZalbenix, ivDot11, ivEmptyCard, ivHolding, layoutBasicCardInfo, layoutCardBalance,
          layoutCardInfo, layoutNoCard, layoutPaymentInfo, layoutPaymentInfos, layoutRequestInfo,
          layoutShowCard, line01, margin, onSiteDiscountLayout, onSiteDiscountTv,
          payDisableMaskingBtn, payDisableMaskingLayout, payDisableMaskingTv, paymentButton,
          pickupDiscountHeader, pickupDiscountTv, productPayHeader, productPayTv, scrollLayout,
          tipArrIv, tipPayHeader, tipPayTv, tvAutoRecharge, tvBNoticeContents00, tvBNoticeTitle,
          tvBasicCardInfo, tvBasicCardInfo2, tvCardBalance, tvCardBalanceTag, tvCardBalanceWon,
          tvCardName, tvCashChargeBoldTitle, tvCardNumber, tvDiscountAmount, tvDiscountLabel, tvEmptyCard, tvPayment,
          tvPaymentAmount, tvPaymentAmountWon, tvPaymentMethod, tvRequestAmount, tvRequestLabel,
          useUserPointTv, usedTotalPriceTv);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into its
    // package:type/entry name so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For the case traced above, the message ends in id/btnChangeCard; nothing is returned on this
    // path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
