/*
 * Gives typed access to the activity_online_pay_new_purchase layout: its root ConstraintLayout
 * plus sixty-five views beneath it, a mix of platform, AndroidX and app-specific view classes.
 * Both inflate overloads build the view tree and end in bind, so bind is the one place the fields
 * get their values. bind resolves each ID in a fixed order and passes the found views, in
 * position, to the constructor. If any lookup comes back null, it stops there and throws a
 * NullPointerException naming that ID. A binding that is returned therefore never has a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDepositAmountView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayCashView;
import com.dorletec.konamoney.screen.pay.custom.CustomNewOnlinePayCouponView;
import com.dorletec.konamoney.screen.pay.custom.OnlinePayReserveButton;

public final class OnlinePayNewPurchaseBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it is given to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, like several other fields. The lookup accepts whatever view class the
   * layout uses at that ID, but callers get only View methods unless they cast.
   */
  @NonNull
  public final View alertIv2;

  @NonNull
  public final LinearLayout availableCardPointBodyView;

  /**
   * One of several app-specific view types held here. This class stores each of them exactly as
   * found and does no setup on it.
   */
  @NonNull
  public final CustomNewOnlinePayCouponView availableCouponTv;

  @NonNull
  public final TextView btnChangeCard;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Keeps the underscore spelling of its layout ID, unlike the camel-case constructor parameter
   * cancelBtn that fills it.
   */
  @NonNull
  public final TextView cancel_btn;

  @NonNull
  public final CustomInfoContentsView cicvBNoticeContents01;

  @NonNull
  public final CustomInfoContentsView cicvBNoticeContents02;

  @NonNull
  public final ConstraintLayout clBottomNotice;

  @NonNull
  public final View cnvgTagCursor;

  @NonNull
  public final View cnvgTagIv;

  @NonNull
  public final ConstraintLayout cnvgTagLL;

  @NonNull
  public final TextView cnvgTagTv;

  /**
   * A CardView from the AndroidX card library. Like the other container fields it is exposed
   * directly, so callers can change it or its children without another lookup.
   */
  @NonNull
  public final CardView cvBNoticeContents;

  @NonNull
  public final CustomDepositAmountView depositAmountTv;

  @NonNull
  public final TextView emptyCardLabel;

  @NonNull
  public final TextView emptyCityLabel;

  @NonNull
  public final TextView expAmtPaymentNotice;

  @NonNull
  public final TextView extAmtHeader;

  @NonNull
  public final TextView extAmtTv;

  /**
   * A ConstraintLayout Group. It has an ID and is found like any view, and changing its visibility
   * applies to the views it references.
   */
  @NonNull
  public final Group groupExpAmtPayment;

  /**
   * ImageView fields let callers use image methods such as setImageResource without a cast.
   */
  @NonNull
  public final ImageView ivBalanceInfo;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final View ivDot11;

  @NonNull
  public final View ivEmptyCard;

  @NonNull
  public final View ivHolding;

  /**
   * Many fields are ConstraintLayout containers nested under the root. They are never rootView
   * itself, because the lookups search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout layoutBasicCardInfo;

  @NonNull
  public final ConstraintLayout layoutCardBalance;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutNoCard;

  @NonNull
  public final ConstraintLayout layoutPaymentInfo;

  @NonNull
  public final ConstraintLayout layoutPaymentInfos;

  @NonNull
  public final ConstraintLayout layoutRequestInfo;

  @NonNull
  public final ConstraintLayout layoutShowCard;

  @NonNull
  public final View line01;

  @NonNull
  public final View margin;

  /**
   * These three fields come from the pay_disable_masking_* IDs; each field name is the camel-case
   * form of its snake-case ID.
   */
  @NonNull
  public final ToggleButton payDisableMaskingBtn;

  @NonNull
  public final ConstraintLayout payDisableMaskingLayout;

  @NonNull
  public final TextView payDisableMaskingTv;

  /**
   * Held with its own custom class type, so that class's members can be called without a cast.
   */
  @NonNull
  public final OnlinePayReserveButton paymentButton;

  @NonNull
  public final TextView productPayHeader;

  @NonNull
  public final TextView productPayTv;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout tagLl;

  @NonNull
  public final TextView tvAutoRecharge;

  /**
   * Declared with the app's CustomTextView rather than TextView, so callers reach that class's own
   * members directly. The lookup must find that class, or a subclass of it, at this ID.
   */
  @NonNull
  public final CustomTextView tvBNoticeContents00;

  @NonNull
  public final CustomTextView tvBNoticeTitle;

  @NonNull
  public final TextView tvBasicCardInfo;

  @NonNull
  public final TextView tvBasicCardInfo2;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceTag;

  @NonNull
  public final TextView tvCardBalanceWon;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentAmountWon;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRequestAmount;

  @NonNull
  public final TextView tvRequestLabel;

  @NonNull
  public final CustomNewOnlinePayCashView useUserPointTv;

  /**
   * Last field. Every field here is public final and set once in the constructor, so a binding
   * always refers to the views of the tree it was built from.
   */
  @NonNull
  public final TextView usedTotalPriceTv;

  /**
   * Takes every view by position, and many parameters share a type (dozens are TextView), so a
   * swapped pair of arguments still compiles but binds the wrong views. The parameter order here
   * must stay in step with the argument order in the call inside bind. For example, ivZalbenix
   * sits between ivCard and ivDot11 in both places.
   */
  public OnlinePayNewPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull View alertIv2,
      @NonNull LinearLayout availableCardPointBodyView,
      @NonNull CustomNewOnlinePayCouponView availableCouponTv, @NonNull TextView btnChangeCard,
      @NonNull LinearLayout btnLayout, @NonNull TextView cancelBtn,
      @NonNull CustomInfoContentsView cicvBNoticeContents01,
      @NonNull CustomInfoContentsView cicvBNoticeContents02,
      @NonNull ConstraintLayout clBottomNotice, @NonNull View cnvgTagCursor,
      @NonNull View cnvgTagIv, @NonNull ConstraintLayout cnvgTagLL, @NonNull TextView cnvgTagTv,
      @NonNull CardView cvBNoticeContents, @NonNull CustomDepositAmountView depositAmountTv,
      @NonNull TextView emptyCardLabel, @NonNull TextView emptyCityLabel,
      @NonNull TextView expAmtPaymentNotice, @NonNull TextView extAmtHeader,
      @NonNull TextView extAmtTv, @NonNull Group groupExpAmtPayment,
      @NonNull ImageView ivBalanceInfo, @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull View ivDot11, @NonNull View ivEmptyCard, @NonNull View ivHolding,
      @NonNull ConstraintLayout layoutBasicCardInfo, @NonNull ConstraintLayout layoutCardBalance,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutNoCard,
      @NonNull ConstraintLayout layoutPaymentInfo, @NonNull ConstraintLayout layoutPaymentInfos,
      @NonNull ConstraintLayout layoutRequestInfo, @NonNull ConstraintLayout layoutShowCard,
      @NonNull View line01, @NonNull View margin, @NonNull ToggleButton payDisableMaskingBtn,
      @NonNull ConstraintLayout payDisableMaskingLayout, @NonNull TextView payDisableMaskingTv,
      @NonNull OnlinePayReserveButton paymentButton, @NonNull TextView productPayHeader,
      @NonNull TextView productPayTv, @NonNull NestedScrollView scrollLayout,
      @NonNull ConstraintLayout tagLl, @NonNull TextView tvAutoRecharge,
      @NonNull CustomTextView tvBNoticeContents00, @NonNull CustomTextView tvBNoticeTitle,
      @NonNull TextView tvBasicCardInfo, @NonNull TextView tvBasicCardInfo2,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardBalanceTag,
      @NonNull TextView tvCardBalanceWon, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentAmountWon,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvRequestAmount,
      @NonNull TextView tvRequestLabel, @NonNull CustomNewOnlinePayCashView useUserPointTv,
      @NonNull TextView usedTotalPriceTv) {
    // Plain assignments with no null checks. The @NonNull annotations only guide tooling, so the
    // non-null guarantee rests on bind having checked each view first.
    this.rootView = rootView;
    this.alertIv2 = alertIv2;
    this.availableCardPointBodyView = availableCardPointBodyView;
    this.availableCouponTv = availableCouponTv;
    this.btnChangeCard = btnChangeCard;
    this.btnLayout = btnLayout;
    this.cancel_btn = cancelBtn;
    this.cicvBNoticeContents01 = cicvBNoticeContents01;
    this.cicvBNoticeContents02 = cicvBNoticeContents02;
    this.clBottomNotice = clBottomNotice;
    this.cnvgTagCursor = cnvgTagCursor;
    this.cnvgTagIv = cnvgTagIv;
    this.cnvgTagLL = cnvgTagLL;
    this.cnvgTagTv = cnvgTagTv;
    this.cvBNoticeContents = cvBNoticeContents;
    this.depositAmountTv = depositAmountTv;
    this.emptyCardLabel = emptyCardLabel;
    this.emptyCityLabel = emptyCityLabel;
    this.expAmtPaymentNotice = expAmtPaymentNotice;
    this.extAmtHeader = extAmtHeader;
    this.extAmtTv = extAmtTv;
    this.groupExpAmtPayment = groupExpAmtPayment;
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
    this.payDisableMaskingBtn = payDisableMaskingBtn;
    this.payDisableMaskingLayout = payDisableMaskingLayout;
    this.payDisableMaskingTv = payDisableMaskingTv;
    this.paymentButton = paymentButton;
    this.productPayHeader = productPayHeader;
    this.productPayTv = productPayTv;
    this.scrollLayout = scrollLayout;
    this.tagLl = tagLl;
    this.tvAutoRecharge = tvAutoRecharge;
    this.tvBNoticeContents00 = tvBNoticeContents00;
    this.tvBNoticeTitle = tvBNoticeTitle;
    this.tvBasicCardInfo = tvBasicCardInfo;
    this.tvBasicCardInfo2 = tvBasicCardInfo2;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceTag = tvCardBalanceTag;
    this.tvCardBalanceWon = tvCardBalanceWon;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountLabel = tvDiscountLabel;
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
   * Returns the root as ConstraintLayout, narrowing the View return type of ViewBinding.getRoot,
   * so callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not create layout params from the root's layout_*
   * attributes, so the container that later receives getRoot() decides its sizing.
   */
  @NonNull
  public static OnlinePayNewPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) is the same as inflate(inflater, null, false): the tree is
    // built detached, nothing is added anywhere, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePayNewPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches separately below. Passing parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_online_pay_new_purchase, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so bind is the only path that checks the views and builds a
    // binding.
    return bind(root);
  }

  /**
   * Public, so a view tree inflated elsewhere can be bound too. rootView must be a
   * ConstraintLayout whose subtree holds every ID below.
   */
  @NonNull
  public static OnlinePayNewPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The labeled block serves as a single failure exit. Each break jumps past the return to the
    // throw, and id keeps the value set just before the lookup that failed. For example, if the
    // layout lacked cnvgTagTv, the lookups from alertIv2 through cnvgTagLL would succeed, id would
    // hold R.id.cnvgTagTv at the break, and the message would name that resource. The label and
    // the String below can both be called missingId because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // Lookups run in the order below, so when several IDs are missing only the first in this
      // order is reported. Fixing that one may simply expose the next.
      id = R.id.alertIv2;
      View alertIv2 = ViewBindings.findChildViewById(rootView, id);
      if (alertIv2 == null) {
        break missingId;
      }

      id = R.id.availableCardPointBodyView;
      LinearLayout availableCardPointBodyView = ViewBindings.findChildViewById(rootView, id);
      if (availableCardPointBodyView == null) {
        break missingId;
      }

      // The result type is inferred from the local's declared type, so each lookup line both finds
      // the view and casts it.
      id = R.id.availableCouponTv;
      CustomNewOnlinePayCouponView availableCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponTv == null) {
        break missingId;
      }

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

      id = R.id.emptyCardLabel;
      TextView emptyCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardLabel == null) {
        break missingId;
      }

      id = R.id.emptyCityLabel;
      TextView emptyCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyCityLabel == null) {
        break missingId;
      }

      id = R.id.expAmtPaymentNotice;
      TextView expAmtPaymentNotice = ViewBindings.findChildViewById(rootView, id);
      if (expAmtPaymentNotice == null) {
        break missingId;
      }

      id = R.id.extAmtHeader;
      TextView extAmtHeader = ViewBindings.findChildViewById(rootView, id);
      if (extAmtHeader == null) {
        break missingId;
      }

      id = R.id.extAmtTv;
      TextView extAmtTv = ViewBindings.findChildViewById(rootView, id);
      if (extAmtTv == null) {
        break missingId;
      }

      // A Group is found by ID like any view. If the layout's Group element is missing, bind fails
      // here even though a Group draws nothing.
      id = R.id.groupExpAmtPayment;
      Group groupExpAmtPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupExpAmtPayment == null) {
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

      // The order of lookups only affects which missing ID is reported first. The argument
      // position in the constructor call below is what decides which field receives this view.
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
      // A null result means no descendant carries that ID. A view that is present but GONE is
      // still found, since findViewById ignores visibility.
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

      // These three IDs use snake_case in the layout while their locals and fields use camel case.
      // Renaming an ID in the layout removes its R.id constant, so this reference breaks at
      // compile time.
      id = R.id.pay_disable_masking_btn;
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

      // A custom button class. If the layout puts a view of another class at this ID, the cast on
      // assignment throws ClassCastException here instead of taking the missing-ID path.
      id = R.id.paymentButton;
      OnlinePayReserveButton paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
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

      // The scroll container is looked up like the rest. Views nested inside it can still be
      // found, because each lookup searches the whole subtree of each child of the root.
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

      // No lookup depends on an earlier one, so reordering these blocks only changes which ID a
      // failing bind reports.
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

      // Last lookup. Control reaches the constructor call only after all sixty-five IDs above have
      // resolved.
      id = R.id.usedTotalPriceTv;
      TextView usedTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (usedTotalPriceTv == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all the child lookups have passed. The arguments follow the
      // constructor's exact parameter order.
      return new OnlinePayNewPurchaseBinding((ConstraintLayout) rootView, alertIv2,
          availableCardPointBodyView, availableCouponTv, btnChangeCard, btnLayout, cancelBtn,
          cicvBNoticeContents01, cicvBNoticeContents02, clBottomNotice, cnvgTagCursor, cnvgTagIv,
          cnvgTagLL, cnvgTagTv, cvBNoticeContents, depositAmountTv, emptyCardLabel, emptyCityLabel,
          expAmtPaymentNotice, extAmtHeader, extAmtTv, groupExpAmtPayment, ivBalanceInfo, ivCard,
          ivZalbenix, ivDot11, ivEmptyCard, ivHolding, layoutBasicCardInfo, layoutCardBalance,
          layoutCardInfo, layoutNoCard, layoutPaymentInfo, layoutPaymentInfos, layoutRequestInfo,
          layoutShowCard, line01, margin, payDisableMaskingBtn, payDisableMaskingLayout,
          payDisableMaskingTv, paymentButton, productPayHeader, productPayTv, scrollLayout, tagLl,
          tvAutoRecharge, tvBNoticeContents00, tvBNoticeTitle, tvBasicCardInfo, tvBasicCardInfo2,
          tvCardBalance, tvCardBalanceTag, tvCardBalanceWon, tvCardName, tvCardNumber,
          tvDiscountAmount, tvDiscountLabel, tvPayment, tvPaymentAmount, tvPaymentAmountWon,
          tvPaymentMethod, tvRequestAmount, tvRequestLabel, useUserPointTv, usedTotalPriceTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable. The exception is a NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
