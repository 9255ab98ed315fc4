/*
 * Gives typed access to the views of the fragment_main_home layout, so callers use fields instead
 * of repeated findViewById calls. inflate creates the layout from a LayoutInflater, optionally
 * attaches it to a parent, and hands the root to bind. bind searches below that root for each
 * required id in a fixed order. It then either passes every view found to the constructor or
 * throws a NullPointerException naming the first id it could not find. The constructor only stores
 * its arguments, so an instance is a set of final references around the root ConstraintLayout that
 * getRoot returns, and no state is shared between instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Implements ViewBinding, so code that accepts that interface can call getRoot. Every other member
 * is a final public reference that stays fixed for the life of the instance, so inflating the
 * layout again needs a new binding rather than an update to this one.
 */
public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, cast to ConstraintLayout in bind. If the layout's root is
   * another class, bind fails there with ClassCastException, and only after all child lookups have
   * already succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The btn prefix does not fix the type: these seven fields are ConstraintLayout, TextView or
   * ImageView. Code that sets click listeners across them can rely only on the View API they
   * share. If a view's class changes in the layout, its field type must change too, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnBenefitStore;

  @NonNull
  public final ConstraintLayout btnCallCenter;

  @NonNull
  public final TextView btnIncentiveLink;

  /**
   * The only btn-prefixed field that is an ImageView, so TextView or layout-container methods do
   * not apply to it.
   */
  @NonNull
  public final ImageView btnMerchantPortal;

  @NonNull
  public final ConstraintLayout btnPayStore;

  @NonNull
  public final TextView btnUserCashPolicy;

  @NonNull
  public final TextView btnUserCashUse;

  /**
   * This field and cdvHomeBannerBottom hold CustomDAView instances found under separate ids, so
   * configuring one leaves the other untouched.
   */
  @NonNull
  public final CustomDAView cdvHomeBanner;

  @NonNull
  public final CustomDAView cdvHomeBannerBottom;

  /**
   * Held as a CustomIndicatorView. The binding does not connect it to any of the ViewPager2
   * fields; it only keeps the reference.
   */
  @NonNull
  public final CustomIndicatorView circleIndicator;

  /**
   * This CardView and the TextView tvIncentiveTag are looked up independently. Their nesting in
   * the layout is not checked here, only that both ids exist below the root.
   */
  @NonNull
  public final CardView cvIncentiveTag;

  /**
   * Every iv-prefixed field is an ImageView, so the whole group is handled through the ImageView
   * API.
   */
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivBenefitStoreIcon;

  @NonNull
  public final ImageView ivCashBackMonthInfo;

  @NonNull
  public final ImageView ivCashBackPointLabelInfo;

  @NonNull
  public final ImageView ivCashBackPointLine;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoMore;

  @NonNull
  public final ImageView ivMerchantApply;

  @NonNull
  public final ImageView ivJalleZaArrow;

  @NonNull
  public final ImageView ivJalleZaIcon;

  @NonNull
  public final ImageView ivJalleZaNew;

  @NonNull
  public final ImageView ivPayAndBenefitStoreLine;

  @NonNull
  public final ImageView ivPayStoreIcon;

  @NonNull
  public final ImageView ivPayStoreSearchContentsIcon;

  @NonNull
  public final ImageView ivTotalBenefitLine;

  @NonNull
  public final ImageView ivUserCashLine;

  @NonNull
  public final ImageView ivUserCashSet;

  /**
   * The layout-prefixed fields are ConstraintLayout with a single exception, layoutMerchantApply,
   * which is a CardView. Code that treats that one as a ConstraintLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout layoutAlarm;

  @NonNull
  public final ConstraintLayout layoutCashBack;

  @NonNull
  public final ConstraintLayout layoutCashBackPoint;

  @NonNull
  public final ConstraintLayout layoutCashBackRemain;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final ConstraintLayout layoutIncentive;

  @NonNull
  public final ConstraintLayout layoutIncentiveFavoriteCard;

  @NonNull
  public final ConstraintLayout layoutIncentiveInfo;

  @NonNull
  public final ConstraintLayout layoutIncentiveLink;

  @NonNull
  public final ConstraintLayout layoutLogo;

  /**
   * The only layout-prefixed CardView. Card-specific settings such as corner radius or elevation
   * go through the CardView API, unlike its ConstraintLayout neighbours.
   */
  @NonNull
  public final CardView layoutMerchantApply;

  @NonNull
  public final ConstraintLayout layoutMerchantPortal;

  @NonNull
  public final ConstraintLayout layoutMerchantPortalBubble;

  @NonNull
  public final ConstraintLayout layoutJalleZa;

  @NonNull
  public final ConstraintLayout layoutPayAndBenefitStore;

  @NonNull
  public final ConstraintLayout layoutPayStoreSearch;

  @NonNull
  public final ConstraintLayout layoutTotalBenefit;

  @NonNull
  public final ConstraintLayout layoutUserCash;

  @NonNull
  public final ConstraintLayout layoutWelcome;

  /**
   * Handed over with no adapter and no layout manager, because the binding sets neither; the list
   * shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerExtraService;

  /**
   * refreshLayout and scrollView are found as descendants of the root, not as the root itself,
   * because bind's lookups search below rootView. The root stays the ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * Held separately from refreshLayout, so reading or resetting the scroll position goes through
   * this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Every tv-prefixed field is a TextView. Because so many arguments share that type, swapping any
   * two of them in the constructor call still compiles and silently binds the wrong views.
   */
  @NonNull
  public final TextView tvBenefitStoreLabel;

  @NonNull
  public final TextView tvCashBackBtn;

  @NonNull
  public final TextView tvCashBackMonth;

  @NonNull
  public final TextView tvCashBackMonthPercent;

  @NonNull
  public final TextView tvCashBackPoint;

  @NonNull
  public final TextView tvCashBackPointDDay;

  @NonNull
  public final TextView tvCashBackPointLabel;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvIncentiveBenefit;

  @NonNull
  public final TextView tvIncentiveBenefitLabel;

  @NonNull
  public final TextView tvIncentiveBenefitRate;

  @NonNull
  public final TextView tvIncentiveBenefitRateLabel;

  @NonNull
  public final TextView tvIncentiveBudgetGuideInfo;

  @NonNull
  public final TextView tvIncentiveMonth;

  @NonNull
  public final TextView tvIncentiveTag;

  @NonNull
  public final TextView tvJalleZa;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPayStoreLabel;

  @NonNull
  public final TextView tvPayStoreSearchMessage;

  @NonNull
  public final TextView tvPayStoreSearchTitle;

  @NonNull
  public final TextView tvTotalBenefit;

  @NonNull
  public final TextView tvTotalBenefitLabel;

  @NonNull
  public final TextView tvTotalBenefitMonth;

  @NonNull
  public final TextView tvTotalBenefitMonthLabel;

  @NonNull
  public final TextView tvUserCash;

  @NonNull
  public final TextView tvUserCashLabel;

  @NonNull
  public final TextView tvUserCashTag;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Typed as plain View, so only base View methods such as visibility and layout params are
   * available through this field.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The three ViewPager2 fields are separate pagers, and the binding attaches an adapter to none
   * of them.
   */
  @NonNull
  public final ViewPager2 viewPagerBanner;

  @NonNull
  public final ViewPager2 viewPagerContents;

  /**
   * This is the last field and the last lookup in bind, so a missing viewPagerNotice is detected
   * only after every other id was found.
   */
  @NonNull
  public final ViewPager2 viewPagerNotice;

  public HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBenefitStore, @NonNull ConstraintLayout btnCallCenter,
      @NonNull TextView btnIncentiveLink, @NonNull ImageView btnMerchantPortal,
      @NonNull ConstraintLayout btnPayStore, @NonNull TextView btnUserCashPolicy,
      @NonNull TextView btnUserCashUse, @NonNull CustomDAView cdvHomeBanner,
      @NonNull CustomDAView cdvHomeBannerBottom, @NonNull CustomIndicatorView circleIndicator,
      @NonNull CardView cvIncentiveTag, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivBenefitStoreIcon, @NonNull ImageView ivCashBackMonthInfo,
      @NonNull ImageView ivCashBackPointLabelInfo, @NonNull ImageView ivCashBackPointLine,
      @NonNull ImageView ivGuideIcon, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoMore,
      @NonNull ImageView ivMerchantApply, @NonNull ImageView ivJalleZaArrow,
      @NonNull ImageView ivJalleZaIcon, @NonNull ImageView ivJalleZaNew,
      @NonNull ImageView ivPayAndBenefitStoreLine, @NonNull ImageView ivPayStoreIcon,
      @NonNull ImageView ivPayStoreSearchContentsIcon, @NonNull ImageView ivTotalBenefitLine,
      @NonNull ImageView ivUserCashLine, @NonNull ImageView ivUserCashSet,
      @NonNull ConstraintLayout layoutAlarm, @NonNull ConstraintLayout layoutCashBack,
      @NonNull ConstraintLayout layoutCashBackPoint, @NonNull ConstraintLayout layoutCashBackRemain,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutGuide,
      @NonNull ConstraintLayout layoutIncentive,
      @NonNull ConstraintLayout layoutIncentiveFavoriteCard,
      @NonNull ConstraintLayout layoutIncentiveInfo, @NonNull ConstraintLayout layoutIncentiveLink,
      @NonNull ConstraintLayout layoutLogo, @NonNull CardView layoutMerchantApply,
      @NonNull ConstraintLayout layoutMerchantPortal,
      @NonNull ConstraintLayout layoutMerchantPortalBubble,
      @NonNull ConstraintLayout layoutJalleZa,
      @NonNull ConstraintLayout layoutPayAndBenefitStore,
      @NonNull ConstraintLayout layoutPayStoreSearch, @NonNull ConstraintLayout layoutTotalBenefit,
      @NonNull ConstraintLayout layoutUserCash, @NonNull ConstraintLayout layoutWelcome,
      @NonNull RecyclerView recyclerExtraService, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBenefitStoreLabel,
      @NonNull TextView tvCashBackBtn, @NonNull TextView tvCashBackMonth,
      @NonNull TextView tvCashBackMonthPercent, @NonNull TextView tvCashBackPoint,
      @NonNull TextView tvCashBackPointDDay, @NonNull TextView tvCashBackPointLabel,
      @NonNull TextView tvGuide, @NonNull TextView tvIncentiveBenefit,
      @NonNull TextView tvIncentiveBenefitLabel, @NonNull TextView tvIncentiveBenefitRate,
      @NonNull TextView tvIncentiveBenefitRateLabel, @NonNull TextView tvIncentiveBudgetGuideInfo,
      @NonNull TextView tvIncentiveMonth, @NonNull TextView tvIncentiveTag,
      @NonNull TextView tvJalleZa, @NonNull TextView tvName, @NonNull TextView tvNameLabel,
      @NonNull TextView tvPayStoreLabel, @NonNull TextView tvPayStoreSearchMessage,
      @NonNull TextView tvPayStoreSearchTitle, @NonNull TextView tvTotalBenefit,
      @NonNull TextView tvTotalBenefitLabel, @NonNull TextView tvTotalBenefitMonth,
      @NonNull TextView tvTotalBenefitMonthLabel, @NonNull TextView tvUserCash,
      @NonNull TextView tvUserCashLabel, @NonNull TextView tvUserCashTag,
      @NonNull TextView tvWelcome, @NonNull View viewBottom, @NonNull ViewPager2 viewPagerBanner,
      @NonNull ViewPager2 viewPagerContents, @NonNull ViewPager2 viewPagerNotice) {
    // Each final field is written exactly once here and cannot be reassigned later, so replacing a
    // view means building a new binding.
    this.rootView = rootView;
    this.btnBenefitStore = btnBenefitStore;
    this.btnCallCenter = btnCallCenter;
    this.btnIncentiveLink = btnIncentiveLink;
    this.btnMerchantPortal = btnMerchantPortal;
    this.btnPayStore = btnPayStore;
    this.btnUserCashPolicy = btnUserCashPolicy;
    this.btnUserCashUse = btnUserCashUse;
    this.cdvHomeBanner = cdvHomeBanner;
    this.cdvHomeBannerBottom = cdvHomeBannerBottom;
    this.circleIndicator = circleIndicator;
    this.cvIncentiveTag = cvIncentiveTag;
    this.ivAlarm = ivAlarm;
    this.ivBenefitStoreIcon = ivBenefitStoreIcon;
    this.ivCashBackMonthInfo = ivCashBackMonthInfo;
    this.ivCashBackPointLabelInfo = ivCashBackPointLabelInfo;
    this.ivCashBackPointLine = ivCashBackPointLine;
    this.ivGuideIcon = ivGuideIcon;
    this.ivLogo = ivLogo;
    this.ivLogoMore = ivLogoMore;
    this.ivMerchantApply = ivMerchantApply;
    this.ivJalleZaArrow = ivJalleZaArrow;
    this.ivJalleZaIcon = ivJalleZaIcon;
    this.ivJalleZaNew = ivJalleZaNew;
    this.ivPayAndBenefitStoreLine = ivPayAndBenefitStoreLine;
    this.ivPayStoreIcon = ivPayStoreIcon;
    this.ivPayStoreSearchContentsIcon = ivPayStoreSearchContentsIcon;
    this.ivTotalBenefitLine = ivTotalBenefitLine;
    this.ivUserCashLine = ivUserCashLine;
    this.ivUserCashSet = ivUserCashSet;
    this.layoutAlarm = layoutAlarm;
    this.layoutCashBack = layoutCashBack;
    this.layoutCashBackPoint = layoutCashBackPoint;
    this.layoutCashBackRemain = layoutCashBackRemain;
    this.layoutContents = layoutContents;
    this.layoutGuide = layoutGuide;
    this.layoutIncentive = layoutIncentive;
    this.layoutIncentiveFavoriteCard = layoutIncentiveFavoriteCard;
    this.layoutIncentiveInfo = layoutIncentiveInfo;
    this.layoutIncentiveLink = layoutIncentiveLink;
    this.layoutLogo = layoutLogo;
    this.layoutMerchantApply = layoutMerchantApply;
    this.layoutMerchantPortal = layoutMerchantPortal;
    this.layoutMerchantPortalBubble = layoutMerchantPortalBubble;
    this.layoutJalleZa = layoutJalleZa;
    this.layoutPayAndBenefitStore = layoutPayAndBenefitStore;
    this.layoutPayStoreSearch = layoutPayStoreSearch;
    this.layoutTotalBenefit = layoutTotalBenefit;
    this.layoutUserCash = layoutUserCash;
    this.layoutWelcome = layoutWelcome;
    this.recyclerExtraService = recyclerExtraService;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvBenefitStoreLabel = tvBenefitStoreLabel;
    this.tvCashBackBtn = tvCashBackBtn;
    this.tvCashBackMonth = tvCashBackMonth;
    this.tvCashBackMonthPercent = tvCashBackMonthPercent;
    this.tvCashBackPoint = tvCashBackPoint;
    this.tvCashBackPointDDay = tvCashBackPointDDay;
    this.tvCashBackPointLabel = tvCashBackPointLabel;
    this.tvGuide = tvGuide;
    this.tvIncentiveBenefit = tvIncentiveBenefit;
    this.tvIncentiveBenefitLabel = tvIncentiveBenefitLabel;
    this.tvIncentiveBenefitRate = tvIncentiveBenefitRate;
    this.tvIncentiveBenefitRateLabel = tvIncentiveBenefitRateLabel;
    this.tvIncentiveBudgetGuideInfo = tvIncentiveBudgetGuideInfo;
    this.tvIncentiveMonth = tvIncentiveMonth;
    this.tvIncentiveTag = tvIncentiveTag;
    this.tvJalleZa = tvJalleZa;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPayStoreLabel = tvPayStoreLabel;
    this.tvPayStoreSearchMessage = tvPayStoreSearchMessage;
    this.tvPayStoreSearchTitle = tvPayStoreSearchTitle;
    this.tvTotalBenefit = tvTotalBenefit;
    this.tvTotalBenefitLabel = tvTotalBenefitLabel;
    this.tvTotalBenefitMonth = tvTotalBenefitMonth;
    this.tvTotalBenefitMonthLabel = tvTotalBenefitMonthLabel;
    this.tvUserCash = tvUserCash;
    this.tvUserCashLabel = tvUserCashLabel;
    this.tvUserCashTag = tvUserCashTag;
    this.tvWelcome = tvWelcome;
    this.viewBottom = viewBottom;
    this.viewPagerBanner = viewPagerBanner;
    this.viewPagerContents = viewPagerContents;
    this.viewPagerNotice = viewPagerNotice;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so the view a host displays and the
   * views in the other fields belong to one tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_main_home and binds it in one step. parent may be null only when
   * attachToParent is false. With true, parent.addView is called directly, so a null parent throws
   * NullPointerException before any binding is made.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true, LayoutInflater would
    // return parent instead and bind would search the wrong tree. parent is still passed so the
    // root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a child lookup then throws, the view stays added to
      // parent even though no binding is returned.
      parent.addView(root);
    }
    // inflate adds no checks of its own; every required-view check happens in bind.
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that already exists, such as one inflated elsewhere, and
   * inflates nothing itself. Lookups stop at the first missing id. On success every field is
   * searched once; on failure only the searches up to the missing one run.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed check breaks out of this labeled block straight to the error path, with id
    // still holding the failing resource id. The block can only be left by break or by its final
    // return. For example, if both btnBenefitStore and tvName are absent, the message names
    // btnBenefitStore, because it is checked first.
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the view just searched
      // for, not the one before it.
      id = R.id.btnBenefitStore;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the variable's type on assignment, so a view of the
      // wrong class throws ClassCastException here instead of reaching the null check.
      ConstraintLayout btnBenefitStore = ViewBindings.findChildViewById(rootView, id);
      if (btnBenefitStore == null) {
        break missingId;
      }

      id = R.id.btnCallCenter;
      ConstraintLayout btnCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCenter == null) {
        break missingId;
      }

      // A TextView lookup. If this id were given to another view class in the layout, this
      // assignment would throw ClassCastException rather than return null.
      id = R.id.btnIncentiveLink;
      TextView btnIncentiveLink = ViewBindings.findChildViewById(rootView, id);
      if (btnIncentiveLink == null) {
        break missingId;
      }

      id = R.id.btnMerchantPortal;
      ImageView btnMerchantPortal = ViewBindings.findChildViewById(rootView, id);
      if (btnMerchantPortal == null) {
        break missingId;
      }

      id = R.id.btnPayStore;
      ConstraintLayout btnPayStore = ViewBindings.findChildViewById(rootView, id);
      if (btnPayStore == null) {
        break missingId;
      }

      id = R.id.btnUserCashPolicy;
      TextView btnUserCashPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCashPolicy == null) {
        break missingId;
      }

      id = R.id.btnUserCashUse;
      TextView btnUserCashUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCashUse == null) {
        break missingId;
      }

      // Custom view classes are found the same way as framework views; the lookup needs only the
      // id and a compatible class.
      id = R.id.cdvHomeBanner;
      CustomDAView cdvHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvHomeBanner == null) {
        break missingId;
      }

      id = R.id.cdvHomeBannerBottom;
      CustomDAView cdvHomeBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (cdvHomeBannerBottom == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.cvIncentiveTag;
      CardView cvIncentiveTag = ViewBindings.findChildViewById(rootView, id);
      if (cvIncentiveTag == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivBenefitStoreIcon;
      ImageView ivBenefitStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitStoreIcon == null) {
        break missingId;
      }

      id = R.id.ivCashBackMonthInfo;
      ImageView ivCashBackMonthInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackMonthInfo == null) {
        break missingId;
      }

      id = R.id.ivCashBackPointLabelInfo;
      ImageView ivCashBackPointLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackPointLabelInfo == null) {
        break missingId;
      }

      id = R.id.ivCashBackPointLine;
      ImageView ivCashBackPointLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackPointLine == null) {
        break missingId;
      }

      id = R.id.ivGuideIcon;
      ImageView ivGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoMore;
      ImageView ivLogoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMore == null) {
        break missingId;
      }

      id = R.id.ivMerchantApply;
      ImageView ivMerchantApply = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantApply == null) {
        break missingId;
      }

      id = R.id.ivJalleZaArrow;
      ImageView ivJalleZaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivJalleZaArrow == null) {
        break missingId;
      }

      id = R.id.ivJalleZaIcon;
      ImageView ivJalleZaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJalleZaIcon == null) {
        break missingId;
      }

      id = R.id.ivJalleZaNew;
      ImageView ivJalleZaNew = ViewBindings.findChildViewById(rootView, id);
      if (ivJalleZaNew == null) {
        break missingId;
      }

      id = R.id.ivPayAndBenefitStoreLine;
      ImageView ivPayAndBenefitStoreLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAndBenefitStoreLine == null) {
        break missingId;
      }

      id = R.id.ivPayStoreIcon;
      ImageView ivPayStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStoreIcon == null) {
        break missingId;
      }

      id = R.id.ivPayStoreSearchContentsIcon;
      ImageView ivPayStoreSearchContentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStoreSearchContentsIcon == null) {
        break missingId;
      }

      id = R.id.ivTotalBenefitLine;
      ImageView ivTotalBenefitLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalBenefitLine == null) {
        break missingId;
      }

      id = R.id.ivUserCashLine;
      ImageView ivUserCashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCashLine == null) {
        break missingId;
      }

      id = R.id.ivUserCashSet;
      ImageView ivUserCashSet = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCashSet == null) {
        break missingId;
      }

      // From here the layout-prefixed containers are checked, each searched from the root
      // independently of the others. If a container is missing, the block exits at once and the
      // remaining lookups are never attempted.
      id = R.id.layoutAlarm;
      ConstraintLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layoutCashBack;
      ConstraintLayout layoutCashBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBack == null) {
        break missingId;
      }

      id = R.id.layoutCashBackPoint;
      ConstraintLayout layoutCashBackPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBackPoint == null) {
        break missingId;
      }

      id = R.id.layoutCashBackRemain;
      ConstraintLayout layoutCashBackRemain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBackRemain == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutIncentive;
      ConstraintLayout layoutIncentive = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentive == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveFavoriteCard;
      ConstraintLayout layoutIncentiveFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveFavoriteCard == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveInfo;
      ConstraintLayout layoutIncentiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveInfo == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveLink;
      ConstraintLayout layoutIncentiveLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveLink == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      ConstraintLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      // Assigned to a CardView variable to match the field's declared type. A class mismatch for
      // layoutMerchantApply would throw at this line.
      id = R.id.layoutMerchantApply;
      CardView layoutMerchantApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantApply == null) {
        break missingId;
      }

      id = R.id.layoutMerchantPortal;
      ConstraintLayout layoutMerchantPortal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantPortal == null) {
        break missingId;
      }

      id = R.id.layoutMerchantPortalBubble;
      ConstraintLayout layoutMerchantPortalBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantPortalBubble == null) {
        break missingId;
      }

      id = R.id.layoutJalleZa;
      ConstraintLayout layoutJalleZa = ViewBindings.findChildViewById(rootView, id);
      if (layoutJalleZa == null) {
        break missingId;
      }

      id = R.id.layoutPayAndBenefitStore;
      ConstraintLayout layoutPayAndBenefitStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAndBenefitStore == null) {
        break missingId;
      }

      id = R.id.layoutPayStoreSearch;
      ConstraintLayout layoutPayStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayStoreSearch == null) {
        break missingId;
      }

      id = R.id.layoutTotalBenefit;
      ConstraintLayout layoutTotalBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalBenefit == null) {
        break missingId;
      }

      id = R.id.layoutUserCash;
      ConstraintLayout layoutUserCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCash == null) {
        break missingId;
      }

      id = R.id.layoutWelcome;
      ConstraintLayout layoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcome == null) {
        break missingId;
      }

      // The RecyclerView is only located here; nothing is attached to it before the binding is
      // returned.
      id = R.id.recyclerExtraService;
      RecyclerView recyclerExtraService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExtraService == null) {
        break missingId;
      }

      // The refresh layout is required like every other child. If the layout omits it, bind fails,
      // and later lookups such as scrollView are never attempted.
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

      id = R.id.tvBenefitStoreLabel;
      TextView tvBenefitStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitStoreLabel == null) {
        break missingId;
      }

      id = R.id.tvCashBackBtn;
      TextView tvCashBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackBtn == null) {
        break missingId;
      }

      id = R.id.tvCashBackMonth;
      TextView tvCashBackMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackMonth == null) {
        break missingId;
      }

      id = R.id.tvCashBackMonthPercent;
      TextView tvCashBackMonthPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackMonthPercent == null) {
        break missingId;
      }

      id = R.id.tvCashBackPoint;
      TextView tvCashBackPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackPoint == null) {
        break missingId;
      }

      id = R.id.tvCashBackPointDDay;
      TextView tvCashBackPointDDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackPointDDay == null) {
        break missingId;
      }

      id = R.id.tvCashBackPointLabel;
      TextView tvCashBackPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackPointLabel == null) {
        break missingId;
      }

      // Each call walks the subtree under rootView again until it finds the id. bind therefore
      // performs one separate search per field, with its cost growing with both the field count
      // and the size of the view tree.
      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvIncentiveBenefit;
      TextView tvIncentiveBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBenefit == null) {
        break missingId;
      }

      id = R.id.tvIncentiveBenefitLabel;
      TextView tvIncentiveBenefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBenefitLabel == null) {
        break missingId;
      }

      id = R.id.tvIncentiveBenefitRate;
      TextView tvIncentiveBenefitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBenefitRate == null) {
        break missingId;
      }

      id = R.id.tvIncentiveBenefitRateLabel;
      TextView tvIncentiveBenefitRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBenefitRateLabel == null) {
        break missingId;
      }

      id = R.id.tvIncentiveBudgetGuideInfo;
      TextView tvIncentiveBudgetGuideInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBudgetGuideInfo == null) {
        break missingId;
      }

      id = R.id.tvIncentiveMonth;
      TextView tvIncentiveMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveMonth == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTag;
      TextView tvIncentiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTag == null) {
        break missingId;
      }

      id = R.id.tvJalleZa;
      TextView tvJalleZa = ViewBindings.findChildViewById(rootView, id);
      if (tvJalleZa == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvPayStoreLabel;
      TextView tvPayStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStoreLabel == null) {
        break missingId;
      }

      id = R.id.tvPayStoreSearchMessage;
      TextView tvPayStoreSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStoreSearchMessage == null) {
        break missingId;
      }

      id = R.id.tvPayStoreSearchTitle;
      TextView tvPayStoreSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStoreSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBenefit;
      TextView tvTotalBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBenefit == null) {
        break missingId;
      }

      id = R.id.tvTotalBenefitLabel;
      TextView tvTotalBenefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBenefitLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalBenefitMonth;
      TextView tvTotalBenefitMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBenefitMonth == null) {
        break missingId;
      }

      id = R.id.tvTotalBenefitMonthLabel;
      TextView tvTotalBenefitMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBenefitMonthLabel == null) {
        break missingId;
      }

      id = R.id.tvUserCash;
      TextView tvUserCash = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCash == null) {
        break missingId;
      }

      id = R.id.tvUserCashLabel;
      TextView tvUserCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCashLabel == null) {
        break missingId;
      }

      id = R.id.tvUserCashTag;
      TextView tvUserCashTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCashTag == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // viewBottom only needs to be some View, so any view class carrying this id passes the type
      // check.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The three ViewPager2 lookups come last and, like the others, only locate the pagers.
      id = R.id.viewPagerBanner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerContents;
      ViewPager2 viewPagerContents = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContents == null) {
        break missingId;
      }

      // This is the last required id; once it is found, every local is non-null and construction
      // can proceed.
      id = R.id.viewPagerNotice;
      ViewPager2 viewPagerNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNotice == null) {
        break missingId;
      }

      // Arguments are passed by position, in the same order as the constructor's parameters and
      // the lookups above. rootView is cast here, after all lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found.
      return new HomeFragmentBinding((ConstraintLayout) rootView, btnBenefitStore, btnCallCenter,
          btnIncentiveLink, btnMerchantPortal, btnPayStore, btnUserCashPolicy, btnUserCashUse,
          cdvHomeBanner, cdvHomeBannerBottom, circleIndicator, cvIncentiveTag, ivAlarm,
          ivBenefitStoreIcon, ivCashBackMonthInfo, ivCashBackPointLabelInfo, ivCashBackPointLine,
          ivGuideIcon, ivLogo, ivLogoMore, ivMerchantApply, ivJalleZaArrow, ivJalleZaIcon,
          ivJalleZaNew, ivPayAndBenefitStoreLine, ivPayStoreIcon, ivPayStoreSearchContentsIcon,
          ivTotalBenefitLine, ivUserCashLine, ivUserCashSet, layoutAlarm, layoutCashBack,
          layoutCashBackPoint, layoutCashBackRemain, layoutContents, layoutGuide, layoutIncentive,
          layoutIncentiveFavoriteCard, layoutIncentiveInfo, layoutIncentiveLink, layoutLogo,
          layoutMerchantApply, layoutMerchantPortal, layoutMerchantPortalBubble, layoutJalleZa,
          layoutPayAndBenefitStore, layoutPayStoreSearch, layoutTotalBenefit, layoutUserCash,
          layoutWelcome, recyclerExtraService, refreshLayout, scrollView, tvBenefitStoreLabel,
          tvCashBackBtn, tvCashBackMonth, tvCashBackMonthPercent, tvCashBackPoint,
          tvCashBackPointDDay, tvCashBackPointLabel, tvGuide, tvIncentiveBenefit,
          tvIncentiveBenefitLabel, tvIncentiveBenefitRate, tvIncentiveBenefitRateLabel,
          tvIncentiveBudgetGuideInfo, tvIncentiveMonth, tvIncentiveTag, tvJalleZa, tvName,
          tvNameLabel, tvPayStoreLabel, tvPayStoreSearchMessage, tvPayStoreSearchTitle,
          tvTotalBenefit, tvTotalBenefitLabel, tvTotalBenefitMonth, tvTotalBenefitMonthLabel,
          tvUserCash, tvUserCashLabel, tvUserCashTag, tvWelcome, viewBottom, viewPagerBanner,
          viewPagerContents, viewPagerNotice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so a failed tvWelcome lookup yields a name ending in :id/tvWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name, so callers of inflate or bind
    // learn which required view the layout lacks at bind time, not through a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
