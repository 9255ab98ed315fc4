/*
 * Binds the views of the fragment_main_op2_home layout to typed final fields. A binding comes from
 * inflate, which inflates the layout and hands its root to bind, or from bind called directly on a
 * tree that is already inflated. bind looks up each required child id in a fixed order inside one
 * labeled block. It stops at the first id it cannot find and throws a NullPointerException naming
 * it. Only when all lookups succeed does it cast the root and pass every view to the constructor,
 * which stores the references; getRoot returns the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;
import com.dorletec.konamoney.screen.da.fu.FUView;

/**
 * Implements ViewBinding by returning rootView from getRoot. Every field is public and final, so
 * callers read the views directly and no field changes after construction. Holding a binding keeps
 * the whole view tree reachable, so whoever holds it keeps those views in memory until the binding
 * is dropped.
 */
public final class MainOp2HomeBinding implements ViewBinding {
  /**
   * The view that bind searched for all the others, and the one getRoot returns. bind casts it to
   * ConstraintLayout only after every child lookup has passed, so a layout whose root has another
   * type fails at that cast with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Read from R.id.btnCallCenter. Like every field after it, it is non-null when the binding comes
   * from bind, because bind throws before construction as soon as any lookup returns null. A
   * direct constructor call has no such check.
   */
  public final ConstraintLayout callCenterButton;

  /**
   * Field names do not always follow their ids. This one is read from R.id.btnCardAction1, while
   * the icon and text of the same action come from ivCardAction1Icon and tvCardAction1. A rename
   * in the layout has to be traced through the id constants in bind, not through the field names.
   */
  public final ConstraintLayout cardAction1Layout;

  public final ConstraintLayout cardAction2Layout;

  public final ConstraintLayout cardAction3Layout;

  /**
   * An ImageView, although its id R.id.btnCardArrow uses the same prefix as the ConstraintLayout
   * buttons around it. The assignment in bind checks the real class, so the layout must keep an
   * ImageView or a subclass at that id.
   */
  public final ImageView cardArrowIcon;

  public final ConstraintLayout cardDetailBalanceButton;

  /**
   * Read from R.id.btnCardDetailBalanceInfo, not from an id with the layout prefix. It is a
   * separate view from cardDetailBalanceButton (btnCardDetailBalance) and from
   * cardDetailBalanceLayout (layoutCardDetailBalance), and bind requires all three.
   */
  public final ConstraintLayout cardDetailBalanceInfoLayout;

  public final ConstraintLayout cardPaymentButton;

  public final ConstraintLayout extraServiceEditButton;

  public final ConstraintLayout onlyUserCashButton;

  /**
   * A TextView, although its id R.id.btnOnlyUserCashUse has the button prefix. userCashUseText
   * below is the same case with R.id.btnUserCashUse, so code that sets click handlers on these
   * works with TextView instances.
   */
  public final TextView onlyUserCashUseText;

  public final ConstraintLayout userCashButton;

  public final TextView userCashUseText;

  /**
   * Typed as CustomDAView, so bind accepts only that class or a subclass at
   * R.id.cdvLocalHomeBottom1. Any other view class at that id fails with a ClassCastException
   * during the lookup, not with the missing-view exception.
   */
  public final CustomDAView localHomeBottomView1;

  public final CustomDAView localHomeBottomView2;

  /**
   * localHomeCenterView2 holds the CustomDAView from R.id.cdvLocalHomeCenter2.
   * localHomeCenterView2Fu holds the FUView from R.id.fuvLocalHomeCenter2. The two share a number
   * in their names but are separate views of different types.
   */
  public final CustomDAView localHomeCenterView2;

  /**
   * An FUView from R.id.fuvLocalHomeCenter1, unlike localHomeCenterView2 above. The number in a
   * field name does not tell its type, so check the declared class before calling type-specific
   * methods.
   */
  public final FUView localHomeCenterView1;

  public final FUView localHomeCenterView2Fu;

  public final FUView localHomeCenterView3;

  public final ImageView cardAction1Icon;

  public final ImageView cardAction2Icon;

  public final ImageView cardAction3Icon;

  public final ImageView cardDetailBalanceArrowIcon;

  public final ImageView cardDetailCashMoreIcon;

  public final ImageView cardDetailLineIcon;

  public final ImageView cardEmptyIcon;

  public final ImageView cardInActiveTagIcon;

  public final ImageView cardPaymentIcon;

  public final ImageView incentivePinIcon;

  public final ImageView incentiveProgressIcon;

  public final ImageView incentiveTipArrowIcon;

  public final ImageView incentiveTipBottomArrowIcon;

  public final ImageView logoIcon;

  public final ImageView logoMoreIcon;

  public final ImageView merchantPortalIcon;

  /**
   * noticeIndicatorActiveIcon and noticeIndicatorBgIcon are separate ImageViews from
   * ivNoticeIndicatorActive and ivNoticeIndicatorBg. Both sit beside noticeViewPager as
   * independent fields, and nothing in the binding links them to the pager's pages.
   */
  public final ImageView noticeIndicatorActiveIcon;

  public final ImageView noticeIndicatorBgIcon;

  public final ImageView onlyUserCashArrowIcon;

