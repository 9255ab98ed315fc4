/*
 * Gives typed access to the forty-seven child views of the activity_usage_detail_op layout, plus
 * its ConstraintLayout root. inflate builds the layout and hands its root to bind. bind looks each
 * id up under that root and calls the constructor once every view is found, or throws naming the
 * first absent id. The constructor stores each view in a public final field. From then on the
 * binding only exposes those fixed references; it keeps no other state and updates nothing itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomOpUsageDetailResultView;

public final class UsageDetailOpBinding implements ViewBinding {
  /**
   * bind casts the given root to this type, so the layout's top element must be a ConstraintLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.ctvAfterAmt, with a lowercase t. Most result views use the cTv prefix, but
   * bankInfoText, cardAmountText and memoText also use ctv. Id names are case-sensitive, so both
   * spellings must stay exactly as the layout defines them.
   */
  @NonNull
  public final CustomOpUsageDetailResultView afterAmountText;

  @NonNull
  public final CustomOpUsageDetailResultView approvalText;

  @NonNull
  public final TextView actionButtonText;

  @NonNull
  public final CustomOpUsageDetailResultView bankInfoText;

  @NonNull
  public final CustomOpUsageDetailResultView cardAmountText;

  @NonNull
  public final CustomOpUsageDetailResultView cardInfoText;

  @NonNull
  public final CustomOpUsageDetailResultView cardInfoNumText;

  @NonNull
  public final CustomOpUsageDetailResultView couponText;

  /**
   * extraInfoLayout, extraPayLayout and extraPayAfterAmountLayout are the three LinearLayouts.
   * They come from layoutExtraInfo, layoutExtraPay and layoutExtraPayAfterAmt respectively.
   */
  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final LinearLayout extraPayLayout;

  @NonNull
  public final LinearLayout extraPayAfterAmountLayout;

  /**
   * The four dot borders and topBorder are held only as plain View. Callers get View methods such
   * as setVisibility, but no subclass API.
   */
  @NonNull
  public final View dotBorder;

  @NonNull
  public final View dotBorder2;

  @NonNull
  public final View dotBorderExtra;

  @NonNull
  public final View dotBorderFooter;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CustomOpUsageDetailResultView discountText;

  @NonNull
  public final ImageView ecoDotIcon;

  @NonNull
  public final TextView ecoAmountText;

  @NonNull
  public final ConstraintLayout ecoLayout;

  @NonNull
  public final ImageView ecoInfoIcon;

  @NonNull
  public final TextView ecoTitleText;

  @NonNull
  public final CustomOpUsageDetailResultView feeText;

  @NonNull
  public final CustomOpUsageDetailResultView finalAmountText;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, and that
   * list is defined in the layout. So a referenced view's own visibility can be overridden once
   * the group's visibility is set.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final CustomOpUsageDetailResultView memoText;

  @NonNull
  public final CustomOpUsageDetailResultView merchantText;

  @NonNull
  public final CustomOpUsageDetailResultView otherCashText;

  /**
   * One of only two ConstraintLayout fields besides the root; ecoLayout is the other. It comes
   * from R.id.clOtherCashInfo.
   */
  @NonNull
  public final ConstraintLayout otherCashInfoLayout;

  @NonNull
  public final CustomOpUsageDetailResultView otherCashPeriodText;

  /**
   * Comes from R.id.nestedScroll. It is typed as NestedScrollView, so scroll methods such as
   * scrollTo can be called on it without a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomOpUsageDetailResultView partialCouponText;

  @NonNull
  public final CustomOpUsageDetailResultView paymentTypeText;

  @NonNull
  public final CustomOpUsageDetailResultView periodText;

  @NonNull
  public final ImageView productDotIcon;

  @NonNull
  public final TextView productAmountText;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final CustomOpUsageDetailResultView purchaseTypeText;

  @NonNull
  public final CustomOpUsageDetailResultView receiverText;

  @NonNull
  public final CustomOpUsageDetailResultView requestText;

  @NonNull
  public final CustomOpUsageDetailResultView senderText;

  @NonNull
  public final View topBorder;

  /**
   * Found by R.id.tvTitle, the same id name AffiliateTransferBinding uses. Each bind searches only
   * its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPaymentText;

  @NonNull
  public final CustomOpUsageDetailResultView useCashText;

  /**
   * Parameter order differs from the field order. It takes the eighteen cTv result views first,
   * then clOtherCashInfo's layout, the four ctv result views, the Group, icons, LinearLayouts, the
   * scroll view, the ten TextViews, and the five plain Views last. bind passes arguments in
   * exactly this order. Twenty-two parameters share CustomOpUsageDetailResultView, so swapping two
   * of them compiles but leaves those fields pointing at each other's views.
   */
  public UsageDetailOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomOpUsageDetailResultView approvalText,
      @NonNull CustomOpUsageDetailResultView cardInfoText,
      @NonNull CustomOpUsageDetailResultView cardInfoNumText,
      @NonNull CustomOpUsageDetailResultView couponText,
      @NonNull CustomOpUsageDetailResultView discountText,
      @NonNull CustomOpUsageDetailResultView feeText,
      @NonNull CustomOpUsageDetailResultView finalAmountText,
      @NonNull CustomOpUsageDetailResultView merchantText,
      @NonNull CustomOpUsageDetailResultView otherCashText,
      @NonNull CustomOpUsageDetailResultView otherCashPeriodText,
      @NonNull CustomOpUsageDetailResultView partialCouponText,
      @NonNull CustomOpUsageDetailResultView paymentTypeText,
      @NonNull CustomOpUsageDetailResultView periodText,
      @NonNull CustomOpUsageDetailResultView purchaseTypeText,
      @NonNull CustomOpUsageDetailResultView receiverText,
      @NonNull CustomOpUsageDetailResultView requestText,
      @NonNull CustomOpUsageDetailResultView senderText,
      @NonNull CustomOpUsageDetailResultView useCashText,
      @NonNull ConstraintLayout otherCashInfoLayout,
      @NonNull CustomOpUsageDetailResultView afterAmountText,
      @NonNull CustomOpUsageDetailResultView bankInfoText,
      @NonNull CustomOpUsageDetailResultView cardAmountText,
      @NonNull CustomOpUsageDetailResultView memoText,
      @NonNull ConstraintLayout ecoLayout, @NonNull Group infoGroup,
      @NonNull ImageView ecoDotIcon, @NonNull ImageView ecoInfoIcon,
      @NonNull ImageView productDotIcon, @NonNull LinearLayout extraInfoLayout,
      @NonNull LinearLayout extraPayLayout, @NonNull LinearLayout extraPayAfterAmountLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView actionButtonText,
      @NonNull TextView dateText, @NonNull TextView ecoAmountText,
      @NonNull TextView ecoTitleText, @NonNull TextView infoText,
      @NonNull TextView infoTitleText, @NonNull TextView productAmountText,
      @NonNull TextView productTitleText, @NonNull TextView titleText,
      @NonNull TextView totalPaymentText, @NonNull View dotBorder, @NonNull View dotBorder2,
      @NonNull View dotBorderExtra, @NonNull View dotBorderFooter, @NonNull View topBorder) {
    this.rootView = rootView;
    this.afterAmountText = afterAmountText;
    this.approvalText = approvalText;
    this.actionButtonText = actionButtonText;
    this.bankInfoText = bankInfoText;
    this.cardAmountText = cardAmountText;
    this.cardInfoText = cardInfoText;
    this.cardInfoNumText = cardInfoNumText;
    this.couponText = couponText;
    this.extraInfoLayout = extraInfoLayout;
    this.extraPayLayout = extraPayLayout;
    this.extraPayAfterAmountLayout = extraPayAfterAmountLayout;
    this.dotBorder = dotBorder;
    this.dotBorder2 = dotBorder2;
    this.dotBorderExtra = dotBorderExtra;
    this.dotBorderFooter = dotBorderFooter;
    this.dateText = dateText;
    this.discountText = discountText;
    this.ecoDotIcon = ecoDotIcon;
    this.ecoAmountText = ecoAmountText;
    this.ecoLayout = ecoLayout;
    this.ecoInfoIcon = ecoInfoIcon;
    this.ecoTitleText = ecoTitleText;
    this.feeText = feeText;
    this.finalAmountText = finalAmountText;
    this.infoGroup = infoGroup;
    this.infoText = infoText;
    this.infoTitleText = infoTitleText;
    this.memoText = memoText;
    this.merchantText = merchantText;
    this.otherCashText = otherCashText;
    this.otherCashInfoLayout = otherCashInfoLayout;
    this.otherCashPeriodText = otherCashPeriodText;
    this.nestedScrollView = nestedScrollView;
    this.partialCouponText = partialCouponText;
    this.paymentTypeText = paymentTypeText;
    this.periodText = periodText;
    this.productDotIcon = productDotIcon;
    this.productAmountText = productAmountText;
    this.productTitleText = productTitleText;
    this.purchaseTypeText = purchaseTypeText;
    this.receiverText = receiverText;
    this.requestText = requestText;
    this.senderText = senderText;
    this.topBorder = topBorder;
    this.titleText = titleText;
    this.totalPaymentText = totalPaymentText;
    this.useCashText = useCashText;
  }

  /**
   * Returns the same root bind was given, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach it itself.
   */
  @NonNull
  public static UsageDetailOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageDetailOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns this layout's root, not the parent. That keeps
    // the cast and the lookups in bind working on the right view.
    View root = inflater.inflate(R.layout.activity_usage_detail_op, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout. It returns a fully populated binding, or throws
   * NullPointerException naming one absent id. It never returns a partial binding.
   */
  @NonNull
  public static UsageDetailOpBinding bind(@NonNull View rootView) {
    // Looks each view up in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call. id keeps the id
    // that failed, and the code after the block reports it.
    missingId: {
      id = R.id.cTvApproval;
      CustomOpUsageDetailResultView approvalText = ViewBindings.findChildViewById(rootView, id);
      if (approvalText == null) {
        break missingId;
      }

      id = R.id.cTvCardInfo;
      CustomOpUsageDetailResultView cardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoText == null) {
        break missingId;
      }

      id = R.id.cTvCardInfoNum;
      CustomOpUsageDetailResultView cardInfoNumText = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoNumText == null) {
        break missingId;
      }

      id = R.id.cTvCoupon;
      CustomOpUsageDetailResultView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.cTvDiscount;
      CustomOpUsageDetailResultView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.cTvFee;
      CustomOpUsageDetailResultView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.cTvFinalAmt;
      CustomOpUsageDetailResultView finalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (finalAmountText == null) {
        break missingId;
      }

      id = R.id.cTvMerchant;
      CustomOpUsageDetailResultView merchantText = ViewBindings.findChildViewById(rootView, id);
      if (merchantText == null) {
        break missingId;
      }

      id = R.id.cTvOtherCash;
      CustomOpUsageDetailResultView otherCashText = ViewBindings.findChildViewById(rootView, id);
      if (otherCashText == null) {
        break missingId;
      }

      id = R.id.cTvOtherCashPeriod;
      CustomOpUsageDetailResultView otherCashPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (otherCashPeriodText == null) {
        break missingId;
      }

      id = R.id.cTvPartialCoupon;
      CustomOpUsageDetailResultView partialCouponText = ViewBindings.findChildViewById(rootView, id);
      if (partialCouponText == null) {
        break missingId;
      }

      id = R.id.cTvPaymentType;
      CustomOpUsageDetailResultView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      id = R.id.cTvPeriod;
      CustomOpUsageDetailResultView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.cTvPurchaseType;
      CustomOpUsageDetailResultView purchaseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeText == null) {
        break missingId;
      }

      id = R.id.cTvReceiver;
      CustomOpUsageDetailResultView receiverText = ViewBindings.findChildViewById(rootView, id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.cTvRequest;
      CustomOpUsageDetailResultView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      id = R.id.cTvSender;
      CustomOpUsageDetailResultView senderText = ViewBindings.findChildViewById(rootView, id);
      if (senderText == null) {
        break missingId;
      }

      id = R.id.cTvUseCash;
      CustomOpUsageDetailResultView useCashText = ViewBindings.findChildViewById(rootView, id);
      if (useCashText == null) {
        break missingId;
      }

      // Lookups run in ASCII order of the id names. That is why clOtherCashInfo falls between the
      // cTv and ctv ids: T is 84, l is 108 and t is 116. If cTvUseCash and ctvMemo are both
      // missing, the message names cTvUseCash.
      id = R.id.clOtherCashInfo;
      ConstraintLayout otherCashInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherCashInfoLayout == null) {
        break missingId;
      }

      id = R.id.ctvAfterAmt;
      CustomOpUsageDetailResultView afterAmountText = ViewBindings.findChildViewById(rootView, id);
      if (afterAmountText == null) {
        break missingId;
      }

      id = R.id.ctvBankInfo;
      CustomOpUsageDetailResultView bankInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoText == null) {
        break missingId;
      }

      id = R.id.ctvCardAmt;
      CustomOpUsageDetailResultView cardAmountText = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountText == null) {
        break missingId;
      }

      id = R.id.ctvMemo;
      CustomOpUsageDetailResultView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.ecoLayout;
      ConstraintLayout ecoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecoLayout == null) {
        break missingId;
      }

      // Group extends View, so findChildViewById returns it and checks it for null like any other
      // view.
      id = R.id.groupInfo;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.ivEcoDot;
      ImageView ecoDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecoDotIcon == null) {
        break missingId;
      }

      id = R.id.ivEcoInfo;
      ImageView ecoInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ecoInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivProductDot;
      ImageView productDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (productDotIcon == null) {
        break missingId;
      }

      id = R.id.layoutExtraInfo;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutExtraPay;
      LinearLayout extraPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraPayLayout == null) {
        break missingId;
      }

      id = R.id.layoutExtraPayAfterAmt;
      LinearLayout extraPayAfterAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraPayAfterAmountLayout == null) {
        break missingId;
      }

      // Only the reported id depends on this order. All views are still required, whichever one is
      // looked up first.
      id = R.id.nestedScroll;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvActionBtn;
      TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvEcoAmt;
      TextView ecoAmountText = ViewBindings.findChildViewById(rootView, id);
      if (ecoAmountText == null) {
        break missingId;
      }

      id = R.id.tvEcoTitle;
      TextView ecoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ecoTitleText == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.tvProductAmt;
      TextView productAmountText = ViewBindings.findChildViewById(rootView, id);
      if (productAmountText == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView productTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      TextView totalPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentText == null) {
        break missingId;
      }

      // The five plain View lookups come last because their ids start with v. If any one is
      // missing, every earlier lookup has already succeeded.
      id = R.id.vDotBorder;
      View dotBorder = ViewBindings.findChildViewById(rootView, id);
      if (dotBorder == null) {
        break missingId;
      }

      id = R.id.vDotBorder2;
      View dotBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (dotBorder2 == null) {
        break missingId;
      }

      id = R.id.vDotBorderExtra;
      View dotBorderExtra = ViewBindings.findChildViewById(rootView, id);
      if (dotBorderExtra == null) {
        break missingId;
      }

      id = R.id.vDotBorderFooter;
      View dotBorderFooter = ViewBindings.findChildViewById(rootView, id);
      if (dotBorderFooter == null) {
        break missingId;
      }

      id = R.id.vTopBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Reached only after all forty-seven lookups succeed. Arguments must follow the
      // constructor's parameter order, not the lookup or field order.
      return new UsageDetailOpBinding((ConstraintLayout) rootView, approvalText, cardInfoText,
          cardInfoNumText, couponText, discountText, feeText, finalAmountText, merchantText,
          otherCashText, otherCashPeriodText, partialCouponText, paymentTypeText, periodText,
          purchaseTypeText, receiverText, requestText, senderText, useCashText,
          otherCashInfoLayout, afterAmountText, bankInfoText, cardAmountText, memoText,
          ecoLayout, infoGroup, ecoDotIcon, ecoInfoIcon, productDotIcon, extraInfoLayout,
          extraPayLayout, extraPayAfterAmountLayout, nestedScrollView, actionButtonText,
          dateText, ecoAmountText, ecoTitleText, infoText, infoTitleText, productAmountText,
          productTitleText, titleText, totalPaymentText, dotBorder, dotBorder2, dotBorderExtra,
          dotBorderFooter, topBorder);
    }
    // getResourceName gives the id's full package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
