/*
 * Connects the views of the activity_remote_pay layout to typed, final fields so callers can use
 * them without their own lookups. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind searches the tree for each required id in a fixed order and calls
 * the constructor only when every one is found. If any id is absent, bind stops at the first one
 * and throws a NullPointerException that names it, so it never returns a partly filled binding.
 * getRoot exposes the outermost view, which is also stored as rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * class is final and every field is public final, so a binding's view references cannot be
 * replaced after construction; binding another tree needs a new instance.
 */
public final class RemotePayBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind passes the same cast root object for both this field and
   * rootLayout, so the two fields name one view, and changes made through either show on the
   * other.
   */
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView even though the name says button. The declared type must match the
   * class of the view with id btnCoupon in the layout, or the typed assignment in bind throws
   * ClassCastException instead of reporting a missing id.
   */
  public final AppCompatTextView couponButton;

  /**
   * couponUseCancelButton, delUserPointUsedButton, deleteButton and paymentCardAmountNoticeButton
   * are ConstraintLayout containers, not Button widgets. A click listener set on one covers the
   * whole container area, including any children that do not handle clicks themselves.
   */
  public final ConstraintLayout couponUseCancelButton;

  public final ConstraintLayout delUserPointUsedButton;

  public final ConstraintLayout deleteButton;

  /**
   * Bound from id btnLayout and typed LinearLayout, unlike the ConstraintLayout button containers
   * declared around it, so LinearLayout-specific calls such as setOrientation are available only
   * on this field.
   */
  public final LinearLayout buttonLayout;

  public final AppCompatTextView paymentAmountChangeButton;

  public final ConstraintLayout paymentCardAmountNoticeButton;

  public final AppCompatTextView userPointUseButton;

  public final CardView cardTooltipCard;

  /**
   * Looked up by id cvCnvgConnect but typed ConstraintLayout, while the other cv ids bind to
   * CardView. The id prefix does not tell the view's class; go by this declared type when casting
   * or changing the layout.
   */
  public final ConstraintLayout cnvgConnectLayout;

  public final CardView tooltipCard;

  /**
   * Bound from id dotLine1 as a plain View, so only View methods such as setVisibility or
   * setBackground are available on it without a cast.
   */
  public final View dividerLine;

  public final AppCompatEditText memoEditText;

  /**
   * Uses the app's own CustomAmtEditText class. The view with id etPaymentAmount must be of that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  public final CustomAmtEditText paymentAmountEditText;

  /**
   * ConstraintLayout Group fields hold the helper, not the views it lists. Setting a Group's
   * visibility applies to every view it references, so one call on tooltipGroup shows or hides all
   * of its members together.
   */
  public final Group tooltipGroup;

  public final Group availableCouponGroup;

  public final Group cardTooltipGroup;

  public final Group couponGroup;

  public final Group couponUsedGroup;

  public final Group showPointGroup;

  public final Group userPointGroup;

  public final Group userPointUsedGroup;

  public final AppCompatImageView alertIcon;

  public final AppCompatImageView cardImage;

  public final AppCompatImageView cardBalanceInfoIcon;

  public final AppCompatImageView cardTooltipArrowIcon;

  public final AppCompatImageView zalbenixIcon;

  public final AppCompatImageView cnvgAmlRejectIcon;

  public final AppCompatImageView cnvgArrowIcon;

  public final AppCompatImageView couponLineIcon;

  public final AppCompatImageView memoNoticeIcon;

  public final AppCompatImageView paymentCardAmountNoticeIcon;

  public final AppCompatImageView tooltipArrowIcon;

  public final AppCompatImageView userPointLineIcon;

  /**
   * The fields from cardAmountLayout through userPointLayout come from ll-prefixed ids but are all
   * typed ConstraintLayout. Code that casts their LayoutParams or relies on linear ordering would
   * need to match that type.
   */
  public final ConstraintLayout cardAmountLayout;

  public final ConstraintLayout cardBalanceLayout;

  public final ConstraintLayout cardInfoLayout;

  public final ConstraintLayout couponLayout;

  public final ConstraintLayout memoLayout;

  public final ConstraintLayout memoNoticeLayout;

  public final ConstraintLayout merchantInfoLayout;

  public final ConstraintLayout merchantNoticeLayout;

  public final ConstraintLayout paymentAmountLayout;

  public final ConstraintLayout paymentCardInfoLayout;

  public final ConstraintLayout paymentInfoLayout;

  public final ConstraintLayout totalPaymentLayout;

  public final ConstraintLayout userPointLayout;

  public final AppCompatTextView paymentButton;

  /**
   * Only the reference is stored here. bind sets no adapter and no layout manager, so any list
   * content depends on code outside this class or on attributes in the layout itself.
   */
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object as
   * rootView.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Bound from id scrollLayout, not an id named after this field, so search the layout for
   * scrollLayout when changing this view.
   */
  public final NestedScrollView scrollView;

  public final AppCompatTextView autoRechargeNoticeText;

  public final AppCompatTextView availableCouponCountText;

  public final AppCompatTextView cardBalanceText;

  public final AppCompatTextView cardBalanceLabelText;

  public final AppCompatTextView cardNameText;

  public final AppCompatTextView cardTooltipText;

  public final AppCompatTextView cnvgConnectText;

  public final AppCompatTextView couponErrText;

  public final AppCompatTextView couponNameText;

  public final AppCompatTextView couponNoticeText;

  public final AppCompatTextView couponUsedText;

  /**
   * header1Text and header2Text come from ids tvHeader1Tag and tvHeader2Tag; memoText likewise
   * comes from tvMemoTag. The field names drop the Tag suffix, so searches by field name will not
   * find the ids.
   */
  public final AppCompatTextView header1Text;

  public final AppCompatTextView header2Text;

  public final AppCompatTextView memoNoticeText;

  public final AppCompatTextView memoText;

  public final AppCompatTextView merchantAddressText;

  public final AppCompatTextView merchantInfo1Text;

  public final AppCompatTextView merchantInfo2Text;

  public final AppCompatTextView merchantNameText;

  public final AppCompatTextView paymentAmountHangleText;

  public final AppCompatTextView paymentAmountTagText;

  public final AppCompatTextView paymentCardAmountText;

  public final AppCompatTextView paymentCardAmountWonText;

  public final AppCompatTextView tooltipNoticeText;

  public final AppCompatTextView totalPaymentText;

  public final AppCompatTextView totalPaymentLabelText;

  public final AppCompatTextView totalPaymentWonText;

  public final AppCompatTextView userPointText;

  public final AppCompatTextView userPointNameText;

  public final AppCompatTextView userPointUsedText;

  public final AppCompatTextView wonText;

  /**
   * Bound from id vLine, the last lookup bind makes before it builds the binding.
   */
  public final View verticalLine;

  /**
   * Stores each argument as given, with no null checks. bind only passes views it has found, but a
   * direct caller that passes null leaves that field null. The parameters must stay in this exact
   * order: many neighbours share a type, so a swapped pair still compiles and silently binds the
   * wrong view.
   */
  public RemotePayBinding(ConstraintLayout rootView,
      AppCompatTextView couponButton, ConstraintLayout couponUseCancelButton,
      ConstraintLayout delUserPointUsedButton, ConstraintLayout deleteButton,
      LinearLayout buttonLayout, AppCompatTextView paymentAmountChangeButton,
      ConstraintLayout paymentCardAmountNoticeButton, AppCompatTextView userPointUseButton,
      CardView cardTooltipCard, ConstraintLayout cnvgConnectLayout,
      CardView tooltipCard, View dividerLine,
      AppCompatEditText memoEditText, CustomAmtEditText paymentAmountEditText,
      Group tooltipGroup, Group availableCouponGroup,
      Group cardTooltipGroup, Group couponGroup,
      Group couponUsedGroup, Group showPointGroup,
      Group userPointGroup, Group userPointUsedGroup,
      AppCompatImageView alertIcon, AppCompatImageView cardImage,
      AppCompatImageView cardBalanceInfoIcon, AppCompatImageView cardTooltipArrowIcon,
      AppCompatImageView zalbenixIcon, AppCompatImageView cnvgAmlRejectIcon,
      AppCompatImageView cnvgArrowIcon, AppCompatImageView couponLineIcon,
      AppCompatImageView memoNoticeIcon, AppCompatImageView paymentCardAmountNoticeIcon,
      AppCompatImageView tooltipArrowIcon, AppCompatImageView userPointLineIcon,
      ConstraintLayout cardAmountLayout, ConstraintLayout cardBalanceLayout,
      ConstraintLayout cardInfoLayout, ConstraintLayout couponLayout,
      ConstraintLayout memoLayout, ConstraintLayout memoNoticeLayout,
      ConstraintLayout merchantInfoLayout, ConstraintLayout merchantNoticeLayout,
      ConstraintLayout paymentAmountLayout, ConstraintLayout paymentCardInfoLayout,
      ConstraintLayout paymentInfoLayout, ConstraintLayout totalPaymentLayout,
      ConstraintLayout userPointLayout, AppCompatTextView paymentButton,
      RecyclerView recyclerView, ConstraintLayout rootLayout,
      NestedScrollView scrollView, AppCompatTextView autoRechargeNoticeText,
      AppCompatTextView availableCouponCountText, AppCompatTextView cardBalanceText,
      AppCompatTextView cardBalanceLabelText, AppCompatTextView cardNameText,
      AppCompatTextView cardTooltipText, AppCompatTextView cnvgConnectText,
      AppCompatTextView couponErrText, AppCompatTextView couponNameText,
      AppCompatTextView couponNoticeText, AppCompatTextView couponUsedText,
      AppCompatTextView header1Text, AppCompatTextView header2Text,
      AppCompatTextView memoNoticeText, AppCompatTextView memoText,
      AppCompatTextView merchantAddressText, AppCompatTextView merchantInfo1Text,
      AppCompatTextView merchantInfo2Text, AppCompatTextView merchantNameText,
      AppCompatTextView paymentAmountHangleText, AppCompatTextView paymentAmountTagText,
      AppCompatTextView paymentCardAmountText, AppCompatTextView paymentCardAmountWonText,
      AppCompatTextView tooltipNoticeText, AppCompatTextView totalPaymentText,
      AppCompatTextView totalPaymentLabelText, AppCompatTextView totalPaymentWonText,
      AppCompatTextView userPointText, AppCompatTextView userPointNameText,
      AppCompatTextView userPointUsedText, AppCompatTextView wonText,
      View verticalLine) {
    // Each assignment copies a reference, not a view. Text, visibility or listeners set through a
    // field act on the same object that is in the on-screen tree.
    this.rootView = rootView;
    this.couponButton = couponButton;
    this.couponUseCancelButton = couponUseCancelButton;
    this.delUserPointUsedButton = delUserPointUsedButton;
    this.deleteButton = deleteButton;
    this.buttonLayout = buttonLayout;
    this.paymentAmountChangeButton = paymentAmountChangeButton;
    this.paymentCardAmountNoticeButton = paymentCardAmountNoticeButton;
    this.userPointUseButton = userPointUseButton;
    this.cardTooltipCard = cardTooltipCard;
    this.cnvgConnectLayout = cnvgConnectLayout;
    this.tooltipCard = tooltipCard;
    this.dividerLine = dividerLine;
    this.memoEditText = memoEditText;
    this.paymentAmountEditText = paymentAmountEditText;
    this.tooltipGroup = tooltipGroup;
    this.availableCouponGroup = availableCouponGroup;
    this.cardTooltipGroup = cardTooltipGroup;
    this.couponGroup = couponGroup;
    this.couponUsedGroup = couponUsedGroup;
    this.showPointGroup = showPointGroup;
    this.userPointGroup = userPointGroup;
    this.userPointUsedGroup = userPointUsedGroup;
    this.alertIcon = alertIcon;
    this.cardImage = cardImage;
    this.cardBalanceInfoIcon = cardBalanceInfoIcon;
    this.cardTooltipArrowIcon = cardTooltipArrowIcon;
    this.zalbenixIcon = zalbenixIcon;
    this.cnvgAmlRejectIcon = cnvgAmlRejectIcon;
    this.cnvgArrowIcon = cnvgArrowIcon;
    this.couponLineIcon = couponLineIcon;
    this.memoNoticeIcon = memoNoticeIcon;
    this.paymentCardAmountNoticeIcon = paymentCardAmountNoticeIcon;
    this.tooltipArrowIcon = tooltipArrowIcon;
    this.userPointLineIcon = userPointLineIcon;
    this.cardAmountLayout = cardAmountLayout;
    this.cardBalanceLayout = cardBalanceLayout;
    this.cardInfoLayout = cardInfoLayout;
    this.couponLayout = couponLayout;
    this.memoLayout = memoLayout;
    this.memoNoticeLayout = memoNoticeLayout;
    this.merchantInfoLayout = merchantInfoLayout;
    this.merchantNoticeLayout = merchantNoticeLayout;
    this.paymentAmountLayout = paymentAmountLayout;
    this.paymentCardInfoLayout = paymentCardInfoLayout;
    this.paymentInfoLayout = paymentInfoLayout;
    this.totalPaymentLayout = totalPaymentLayout;
    this.userPointLayout = userPointLayout;
    this.paymentButton = paymentButton;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.autoRechargeNoticeText = autoRechargeNoticeText;
    this.availableCouponCountText = availableCouponCountText;
    this.cardBalanceText = cardBalanceText;
    this.cardBalanceLabelText = cardBalanceLabelText;
    this.cardNameText = cardNameText;
    this.cardTooltipText = cardTooltipText;
    this.cnvgConnectText = cnvgConnectText;
    this.couponErrText = couponErrText;
    this.couponNameText = couponNameText;
    this.couponNoticeText = couponNoticeText;
    this.couponUsedText = couponUsedText;
    this.header1Text = header1Text;
    this.header2Text = header2Text;
    this.memoNoticeText = memoNoticeText;
    this.memoText = memoText;
    this.merchantAddressText = merchantAddressText;
    this.merchantInfo1Text = merchantInfo1Text;
    this.merchantInfo2Text = merchantInfo2Text;
    this.merchantNameText = merchantNameText;
    this.paymentAmountHangleText = paymentAmountHangleText;
    this.paymentAmountTagText = paymentAmountTagText;
    this.paymentCardAmountText = paymentCardAmountText;
    this.paymentCardAmountWonText = paymentCardAmountWonText;
    this.tooltipNoticeText = tooltipNoticeText;
    this.totalPaymentText = totalPaymentText;
    this.totalPaymentLabelText = totalPaymentLabelText;
    this.totalPaymentWonText = totalPaymentWonText;
    this.userPointText = userPointText;
    this.userPointNameText = userPointNameText;
    this.userPointUsedText = userPointUsedText;
    this.wonText = wonText;
    this.verticalLine = verticalLine;
  }

  /**
   * Satisfies ViewBinding. It returns rootView, the view a caller passes to setContentView or adds
   * to a container, narrowed to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams. The root gets its params only when a caller later adds it to a container.
   */
  public static RemotePayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If parent is null and attachToParent is
   * true, parent.addView throws NullPointerException after inflation has already run.
   */
  public static RemotePayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. Passing parent still lets the root's layout_ attributes be resolved into params
    // for that parent type.
    View root = inflater.inflate(R.layout.activity_remote_pay, parent, false);
    // Adding the root by hand gives the same result as inflating with attachToRoot true, while
    // root stays pointed at the layout's top view, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown with the root
    // already inside parent, so that parent keeps a child for which no binding was returned.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id. The root itself must be a
   * ConstraintLayout, because bind casts it directly to fill rootLayout rather than looking it up.
   */
  public static RemotePayBinding bind(View rootView) {
    // Declared outside the labelled block so its value survives a break. Each step assigns it
    // before its lookup, which meets Java's definite-assignment rule at the throw below and leaves
    // it holding the id that failed.
    int id;
    // Labelled block: a break jumps straight past the return to the code that builds the error,
    // skipping all remaining lookups. Falling off the block's end is impossible, because it ends
    // in a return.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. For example, if both
      // btnCoupon and vLine were missing, only btnCoupon would be reported; vLine would surface on
      // the next run after btnCoupon is restored.
      id = R.id.btnCoupon;
      // findChildViewById has a generic return type, so the cast to the local's declared type
      // happens at this assignment. A view with this id but a different class throws
      // ClassCastException here instead of returning null.
      AppCompatTextView couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.btnCouponUseCancel;
      ConstraintLayout couponUseCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (couponUseCancelButton == null) {
        break missingId;
      }

      id = R.id.btnDelUserPointUsed;
      ConstraintLayout delUserPointUsedButton = ViewBindings.findChildViewById(rootView, id);
      if (delUserPointUsedButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ConstraintLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.btnPaymentAmountChange;
      AppCompatTextView paymentAmountChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountChangeButton == null) {
        break missingId;
      }

      id = R.id.btnPaymentCardAmountNotice;
      ConstraintLayout paymentCardAmountNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardAmountNoticeButton == null) {
        break missingId;
      }

      id = R.id.btnUserPointUse;
      AppCompatTextView userPointUseButton = ViewBindings.findChildViewById(rootView, id);
      if (userPointUseButton == null) {
        break missingId;
      }

      id = R.id.cvCardTooltip;
      CardView cardTooltipCard = ViewBindings.findChildViewById(rootView, id);
      if (cardTooltipCard == null) {
        break missingId;
      }

      id = R.id.cvCnvgConnect;
      ConstraintLayout cnvgConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (cnvgConnectLayout == null) {
        break missingId;
      }

      id = R.id.cvTooltip;
      CardView tooltipCard = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCard == null) {
        break missingId;
      }

      id = R.id.dotLine1;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.etMemo;
      AppCompatEditText memoEditText = ViewBindings.findChildViewById(rootView, id);
      if (memoEditText == null) {
        break missingId;
      }

      // The cast to CustomAmtEditText happens here. If the layout puts a plain EditText at
      // etPaymentAmount, this line throws ClassCastException rather than breaking out with a
      // missing-id error.
      id = R.id.etPaymentAmount;
      CustomAmtEditText paymentAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountEditText == null) {
        break missingId;
      }

      // From here to groupUserPointUsed, each lookup returns the Group helper object. Its
      // referenced views are bound separately by their own ids further down.
      id = R.id.gTooltip;
      Group tooltipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tooltipGroup == null) {
        break missingId;
      }

      id = R.id.groupAvailableCoupon;
      Group availableCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponGroup == null) {
        break missingId;
      }

      id = R.id.groupCardTooltip;
      Group cardTooltipGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardTooltipGroup == null) {
        break missingId;
      }

      id = R.id.groupCoupon;
      Group couponGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponGroup == null) {
        break missingId;
      }

      id = R.id.groupCouponUsed;
      Group couponUsedGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponUsedGroup == null) {
        break missingId;
      }

      id = R.id.groupShowPoint;
      Group showPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (showPointGroup == null) {
        break missingId;
      }

      id = R.id.groupUserPoint;
      Group userPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (userPointGroup == null) {
        break missingId;
      }

      id = R.id.groupUserPointUsed;
      Group userPointUsedGroup = ViewBindings.findChildViewById(rootView, id);
      if (userPointUsedGroup == null) {
        break missingId;
      }

      id = R.id.icAlert;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.ivCard;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivCardBalanceInfo;
      AppCompatImageView cardBalanceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivCardTooltipArrow;
      AppCompatImageView cardTooltipArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardTooltipArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      AppCompatImageView zalbenixIcon = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixIcon == null) {
        break missingId;
      }

      id = R.id.ivCnvgAmlReject;
      AppCompatImageView cnvgAmlRejectIcon = ViewBindings.findChildViewById(rootView, id);
      if (cnvgAmlRejectIcon == null) {
        break missingId;
      }

      id = R.id.ivCnvgArrow;
      AppCompatImageView cnvgArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (cnvgArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivCouponLine;
      AppCompatImageView couponLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponLineIcon == null) {
        break missingId;
      }

      id = R.id.ivMemoNotice;
      AppCompatImageView memoNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (memoNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivPaymentCardAmountNotice;
      AppCompatImageView paymentCardAmountNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardAmountNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivTooltipArrow;
      AppCompatImageView tooltipArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivUserPointLine;
      AppCompatImageView userPointLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (userPointLineIcon == null) {
        break missingId;
      }

      // The local type decides the cast, so every ll-prefixed id in this run must belong to a
      // ConstraintLayout in the layout.
      id = R.id.llCardAmount;
      ConstraintLayout cardAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountLayout == null) {
        break missingId;
      }

      id = R.id.llCardBalance;
      ConstraintLayout cardBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceLayout == null) {
        break missingId;
      }

      id = R.id.llCardInfo;
      ConstraintLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.llMemo;
      ConstraintLayout memoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoLayout == null) {
        break missingId;
      }

      id = R.id.llMemoNotice;
      ConstraintLayout memoNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoNoticeLayout == null) {
        break missingId;
      }

      id = R.id.llMerchantInfo;
      ConstraintLayout merchantInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfoLayout == null) {
        break missingId;
      }

      id = R.id.llMerchantNotice;
      ConstraintLayout merchantNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantNoticeLayout == null) {
        break missingId;
      }

      id = R.id.llPaymentAmount;
      ConstraintLayout paymentAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLayout == null) {
        break missingId;
      }

      id = R.id.llPaymentCardInfo;
      ConstraintLayout paymentCardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardInfoLayout == null) {
        break missingId;
      }

      id = R.id.llPaymentInfo;
      ConstraintLayout paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }

      id = R.id.llTotalPayment;
      ConstraintLayout totalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentLayout == null) {
        break missingId;
      }

      id = R.id.llUserPoint;
      ConstraintLayout userPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPointLayout == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      AppCompatTextView paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      // Final id lookup before the root is used. Reaching the next line means every earlier view
      // was found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken as-is, without an id search. A root of another class throws
      // ClassCastException here, which escapes bind without the missing-id message, and id still
      // names recyclerView though that lookup succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The id is scrollLayout while the field is scrollView; a missing view here is reported
      // under the id's name, not the field's.
      id = R.id.scrollLayout;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAutoRechargeNotice;
      AppCompatTextView autoRechargeNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeNoticeText == null) {
        break missingId;
      }

      id = R.id.tvAvailableCouponCount;
      AppCompatTextView availableCouponCountText = ViewBindings.findChildViewById(rootView, id);
      if (availableCouponCountText == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      AppCompatTextView cardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceText == null) {
        break missingId;
      }

      id = R.id.tvCardBalanceLabel;
      AppCompatTextView cardBalanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceLabelText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      AppCompatTextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvCardTooltip;
      AppCompatTextView cardTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (cardTooltipText == null) {
        break missingId;
      }

      id = R.id.tvCnvgConnect;
      AppCompatTextView cnvgConnectText = ViewBindings.findChildViewById(rootView, id);
      if (cnvgConnectText == null) {
        break missingId;
      }

      id = R.id.tvCouponErr;
      AppCompatTextView couponErrText = ViewBindings.findChildViewById(rootView, id);
      if (couponErrText == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      AppCompatTextView couponNameText = ViewBindings.findChildViewById(rootView, id);
      if (couponNameText == null) {
        break missingId;
      }

      id = R.id.tvCouponNotice;
      AppCompatTextView couponNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (couponNoticeText == null) {
        break missingId;
      }

      id = R.id.tvCouponUsed;
      AppCompatTextView couponUsedText = ViewBindings.findChildViewById(rootView, id);
      if (couponUsedText == null) {
        break missingId;
      }

      // Bound from tvHeader1Tag; the next lookup uses tvHeader2Tag. Both are typed
      // AppCompatTextView and stored without the Tag suffix.
      id = R.id.tvHeader1Tag;
      AppCompatTextView header1Text = ViewBindings.findChildViewById(rootView, id);
      if (header1Text == null) {
        break missingId;
      }

      id = R.id.tvHeader2Tag;
      AppCompatTextView header2Text = ViewBindings.findChildViewById(rootView, id);
      if (header2Text == null) {
        break missingId;
      }

      id = R.id.tvMemoNotice;
      AppCompatTextView memoNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (memoNoticeText == null) {
        break missingId;
      }

      // tvMemoTag fills memoText, a display TextView, while the editable memo field is etMemo,
      // found earlier as memoEditText.
      id = R.id.tvMemoTag;
      AppCompatTextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.tvMerchantAddress;
      AppCompatTextView merchantAddressText = ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressText == null) {
        break missingId;
      }

      id = R.id.tvMerchantInfo1;
      AppCompatTextView merchantInfo1Text = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfo1Text == null) {
        break missingId;
      }

      id = R.id.tvMerchantInfo2;
      AppCompatTextView merchantInfo2Text = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfo2Text == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      AppCompatTextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmountHangle;
      AppCompatTextView paymentAmountHangleText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountHangleText == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmountTag;
      AppCompatTextView paymentAmountTagText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTagText == null) {
        break missingId;
      }

      id = R.id.tvPaymentCardAmount;
      AppCompatTextView paymentCardAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardAmountText == null) {
        break missingId;
      }

      id = R.id.tvPaymentCardAmountWon;
      AppCompatTextView paymentCardAmountWonText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardAmountWonText == null) {
        break missingId;
      }

      id = R.id.tvTooltipNotice;
      AppCompatTextView tooltipNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNoticeText == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      AppCompatTextView totalPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentText == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentLabel;
      AppCompatTextView totalPaymentLabelText = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentLabelText == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentWon;
      AppCompatTextView totalPaymentWonText = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentWonText == null) {
        break missingId;
      }

      id = R.id.tvUserPoint;
      AppCompatTextView userPointText = ViewBindings.findChildViewById(rootView, id);
      if (userPointText == null) {
        break missingId;
      }

      id = R.id.tvUserPointName;
      AppCompatTextView userPointNameText = ViewBindings.findChildViewById(rootView, id);
      if (userPointNameText == null) {
        break missingId;
      }

      id = R.id.tvUserPointUsed;
      AppCompatTextView userPointUsedText = ViewBindings.findChildViewById(rootView, id);
      if (userPointUsedText == null) {
        break missingId;
      }

      id = R.id.tvWon;
      AppCompatTextView wonText = ViewBindings.findChildViewById(rootView, id);
      if (wonText == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, execution falls through to the return and never reaches the
      // exception code.
      id = R.id.vLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so every view argument here is
      // non-null. rootLayout appears twice: first as rootView and again in its own position after
      // recyclerView.
      return new RemotePayBinding(rootLayout, couponButton, couponUseCancelButton,
          delUserPointUsedButton, deleteButton, buttonLayout, paymentAmountChangeButton,
          paymentCardAmountNoticeButton, userPointUseButton, cardTooltipCard, cnvgConnectLayout,
          tooltipCard, dividerLine, memoEditText, paymentAmountEditText, tooltipGroup,
          availableCouponGroup, cardTooltipGroup, couponGroup, couponUsedGroup, showPointGroup,
          userPointGroup, userPointUsedGroup, alertIcon, cardImage, cardBalanceInfoIcon,
          cardTooltipArrowIcon, zalbenixIcon, cnvgAmlRejectIcon, cnvgArrowIcon, couponLineIcon,
          memoNoticeIcon, paymentCardAmountNoticeIcon, tooltipArrowIcon, userPointLineIcon,
          cardAmountLayout, cardBalanceLayout, cardInfoLayout, couponLayout, memoLayout,
          memoNoticeLayout, merchantInfoLayout, merchantNoticeLayout, paymentAmountLayout,
          paymentCardInfoLayout, paymentInfoLayout, totalPaymentLayout, userPointLayout,
          paymentButton, recyclerView, rootLayout, scrollView, autoRechargeNoticeText,
          availableCouponCountText, cardBalanceText, cardBalanceLabelText, cardNameText,
          cardTooltipText, cnvgConnectText, couponErrText, couponNameText, couponNoticeText,
          couponUsedText, header1Text, header2Text, memoNoticeText, memoText,
          merchantAddressText, merchantInfo1Text, merchantInfo2Text, merchantNameText,
          paymentAmountHangleText, paymentAmountTagText, paymentCardAmountText,
          paymentCardAmountWonText, tooltipNoticeText, totalPaymentText, totalPaymentLabelText,
          totalPaymentWonText, userPointText, userPointNameText, userPointUsedText, wonText,
          verticalLine);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns that
    // int into its full resource name, ending in id/btnCoupon in the earlier example, so the
    // message names a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name. bind has no path that returns
    // null, so a caller that wants to go on after a layout mismatch has to catch this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
