/*
 * Binds the views of the R.layout.activity_emv_qr_result layout to typed, final fields so callers
 * reach each child without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up 78 child ids in a fixed order and, only when every lookup
 * succeeds, hands the results to the constructor in the same order. The first id that cannot be
 * found stops the process with a NullPointerException naming that id, so no instance ever holds a
 * null field. The class keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomDepositAmountView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayCashView;
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayCouponView;
import com.dorletec.konamoney.screen.pay.custom.OnlinePayReserveButton;

/**
 * Immutable holder of view references: every field is final and set once by the constructor, and
 * the only shown producer of instances is bind, which checks each reference before construction.
 * It implements ViewBinding so generic code can take the root through getRoot.
 */
public final class EmvQrResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its View argument to ConstraintLayout when building
   * the instance, so this type must match the layout's root element or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id availableCardPointBodyView, so the field name and the layout id differ;
   * renaming either side alone does not keep them in step.
   */
  @NonNull
  public final LinearLayout availableCardPointBody;

  /**
   * Found under the id availableCouponTv; typed as the custom coupon view class, so its own
   * methods are callable without a cast.
   */
  @NonNull
  public final CustomNewOnlinePayCouponView availableCoupon;

  @NonNull
  public final ConstraintLayout btnMinus;

  @NonNull
  public final ConstraintLayout btnPlus;

  @NonNull
  public final CustomInfoContentsView cicvBNoticeContents01;

  @NonNull
  public final CustomInfoContentsView cicvBNoticeContents02;

  @NonNull
  public final ConstraintLayout ckPaymentMethodInfos;

  @NonNull
  public final ConstraintLayout clBottomNotice;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final CustomTextView clearMoneyBtn;

  /**
   * Declared as plain View for the id cnvgTagCursor, so only View methods are available here;
   * cnvgTagIv below is typed the same way.
   */
  @NonNull
  public final View cnvgTagCursor;

  @NonNull
  public final View cnvgTagIv;

  @NonNull
  public final ConstraintLayout cnvgTagLL;

  @NonNull
  public final TextView cnvgTagTv;

  @NonNull
  public final TextView contents;

  /**
   * Found under the snake_case id current_remainder_layout; the two fields after it follow the
   * same id style while the field names are camelCase.
   */
  @NonNull
  public final ConstraintLayout currentRemainderLayout;

  @NonNull
  public final View currentRemainderLine0;

  @NonNull
  public final TextView currentRemainderTag;

  @NonNull
  public final CardView cvBNoticeContents;

  @NonNull
  public final CustomDepositAmountView depositAmountTv;

  /**
   * Plain EditText, unlike tvEditPrice further down, which is a CustomAmtEditText.
   */
  @NonNull
  public final EditText expAmtEt;

  @NonNull
  public final TextView expAmtHeader;

  @NonNull
  public final TextView expAmtHeader2;

  @NonNull
  public final ImageView expAmtIv;

  @NonNull
  public final ImageView expAmtIv2;

  @NonNull
  public final LinearLayout expAmtLv;

  @NonNull
  public final TextView expAmtPaymentNotice;

  @NonNull
  public final ImageView expAmtPaymentNoticeIv;

  @NonNull
  public final ConstraintLayout expAmtPaymentNoticeLayout;

  @NonNull
  public final TextView expAmtPaymentTv;

  @NonNull
  public final View expAmtline;

  /**
   * A ConstraintLayout Group is a helper that holds no children of its own; in that library,
   * setting its visibility applies to the views it references, which is how a set of views can be
   * shown or hidden together through one field.
   */
  @NonNull
  public final Group groupExpAmtPaymentInfo;

  @NonNull
  public final Group groupExpAmtPaymentNotice;

  @NonNull
  public final ImageView ivBalanceInfo;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  /**
   * Despite the iv prefix this reference is a ConstraintLayout, so ImageView methods such as
   * setImageResource are not available on it; the same holds for btnMinus and btnPlus, whose icons
   * are the separate ivMinus and ivPlus fields.
   */
  @NonNull
  public final ConstraintLayout ivDelete;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCardInfoInner;

  @NonNull
  public final ConstraintLayout layoutEditPrice;

  @NonNull
  public final ConstraintLayout layoutPaymentInfos;

  @NonNull
  public final ConstraintLayout layoutRequestInfo;

  @NonNull
  public final ConstraintLayout layoutRequestInfoDisable;

  /**
   * line01, line02 and margin are typed as plain View, so only layout, visibility and background
   * style calls apply to them without a cast.
   */
  @NonNull
  public final View line01;

  @NonNull
  public final View line02;

  @NonNull
  public final View margin;

  @NonNull
  public final TextView numberToWordTv;

  /**
   * Found under the snake_case id online_pay_exp_amt_info.
   */
  @NonNull
  public final TextView onlinePayExpAmtInfo;

  @NonNull
  public final OnlinePayReserveButton paymentButton;

  @NonNull
  public final TextView rechargeBtn;

  /**
   * The NestedScrollView is itself one of the looked-up children, so the other views may sit
   * inside it in the layout tree; the binding keeps a flat set of references regardless of
   * nesting.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout tagLl;

  /**
   * Found under total_cash_price_tv; the next field uses total_cash_price_won_tv.
   */
  @NonNull
  public final TextView totalCashPriceTv;

  @NonNull
  public final TextView totalCashPriceWonTv;

  @NonNull
  public final ConstraintLayout totalPaymentLayout;

  @NonNull
  public final TextView tvAutoRecharge;

  @NonNull
  public final CustomTextView tvBNoticeContents00;

  @NonNull
  public final CustomTextView tvBNoticeTitle;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceTag;

  /**
   * Typed as CustomAmtEditText even though the name starts with tv, so its value is edited, not
   * only displayed.
   */
  @NonNull
  public final CustomAmtEditText tvEditPrice;

  @NonNull
  public final TextView tvExpAmt;

  @NonNull
  public final TextView tvExpAmtCount;

  @NonNull
  public final TextView tvExpAmtHeader;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentPrice;

  @NonNull
  public final TextView tvPaymentPriceWon;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvProductHeader;

  @NonNull
  public final TextView tvRequestLabel;

  @NonNull
  public final TextView tvRequestLabel2;

  @NonNull
  public final CustomNewOnlinePayCashView useUserPointTv;

  @NonNull
  public final ImageView usedTotalPriceNotiBtn;

  @NonNull
  public final TextView usedTotalPriceTv;

  @NonNull
  public final TextView usedTotalPriceWonTv;

  public EmvQrResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout availableCardPointBody,
      @NonNull CustomNewOnlinePayCouponView availableCoupon, @NonNull ConstraintLayout btnMinus,
      @NonNull ConstraintLayout btnPlus, @NonNull CustomInfoContentsView cicvBNoticeContents01,
      @NonNull CustomInfoContentsView cicvBNoticeContents02,
      @NonNull ConstraintLayout ckPaymentMethodInfos, @NonNull ConstraintLayout clBottomNotice,
      @NonNull ConstraintLayout clInput, @NonNull CustomTextView clearMoneyBtn,
      @NonNull View cnvgTagCursor, @NonNull View cnvgTagIv, @NonNull ConstraintLayout cnvgTagLL,
      @NonNull TextView cnvgTagTv, @NonNull TextView contents,
      @NonNull ConstraintLayout currentRemainderLayout, @NonNull View currentRemainderLine0,
      @NonNull TextView currentRemainderTag, @NonNull CardView cvBNoticeContents,
      @NonNull CustomDepositAmountView depositAmountTv, @NonNull EditText expAmtEt,
      @NonNull TextView expAmtHeader, @NonNull TextView expAmtHeader2, @NonNull ImageView expAmtIv,
      @NonNull ImageView expAmtIv2, @NonNull LinearLayout expAmtLv,
      @NonNull TextView expAmtPaymentNotice, @NonNull ImageView expAmtPaymentNoticeIv,
      @NonNull ConstraintLayout expAmtPaymentNoticeLayout, @NonNull TextView expAmtPaymentTv,
      @NonNull View expAmtline, @NonNull Group groupExpAmtPaymentInfo,
      @NonNull Group groupExpAmtPaymentNotice, @NonNull ImageView ivBalanceInfo,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix, @NonNull ConstraintLayout ivDelete,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull ConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCardInfoInner,
      @NonNull ConstraintLayout layoutEditPrice, @NonNull ConstraintLayout layoutPaymentInfos,
      @NonNull ConstraintLayout layoutRequestInfo,
      @NonNull ConstraintLayout layoutRequestInfoDisable, @NonNull View line01,
      @NonNull View line02, @NonNull View margin, @NonNull TextView numberToWordTv,
      @NonNull TextView onlinePayExpAmtInfo, @NonNull OnlinePayReserveButton paymentButton,
      @NonNull TextView rechargeBtn, @NonNull NestedScrollView scrollLayout,
      @NonNull ConstraintLayout tagLl, @NonNull TextView totalCashPriceTv,
      @NonNull TextView totalCashPriceWonTv, @NonNull ConstraintLayout totalPaymentLayout,
      @NonNull TextView tvAutoRecharge, @NonNull CustomTextView tvBNoticeContents00,
      @NonNull CustomTextView tvBNoticeTitle, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardBalanceTag, @NonNull CustomAmtEditText tvEditPrice,
      @NonNull TextView tvExpAmt, @NonNull TextView tvExpAmtCount, @NonNull TextView tvExpAmtHeader,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentPrice,
      @NonNull TextView tvPaymentPriceWon, @NonNull TextView tvProductAmount,
      @NonNull TextView tvProductHeader, @NonNull TextView tvRequestLabel,
      @NonNull TextView tvRequestLabel2, @NonNull CustomNewOnlinePayCashView useUserPointTv,
      @NonNull ImageView usedTotalPriceNotiBtn, @NonNull TextView usedTotalPriceTv,
      @NonNull TextView usedTotalPriceWonTv) {
    this.rootView = rootView;
    this.availableCardPointBody = availableCardPointBody;
    this.availableCoupon = availableCoupon;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cicvBNoticeContents01 = cicvBNoticeContents01;
    this.cicvBNoticeContents02 = cicvBNoticeContents02;
    this.ckPaymentMethodInfos = ckPaymentMethodInfos;
    this.clBottomNotice = clBottomNotice;
    this.clInput = clInput;
    this.clearMoneyBtn = clearMoneyBtn;
    this.cnvgTagCursor = cnvgTagCursor;
    this.cnvgTagIv = cnvgTagIv;
    this.cnvgTagLL = cnvgTagLL;
    this.cnvgTagTv = cnvgTagTv;
    this.contents = contents;
    this.currentRemainderLayout = currentRemainderLayout;
    this.currentRemainderLine0 = currentRemainderLine0;
    this.currentRemainderTag = currentRemainderTag;
    this.cvBNoticeContents = cvBNoticeContents;
    this.depositAmountTv = depositAmountTv;
    this.expAmtEt = expAmtEt;
    this.expAmtHeader = expAmtHeader;
    this.expAmtHeader2 = expAmtHeader2;
    this.expAmtIv = expAmtIv;
    this.expAmtIv2 = expAmtIv2;
    this.expAmtLv = expAmtLv;
    this.expAmtPaymentNotice = expAmtPaymentNotice;
    this.expAmtPaymentNoticeIv = expAmtPaymentNoticeIv;
    this.expAmtPaymentNoticeLayout = expAmtPaymentNoticeLayout;
    this.expAmtPaymentTv = expAmtPaymentTv;
    this.expAmtline = expAmtline;
    this.groupExpAmtPaymentInfo = groupExpAmtPaymentInfo;
    this.groupExpAmtPaymentNotice = groupExpAmtPaymentNotice;
    this.ivBalanceInfo = ivBalanceInfo;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivDelete = ivDelete;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.layoutBtn = layoutBtn;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCardInfoInner = layoutCardInfoInner;
    this.layoutEditPrice = layoutEditPrice;
    this.layoutPaymentInfos = layoutPaymentInfos;
    this.layoutRequestInfo = layoutRequestInfo;
    this.layoutRequestInfoDisable = layoutRequestInfoDisable;
    this.line01 = line01;
    this.line02 = line02;
    this.margin = margin;
    this.numberToWordTv = numberToWordTv;
    this.onlinePayExpAmtInfo = onlinePayExpAmtInfo;
    this.paymentButton = paymentButton;
    this.rechargeBtn = rechargeBtn;
    this.scrollLayout = scrollLayout;
    this.tagLl = tagLl;
    this.totalCashPriceTv = totalCashPriceTv;
    this.totalCashPriceWonTv = totalCashPriceWonTv;
    this.totalPaymentLayout = totalPaymentLayout;
    this.tvAutoRecharge = tvAutoRecharge;
    this.tvBNoticeContents00 = tvBNoticeContents00;
    this.tvBNoticeTitle = tvBNoticeTitle;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceTag = tvCardBalanceTag;
    this.tvEditPrice = tvEditPrice;
    this.tvExpAmt = tvExpAmt;
    this.tvExpAmtCount = tvExpAmtCount;
    this.tvExpAmtHeader = tvExpAmtHeader;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvPaymentPriceWon = tvPaymentPriceWon;
    this.tvProductAmount = tvProductAmount;
    this.tvProductHeader = tvProductHeader;
    this.tvRequestLabel = tvRequestLabel;
    this.tvRequestLabel2 = tvRequestLabel2;
    this.useUserPointTv = useUserPointTv;
    this.usedTotalPriceNotiBtn = usedTotalPriceNotiBtn;
    this.usedTotalPriceTv = usedTotalPriceTv;
    this.usedTotalPriceWonTv = usedTotalPriceWonTv;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater has no parent to
   * build layout params from, so the root's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static EmvQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent, then binds the children; a non-null
   * parent lets the root's layout_ attributes be turned into layout params even when
   * attachToParent is false.
   */
  @NonNull
  public static EmvQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below, so the value returned here
    // is the layout root itself and can be handed to bind; passing true to LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_emv_qr_result, parent, false);
    // When attachToParent is true, parent is dereferenced directly, so that combination requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a required id is missing the root has already been
    // added to parent by the time the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding only when all 78 are found.
   * Lookups run in a fixed order and the first missing one ends the method, so if several ids are
   * missing only the earliest in this order is reported.
   */
  @NonNull
  public static EmvQrResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message uses.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out to the error code after
    // the block, while success returns from inside it. The label and the String local declared
    // after the block share the name missingId, which Java allows because labels and variables
    // live in separate namespaces.
    missingId: {
      // Each step assigns id before the lookup so that id names the current view if the lookup
      // fails. ViewBindings.findChildViewById searches the children of rootView and their
      // descendants, not rootView itself, and its generic result is cast to the declared type at
      // assignment, so a view of the wrong class throws ClassCastException here, not a null
      // result.
      id = R.id.availableCardPointBodyView;
      LinearLayout availableCardPointBody = ViewBindings.findChildViewById(rootView, id);
      if (availableCardPointBody == null) {
        break missingId;
      }

      // Example of the failure path: if the layout lacked availableCouponTv, the first lookup
      // succeeds, this one returns null, id stays R.id.availableCouponTv, and the break leads to a
      // message ending in that resource name.
      id = R.id.availableCouponTv;
      CustomNewOnlinePayCouponView availableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (availableCoupon == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ConstraintLayout btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ConstraintLayout btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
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

      id = R.id.ckPaymentMethodInfos;
      ConstraintLayout ckPaymentMethodInfos = ViewBindings.findChildViewById(rootView, id);
      if (ckPaymentMethodInfos == null) {
        break missingId;
      }

      id = R.id.clBottomNotice;
      ConstraintLayout clBottomNotice = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNotice == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clearMoneyBtn;
      CustomTextView clearMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearMoneyBtn == null) {
        break missingId;
      }

      id = R.id.cnvgTagCursor;
      View cnvgTagCursor = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagCursor == null) {
        break missingId;
      }

      id = R.id.cnvgTagIv;
      View cnvgTagIv = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagIv == null) {
        break missingId;
      }

      id = R.id.cnvgTagLL;
      ConstraintLayout cnvgTagLL = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagLL == null) {
        break missingId;
      }

      id = R.id.cnvgTagTv;
      TextView cnvgTagTv = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagTv == null) {
        break missingId;
      }

      id = R.id.contents;
      TextView contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      // From here the ids switch to snake_case for three lookups, while the local variables and
      // fields stay camelCase.
      id = R.id.current_remainder_layout;
      ConstraintLayout currentRemainderLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentRemainderLayout == null) {
        break missingId;
      }

      id = R.id.current_remainder_line0;
      View currentRemainderLine0 = ViewBindings.findChildViewById(rootView, id);
      if (currentRemainderLine0 == null) {
        break missingId;
      }

      id = R.id.current_remainder_tag;
      TextView currentRemainderTag = ViewBindings.findChildViewById(rootView, id);
      if (currentRemainderTag == null) {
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

      id = R.id.expAmtEt;
      EditText expAmtEt = ViewBindings.findChildViewById(rootView, id);
      if (expAmtEt == null) {
        break missingId;
      }

      id = R.id.expAmtHeader;
      TextView expAmtHeader = ViewBindings.findChildViewById(rootView, id);
      if (expAmtHeader == null) {
        break missingId;
      }

      id = R.id.expAmtHeader2;
      TextView expAmtHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (expAmtHeader2 == null) {
        break missingId;
      }

      id = R.id.expAmtIv;
      ImageView expAmtIv = ViewBindings.findChildViewById(rootView, id);
      if (expAmtIv == null) {
        break missingId;
      }

      id = R.id.expAmtIv2;
      ImageView expAmtIv2 = ViewBindings.findChildViewById(rootView, id);
      if (expAmtIv2 == null) {
        break missingId;
      }

      id = R.id.expAmtLv;
      LinearLayout expAmtLv = ViewBindings.findChildViewById(rootView, id);
      if (expAmtLv == null) {
        break missingId;
      }

      id = R.id.expAmtPaymentNotice;
      TextView expAmtPaymentNotice = ViewBindings.findChildViewById(rootView, id);
      if (expAmtPaymentNotice == null) {
        break missingId;
      }

      id = R.id.expAmtPaymentNoticeIv;
      ImageView expAmtPaymentNoticeIv = ViewBindings.findChildViewById(rootView, id);
      if (expAmtPaymentNoticeIv == null) {
        break missingId;
      }

      id = R.id.expAmtPaymentNoticeLayout;
      ConstraintLayout expAmtPaymentNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expAmtPaymentNoticeLayout == null) {
        break missingId;
      }

      id = R.id.expAmtPaymentTv;
      TextView expAmtPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (expAmtPaymentTv == null) {
        break missingId;
      }

      id = R.id.expAmtline;
      View expAmtline = ViewBindings.findChildViewById(rootView, id);
      if (expAmtline == null) {
        break missingId;
      }

      // A Group is a View subclass, so it is found by id like any other child even though it draws
      // nothing itself.
      id = R.id.groupExpAmtPaymentInfo;
      Group groupExpAmtPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupExpAmtPaymentInfo == null) {
        break missingId;
      }

      id = R.id.groupExpAmtPaymentNotice;
      Group groupExpAmtPaymentNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupExpAmtPaymentNotice == null) {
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

      // The declared type here is ConstraintLayout; if the layout used another view class for this
      // id, the assignment would throw ClassCastException.
      id = R.id.ivDelete;
      ConstraintLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCardInfoInner;
      ConstraintLayout layoutCardInfoInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfoInner == null) {
        break missingId;
      }

      id = R.id.layoutEditPrice;
      ConstraintLayout layoutEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPrice == null) {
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

      id = R.id.layoutRequestInfoDisable;
      ConstraintLayout layoutRequestInfoDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestInfoDisable == null) {
        break missingId;
      }

      id = R.id.line01;
      View line01 = ViewBindings.findChildViewById(rootView, id);
      if (line01 == null) {
        break missingId;
      }

      id = R.id.line02;
      View line02 = ViewBindings.findChildViewById(rootView, id);
      if (line02 == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.numberToWordTv;
      TextView numberToWordTv = ViewBindings.findChildViewById(rootView, id);
      if (numberToWordTv == null) {
        break missingId;
      }

      // Snake_case id again; the local name onlinePayExpAmtInfo must still match the constructor
      // parameter position, not the id.
      id = R.id.online_pay_exp_amt_info;
      TextView onlinePayExpAmtInfo = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayExpAmtInfo == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      OnlinePayReserveButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tagLl;
      ConstraintLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      // This lookup and the next use snake_case ids that differ from the camelCase fields
      // totalCashPriceTv and totalCashPriceWonTv.
      id = R.id.total_cash_price_tv;
      TextView totalCashPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCashPriceTv == null) {
        break missingId;
      }

      id = R.id.total_cash_price_won_tv;
      TextView totalCashPriceWonTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCashPriceWonTv == null) {
        break missingId;
      }

      id = R.id.totalPaymentLayout;
      ConstraintLayout totalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentLayout == null) {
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

      // Typed as CustomAmtEditText, so the layout must declare that class for this id or the
      // assignment fails with ClassCastException.
      id = R.id.tvEditPrice;
      CustomAmtEditText tvEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPrice == null) {
        break missingId;
      }

      id = R.id.tvExpAmt;
      TextView tvExpAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvExpAmt == null) {
        break missingId;
      }

      id = R.id.tvExpAmtCount;
      TextView tvExpAmtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpAmtCount == null) {
        break missingId;
      }

      id = R.id.tvExpAmtHeader;
      TextView tvExpAmtHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExpAmtHeader == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentPrice;
      TextView tvPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvPaymentPriceWon;
      TextView tvPaymentPriceWon = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPriceWon == null) {
        break missingId;
      }

      id = R.id.tvProductAmount;
      TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmount == null) {
        break missingId;
      }

      id = R.id.tvProductHeader;
      TextView tvProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProductHeader == null) {
        break missingId;
      }

      id = R.id.tvRequestLabel;
      TextView tvRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestLabel2;
      TextView tvRequestLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestLabel2 == null) {
        break missingId;
      }

      // Typed as the custom cash view class, which must also be the class used in the layout for
      // this id.
      id = R.id.useUserPointTv;
      CustomNewOnlinePayCashView useUserPointTv = ViewBindings.findChildViewById(rootView, id);
      if (useUserPointTv == null) {
        break missingId;
      }

      id = R.id.usedTotalPriceNotiBtn;
      ImageView usedTotalPriceNotiBtn = ViewBindings.findChildViewById(rootView, id);
      if (usedTotalPriceNotiBtn == null) {
        break missingId;
      }

      id = R.id.usedTotalPriceTv;
      TextView usedTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (usedTotalPriceTv == null) {
        break missingId;
      }

      // Last of the 78 lookups; reaching the return below means every required view was found.
      id = R.id.usedTotalPriceWonTv;
      TextView usedTotalPriceWonTv = ViewBindings.findChildViewById(rootView, id);
      if (usedTotalPriceWonTv == null) {
        break missingId;
      }

      // rootView is cast here, after the child lookups, so a root that is not a ConstraintLayout
      // passes every lookup and only fails at this cast. The arguments follow the constructor's
      // parameter order exactly; any change to fields must update this list in step.
      return new EmvQrResultBinding((ConstraintLayout) rootView, availableCardPointBody,
          availableCoupon, btnMinus, btnPlus, cicvBNoticeContents01, cicvBNoticeContents02,
          ckPaymentMethodInfos, clBottomNotice, clInput, clearMoneyBtn, cnvgTagCursor, cnvgTagIv,
          cnvgTagLL, cnvgTagTv, contents, currentRemainderLayout, currentRemainderLine0,
          currentRemainderTag, cvBNoticeContents, depositAmountTv, expAmtEt, expAmtHeader,
          expAmtHeader2, expAmtIv, expAmtIv2, expAmtLv, expAmtPaymentNotice, expAmtPaymentNoticeIv,
          expAmtPaymentNoticeLayout, expAmtPaymentTv, expAmtline, groupExpAmtPaymentInfo,
          groupExpAmtPaymentNotice, ivBalanceInfo, ivCard, ivZalbenix, ivDelete, ivMinus, ivPlus,
          layoutBtn, layoutCardInfo, layoutCardInfoInner, layoutEditPrice, layoutPaymentInfos,
          layoutRequestInfo, layoutRequestInfoDisable, line01, line02, margin, numberToWordTv,
          onlinePayExpAmtInfo, paymentButton, rechargeBtn, scrollLayout, tagLl, totalCashPriceTv,
          totalCashPriceWonTv, totalPaymentLayout, tvAutoRecharge, tvBNoticeContents00,
          tvBNoticeTitle, tvCardBalance, tvCardBalanceTag, tvEditPrice, tvExpAmt, tvExpAmtCount,
          tvExpAmtHeader, tvPaymentMethod, tvPaymentPrice, tvPaymentPriceWon, tvProductAmount,
          tvProductHeader, tvRequestLabel, tvRequestLabel2, useUserPointTv, usedTotalPriceNotiBtn,
          usedTotalPriceTv, usedTotalPriceWonTv);
    }
    // Reached only through a break, so id is the id of the first failed lookup; getResourceName
    // turns it into a readable name of the form package:id/entry, for example ending in id/btnPlus
    // when btnPlus is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so the failure surfaces at binding time
    // instead of as a later null dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
