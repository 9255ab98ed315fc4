/*
 * Keeps typed references to the views of the recharge screen layout, so callers use fields instead
 * of repeated ID lookups. inflate builds the view tree from R.layout.activity_recharge_op, adds it
 * to a parent only when asked, and hands the new root to bind. bind looks up every required child
 * ID in a fixed order and passes the results to the constructor, which only stores them. The first
 * ID that cannot be found ends the search and is reported as a NullPointerException naming that
 * resource, so bind never returns a binding with some views missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Instances hold no logic beyond the stored references. Every field is public and final, so a
 * binding keeps pointing at the views bind found and cannot be moved to another view tree later.
 */
public final class RechargeOpBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to ConstraintLayout only after every child
   * lookup has succeeded; getRoot returns this same object each time.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountAmountLayout;

  @NonNull
  public final TextView accountAmountText;

  @NonNull
  public final ConstraintLayout accountNoticeLayout;

  /**
   * One of three LottieAnimationView fields, along with incentiveAmountAnimation and
   * userNoticeAnimation. Their IDs use the lottie prefix, so bind looks them up after all layout
   * IDs and before scrollView.
   */
  @NonNull
  public final LottieAnimationView accountNoticeAnimation;

  @NonNull
  public final TextView accountNotice1Text;

  @NonNull
  public final TextView accountNotice2Text;

  @NonNull
  public final ConstraintLayout availableAmountLayout;

  @NonNull
  public final TextView availableAmountText;

  @NonNull
  public final TextView availableLabelText;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as plain View, like centerTopView, so bind takes it without a cast and a view of any
   * class with this ID satisfies the binding.
   */
  @NonNull
  public final View centerBottomView;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final View centerTopView;

  @NonNull
  public final ConstraintLayout incentiveAmountLayout;

  @NonNull
  public final TextView incentiveAmountLabelText;

  @NonNull
  public final LottieAnimationView incentiveAmountAnimation;

  @NonNull
  public final TextView incentiveAmountText;

  @NonNull
  public final ImageView incentiveAmountArrow;

  @NonNull
  public final TextView incentiveAmountTypeText;

  @NonNull
  public final ConstraintLayout incentiveLayout;

  @NonNull
  public final TextView incentiveMaxButton;

  @NonNull
  public final TextView incentiveMaxAmountText;

  @NonNull
  public final ConstraintLayout incentiveMaxTipLayout;

  @NonNull
  public final ImageView incentiveMaxTipArrow;

  @NonNull
  public final ConstraintLayout incentiveNoticeLayout;

  @NonNull
  public final ImageView incentiveNoticeAlert;

  @NonNull
  public final ImageView incentiveNoticeInfo;

  @NonNull
  public final TextView incentiveNoticeText;

  @NonNull
  public final TextView incentiveNotice2Text;

  @NonNull
  public final TextView incentiveRateText;

  @NonNull
  public final ImageView inputMaxIncentiveTipArrow;

  @NonNull
  public final ImageView inputMaxIncentiveTipIcon;

  @NonNull
  public final ConstraintLayout inputMaxIncentiveTipLayout;

  @NonNull
  public final ConstraintLayout inputMaxIncentiveTipContentsLayout;

  @NonNull
  public final TextView inputMaxIncentiveTipText;

  @NonNull
  public final TextView inputMaxIncentiveTip2Text;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final ConstraintLayout inputDeleteButton;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final ConstraintLayout magnifierLayout;

  @NonNull
  public final ImageView magnifierIcon;

  @NonNull
  public final TextView magnifierText;

  /**
   * The digit keys from number0Button through number9Button, and number00Button, are all held as
   * TextView. Click or text handling on them can rely on TextView methods but not on a Button
   * subclass.
   */
  @NonNull
  public final TextView number0Button;

  @NonNull
  public final TextView number00Button;

  @NonNull
  public final TextView number1Button;

  @NonNull
  public final TextView number2Button;

  @NonNull
  public final TextView number3Button;

  @NonNull
  public final TextView number4Button;

  @NonNull
  public final TextView number5Button;

  @NonNull
  public final TextView number6Button;

  @NonNull
  public final TextView number7Button;

  @NonNull
  public final TextView number8Button;

  @NonNull
  public final TextView number9Button;

  /**
   * Held as ConstraintLayout, like backButton and inputDeleteButton, so these three button fields
   * are containers and have no text of their own to set.
   */
  @NonNull
  public final ConstraintLayout numberBackButton;

  @NonNull
  public final TextView plus1Button;

  @NonNull
  public final TextView plus2Button;

  @NonNull
  public final TextView plus3Button;

  /**
   * Typed as the project's CustomTextView. The cast in bind succeeds only when the layout declares
   * that class or a subclass for btnRecharge.
   */
  @NonNull
  public final CustomTextView rechargeButton;

  /**
   * Here the field and the resource ID share one name. Most other fields drop the btn, iv, layout,
   * lottie, tv or view prefix of their ID and often add a role word at the end; for example,
   * btnBack becomes backButton and tvInput becomes inputText.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LottieAnimationView userNoticeAnimation;

  @NonNull
  public final TextView userNoticeText;

  @NonNull
  public final TextView userNoticeBgText;

  @NonNull
  public final ImageView userNoticeIcon;

  @NonNull
  public final ConstraintLayout userNoticeLayout;

  /**
   * Parameters follow the order of bind's lookups, not the order of the field declarations. Many
   * neighbouring parameters share a type, such as the TextView runs, so passing two of them in
   * swapped order still compiles and binds the wrong views. Any change here must be matched in
   * bind's return statement.
   */
  public RechargeOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull TextView incentiveMaxButton,
      @NonNull TextView infoButton, @NonNull ConstraintLayout inputDeleteButton,
      @NonNull TextView number0Button, @NonNull TextView number00Button,
      @NonNull TextView number1Button, @NonNull TextView number2Button,
      @NonNull TextView number3Button, @NonNull TextView number4Button,
      @NonNull TextView number5Button, @NonNull TextView number6Button,
      @NonNull TextView number7Button, @NonNull TextView number8Button,
      @NonNull TextView number9Button, @NonNull ConstraintLayout numberBackButton,
      @NonNull TextView plus1Button, @NonNull TextView plus2Button, @NonNull TextView plus3Button,
      @NonNull CustomTextView rechargeButton, @NonNull ImageView incentiveAmountArrow,
      @NonNull ImageView incentiveMaxTipArrow, @NonNull ImageView incentiveNoticeAlert,
      @NonNull ImageView incentiveNoticeInfo, @NonNull ImageView inputMaxIncentiveTipArrow,
      @NonNull ImageView inputMaxIncentiveTipIcon, @NonNull ImageView magnifierIcon,
      @NonNull ImageView userNoticeIcon, @NonNull ConstraintLayout accountAmountLayout,
      @NonNull ConstraintLayout accountNoticeLayout,
      @NonNull ConstraintLayout availableAmountLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout incentiveLayout,
      @NonNull ConstraintLayout incentiveAmountLayout,
      @NonNull ConstraintLayout incentiveMaxTipLayout,
      @NonNull ConstraintLayout incentiveNoticeLayout,
      @NonNull ConstraintLayout inputMaxIncentiveTipLayout,
      @NonNull ConstraintLayout inputMaxIncentiveTipContentsLayout,
      @NonNull ConstraintLayout magnifierLayout, @NonNull ConstraintLayout userNoticeLayout,
      @NonNull LottieAnimationView accountNoticeAnimation,
      @NonNull LottieAnimationView incentiveAmountAnimation,
      @NonNull LottieAnimationView userNoticeAnimation, @NonNull ScrollView scrollView,
      @NonNull TextView accountAmountText, @NonNull TextView accountNotice1Text,
      @NonNull TextView accountNotice2Text, @NonNull TextView availableAmountText,
      @NonNull TextView availableLabelText, @NonNull TextView incentiveAmountText,
      @NonNull TextView incentiveAmountLabelText, @NonNull TextView incentiveAmountTypeText,
      @NonNull TextView incentiveMaxAmountText, @NonNull TextView incentiveNoticeText,
      @NonNull TextView incentiveNotice2Text, @NonNull TextView incentiveRateText,
      @NonNull TextView inputText, @NonNull TextView inputMaxIncentiveTipText,
      @NonNull TextView inputMaxIncentiveTip2Text, @NonNull TextView magnifierText,
      @NonNull TextView userNoticeText, @NonNull TextView userNoticeBgText,
      @NonNull View centerBottomView, @NonNull View centerTopView) {
    // The constructor only assigns. @NonNull is a static-analysis hint and not a runtime check, so
    // a direct caller passing null would create a binding holding null.
    this.rootView = rootView;
    this.accountAmountLayout = accountAmountLayout;
    this.accountAmountText = accountAmountText;
    this.accountNoticeLayout = accountNoticeLayout;
    this.accountNoticeAnimation = accountNoticeAnimation;
    this.accountNotice1Text = accountNotice1Text;
    this.accountNotice2Text = accountNotice2Text;
    this.availableAmountLayout = availableAmountLayout;
    this.availableAmountText = availableAmountText;
    this.availableLabelText = availableLabelText;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.centerBottomView = centerBottomView;
    this.centerLayout = centerLayout;
    this.centerTopView = centerTopView;
    this.incentiveAmountLayout = incentiveAmountLayout;
    this.incentiveAmountLabelText = incentiveAmountLabelText;
    this.incentiveAmountAnimation = incentiveAmountAnimation;
    this.incentiveAmountText = incentiveAmountText;
    this.incentiveAmountArrow = incentiveAmountArrow;
    this.incentiveAmountTypeText = incentiveAmountTypeText;
    this.incentiveLayout = incentiveLayout;
    this.incentiveMaxButton = incentiveMaxButton;
    this.incentiveMaxAmountText = incentiveMaxAmountText;
    this.incentiveMaxTipLayout = incentiveMaxTipLayout;
    this.incentiveMaxTipArrow = incentiveMaxTipArrow;
    this.incentiveNoticeLayout = incentiveNoticeLayout;
    this.incentiveNoticeAlert = incentiveNoticeAlert;
    this.incentiveNoticeInfo = incentiveNoticeInfo;
    this.incentiveNoticeText = incentiveNoticeText;
    this.incentiveNotice2Text = incentiveNotice2Text;
    this.incentiveRateText = incentiveRateText;
    this.inputMaxIncentiveTipArrow = inputMaxIncentiveTipArrow;
    this.inputMaxIncentiveTipIcon = inputMaxIncentiveTipIcon;
    this.inputMaxIncentiveTipLayout = inputMaxIncentiveTipLayout;
    this.inputMaxIncentiveTipContentsLayout = inputMaxIncentiveTipContentsLayout;
    this.inputMaxIncentiveTipText = inputMaxIncentiveTipText;
    this.inputMaxIncentiveTip2Text = inputMaxIncentiveTip2Text;
    this.inputText = inputText;
    this.inputDeleteButton = inputDeleteButton;
    this.infoButton = infoButton;
    this.magnifierLayout = magnifierLayout;
    this.magnifierIcon = magnifierIcon;
    this.magnifierText = magnifierText;
    this.number0Button = number0Button;
    this.number00Button = number00Button;
    this.number1Button = number1Button;
    this.number2Button = number2Button;
    this.number3Button = number3Button;
    this.number4Button = number4Button;
    this.number5Button = number5Button;
    this.number6Button = number6Button;
    this.number7Button = number7Button;
    this.number8Button = number8Button;
    this.number9Button = number9Button;
    this.numberBackButton = numberBackButton;
    this.plus1Button = plus1Button;
    this.plus2Button = plus2Button;
    this.plus3Button = plus3Button;
    this.rechargeButton = rechargeButton;
    this.scrollView = scrollView;
    this.userNoticeAnimation = userNoticeAnimation;
    this.userNoticeText = userNoticeText;
    this.userNoticeBgText = userNoticeBgText;
    this.userNoticeIcon = userNoticeIcon;
    this.userNoticeLayout = userNoticeLayout;
  }

  /**
   * Implements ViewBinding with a narrower ConstraintLayout return type, so callers get the root
   * without casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root is returned on its own for the caller to place, for
   * example as an activity's content view.
   */
  @NonNull
  public static RechargeOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so inflate returns the
    // layout's own root and not the parent. When a parent is given, it is still used to build
    // layout params for that root.
    View root = inflater.inflate(R.layout.activity_recharge_op, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs. The view is added before binding, so a failing bind
    // leaves it already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means every lookup below runs against this layout's own
    // views.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree built from the activity_recharge_op layout, and it must be
   * a ConstraintLayout. The root is cast only at the end, so a wrong root type surfaces as a
   * ClassCastException after all children were found. Each child is searched for below rootView
   * and not on rootView itself.
   */
  @NonNull
  public static RechargeOpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null, which the error message then names.
    int id;
    // Labeled block. Each break skips the return statement and lands on the error code after the
    // block, so that code runs only when a lookup came back null. The label and the later String
    // variable share a name without conflict, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      id = R.id.btnBack;
      // A view that exists with this ID but has an incompatible class fails at this cast with a
      // ClassCastException, not with the missing-view error. The same holds for every cast lookup
      // below.
      ConstraintLayout backButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnIncentiveMax;
      TextView incentiveMaxButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveMaxButton == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      TextView infoButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.btnInputDelete;
      ConstraintLayout inputDeleteButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputDeleteButton == null) {
        break missingId;
      }

      id = R.id.btnNumber0;
      TextView number0Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number0Button == null) {
        break missingId;
      }

      // Looked up right after number0Button because the IDs run in alphabetical order and
      // btnNumber00 sorts between btnNumber0 and btnNumber1. When several views are missing, the
      // error names only the one that sorts first.
      id = R.id.btnNumber00;
      TextView number00Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number00Button == null) {
        break missingId;
      }

      id = R.id.btnNumber1;
      TextView number1Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number1Button == null) {
        break missingId;
      }

      id = R.id.btnNumber2;
      TextView number2Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number2Button == null) {
        break missingId;
      }

      id = R.id.btnNumber3;
      TextView number3Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number3Button == null) {
        break missingId;
      }

      id = R.id.btnNumber4;
      TextView number4Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number4Button == null) {
        break missingId;
      }

      id = R.id.btnNumber5;
      TextView number5Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number5Button == null) {
        break missingId;
      }

      id = R.id.btnNumber6;
      TextView number6Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number6Button == null) {
        break missingId;
      }

      id = R.id.btnNumber7;
      TextView number7Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number7Button == null) {
        break missingId;
      }

      id = R.id.btnNumber8;
      TextView number8Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number8Button == null) {
        break missingId;
      }

      id = R.id.btnNumber9;
      TextView number9Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number9Button == null) {
        break missingId;
      }

      id = R.id.btnNumberBack;
      ConstraintLayout numberBackButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numberBackButton == null) {
        break missingId;
      }

      id = R.id.btnPlus1;
      TextView plus1Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (plus1Button == null) {
        break missingId;
      }

      id = R.id.btnPlus2;
      TextView plus2Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (plus2Button == null) {
        break missingId;
      }

      id = R.id.btnPlus3;
      TextView plus3Button = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (plus3Button == null) {
        break missingId;
      }

      // The only lookup cast to a project class. Changing the widget type in the layout for
      // btnRecharge also requires changing this cast and the field type.
      id = R.id.btnRecharge;
      CustomTextView rechargeButton = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      // The iv-prefixed IDs follow the btn group. All eight are cast to ImageView, so a layout may
      // use an ImageView subclass for any of them.
      id = R.id.ivIncentiveAmountArrow;
      ImageView incentiveAmountArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountArrow == null) {
        break missingId;
      }

      id = R.id.ivIncentiveMaxTipArrow;
      ImageView incentiveMaxTipArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveMaxTipArrow == null) {
        break missingId;
      }

      id = R.id.ivIncentiveNoticeAlert;
      ImageView incentiveNoticeAlert = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveNoticeAlert == null) {
        break missingId;
      }

      id = R.id.ivIncentiveNoticeInfo;
      ImageView incentiveNoticeInfo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveNoticeInfo == null) {
        break missingId;
      }

      id = R.id.ivInputMaxIncentiveTipArrow;
      ImageView inputMaxIncentiveTipArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputMaxIncentiveTipArrow == null) {
        break missingId;
      }

      id = R.id.ivInputMaxIncentiveTipIcon;
      ImageView inputMaxIncentiveTipIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputMaxIncentiveTipIcon == null) {
        break missingId;
      }

      id = R.id.ivMagnifierIcon;
      ImageView magnifierIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (magnifierIcon == null) {
        break missingId;
      }

      id = R.id.ivUserNoticeIcon;
      ImageView userNoticeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNoticeIcon == null) {
        break missingId;
      }

      // The layout-prefixed IDs are all cast to ConstraintLayout. Replacing one with another
      // container type in the XML breaks this cast even though the ID is still present.
      id = R.id.layoutAccountAmount;
      ConstraintLayout accountAmountLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accountAmountLayout == null) {
        break missingId;
      }

      id = R.id.layoutAccountNotice;
      ConstraintLayout accountNoticeLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accountNoticeLayout == null) {
        break missingId;
      }

      id = R.id.layoutAvailableAmount;
      ConstraintLayout availableAmountLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (availableAmountLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      ConstraintLayout centerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentive;
      ConstraintLayout incentiveLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveAmount;
      ConstraintLayout incentiveAmountLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveMaxTip;
      ConstraintLayout incentiveMaxTipLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveMaxTipLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveNotice;
      ConstraintLayout incentiveNoticeLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveNoticeLayout == null) {
        break missingId;
      }

      id = R.id.layoutInputMaxIncentiveTip;
      ConstraintLayout inputMaxIncentiveTipLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputMaxIncentiveTipLayout == null) {
        break missingId;
      }

      // layoutInputMaxIncentiveTipContents sorts directly after layoutInputMaxIncentiveTip because
      // it extends that ID, so the pair is always checked in this order.
      id = R.id.layoutInputMaxIncentiveTipContents;
      ConstraintLayout inputMaxIncentiveTipContentsLayout =
          (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputMaxIncentiveTipContentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutMagnifier;
      ConstraintLayout magnifierLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (magnifierLayout == null) {
        break missingId;
      }

      id = R.id.layoutUserNotice;
      ConstraintLayout userNoticeLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNoticeLayout == null) {
        break missingId;
      }

      // Cast to LottieAnimationView, which is a subclass of ImageView, so these views must be
      // declared with the animation class itself in the layout.
      id = R.id.lottieAccountNotice;
      LottieAnimationView accountNoticeAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accountNoticeAnimation == null) {
        break missingId;
      }

      id = R.id.lottieIncentiveAmount;
      LottieAnimationView incentiveAmountAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountAnimation == null) {
        break missingId;
      }

      id = R.id.lottieUserNotice;
      LottieAnimationView userNoticeAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNoticeAnimation == null) {
        break missingId;
      }

      // Cast to the framework ScrollView. A nested or horizontal scroll container under this ID
      // would not satisfy this cast.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The tv-prefixed IDs form the longest run, and every one is cast to TextView. For example,
      // if tvIncentiveRate is missing, every lookup up to tvIncentiveNotice2 has already
      // succeeded, then id holds R.id.tvIncentiveRate when the break happens.
      id = R.id.tvAccountAmount;
      TextView accountAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accountAmountText == null) {
        break missingId;
      }

      id = R.id.tvAccountNotice1;
      TextView accountNotice1Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accountNotice1Text == null) {
        break missingId;
      }

      id = R.id.tvAccountNotice2;
      TextView accountNotice2Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accountNotice2Text == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView availableAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (availableAmountText == null) {
        break missingId;
      }

      id = R.id.tvAvailableLabel;
      TextView availableLabelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (availableLabelText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveAmount;
      TextView incentiveAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveAmountLabel;
      TextView incentiveAmountLabelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountLabelText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveAmountType;
      TextView incentiveAmountTypeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountTypeText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveMaxAmount;
      TextView incentiveMaxAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveMaxAmountText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveNotice;
      TextView incentiveNoticeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveNoticeText == null) {
        break missingId;
      }

      id = R.id.tvIncentiveNotice2;
      TextView incentiveNotice2Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveNotice2Text == null) {
        break missingId;
      }

      id = R.id.tvIncentiveRate;
      TextView incentiveRateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentiveRateText == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView inputText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.tvInputMaxIncentiveTip;
      TextView inputMaxIncentiveTipText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputMaxIncentiveTipText == null) {
        break missingId;
      }

      id = R.id.tvInputMaxIncentiveTip2;
      TextView inputMaxIncentiveTip2Text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputMaxIncentiveTip2Text == null) {
        break missingId;
      }

      id = R.id.tvMagnifier;
      TextView magnifierText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (magnifierText == null) {
        break missingId;
      }

      id = R.id.tvUserNotice;
      TextView userNoticeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNoticeText == null) {
        break missingId;
      }

      id = R.id.tvUserNoticeBg;
      TextView userNoticeBgText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNoticeBgText == null) {
        break missingId;
      }

      // No cast here or for viewCenterTop. Only the presence of the ID is required, so either view
      // may be of any class.
      id = R.id.viewCenterBottom;
      View centerBottomView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerBottomView == null) {
        break missingId;
      }

      id = R.id.viewCenterTop;
      View centerTopView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerTopView == null) {
        break missingId;
      }

      // Reached only after all lookups are non-null. The cast of rootView happens only here, and
      // the arguments must stay in the constructor's parameter order.
      return new RechargeOpBinding((ConstraintLayout) rootView, backButton, incentiveMaxButton,
          infoButton, inputDeleteButton, number0Button, number00Button, number1Button,
          number2Button, number3Button, number4Button, number5Button, number6Button,
          number7Button, number8Button, number9Button, numberBackButton, plus1Button, plus2Button,
          plus3Button, rechargeButton, incentiveAmountArrow, incentiveMaxTipArrow,
          incentiveNoticeAlert, incentiveNoticeInfo, inputMaxIncentiveTipArrow,
          inputMaxIncentiveTipIcon, magnifierIcon, userNoticeIcon, accountAmountLayout,
          accountNoticeLayout, availableAmountLayout, bottomLayout, centerLayout, incentiveLayout,
          incentiveAmountLayout, incentiveMaxTipLayout, incentiveNoticeLayout,
          inputMaxIncentiveTipLayout, inputMaxIncentiveTipContentsLayout, magnifierLayout,
          userNoticeLayout, accountNoticeAnimation, incentiveAmountAnimation, userNoticeAnimation,
          scrollView, accountAmountText, accountNotice1Text, accountNotice2Text,
          availableAmountText, availableLabelText, incentiveAmountText, incentiveAmountLabelText,
          incentiveAmountTypeText, incentiveMaxAmountText, incentiveNoticeText,
          incentiveNotice2Text, incentiveRateText, inputText, inputMaxIncentiveTipText,
          inputMaxIncentiveTip2Text, magnifierText, userNoticeText, userNoticeBgText,
          centerBottomView, centerTopView);
    }
    // Turns the failing numeric ID into its full resource name, in the package:type/entry form. A
    // missing btnPlus2, for example, is reported as <package>:id/btnPlus2 and not as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name in its message is what callers of bind and
    // inflate see when a layout change removes or renames a required view ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