  /**
   * topBg1Icon to topBg4Icon are four independent ImageViews read from ivTopBg1 to ivTopBg4. They
   * are not held in an array, so code that treats them as a group has to name each field.
   */
  public final ImageView topBg1Icon;

  public final ImageView topBg2Icon;

  public final ImageView topBg3Icon;

  public final ImageView topBg4Icon;

  public final ImageView userCashArrowIcon;

  public final ImageView walkArrowIcon;

  public final ImageView walkIcon;

  /**
   * Read from R.id.layoutCard. The container fields from here down to walkLayout each come from an
   * id with the layout prefix, for example cardBalanceLayout from layoutCardBalance, and they are
   * looked up in that id order.
   */
  public final ConstraintLayout cardLayout;

  public final ConstraintLayout cardAvailableAmountLayout;

  public final ConstraintLayout cardBalanceLayout;

  public final ConstraintLayout cardBalanceAndAvailableAmountLayout;

  public final ConstraintLayout cardBgLayout;

  public final ConstraintLayout cardButtonLayout;

  public final ConstraintLayout cardDefaultLayout;

  public final ConstraintLayout cardDetailLayout;

  public final ConstraintLayout cardDetailBalanceLayout;

  /**
   * The only LinearLayout among the container fields. The view at R.id.layoutCardDetailCashList
   * must be a LinearLayout or subclass, and callers can use LinearLayout methods on it without a
   * cast.
   */
  public final LinearLayout cardDetailCashListLayout;

  public final ConstraintLayout cardDetailCashMoreLayout;

  public final ConstraintLayout cardEmptyLayout;

  public final ConstraintLayout cardFavoriteLayout;

  public final ConstraintLayout cardFavoriteOrEmptyLayout;

  public final ConstraintLayout cardInActiveTagLayout;

  public final ConstraintLayout cardInfoLayout;

  public final ConstraintLayout cardInfoBgLayout;

  public final ConstraintLayout contentsLayout;

  public final ConstraintLayout extraServiceLayout;

  public final ConstraintLayout extraServiceListLayout;

  public final ConstraintLayout incentiveLayout;

  public final ConstraintLayout incentiveBarLayout;

  public final ConstraintLayout incentiveDiscountRateLayout;

  public final ConstraintLayout incentiveRightLayout;

  public final ConstraintLayout incentiveTipLayout;

  public final ConstraintLayout logoLayout;

  public final ConstraintLayout menuLayout;

  public final ConstraintLayout merchantPortalLayout;

  public final ConstraintLayout noticeIndicatorLayout;

  public final ConstraintLayout onlyUserCashLayout;

  public final ConstraintLayout titleLayout;

  public final ConstraintLayout userCashLayout;

  public final ConstraintLayout walkLayout;

  /**
   * Read from R.id.refreshLayout, whose name matches the field's. The CustomRefreshLayout type is
   * enforced by the assignment in bind.
   */
  public final CustomRefreshLayout refreshLayout;

  /**
   * Read from R.id.scrollView. The NestedScrollView type lets callers use its scroll methods
   * without casting.
   */
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any view class at R.id.spaceCardPayment satisfies bind, and only its
   * absence makes bind fail. bottomView and cardDetailPaddingView below are typed the same way.
   */
  public final View cardPaymentSpace;

  public final TextView cardAction1Text;

  public final TextView cardAction2Text;

  public final TextView cardAction3Text;

  public final TextView cardAvailableAmountText;

  public final TextView cardAvailableAmountLabelText;

  public final TextView cardBalanceText;

  public final TextView cardBalanceWonText;

  public final TextView cardDetailBalanceText;

  public final TextView cardDetailBalanceDepositText;

  public final TextView cardDetailBalanceLabelText;

  public final TextView cardDetailCashMoreText;

  public final TextView cardEmptyText;

  public final TextView cardInActiveTagText;

  public final TextView cardNameText;

  public final TextView cardPaymentText;

  public final TextView extraServiceEditText;

  public final TextView extraServiceTitleText;

  public final TextView incentiveBudgetGuideInfoText;

  public final TextView incentiveDiscountRateText;

  public final TextView incentiveLabelText;

  public final TextView incentiveText;

  public final TextView incentiveTipText;

  public final TextView merchantPortalNameText;

  public final TextView onlyUserCashText;

  public final TextView onlyUserCashNameText;

  public final TextView userCashText;

  public final TextView userCashNameText;

  public final TextView walkTitleText;

  public final View bottomView;

  public final View cardDetailPaddingView;

  /**
   * Read from R.id.viewPagerNotice, the last id bind looks up. Its absence is therefore reported
   * only when every earlier id was found.
   */
  public final ViewPager2 noticeViewPager;

