/*
 * Gives screen code typed, non-null handles to the views of the activity_benefit_detail layout, so
 * those views need no repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up eighteen required children by resource ID and stops at the first one
 * that is missing. Otherwise it passes them all, with the root, to the constructor. Every field is
 * final and set once, so an instance stays tied to the one tree it was bound from, and getRoot
 * returns that tree's RelativeLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * bind is the path that checks the views. The public constructor takes whatever it is given and
 * checks nothing.
 */
public final class BenefitDetailBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's top-level view, cast to RelativeLayout in bind. getRoot returns this same object.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rootView;

  /**
   * Looked up by back_image_button but typed as a RelativeLayout. If the view with that ID is
   * another class, the assignment in bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout backButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView benefitBadge;

  /**
   * dcntLimit, minConditionAmount, onetimeDcntLimit, descriptionText, noticeText and
   * merchantInfoText all share the type CustomInfoContentsView. Swapping any two of them in the
   * constructor call still compiles, but binds them to the wrong fields.
   */
  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomInfoContentsView dcntLimit;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomInfoContentsView descriptionText;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomTextView discountPeriod;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout merchantInfo;

  @androidx.annotation.NonNull
  public final android.widget.ImageView logo;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomTextView merchantName;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomInfoContentsView minConditionAmount;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomInfoContentsView onetimeDcntLimit;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomInfoContentsView merchantInfoText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout noticeLayout;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomInfoContentsView noticeText;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomTextView merchantDiscount;

  @androidx.annotation.NonNull
  public final android.widget.ImageView onOfflineBadge;

  @androidx.annotation.NonNull
  public final android.widget.ImageView roundBackground;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout timeCouponLayout;

  @androidx.annotation.NonNull
  public final com.dorletec.konamoney.custom.CustomTextView timeCouponText;

  /**
   * The parameters follow the lookup order in bind, not the field order above. Each assignment
   * pairs a field with the parameter of the same name, so if the parameters are reordered, the
   * call in bind must be reordered to match.
   */
  public BenefitDetailBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.RelativeLayout backButton,
      @androidx.annotation.NonNull android.widget.ImageView benefitBadge,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomInfoContentsView dcntLimit,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomInfoContentsView minConditionAmount,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomInfoContentsView onetimeDcntLimit,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomInfoContentsView descriptionText,
      @androidx.annotation.NonNull android.widget.LinearLayout noticeLayout,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomInfoContentsView noticeText,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomTextView discountPeriod,
      @androidx.annotation.NonNull android.widget.ImageView logo,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomTextView merchantDiscount,
      @androidx.annotation.NonNull android.widget.LinearLayout merchantInfo,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomInfoContentsView merchantInfoText,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomTextView merchantName,
      @androidx.annotation.NonNull android.widget.ImageView onOfflineBadge,
      @androidx.annotation.NonNull android.widget.ImageView roundBackground,
      @androidx.annotation.NonNull android.widget.LinearLayout timeCouponLayout,
      @androidx.annotation.NonNull com.dorletec.konamoney.custom.CustomTextView timeCouponText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.benefitBadge = benefitBadge;
    this.dcntLimit = dcntLimit;
    this.descriptionText = descriptionText;
    this.discountPeriod = discountPeriod;
    this.merchantInfo = merchantInfo;
    this.logo = logo;
    this.merchantName = merchantName;
    this.minConditionAmount = minConditionAmount;
    this.onetimeDcntLimit = onetimeDcntLimit;
    this.merchantInfoText = merchantInfoText;
    this.noticeLayout = noticeLayout;
    this.noticeText = noticeText;
    this.merchantDiscount = merchantDiscount;
    this.onOfflineBadge = onOfflineBadge;
    this.roundBackground = roundBackground;
    this.timeCouponLayout = timeCouponLayout;
    this.timeCouponText = timeCouponText;
  }

  /**
   * Returns the already cast root, so callers can pass it straight to setContentView or to a
   * parent without casting again.
   */
  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the three-argument overload never touches
   * the parent. The root gets no layout params from a parent on this path.
   */
  @androidx.annotation.NonNull
  public static BenefitDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @androidx.annotation.NonNull
  public static BenefitDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params. It also makes the returned view the layout root rather than the parent, which bind
    // needs because it casts and keeps that view.
    android.view.View root = inflater.inflate(R.layout.activity_benefit_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BenefitDetailBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Every null check breaks out of this block to the throw below. Only running through all
    // lookups reaches the return, so a binding is never built while a required view is missing.
    missingId: {
      id = R.id.back_image_button;
      // findChildViewById returns null when no descendant has the ID. Its generic result is cast
      // to the declared type at this assignment, so a view of the wrong class throws
      // ClassCastException instead of reaching the null check.
      android.widget.RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.benefit_badge;
      android.widget.ImageView benefitBadge = ViewBindings.findChildViewById(rootView, id);
      if (benefitBadge == null) {
        break missingId;
      }

      id = R.id.benefit_condition_dcntLimit;
      com.dorletec.konamoney.custom.CustomInfoContentsView dcntLimit = ViewBindings.findChildViewById(rootView, id);
      if (dcntLimit == null) {
        break missingId;
      }

      id = R.id.benefit_condition_minConditionAmt;
      com.dorletec.konamoney.custom.CustomInfoContentsView minConditionAmount = ViewBindings.findChildViewById(rootView, id);
      if (minConditionAmount == null) {
        break missingId;
      }

      id = R.id.benefit_condition_onetimeDcntLimit;
      com.dorletec.konamoney.custom.CustomInfoContentsView onetimeDcntLimit = ViewBindings.findChildViewById(rootView, id);
      if (onetimeDcntLimit == null) {
        break missingId;
      }

      id = R.id.benefit_description_tv;
      com.dorletec.konamoney.custom.CustomInfoContentsView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.benefit_notice_linear;
      android.widget.LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.benefit_notice_tv;
      com.dorletec.konamoney.custom.CustomInfoContentsView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.discount_period_tv;
      com.dorletec.konamoney.custom.CustomTextView discountPeriod = ViewBindings.findChildViewById(rootView, id);
      if (discountPeriod == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      android.widget.ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.merchant_discount_tv;
      com.dorletec.konamoney.custom.CustomTextView merchantDiscount = ViewBindings.findChildViewById(rootView, id);
      if (merchantDiscount == null) {
        break missingId;
      }

      id = R.id.merchant_info_linear;
      android.widget.LinearLayout merchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfo == null) {
        break missingId;
      }

      id = R.id.merchant_info_tv;
      com.dorletec.konamoney.custom.CustomInfoContentsView merchantInfoText = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfoText == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      com.dorletec.konamoney.custom.CustomTextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.on_offline_badge;
      android.widget.ImageView onOfflineBadge = ViewBindings.findChildViewById(rootView, id);
      if (onOfflineBadge == null) {
        break missingId;
      }

      id = R.id.round_background_imageView;
      android.widget.ImageView roundBackground = ViewBindings.findChildViewById(rootView, id);
      if (roundBackground == null) {
        break missingId;
      }

      id = R.id.timeCouponLayout;
      android.widget.LinearLayout timeCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeCouponLayout == null) {
        break missingId;
      }

      id = R.id.timeCouponTextView;
      com.dorletec.konamoney.custom.CustomTextView timeCouponText = ViewBindings.findChildViewById(rootView, id);
      if (timeCouponText == null) {
        break missingId;
      }

      // The root is cast only after every child lookup, so a missing child is reported before a
      // root of the wrong type is. A root that is not a RelativeLayout throws ClassCastException
      // here.
      return new BenefitDetailBinding((android.widget.RelativeLayout) rootView, backButton, benefitBadge, dcntLimit,
          minConditionAmount, onetimeDcntLimit, descriptionText, noticeLayout, noticeText, discountPeriod, logo,
          merchantDiscount, merchantInfo, merchantInfoText, merchantName, onOfflineBadge, roundBackground,
          timeCouponLayout, timeCouponText);
    }
    // id still holds the ID of the lookup that failed. For example, if only benefit_notice_tv is
    // absent, the seven lookups before it succeed, id was last set to R.id.benefit_notice_tv, and
    // the message ends with id/benefit_notice_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise. Only the first missing ID is reported, even when
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