  /**
   * Stores each argument in the field of the same name and checks none of them, so a direct caller
   * can leave fields null; bind is the path that ensures non-null values. The arguments are
   * positional and many share a type. Two swapped ImageView or TextView arguments still compile
   * but bind the wrong views, so the argument list in bind must follow this parameter order
   * exactly.
   */
  public MainOp2HomeBinding(ConstraintLayout rootView, ConstraintLayout callCenterButton,
      ConstraintLayout cardAction1Layout, ConstraintLayout cardAction2Layout,
      ConstraintLayout cardAction3Layout, ImageView cardArrowIcon,
      ConstraintLayout cardDetailBalanceButton, ConstraintLayout cardDetailBalanceInfoLayout,
      ConstraintLayout cardPaymentButton, ConstraintLayout extraServiceEditButton,
      ConstraintLayout onlyUserCashButton, TextView onlyUserCashUseText,
      ConstraintLayout userCashButton, TextView userCashUseText, CustomDAView localHomeBottomView1,
      CustomDAView localHomeBottomView2, CustomDAView localHomeCenterView2,
      FUView localHomeCenterView1, FUView localHomeCenterView2Fu, FUView localHomeCenterView3,
      ImageView cardAction1Icon, ImageView cardAction2Icon, ImageView cardAction3Icon,
      ImageView cardDetailBalanceArrowIcon, ImageView cardDetailCashMoreIcon,
      ImageView cardDetailLineIcon, ImageView cardEmptyIcon, ImageView cardInActiveTagIcon,
      ImageView cardPaymentIcon, ImageView incentivePinIcon, ImageView incentiveProgressIcon,
      ImageView incentiveTipArrowIcon, ImageView incentiveTipBottomArrowIcon, ImageView logoIcon,
      ImageView logoMoreIcon, ImageView merchantPortalIcon, ImageView noticeIndicatorActiveIcon,
      ImageView noticeIndicatorBgIcon, ImageView onlyUserCashArrowIcon, ImageView topBg1Icon,
      ImageView topBg2Icon, ImageView topBg3Icon, ImageView topBg4Icon,
      ImageView userCashArrowIcon, ImageView walkArrowIcon, ImageView walkIcon,
      ConstraintLayout cardLayout, ConstraintLayout cardAvailableAmountLayout,
      ConstraintLayout cardBalanceLayout, ConstraintLayout cardBalanceAndAvailableAmountLayout,
      ConstraintLayout cardBgLayout, ConstraintLayout cardButtonLayout,
      ConstraintLayout cardDefaultLayout, ConstraintLayout cardDetailLayout,
      ConstraintLayout cardDetailBalanceLayout, LinearLayout cardDetailCashListLayout,
      ConstraintLayout cardDetailCashMoreLayout, ConstraintLayout cardEmptyLayout,
      ConstraintLayout cardFavoriteLayout, ConstraintLayout cardFavoriteOrEmptyLayout,
      ConstraintLayout cardInActiveTagLayout, ConstraintLayout cardInfoLayout,
      ConstraintLayout cardInfoBgLayout, ConstraintLayout contentsLayout,
      ConstraintLayout extraServiceLayout, ConstraintLayout extraServiceListLayout,
      ConstraintLayout incentiveLayout, ConstraintLayout incentiveBarLayout,
      ConstraintLayout incentiveDiscountRateLayout, ConstraintLayout incentiveRightLayout,
      ConstraintLayout incentiveTipLayout, ConstraintLayout logoLayout,
      ConstraintLayout menuLayout, ConstraintLayout merchantPortalLayout,
      ConstraintLayout noticeIndicatorLayout, ConstraintLayout onlyUserCashLayout,
      ConstraintLayout titleLayout, ConstraintLayout userCashLayout, ConstraintLayout walkLayout,
      CustomRefreshLayout refreshLayout, NestedScrollView scrollView, View cardPaymentSpace,
      TextView cardAction1Text, TextView cardAction2Text, TextView cardAction3Text,
      TextView cardAvailableAmountText, TextView cardAvailableAmountLabelText,
      TextView cardBalanceText, TextView cardBalanceWonText, TextView cardDetailBalanceText,
      TextView cardDetailBalanceDepositText, TextView cardDetailBalanceLabelText,
      TextView cardDetailCashMoreText, TextView cardEmptyText, TextView cardInActiveTagText,
      TextView cardNameText, TextView cardPaymentText, TextView extraServiceEditText,
      TextView extraServiceTitleText, TextView incentiveBudgetGuideInfoText,
      TextView incentiveDiscountRateText, TextView incentiveLabelText, TextView incentiveText,
      TextView incentiveTipText, TextView merchantPortalNameText, TextView onlyUserCashText,
      TextView onlyUserCashNameText, TextView userCashText, TextView userCashNameText,
      TextView walkTitleText, View bottomView, View cardDetailPaddingView,
      ViewPager2 noticeViewPager) {
    // rootView is stored as given. getRoot returns this same reference, and nothing here checks
    // that the other views lie under it.
    this.rootView = rootView;
    this.callCenterButton = callCenterButton;
    this.cardAction1Layout = cardAction1Layout;
    this.cardAction2Layout = cardAction2Layout;
    this.cardAction3Layout = cardAction3Layout;
    this.cardArrowIcon = cardArrowIcon;
    this.cardDetailBalanceButton = cardDetailBalanceButton;
    this.cardDetailBalanceInfoLayout = cardDetailBalanceInfoLayout;
    this.cardPaymentButton = cardPaymentButton;
    this.extraServiceEditButton = extraServiceEditButton;
    this.onlyUserCashButton = onlyUserCashButton;
    this.onlyUserCashUseText = onlyUserCashUseText;
    this.userCashButton = userCashButton;
    this.userCashUseText = userCashUseText;
    this.localHomeBottomView1 = localHomeBottomView1;
    this.localHomeBottomView2 = localHomeBottomView2;
    this.localHomeCenterView2 = localHomeCenterView2;
    // localHomeCenterView1 comes after localHomeCenterView2 in the parameter list, and bind's
    // argument list repeats that order. Reordering either list alone would swap an FUView into a
    // CustomDAView slot, which fails to compile, but same-type swaps elsewhere would not.
    this.localHomeCenterView1 = localHomeCenterView1;
    this.localHomeCenterView2Fu = localHomeCenterView2Fu;
    this.localHomeCenterView3 = localHomeCenterView3;
    this.cardAction1Icon = cardAction1Icon;
    this.cardAction2Icon = cardAction2Icon;
    this.cardAction3Icon = cardAction3Icon;
    this.cardDetailBalanceArrowIcon = cardDetailBalanceArrowIcon;
    this.cardDetailCashMoreIcon = cardDetailCashMoreIcon;
    this.cardDetailLineIcon = cardDetailLineIcon;
    this.cardEmptyIcon = cardEmptyIcon;
    this.cardInActiveTagIcon = cardInActiveTagIcon;
    this.cardPaymentIcon = cardPaymentIcon;
    this.incentivePinIcon = incentivePinIcon;
    this.incentiveProgressIcon = incentiveProgressIcon;
    this.incentiveTipArrowIcon = incentiveTipArrowIcon;
    this.incentiveTipBottomArrowIcon = incentiveTipBottomArrowIcon;
    this.logoIcon = logoIcon;
    this.logoMoreIcon = logoMoreIcon;
    this.merchantPortalIcon = merchantPortalIcon;
    this.noticeIndicatorActiveIcon = noticeIndicatorActiveIcon;
    this.noticeIndicatorBgIcon = noticeIndicatorBgIcon;
    this.onlyUserCashArrowIcon = onlyUserCashArrowIcon;
    this.topBg1Icon = topBg1Icon;
    this.topBg2Icon = topBg2Icon;
    this.topBg3Icon = topBg3Icon;
    this.topBg4Icon = topBg4Icon;
    this.userCashArrowIcon = userCashArrowIcon;
    this.walkArrowIcon = walkArrowIcon;
    this.walkIcon = walkIcon;
    this.cardLayout = cardLayout;
    this.cardAvailableAmountLayout = cardAvailableAmountLayout;
    this.cardBalanceLayout = cardBalanceLayout;
    this.cardBalanceAndAvailableAmountLayout = cardBalanceAndAvailableAmountLayout;
    this.cardBgLayout = cardBgLayout;
    this.cardButtonLayout = cardButtonLayout;
    this.cardDefaultLayout = cardDefaultLayout;
    this.cardDetailLayout = cardDetailLayout;
    this.cardDetailBalanceLayout = cardDetailBalanceLayout;
    this.cardDetailCashListLayout = cardDetailCashListLayout;
    this.cardDetailCashMoreLayout = cardDetailCashMoreLayout;
    this.cardEmptyLayout = cardEmptyLayout;
    this.cardFavoriteLayout = cardFavoriteLayout;
    this.cardFavoriteOrEmptyLayout = cardFavoriteOrEmptyLayout;
    this.cardInActiveTagLayout = cardInActiveTagLayout;
    this.cardInfoLayout = cardInfoLayout;
    this.cardInfoBgLayout = cardInfoBgLayout;
    this.contentsLayout = contentsLayout;
    this.extraServiceLayout = extraServiceLayout;
    this.extraServiceListLayout = extraServiceListLayout;
    this.incentiveLayout = incentiveLayout;
    this.incentiveBarLayout = incentiveBarLayout;
    this.incentiveDiscountRateLayout = incentiveDiscountRateLayout;
    this.incentiveRightLayout = incentiveRightLayout;
    this.incentiveTipLayout = incentiveTipLayout;
    this.logoLayout = logoLayout;
    this.menuLayout = menuLayout;
    this.merchantPortalLayout = merchantPortalLayout;
    this.noticeIndicatorLayout = noticeIndicatorLayout;
    this.onlyUserCashLayout = onlyUserCashLayout;
    this.titleLayout = titleLayout;
    this.userCashLayout = userCashLayout;
    this.walkLayout = walkLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.cardPaymentSpace = cardPaymentSpace;
    this.cardAction1Text = cardAction1Text;
    this.cardAction2Text = cardAction2Text;
    this.cardAction3Text = cardAction3Text;
    this.cardAvailableAmountText = cardAvailableAmountText;
    this.cardAvailableAmountLabelText = cardAvailableAmountLabelText;
    this.cardBalanceText = cardBalanceText;
    this.cardBalanceWonText = cardBalanceWonText;
    this.cardDetailBalanceText = cardDetailBalanceText;
    this.cardDetailBalanceDepositText = cardDetailBalanceDepositText;
    this.cardDetailBalanceLabelText = cardDetailBalanceLabelText;
    this.cardDetailCashMoreText = cardDetailCashMoreText;
    this.cardEmptyText = cardEmptyText;
    this.cardInActiveTagText = cardInActiveTagText;
    this.cardNameText = cardNameText;
    this.cardPaymentText = cardPaymentText;
    this.extraServiceEditText = extraServiceEditText;
    this.extraServiceTitleText = extraServiceTitleText;
    this.incentiveBudgetGuideInfoText = incentiveBudgetGuideInfoText;
    this.incentiveDiscountRateText = incentiveDiscountRateText;
    this.incentiveLabelText = incentiveLabelText;
    this.incentiveText = incentiveText;
    this.incentiveTipText = incentiveTipText;
    this.merchantPortalNameText = merchantPortalNameText;
    this.onlyUserCashText = onlyUserCashText;
    this.onlyUserCashNameText = onlyUserCashNameText;
    this.userCashText = userCashText;
    this.userCashNameText = userCashNameText;
    this.walkTitleText = walkTitleText;
    this.bottomView = bottomView;
    this.cardDetailPaddingView = cardDetailPaddingView;
    this.noticeViewPager = noticeViewPager;
  }

  /**
   * Returns the object stored in rootView at construction. For a binding from inflate this is the
   * freshly inflated layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_main_op2_home and binds it in one call. parent may be null only when
   * attachToParent is false, because the attach branch calls parent.addView. Failures in bind
   * propagate to the caller unchanged.
   */
  @NonNull
  public static MainOp2HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so the root is attached at
    // most once, by the branch below. A non-null parent still lets the inflater build layout
    // params that match that parent's type.
    View root = inflater.inflate(R.layout.fragment_main_op2_home, parent, false);
    // When true, the root is added to parent before bind runs. If bind then throws for a missing
    // id, the view remains in parent.
    if (attachToParent) {
      // The root is added with the layout params the inflater built from parent, so attaching here
      // keeps the attributes declared on the layout's root element.
      parent.addView(root);
    }
    // bind receives the inflated root itself, so every lookup searches beneath it and the root
    // becomes the binding's rootView.
    return bind(root);
  }

  /**
   * Finds every required child of rootView and throws on the first missing one. It does not depend
   * on inflate, so it works on any tree already built from this layout. The tree must contain
   * every id below, and each view must have its declared type.
   */
  @NonNull
  public static MainOp2HomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last tried id after a break. The
    // code after the block turns that id into the error message.
    int id;
    // Each failed lookup breaks out to the throw after the block, and the block otherwise ends in
    // a return. The code after it therefore runs only after a break. Lookups run in ascending
    // order of id name, with btn ids first and viewPagerNotice last, so the exception names the
    // alphabetically first missing id.
    missingId: {
      // id is set before each lookup, not after, so that at a break it holds the id of the view
      // that was missing.
      id = R.id.btnCallCenter;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is assigned to a ConstraintLayout variable, so a view of another class at
      // this id throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout callCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (callCenterButton == null) {
        break missingId;
      }

      id = R.id.btnCardAction1;
      ConstraintLayout cardAction1Layout = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if btnCallCenter is found but btnCardAction1 is not, id equals
      // R.id.btnCardAction1 when this break runs. None of the later lookups run, and the thrown
      // message names btnCardAction1.
      if (cardAction1Layout == null) {
        break missingId;
      }

      id = R.id.btnCardAction2;
      ConstraintLayout cardAction2Layout = ViewBindings.findChildViewById(rootView, id);
      if (cardAction2Layout == null) {
        break missingId;
      }

      id = R.id.btnCardAction3;
      ConstraintLayout cardAction3Layout = ViewBindings.findChildViewById(rootView, id);
      if (cardAction3Layout == null) {
        break missingId;
      }

      // The ImageView type check happens here, at the assignment. A ConstraintLayout at
      // R.id.btnCardArrow would fail even though its neighbours with the same prefix are
      // ConstraintLayouts.
      id = R.id.btnCardArrow;
      ImageView cardArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardArrowIcon == null) {
        break missingId;
      }

      id = R.id.btnCardDetailBalance;
      ConstraintLayout cardDetailBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailBalanceButton == null) {
        break missingId;
      }

      id = R.id.btnCardDetailBalanceInfo;
      ConstraintLayout cardDetailBalanceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailBalanceInfoLayout == null) {
        break missingId;
      }

      id = R.id.btnCardPayment;
      ConstraintLayout cardPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentButton == null) {
        break missingId;
      }

      id = R.id.btnExtraServiceEdit;
      ConstraintLayout extraServiceEditButton = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceEditButton == null) {
        break missingId;
      }

      id = R.id.btnOnlyUserCash;
      ConstraintLayout onlyUserCashButton = ViewBindings.findChildViewById(rootView, id);
      if (onlyUserCashButton == null) {
        break missingId;
      }

      // Assigned to a TextView, so a button-like container at R.id.btnOnlyUserCashUse would fail
      // this cast. The same check applies to R.id.btnUserCashUse below.
      id = R.id.btnOnlyUserCashUse;
      TextView onlyUserCashUseText = ViewBindings.findChildViewById(rootView, id);
      if (onlyUserCashUseText == null) {
        break missingId;
      }

      id = R.id.btnUserCash;
      ConstraintLayout userCashButton = ViewBindings.findChildViewById(rootView, id);
      if (userCashButton == null) {
        break missingId;
      }

      id = R.id.btnUserCashUse;
      TextView userCashUseText = ViewBindings.findChildViewById(rootView, id);
      if (userCashUseText == null) {
        break missingId;
      }

      // This lookup and the next two require CustomDAView. Placing an FUView at any of these ids
      // throws ClassCastException here, not the missing-view exception.
      id = R.id.cdvLocalHomeBottom1;
      CustomDAView localHomeBottomView1 = ViewBindings.findChildViewById(rootView, id);
      if (localHomeBottomView1 == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeBottom2;
      CustomDAView localHomeBottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (localHomeBottomView2 == null) {
        break missingId;
      }

      id = R.id.cdvLocalHomeCenter2;
      CustomDAView localHomeCenterView2 = ViewBindings.findChildViewById(rootView, id);
      if (localHomeCenterView2 == null) {
        break missingId;
      }

      // This lookup and the next two require FUView, the counterpart of the CustomDAView checks
      // above.
      id = R.id.fuvLocalHomeCenter1;
      FUView localHomeCenterView1 = ViewBindings.findChildViewById(rootView, id);
      if (localHomeCenterView1 == null) {
        break missingId;
      }

      id = R.id.fuvLocalHomeCenter2;
      FUView localHomeCenterView2Fu = ViewBindings.findChildViewById(rootView, id);
      if (localHomeCenterView2Fu == null) {
        break missingId;
      }

      id = R.id.fuvLocalHomeCenter3;
      FUView localHomeCenterView3 = ViewBindings.findChildViewById(rootView, id);
      if (localHomeCenterView3 == null) {
        break missingId;
      }

      id = R.id.ivCardAction1Icon;
      ImageView cardAction1Icon = ViewBindings.findChildViewById(rootView, id);
      if (cardAction1Icon == null) {
        break missingId;
      }

      id = R.id.ivCardAction2Icon;
      ImageView cardAction2Icon = ViewBindings.findChildViewById(rootView, id);
      if (cardAction2Icon == null) {
        break missingId;
      }

      id = R.id.ivCardAction3Icon;
      ImageView cardAction3Icon = ViewBindings.findChildViewById(rootView, id);
      if (cardAction3Icon == null) {
        break missingId;
      }

      id = R.id.ivCardDetailBalanceArrow;
      ImageView cardDetailBalanceArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailBalanceArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivCardDetailCashMoreIcon;
      ImageView cardDetailCashMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCashMoreIcon == null) {
        break missingId;
      }

      id = R.id.ivCardDetailLine;
      ImageView cardDetailLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailLineIcon == null) {
        break missingId;
      }

      id = R.id.ivCardEmptyIcon;
      ImageView cardEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ivCardInActiveTagIcon;
      ImageView cardInActiveTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardInActiveTagIcon == null) {
        break missingId;
      }

      id = R.id.ivCardPaymentIcon;
      ImageView cardPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivIncentivePin;
      ImageView incentivePinIcon = ViewBindings.findChildViewById(rootView, id);
      if (incentivePinIcon == null) {
        break missingId;
      }

      id = R.id.ivIncentiveProgress;
      ImageView incentiveProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (incentiveProgressIcon == null) {
        break missingId;
      }

      id = R.id.ivIncentiveTipArrow;
      ImageView incentiveTipArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (incentiveTipArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivIncentiveTipBottomArrow;
      ImageView incentiveTipBottomArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (incentiveTipBottomArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.ivLogoMore;
      ImageView logoMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoMoreIcon == null) {
        break missingId;
      }

      id = R.id.ivMerchantPortalIcon;
      ImageView merchantPortalIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantPortalIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeIndicatorActive;
      ImageView noticeIndicatorActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIndicatorActiveIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeIndicatorBg;
      ImageView noticeIndicatorBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIndicatorBgIcon == null) {
        break missingId;
      }

      id = R.id.ivOnlyUserCashArrow;
      ImageView onlyUserCashArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlyUserCashArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg1;
      ImageView topBg1Icon = ViewBindings.findChildViewById(rootView, id);
      if (topBg1Icon == null) {
        break missingId;
      }

      id = R.id.ivTopBg2;
      ImageView topBg2Icon = ViewBindings.findChildViewById(rootView, id);
      if (topBg2Icon == null) {
        break missingId;
      }

      id = R.id.ivTopBg3;
      ImageView topBg3Icon = ViewBindings.findChildViewById(rootView, id);
      if (topBg3Icon == null) {
        break missingId;
      }

      id = R.id.ivTopBg4;
      ImageView topBg4Icon = ViewBindings.findChildViewById(rootView, id);
      if (topBg4Icon == null) {
        break missingId;
      }

      id = R.id.ivUserCashArrow;
      ImageView userCashArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCashArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivWalkArrow;
      ImageView walkArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivWalkIcon;
      ImageView walkIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkIcon == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardAvailableAmount;
      ConstraintLayout cardAvailableAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailableAmountLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardBalance;
      ConstraintLayout cardBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceLayout == null) {
        break missingId;
      }

      // layoutCardBalanceAndAvailableAmount is a separate id from layoutCardBalance and
      // layoutCardAvailableAmount, and bind requires all three.
      id = R.id.layoutCardBalanceAndAvailableAmount;
      ConstraintLayout cardBalanceAndAvailableAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceAndAvailableAmountLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardBg;
      ConstraintLayout cardBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardBgLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardButton;
      ConstraintLayout cardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardDefault;
      ConstraintLayout cardDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDefaultLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardDetail;
      ConstraintLayout cardDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardDetailBalance;
      ConstraintLayout cardDetailBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailBalanceLayout == null) {
        break missingId;
      }

      // The single LinearLayout lookup. A ConstraintLayout at this id, like its neighbours, would
      // fail the cast.
      id = R.id.layoutCardDetailCashList;
      LinearLayout cardDetailCashListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCashListLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardDetailCashMore;
      ConstraintLayout cardDetailCashMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCashMoreLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardEmpty;
      ConstraintLayout cardEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardFavorite;
      ConstraintLayout cardFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFavoriteLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardFavoriteOrEmpty;
      ConstraintLayout cardFavoriteOrEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFavoriteOrEmptyLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardInActiveTag;
      ConstraintLayout cardInActiveTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInActiveTagLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardInfoBg;
      ConstraintLayout cardInfoBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoBgLayout == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutExtraService;
      ConstraintLayout extraServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceLayout == null) {
        break missingId;
      }

      id = R.id.layoutExtraServiceList;
      ConstraintLayout extraServiceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceListLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentive;
      ConstraintLayout incentiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (incentiveLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveBar;
      ConstraintLayout incentiveBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (incentiveBarLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveDiscountRate;
      ConstraintLayout incentiveDiscountRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (incentiveDiscountRateLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveRight;
      ConstraintLayout incentiveRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (incentiveRightLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveTip;
      ConstraintLayout incentiveTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (incentiveTipLayout == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      ConstraintLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.layoutMerchantPortal;
      ConstraintLayout merchantPortalLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantPortalLayout == null) {
        break missingId;
      }

      id = R.id.layoutNoticeIndicator;
      ConstraintLayout noticeIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.layoutOnlyUserCash;
      ConstraintLayout onlyUserCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyUserCashLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.layoutUserCash;
      ConstraintLayout userCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCashLayout == null) {
        break missingId;
      }

      id = R.id.layoutWalk;
      ConstraintLayout walkLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkLayout == null) {
        break missingId;
      }

      // The narrow CustomRefreshLayout type is checked here. A plain SwipeRefreshLayout or any
      // other class at this id would fail the cast.
      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Assigned to plain View, so this lookup can fail only when the id is absent, never on type.
      id = R.id.spaceCardPayment;
      View cardPaymentSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSpace == null) {
        break missingId;
      }

      id = R.id.tvCardAction1;
      TextView cardAction1Text = ViewBindings.findChildViewById(rootView, id);
      if (cardAction1Text == null) {
        break missingId;
      }

      id = R.id.tvCardAction2;
      TextView cardAction2Text = ViewBindings.findChildViewById(rootView, id);
      if (cardAction2Text == null) {
        break missingId;
      }

      id = R.id.tvCardAction3;
      TextView cardAction3Text = ViewBindings.findChildViewById(rootView, id);
      if (cardAction3Text == null) {
        break missingId;
      }

      id = R.id.tvCardAvailableAmount;
      TextView cardAvailableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailableAmountText == null) {
        break missingId;
      }

      id = R.id.tvCardAvailableAmountLabel;
      TextView cardAvailableAmountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailableAmountLabelText == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView cardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceText == null) {
        break missingId;
      }

      id = R.id.tvCardBalanceWon;
      TextView cardBalanceWonText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceWonText == null) {
        break missingId;
      }

      id = R.id.tvCardDetailBalance;
      TextView cardDetailBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailBalanceText == null) {
        break missingId;
      }

      id = R.id.tvCardDetailBalanceDeposit;
      TextView cardDetailBalanceDepositText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailBalanceDepositText == null) {
        break missingId;
      }

      id = R.id.tvCardDetailBalanceLabel;
      TextView cardDetailBalanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailBalanceLabelText == null) {
        break missingId;
      }

      id = R.id.tvCardDetailCashMore;
      TextView cardDetailCashMoreText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailCashMoreText == null) {
        break missingId;
      }

      id = R.id.tvCardEmpty;
      TextView cardEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyText == null) {
        break missingId;
      }

      id = R.id.tvCardInActiveTag;
      TextView cardInActiveTagText = ViewBindings.findChildViewById(rootView, id);
      if (cardInActiveTagText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvCardPayment;
      TextView cardPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentText == null) {
        break missingId;
      }

      id = R.id.tvExtraServiceEdit;
      TextView extraServiceEditText = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceEditText == null) {
        break missingId;
      }

      id = R.id.tvExtraServiceTitle;
      TextView extraServiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceTitleText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveBudgetGuideInfo;
      TextView incentiveBudgetGuideInfoText = ViewBindings.findChildViewById(rootView, id);
      if (incentiveBudgetGuideInfoText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveDiscountRate;
      TextView incentiveDiscountRateText = ViewBindings.findChildViewById(rootView, id);
      if (incentiveDiscountRateText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveLabel;
      TextView incentiveLabelText = ViewBindings.findChildViewById(rootView, id);
      if (incentiveLabelText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveText;
      TextView incentiveText = ViewBindings.findChildViewById(rootView, id);
      if (incentiveText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTip;
      TextView incentiveTipText = ViewBindings.findChildViewById(rootView, id);
      if (incentiveTipText == null) {
        break missingId;
      }

      id = R.id.tvMerchantPortalName;
      TextView merchantPortalNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantPortalNameText == null) {
        break missingId;
      }

      id = R.id.tvOnlyUserCash;
      TextView onlyUserCashText = ViewBindings.findChildViewById(rootView, id);
      if (onlyUserCashText == null) {
        break missingId;
      }

      id = R.id.tvOnlyUserCashName;
      TextView onlyUserCashNameText = ViewBindings.findChildViewById(rootView, id);
      if (onlyUserCashNameText == null) {
        break missingId;
      }

      id = R.id.tvUserCash;
      TextView userCashText = ViewBindings.findChildViewById(rootView, id);
      if (userCashText == null) {
        break missingId;
      }

      id = R.id.tvUserCashName;
      TextView userCashNameText = ViewBindings.findChildViewById(rootView, id);
      if (userCashNameText == null) {
        break missingId;
      }

      id = R.id.tvWalkTitle;
      TextView walkTitleText = ViewBindings.findChildViewById(rootView, id);
      if (walkTitleText == null) {
        break missingId;
      }

      // Like spaceCardPayment, this and cardDetailPaddingView accept any view class, so only their
      // presence is checked.
      id = R.id.viewBottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.viewCardDetailPadding;
      View cardDetailPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailPaddingView == null) {
        break missingId;
      }

      // The final lookup. Getting past its check means no lookup in the block returned null.
      id = R.id.viewPagerNotice;
      ViewPager2 noticeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noticeViewPager == null) {
        break missingId;
      }

      // The root cast runs here, after all child lookups, so a missing child is reported before a
      // root of the wrong type. The arguments match the constructor's parameter order one for one,
      // including localHomeCenterView2 before localHomeCenterView1.
      return new MainOp2HomeBinding((ConstraintLayout) rootView, callCenterButton,
          cardAction1Layout, cardAction2Layout, cardAction3Layout, cardArrowIcon,
          cardDetailBalanceButton, cardDetailBalanceInfoLayout, cardPaymentButton,
          extraServiceEditButton, onlyUserCashButton, onlyUserCashUseText, userCashButton,
          userCashUseText, localHomeBottomView1, localHomeBottomView2, localHomeCenterView2,
          localHomeCenterView1, localHomeCenterView2Fu, localHomeCenterView3, cardAction1Icon,
          cardAction2Icon, cardAction3Icon, cardDetailBalanceArrowIcon, cardDetailCashMoreIcon,
          cardDetailLineIcon, cardEmptyIcon, cardInActiveTagIcon, cardPaymentIcon,
          incentivePinIcon, incentiveProgressIcon, incentiveTipArrowIcon,
          incentiveTipBottomArrowIcon, logoIcon, logoMoreIcon, merchantPortalIcon,
          noticeIndicatorActiveIcon, noticeIndicatorBgIcon, onlyUserCashArrowIcon, topBg1Icon,
          topBg2Icon, topBg3Icon, topBg4Icon, userCashArrowIcon, walkArrowIcon, walkIcon,
          cardLayout, cardAvailableAmountLayout, cardBalanceLayout,
          cardBalanceAndAvailableAmountLayout, cardBgLayout, cardButtonLayout, cardDefaultLayout,
          cardDetailLayout, cardDetailBalanceLayout, cardDetailCashListLayout,
          cardDetailCashMoreLayout, cardEmptyLayout, cardFavoriteLayout, cardFavoriteOrEmptyLayout,
          cardInActiveTagLayout, cardInfoLayout, cardInfoBgLayout, contentsLayout,
          extraServiceLayout, extraServiceListLayout, incentiveLayout, incentiveBarLayout,
          incentiveDiscountRateLayout, incentiveRightLayout, incentiveTipLayout, logoLayout,
          menuLayout, merchantPortalLayout, noticeIndicatorLayout, onlyUserCashLayout,
          titleLayout, userCashLayout, walkLayout, refreshLayout, scrollView, cardPaymentSpace,
          cardAction1Text, cardAction2Text, cardAction3Text, cardAvailableAmountText,
          cardAvailableAmountLabelText, cardBalanceText, cardBalanceWonText, cardDetailBalanceText,
          cardDetailBalanceDepositText, cardDetailBalanceLabelText, cardDetailCashMoreText,
          cardEmptyText, cardInActiveTagText, cardNameText, cardPaymentText, extraServiceEditText,
          extraServiceTitleText, incentiveBudgetGuideInfoText, incentiveDiscountRateText,
          incentiveLabelText, incentiveText, incentiveTipText, merchantPortalNameText,
          onlyUserCashText, onlyUserCashNameText, userCashText, userCashNameText, walkTitleText,
          bottomView, cardDetailPaddingView, noticeViewPager);
    }
    // Reached only through a break, with id holding the first missing id in lookup order.
    // getResourceName turns it into the full resource name in Android's package:type/entry form,
    // so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so neither bind nor inflate
    // declares it. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
