/*
 * Gives typed, final references to every required view of the fragment_main_menu layout, so
 * callers read fields instead of repeating id lookups. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up a fixed
 * sequence of ids under the root and hands the found views, by position, to the constructor. The
 * first id not found aborts with a NullPointerException naming it, so any instance that exists has
 * every field set. Beyond these references there is no state, and getRoot returns the root view
 * bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Implements ViewBinding, whose only contract is getRoot; every other member is extra. All fields
 * are final and set once in the constructor, so an instance never changes which views it points
 * at. Holding an instance also keeps the whole wrapped view tree reachable, so drop the instance
 * once the views it wraps are destroyed.
 */
public final class MainMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as ConstraintLayout because bind casts its argument to
   * that class. It is the object getRoot returns, and every other field was found among its
   * descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the id cdvBanner as a CustomDAView from the app's own code. The lookup only checks
   * that a view with this id exists. A view of another class under the same id fails with a
   * ClassCastException when bind assigns it to this type.
   */
  @NonNull
  public final CustomDAView cdvBanner;

  /**
   * A ConstraintLayout Group draws nothing and holds no children of its own. It lists other view
   * ids, and visibility or elevation set on it is applied to those referenced views. Toggling this
   * field therefore changes several views at once.
   */
  @NonNull
  public final Group grOwner;

  /**
   * Another Group, under the same rule. Visibility set directly on a view it references can be
   * overridden the next time the group applies its own visibility during layout.
   */
  @NonNull
  public final Group groupUserInfo;

  /**
   * Fields typed ImageView must match views that are ImageView or a subclass of it. The ivLine and
   * ivVerticalLine fields further down are typed plain View despite sharing the same prefix.
   */
  @NonNull
  public final ImageView ivAffiliatePoint;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAutoRecharge;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivBasicCard;

  @NonNull
  public final ImageView ivBenefitMerchant;

  @NonNull
  public final ImageView ivBenefitReport;

  @NonNull
  public final ImageView ivBreakdown;

  @NonNull
  public final ImageView ivCallCenter;

  @NonNull
  public final ImageView ivCardApply;

  @NonNull
  public final ImageView ivCardApplyNow;

  @NonNull
  public final ImageView ivCardLost;

  @NonNull
  public final ImageView ivCardRegister;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ImageView ivRalveTroCancel;

  @NonNull
  public final ImageView ivDeduction;

  @NonNull
  public final ImageView ivDeliveryOwner;

  @NonNull
  public final ImageView ivExtendExpiry;

  @NonNull
  public final ImageView ivDorletec;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View ivLineFindMerchant;

  @NonNull
  public final View ivLineMiddleBanner;

  @NonNull
  public final View ivLineMoneyManagement;

  @NonNull
  public final View ivLineOwner;

  @NonNull
  public final ImageView ivLocalArrow;

  @NonNull
  public final ImageView ivMerchantCard;

  @NonNull
  public final ImageView ivMerchantOwner;

  @NonNull
  public final ImageView ivMiddleBannerIcon;

  @NonNull
  public final ImageView ivMoveMoney;

  @NonNull
  public final ImageView ivMyCoupon;

  @NonNull
  public final ImageView ivMyInfo;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPayableMerchant;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivRemittance;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSimpleRecharge;

  @NonNull
  public final ImageView ivStampMileage;

  @NonNull
  public final ImageView ivUsageGuide;

  @NonNull
  public final ImageView ivUsageHistory;

  /**
   * Like the ivLine fields, both vertical-line fields are plain View. Changing their layout
   * element to another class needs no change here, but calling a subclass-only method on them
   * would need a cast.
   */
  @NonNull
  public final View ivVerticalLine1;

  @NonNull
  public final View ivVerticalLine2;

  /**
   * Every layout field from here on is a ConstraintLayout except layoutMenu. If the element under
   * one of these ids is switched to another container class, bind fails with a ClassCastException
   * until the field type is changed to match.
   */
  @NonNull
  public final ConstraintLayout layoutAffiliatePoint;

  @NonNull
  public final ConstraintLayout layoutAutoRecharge;

  @NonNull
  public final ConstraintLayout layoutBankAccount;

  @NonNull
  public final ConstraintLayout layoutBasicCard;

  @NonNull
  public final ConstraintLayout layoutBenefit;

  @NonNull
  public final ConstraintLayout layoutBenefitMerchant;

  @NonNull
  public final ConstraintLayout layoutBenefitReport;

  @NonNull
  public final ConstraintLayout layoutBreakdown;

  @NonNull
  public final ConstraintLayout layoutBubble;

  @NonNull
  public final ConstraintLayout layoutCallCenter;

  @NonNull
  public final ConstraintLayout layoutCardApply;

  @NonNull
  public final ConstraintLayout layoutCardApplyNow;

  @NonNull
  public final ConstraintLayout layoutCardLost;

  @NonNull
  public final ConstraintLayout layoutCardManagement;

  @NonNull
  public final ConstraintLayout layoutCardRegister;

  @NonNull
  public final ConstraintLayout layoutZalbeNix;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutRalveTroCancel;

  @NonNull
  public final ConstraintLayout layoutDeduction;

  @NonNull
  public final ConstraintLayout layoutDeliveryOwner;

  @NonNull
  public final ConstraintLayout layoutDynamicMenu;

  @NonNull
  public final ConstraintLayout layoutExtendExpiry;

  @NonNull
  public final ConstraintLayout layoutFindStore;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * Unlike its neighbours this one is a LinearLayout. Layout parameters set on its direct children
   * must therefore be LinearLayout.LayoutParams rather than ConstraintLayout ones.
   */
  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutMenuList;

  @NonNull
  public final ConstraintLayout layoutMerchantCard;

  @NonNull
  public final ConstraintLayout layoutMerchantOwner;

  @NonNull
  public final ConstraintLayout layoutMiddleBanner;

  @NonNull
  public final ConstraintLayout layoutMoneyManagement;

  @NonNull
  public final ConstraintLayout layoutMoveMoney;

  @NonNull
  public final ConstraintLayout layoutMyCoupon;

  @NonNull
  public final ConstraintLayout layoutMyInfo;

  @NonNull
  public final ConstraintLayout layoutMyLocal;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutOwner;

  @NonNull
  public final ConstraintLayout layoutPayableMerchant;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutRefund;

  @NonNull
  public final ConstraintLayout layoutRemittance;

  @NonNull
  public final ConstraintLayout layoutSelectKa;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final ConstraintLayout layoutSimpleRecharge;

  @NonNull
  public final ConstraintLayout layoutStampMileage;

  @NonNull
  public final ConstraintLayout layoutUsageGuide;

  @NonNull
  public final ConstraintLayout layoutUsageHistory;

  /**
   * Only its presence under this id and its class are checked when binding. Its placement relative
   * to scrollView and the content views is not verified.
   */
  @NonNull
  public final CustomRefreshLayout refreshLayout;

  /**
   * A NestedScrollView, like ScrollView, accepts only one direct child. Content added at run time
   * must go into that child rather than into the scroll view itself, which throws
   * IllegalStateException for a second child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A TableLayout arranges its direct TableRow children as rows. A direct child that is not a
   * TableRow takes a whole row by itself.
   */
  @NonNull
  public final TableLayout tblUserName;

  /**
   * TextView fields from here through tvWelcome need a TextView or subclass under their ids.
   * Button and EditText both extend TextView, so either would also satisfy these lookups.
   */
  @NonNull
  public final TextView tvAffiliatePoint;

  @NonNull
  public final TextView tvAutoRecharge;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountTitle;

  @NonNull
  public final TextView tvBasicCard;

  @NonNull
  public final TextView tvBenefitMerchant;

  @NonNull
  public final TextView tvBenefitReport;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvBreakdown;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvCardApply;

  @NonNull
  public final TextView tvCardApplyNow;

  @NonNull
  public final TextView tvCardLost;

  @NonNull
  public final TextView tvCardManagementTitle;

  @NonNull
  public final TextView tvCardRegister;

  @NonNull
  public final TextView tvZalbeNix;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvRalveTroCancel;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDeliveryOwner;

  @NonNull
  public final TextView tvExtendExpiry;

  @NonNull
  public final TextView tvFindStoreTitle;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvLocalPlusContents1;

  @NonNull
  public final TextView tvLocalPlusContents2;

  @NonNull
  public final TextView tvMerchantCard;

  @NonNull
  public final TextView tvMerchantOwner;

  @NonNull
  public final TextView tvMoneyManagementTitle;

  @NonNull
  public final TextView tvMoveMoney;

  @NonNull
  public final TextView tvMyCoupon;

  @NonNull
  public final TextView tvMyLocal;

  @NonNull
  public final TextView tvMyLocalSelect;

  @NonNull
  public final TextView tvMyLocalTitle;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOwnerTitle;

  @NonNull
  public final TextView tvPayableMerchant;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRemittance;

  @NonNull
  public final TextView tvSimpleRecharge;

  @NonNull
  public final TextView tvStampMileage;

  @NonNull
  public final TextView tvUsageGuide;

  @NonNull
  public final TextView tvUsageHistory;

  @NonNull
  public final TextView tvWelcome;

  /**
   * A plain View like the line fields, so any element class placed under this id passes the
   * lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it. It is also the last id bind looks
   * up, so a layout missing only this view still fails, but only after every other lookup has
   * already succeeded.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public MainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CustomDAView cdvBanner,
      @NonNull Group grOwner, @NonNull Group groupUserInfo, @NonNull ImageView ivAffiliatePoint,
      @NonNull ImageView ivArrow, @NonNull ImageView ivAutoRecharge, @NonNull ImageView ivBar,
      @NonNull ImageView ivBasicCard, @NonNull ImageView ivBenefitMerchant,
      @NonNull ImageView ivBenefitReport, @NonNull ImageView ivBreakdown,
      @NonNull ImageView ivCallCenter, @NonNull ImageView ivCardApply,
      @NonNull ImageView ivCardApplyNow, @NonNull ImageView ivCardLost,
      @NonNull ImageView ivCardRegister, @NonNull ImageView ivZalbeNix,
      @NonNull ImageView ivRalveTroCancel, @NonNull ImageView ivDeduction,
      @NonNull ImageView ivDeliveryOwner, @NonNull ImageView ivExtendExpiry,
      @NonNull ImageView ivDorletec, @NonNull View ivLineFindMerchant,
      @NonNull View ivLineMiddleBanner, @NonNull View ivLineMoneyManagement,
      @NonNull View ivLineOwner, @NonNull ImageView ivLocalArrow,
      @NonNull ImageView ivMerchantCard, @NonNull ImageView ivMerchantOwner,
      @NonNull ImageView ivMiddleBannerIcon, @NonNull ImageView ivMoveMoney,
      @NonNull ImageView ivMyCoupon, @NonNull ImageView ivMyInfo, @NonNull ImageView ivNotice,
      @NonNull ImageView ivPayableMerchant, @NonNull ImageView ivPolicy,
      @NonNull ImageView ivRefund, @NonNull ImageView ivRemittance, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSimpleRecharge, @NonNull ImageView ivStampMileage,
      @NonNull ImageView ivUsageGuide, @NonNull ImageView ivUsageHistory,
      @NonNull View ivVerticalLine1, @NonNull View ivVerticalLine2,
      @NonNull ConstraintLayout layoutAffiliatePoint, @NonNull ConstraintLayout layoutAutoRecharge,
      @NonNull ConstraintLayout layoutBankAccount, @NonNull ConstraintLayout layoutBasicCard,
      @NonNull ConstraintLayout layoutBenefit, @NonNull ConstraintLayout layoutBenefitMerchant,
      @NonNull ConstraintLayout layoutBenefitReport, @NonNull ConstraintLayout layoutBreakdown,
      @NonNull ConstraintLayout layoutBubble, @NonNull ConstraintLayout layoutCallCenter,
      @NonNull ConstraintLayout layoutCardApply, @NonNull ConstraintLayout layoutCardApplyNow,
      @NonNull ConstraintLayout layoutCardLost, @NonNull ConstraintLayout layoutCardManagement,
      @NonNull ConstraintLayout layoutCardRegister, @NonNull ConstraintLayout layoutZalbeNix,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutRalveTroCancel,
      @NonNull ConstraintLayout layoutDeduction, @NonNull ConstraintLayout layoutDeliveryOwner,
      @NonNull ConstraintLayout layoutDynamicMenu, @NonNull ConstraintLayout layoutExtendExpiry,
      @NonNull ConstraintLayout layoutFindStore, @NonNull ConstraintLayout layoutGuide,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutMenu,
      @NonNull ConstraintLayout layoutMenuList, @NonNull ConstraintLayout layoutMerchantCard,
      @NonNull ConstraintLayout layoutMerchantOwner, @NonNull ConstraintLayout layoutMiddleBanner,
      @NonNull ConstraintLayout layoutMoneyManagement, @NonNull ConstraintLayout layoutMoveMoney,
      @NonNull ConstraintLayout layoutMyCoupon, @NonNull ConstraintLayout layoutMyInfo,
      @NonNull ConstraintLayout layoutMyLocal, @NonNull ConstraintLayout layoutNotice,
      @NonNull ConstraintLayout layoutOwner, @NonNull ConstraintLayout layoutPayableMerchant,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutRefund,
      @NonNull ConstraintLayout layoutRemittance, @NonNull ConstraintLayout layoutSelectKa,
      @NonNull ConstraintLayout layoutSetting, @NonNull ConstraintLayout layoutSimpleRecharge,
      @NonNull ConstraintLayout layoutStampMileage, @NonNull ConstraintLayout layoutUsageGuide,
      @NonNull ConstraintLayout layoutUsageHistory, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TableLayout tblUserName,
      @NonNull TextView tvAffiliatePoint, @NonNull TextView tvAutoRecharge,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBankAccountTitle,
      @NonNull TextView tvBasicCard, @NonNull TextView tvBenefitMerchant,
      @NonNull TextView tvBenefitReport, @NonNull TextView tvBenefitTitle,
      @NonNull TextView tvBreakdown, @NonNull TextView tvBubble, @NonNull TextView tvCardApply,
      @NonNull TextView tvCardApplyNow, @NonNull TextView tvCardLost,
      @NonNull TextView tvCardManagementTitle, @NonNull TextView tvCardRegister,
      @NonNull TextView tvZalbeNix, @NonNull TextView tvConnect, @NonNull TextView tvRalveTroCancel,
      @NonNull TextView tvDeduction, @NonNull TextView tvDeliveryOwner,
      @NonNull TextView tvExtendExpiry, @NonNull TextView tvFindStoreTitle,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvLocalPlusContents1,
      @NonNull TextView tvLocalPlusContents2, @NonNull TextView tvMerchantCard,
      @NonNull TextView tvMerchantOwner, @NonNull TextView tvMoneyManagementTitle,
      @NonNull TextView tvMoveMoney, @NonNull TextView tvMyCoupon, @NonNull TextView tvMyLocal,
      @NonNull TextView tvMyLocalSelect, @NonNull TextView tvMyLocalTitle,
      @NonNull TextView tvMyName, @NonNull TextView tvNotice, @NonNull TextView tvOwnerTitle,
      @NonNull TextView tvPayableMerchant, @NonNull TextView tvPolicy,
      @NonNull TextView tvRecommend, @NonNull TextView tvRefund, @NonNull TextView tvRemittance,
      @NonNull TextView tvSimpleRecharge, @NonNull TextView tvStampMileage,
      @NonNull TextView tvUsageGuide, @NonNull TextView tvUsageHistory,
      @NonNull TextView tvWelcome, @NonNull View viewBottom, @NonNull ViewPager2 viewPager) {
    // The assignments are independent of one another, so their order has no effect. Being final,
    // each field is assigned exactly once here and cannot be re-pointed at another view later.
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.grOwner = grOwner;
    this.groupUserInfo = groupUserInfo;
    this.ivAffiliatePoint = ivAffiliatePoint;
    this.ivArrow = ivArrow;
    this.ivAutoRecharge = ivAutoRecharge;
    this.ivBar = ivBar;
    this.ivBasicCard = ivBasicCard;
    this.ivBenefitMerchant = ivBenefitMerchant;
    this.ivBenefitReport = ivBenefitReport;
    this.ivBreakdown = ivBreakdown;
    this.ivCallCenter = ivCallCenter;
    this.ivCardApply = ivCardApply;
    this.ivCardApplyNow = ivCardApplyNow;
    this.ivCardLost = ivCardLost;
    this.ivCardRegister = ivCardRegister;
    this.ivZalbeNix = ivZalbeNix;
    this.ivRalveTroCancel = ivRalveTroCancel;
    this.ivDeduction = ivDeduction;
    this.ivDeliveryOwner = ivDeliveryOwner;
    this.ivExtendExpiry = ivExtendExpiry;
    this.ivDorletec = ivDorletec;
    this.ivLineFindMerchant = ivLineFindMerchant;
    this.ivLineMiddleBanner = ivLineMiddleBanner;
    this.ivLineMoneyManagement = ivLineMoneyManagement;
    this.ivLineOwner = ivLineOwner;
    this.ivLocalArrow = ivLocalArrow;
    this.ivMerchantCard = ivMerchantCard;
    this.ivMerchantOwner = ivMerchantOwner;
    this.ivMiddleBannerIcon = ivMiddleBannerIcon;
    this.ivMoveMoney = ivMoveMoney;
    this.ivMyCoupon = ivMyCoupon;
    this.ivMyInfo = ivMyInfo;
    this.ivNotice = ivNotice;
    this.ivPayableMerchant = ivPayableMerchant;
    this.ivPolicy = ivPolicy;
    this.ivRefund = ivRefund;
    this.ivRemittance = ivRemittance;
    this.ivSetting = ivSetting;
    this.ivSimpleRecharge = ivSimpleRecharge;
    this.ivStampMileage = ivStampMileage;
    this.ivUsageGuide = ivUsageGuide;
    this.ivUsageHistory = ivUsageHistory;
    this.ivVerticalLine1 = ivVerticalLine1;
    this.ivVerticalLine2 = ivVerticalLine2;
    this.layoutAffiliatePoint = layoutAffiliatePoint;
    this.layoutAutoRecharge = layoutAutoRecharge;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutBasicCard = layoutBasicCard;
    this.layoutBenefit = layoutBenefit;
    this.layoutBenefitMerchant = layoutBenefitMerchant;
    this.layoutBenefitReport = layoutBenefitReport;
    this.layoutBreakdown = layoutBreakdown;
    this.layoutBubble = layoutBubble;
    this.layoutCallCenter = layoutCallCenter;
    this.layoutCardApply = layoutCardApply;
    this.layoutCardApplyNow = layoutCardApplyNow;
    this.layoutCardLost = layoutCardLost;
    this.layoutCardManagement = layoutCardManagement;
    this.layoutCardRegister = layoutCardRegister;
    this.layoutZalbeNix = layoutZalbeNix;
    this.layoutContents = layoutContents;
    this.layoutRalveTroCancel = layoutRalveTroCancel;
    this.layoutDeduction = layoutDeduction;
    this.layoutDeliveryOwner = layoutDeliveryOwner;
    this.layoutDynamicMenu = layoutDynamicMenu;
    this.layoutExtendExpiry = layoutExtendExpiry;
    this.layoutFindStore = layoutFindStore;
    this.layoutGuide = layoutGuide;
    this.layoutInfo = layoutInfo;
    this.layoutMenu = layoutMenu;
    this.layoutMenuList = layoutMenuList;
    this.layoutMerchantCard = layoutMerchantCard;
    this.layoutMerchantOwner = layoutMerchantOwner;
    this.layoutMiddleBanner = layoutMiddleBanner;
    this.layoutMoneyManagement = layoutMoneyManagement;
    this.layoutMoveMoney = layoutMoveMoney;
    this.layoutMyCoupon = layoutMyCoupon;
    this.layoutMyInfo = layoutMyInfo;
    this.layoutMyLocal = layoutMyLocal;
    this.layoutNotice = layoutNotice;
    this.layoutOwner = layoutOwner;
    this.layoutPayableMerchant = layoutPayableMerchant;
    this.layoutPolicy = layoutPolicy;
    this.layoutRefund = layoutRefund;
    this.layoutRemittance = layoutRemittance;
    this.layoutSelectKa = layoutSelectKa;
    this.layoutSetting = layoutSetting;
    this.layoutSimpleRecharge = layoutSimpleRecharge;
    this.layoutStampMileage = layoutStampMileage;
    this.layoutUsageGuide = layoutUsageGuide;
    this.layoutUsageHistory = layoutUsageHistory;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tblUserName = tblUserName;
    this.tvAffiliatePoint = tvAffiliatePoint;
    this.tvAutoRecharge = tvAutoRecharge;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvBasicCard = tvBasicCard;
    this.tvBenefitMerchant = tvBenefitMerchant;
    this.tvBenefitReport = tvBenefitReport;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvBreakdown = tvBreakdown;
    this.tvBubble = tvBubble;
    this.tvCardApply = tvCardApply;
    this.tvCardApplyNow = tvCardApplyNow;
    this.tvCardLost = tvCardLost;
    this.tvCardManagementTitle = tvCardManagementTitle;
    this.tvCardRegister = tvCardRegister;
    this.tvZalbeNix = tvZalbeNix;
    this.tvConnect = tvConnect;
    this.tvRalveTroCancel = tvRalveTroCancel;
    this.tvDeduction = tvDeduction;
    this.tvDeliveryOwner = tvDeliveryOwner;
    this.tvExtendExpiry = tvExtendExpiry;
    this.tvFindStoreTitle = tvFindStoreTitle;
    this.tvGuideTitle = tvGuideTitle;
    this.tvLocalPlusContents1 = tvLocalPlusContents1;
    this.tvLocalPlusContents2 = tvLocalPlusContents2;
    this.tvMerchantCard = tvMerchantCard;
    this.tvMerchantOwner = tvMerchantOwner;
    this.tvMoneyManagementTitle = tvMoneyManagementTitle;
    this.tvMoveMoney = tvMoveMoney;
    this.tvMyCoupon = tvMyCoupon;
    this.tvMyLocal = tvMyLocal;
    this.tvMyLocalSelect = tvMyLocalSelect;
    this.tvMyLocalTitle = tvMyLocalTitle;
    this.tvMyName = tvMyName;
    this.tvNotice = tvNotice;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvPayableMerchant = tvPayableMerchant;
    this.tvPolicy = tvPolicy;
    this.tvRecommend = tvRecommend;
    this.tvRefund = tvRefund;
    this.tvRemittance = tvRemittance;
    this.tvSimpleRecharge = tvSimpleRecharge;
    this.tvStampMileage = tvStampMileage;
    this.tvUsageGuide = tvUsageGuide;
    this.tvUsageHistory = tvUsageHistory;
    this.tvWelcome = tvWelcome;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
  }

  /**
   * Required by ViewBinding. The return type narrows View to ConstraintLayout, which Java allows
   * as a covariant return on an override, so callers get the subclass without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, so every call yields the same object. That view is the one to
    // pass to setContentView or to return from a fragment's onCreateView.
    return rootView;
  }

  /**
   * Builds a new view tree from fragment_main_menu on every call and binds it. parent may be null
   * only when attachToParent is false, because the attach step calls parent.addView on it
   * directly.
   */
  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater create layout parameters
    // for the root from parent, so the width and height on the layout's root element take effect.
    // With a null parent those root layout attributes are ignored. Attaching is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    // Attaching comes first and bind runs afterwards, so when bind throws for a missing id, root
    // has already been added to parent.
    if (attachToParent) {
      // Adds root as the last child of parent. It keeps the layout parameters created during
      // inflation, since addView uses a child's existing parameters when it has them.
      parent.addView(root);
    }
    // Each call to inflate yields its own tree and its own binding; nothing is shared between
    // calls.
    return bind(root);
  }

  /**
   * Wraps an existing view tree whose root must be a ConstraintLayout with every id below present
   * as a descendant. It does no inflation, so it also works for views built elsewhere. Each call
   * repeats all lookups, so keeping the result avoids walking the tree again.
   */
  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // A failed lookup uses break to jump straight past the constructor call. Falling out of this
    // labelled block is the only way to reach the exception below, and a complete pass returns
    // from inside the block.
    missingId: {
      // id is written before each lookup. Whenever a break happens it still holds the id just
      // searched for, so reading it after the block names exactly the absent view.
      id = R.id.cdvBanner;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match in child order. If rootView is not a ViewGroup, every
      // lookup returns null, so this first id, cdvBanner, is the one reported.
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure checked here. A view of the wrong class is not caught by
      // this test; it raises ClassCastException at the assignment on the line above, because the
      // generic result is cast to the variable's type there.
      if (cdvBanner == null) {
        break missingId;
      }

      // Group elements are views in their own right, so they are found by id like any other
      // descendant even though they draw nothing.
      id = R.id.grOwner;
      Group grOwner = ViewBindings.findChildViewById(rootView, id);
      if (grOwner == null) {
        break missingId;
      }

      id = R.id.groupUserInfo;
      Group groupUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      // Each lookup starts again from rootView rather than from an earlier result. The work done
      // by bind therefore grows with both the number of ids and the size of the tree.
      id = R.id.ivAffiliatePoint;
      ImageView ivAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAffiliatePoint == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAutoRecharge;
      ImageView ivAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoRecharge == null) {
        break missingId;
      }

      id = R.id.ivBar;
      ImageView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.ivBasicCard;
      ImageView ivBasicCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBasicCard == null) {
        break missingId;
      }

      id = R.id.ivBenefitMerchant;
      ImageView ivBenefitMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitMerchant == null) {
        break missingId;
      }

      id = R.id.ivBenefitReport;
      ImageView ivBenefitReport = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitReport == null) {
        break missingId;
      }

      id = R.id.ivBreakdown;
      ImageView ivBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakdown == null) {
        break missingId;
      }

      id = R.id.ivCallCenter;
      ImageView ivCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCallCenter == null) {
        break missingId;
      }

      id = R.id.ivCardApply;
      ImageView ivCardApply = ViewBindings.findChildViewById(rootView, id);
      if (ivCardApply == null) {
        break missingId;
      }

      id = R.id.ivCardApplyNow;
      ImageView ivCardApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (ivCardApplyNow == null) {
        break missingId;
      }

      id = R.id.ivCardLost;
      ImageView ivCardLost = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLost == null) {
        break missingId;
      }

      id = R.id.ivCardRegister;
      ImageView ivCardRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRegister == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivRalveTroCancel;
      ImageView ivRalveTroCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRalveTroCancel == null) {
        break missingId;
      }

      id = R.id.ivDeduction;
      ImageView ivDeduction = ViewBindings.findChildViewById(rootView, id);
      if (ivDeduction == null) {
        break missingId;
      }

      id = R.id.ivDeliveryOwner;
      ImageView ivDeliveryOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryOwner == null) {
        break missingId;
      }

      id = R.id.ivExtendExpiry;
      ImageView ivExtendExpiry = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendExpiry == null) {
        break missingId;
      }

      id = R.id.ivDorletec;
      ImageView ivDorletec = ViewBindings.findChildViewById(rootView, id);
      if (ivDorletec == null) {
        break missingId;
      }

      // Typed View, so this lookup can fail only by absence, never by class mismatch, unlike the
      // ImageView lookups around it.
      id = R.id.ivLineFindMerchant;
      View ivLineFindMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivLineFindMerchant == null) {
        break missingId;
      }

      id = R.id.ivLineMiddleBanner;
      View ivLineMiddleBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLineMiddleBanner == null) {
        break missingId;
      }

      id = R.id.ivLineMoneyManagement;
      View ivLineMoneyManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivLineMoneyManagement == null) {
        break missingId;
      }

      id = R.id.ivLineOwner;
      View ivLineOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivLineOwner == null) {
        break missingId;
      }

      id = R.id.ivLocalArrow;
      ImageView ivLocalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalArrow == null) {
        break missingId;
      }

      id = R.id.ivMerchantCard;
      ImageView ivMerchantCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantCard == null) {
        break missingId;
      }

      id = R.id.ivMerchantOwner;
      ImageView ivMerchantOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantOwner == null) {
        break missingId;
      }

      id = R.id.ivMiddleBannerIcon;
      ImageView ivMiddleBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleBannerIcon == null) {
        break missingId;
      }

      id = R.id.ivMoveMoney;
      ImageView ivMoveMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveMoney == null) {
        break missingId;
      }

      id = R.id.ivMyCoupon;
      ImageView ivMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoupon == null) {
        break missingId;
      }

      id = R.id.ivMyInfo;
      ImageView ivMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyInfo == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivPayableMerchant;
      ImageView ivPayableMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivPayableMerchant == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.ivRefund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.ivRemittance;
      ImageView ivRemittance = ViewBindings.findChildViewById(rootView, id);
      if (ivRemittance == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSimpleRecharge;
      ImageView ivSimpleRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleRecharge == null) {
        break missingId;
      }

      id = R.id.ivStampMileage;
      ImageView ivStampMileage = ViewBindings.findChildViewById(rootView, id);
      if (ivStampMileage == null) {
        break missingId;
      }

      id = R.id.ivUsageGuide;
      ImageView ivUsageGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivUsageGuide == null) {
        break missingId;
      }

      id = R.id.ivUsageHistory;
      ImageView ivUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivUsageHistory == null) {
        break missingId;
      }

      // The same holds for both vertical lines: only a missing id can stop the walk at these two
      // lookups.
      id = R.id.ivVerticalLine1;
      View ivVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine1 == null) {
        break missingId;
      }

      id = R.id.ivVerticalLine2;
      View ivVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalLine2 == null) {
        break missingId;
      }

      // The container lookups begin here. Views inside a container are still found by their own
      // later lookups, since every search starts over from rootView instead of inside an earlier
      // result.
      id = R.id.layoutAffiliatePoint;
      ConstraintLayout layoutAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutAffiliatePoint == null) {
        break missingId;
      }

      id = R.id.layoutAutoRecharge;
      ConstraintLayout layoutAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRecharge == null) {
        break missingId;
      }

      id = R.id.layoutBankAccount;
      ConstraintLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccount == null) {
        break missingId;
      }

      id = R.id.layoutBasicCard;
      ConstraintLayout layoutBasicCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCard == null) {
        break missingId;
      }

      id = R.id.layoutBenefit;
      ConstraintLayout layoutBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefit == null) {
        break missingId;
      }

      id = R.id.layoutBenefitMerchant;
      ConstraintLayout layoutBenefitMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitMerchant == null) {
        break missingId;
      }

      id = R.id.layoutBenefitReport;
      ConstraintLayout layoutBenefitReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitReport == null) {
        break missingId;
      }

      id = R.id.layoutBreakdown;
      ConstraintLayout layoutBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutBreakdown == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      ConstraintLayout layoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.layoutCallCenter;
      ConstraintLayout layoutCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutCardApply;
      ConstraintLayout layoutCardApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardApply == null) {
        break missingId;
      }

      id = R.id.layoutCardApplyNow;
      ConstraintLayout layoutCardApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardApplyNow == null) {
        break missingId;
      }

      id = R.id.layoutCardLost;
      ConstraintLayout layoutCardLost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardLost == null) {
        break missingId;
      }

      id = R.id.layoutCardManagement;
      ConstraintLayout layoutCardManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardManagement == null) {
        break missingId;
      }

      id = R.id.layoutCardRegister;
      ConstraintLayout layoutCardRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardRegister == null) {
        break missingId;
      }

      id = R.id.layoutZalbeNix;
      ConstraintLayout layoutZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (layoutZalbeNix == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutRalveTroCancel;
      ConstraintLayout layoutRalveTroCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRalveTroCancel == null) {
        break missingId;
      }

      id = R.id.layoutDeduction;
      ConstraintLayout layoutDeduction = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeduction == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryOwner;
      ConstraintLayout layoutDeliveryOwner = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryOwner == null) {
        break missingId;
      }

      id = R.id.layoutDynamicMenu;
      ConstraintLayout layoutDynamicMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicMenu == null) {
        break missingId;
      }

      id = R.id.layoutExtendExpiry;
      ConstraintLayout layoutExtendExpiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtendExpiry == null) {
        break missingId;
      }

      id = R.id.layoutFindStore;
      ConstraintLayout layoutFindStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutFindStore == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Looked up as LinearLayout. A ConstraintLayout placed under this id would pass the null
      // check and then fail with ClassCastException at this assignment.
      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutMenuList;
      ConstraintLayout layoutMenuList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuList == null) {
        break missingId;
      }

      id = R.id.layoutMerchantCard;
      ConstraintLayout layoutMerchantCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantCard == null) {
        break missingId;
      }

      id = R.id.layoutMerchantOwner;
      ConstraintLayout layoutMerchantOwner = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantOwner == null) {
        break missingId;
      }

      id = R.id.layoutMiddleBanner;
      ConstraintLayout layoutMiddleBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddleBanner == null) {
        break missingId;
      }

      id = R.id.layoutMoneyManagement;
      ConstraintLayout layoutMoneyManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoneyManagement == null) {
        break missingId;
      }

      id = R.id.layoutMoveMoney;
      ConstraintLayout layoutMoveMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveMoney == null) {
        break missingId;
      }

      id = R.id.layoutMyCoupon;
      ConstraintLayout layoutMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyCoupon == null) {
        break missingId;
      }

      id = R.id.layoutMyInfo;
      ConstraintLayout layoutMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyInfo == null) {
        break missingId;
      }

      id = R.id.layoutMyLocal;
      ConstraintLayout layoutMyLocal = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyLocal == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutOwner;
      ConstraintLayout layoutOwner = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwner == null) {
        break missingId;
      }

      id = R.id.layoutPayableMerchant;
      ConstraintLayout layoutPayableMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayableMerchant == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutRefund;
      ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.layoutRemittance;
      ConstraintLayout layoutRemittance = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemittance == null) {
        break missingId;
      }

      id = R.id.layoutSelectKa;
      ConstraintLayout layoutSelectKa = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectKa == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      ConstraintLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layoutSimpleRecharge;
      ConstraintLayout layoutSimpleRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleRecharge == null) {
        break missingId;
      }

      id = R.id.layoutStampMileage;
      ConstraintLayout layoutStampMileage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStampMileage == null) {
        break missingId;
      }

      id = R.id.layoutUsageGuide;
      ConstraintLayout layoutUsageGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageGuide == null) {
        break missingId;
      }

      id = R.id.layoutUsageHistory;
      ConstraintLayout layoutUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageHistory == null) {
        break missingId;
      }

      // Found like any other descendant. The nesting of refreshLayout, scrollView and the content
      // views is not checked; only that each id exists somewhere below rootView.
      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Content views inside the scroll view are bound by their own ids rather than through this
      // field. Their references stay valid however deep the scroll view places them.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only the TableLayout itself is bound; its rows are not. Code that needs a single row or
      // cell must reach it through this field or through another bound view.
      id = R.id.tblUserName;
      TableLayout tblUserName = ViewBindings.findChildViewById(rootView, id);
      if (tblUserName == null) {
        break missingId;
      }

      // TextView lookups start here and follow the same sequence as the constructor's TextView
      // parameters, so the first missing text view in that sequence is the one reported.
      id = R.id.tvAffiliatePoint;
      TextView tvAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliatePoint == null) {
        break missingId;
      }

      id = R.id.tvAutoRecharge;
      TextView tvAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRecharge == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankAccountTitle;
      TextView tvBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvBasicCard;
      TextView tvBasicCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicCard == null) {
        break missingId;
      }

      id = R.id.tvBenefitMerchant;
      TextView tvBenefitMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitMerchant == null) {
        break missingId;
      }

      id = R.id.tvBenefitReport;
      TextView tvBenefitReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitReport == null) {
        break missingId;
      }

      id = R.id.tvBenefitTitle;
      TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTitle == null) {
        break missingId;
      }

      id = R.id.tvBreakdown;
      TextView tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      id = R.id.tvBubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tvCardApply;
      TextView tvCardApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCardApply == null) {
        break missingId;
      }

      id = R.id.tvCardApplyNow;
      TextView tvCardApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCardApplyNow == null) {
        break missingId;
      }

      id = R.id.tvCardLost;
      TextView tvCardLost = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLost == null) {
        break missingId;
      }

      id = R.id.tvCardManagementTitle;
      TextView tvCardManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardManagementTitle == null) {
        break missingId;
      }

      id = R.id.tvCardRegister;
      TextView tvCardRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRegister == null) {
        break missingId;
      }

      id = R.id.tvZalbeNix;
      TextView tvZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbeNix == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvRalveTroCancel;
      TextView tvRalveTroCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRalveTroCancel == null) {
        break missingId;
      }

      id = R.id.tvDeduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tvDeliveryOwner;
      TextView tvDeliveryOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOwner == null) {
        break missingId;
      }

      id = R.id.tvExtendExpiry;
      TextView tvExtendExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendExpiry == null) {
        break missingId;
      }

      id = R.id.tvFindStoreTitle;
      TextView tvFindStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvLocalPlusContents1;
      TextView tvLocalPlusContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPlusContents1 == null) {
        break missingId;
      }

      id = R.id.tvLocalPlusContents2;
      TextView tvLocalPlusContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPlusContents2 == null) {
        break missingId;
      }

      id = R.id.tvMerchantCard;
      TextView tvMerchantCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantCard == null) {
        break missingId;
      }

      id = R.id.tvMerchantOwner;
      TextView tvMerchantOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantOwner == null) {
        break missingId;
      }

      id = R.id.tvMoneyManagementTitle;
      TextView tvMoneyManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyManagementTitle == null) {
        break missingId;
      }

      id = R.id.tvMoveMoney;
      TextView tvMoveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveMoney == null) {
        break missingId;
      }

      id = R.id.tvMyCoupon;
      TextView tvMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tvMyLocal;
      TextView tvMyLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocal == null) {
        break missingId;
      }

      id = R.id.tvMyLocalSelect;
      TextView tvMyLocalSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocalSelect == null) {
        break missingId;
      }

      id = R.id.tvMyLocalTitle;
      TextView tvMyLocalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocalTitle == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvOwnerTitle;
      TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tvPayableMerchant;
      TextView tvPayableMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableMerchant == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRemittance;
      TextView tvRemittance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemittance == null) {
        break missingId;
      }

      id = R.id.tvSimpleRecharge;
      TextView tvSimpleRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleRecharge == null) {
        break missingId;
      }

      id = R.id.tvStampMileage;
      TextView tvStampMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvStampMileage == null) {
        break missingId;
      }

      id = R.id.tvUsageGuide;
      TextView tvUsageGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageGuide == null) {
        break missingId;
      }

      id = R.id.tvUsageHistory;
      TextView tvUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageHistory == null) {
        break missingId;
      }

      // Example: in a layout lacking only tvWelcome, every earlier lookup passes and id becomes
      // R.id.tvWelcome. This check then sees null and breaks. viewBottom and viewPager are never
      // searched, and the exception message ends with id/tvWelcome.
      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // A plain View, so only the absence of this id can fail here.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Final lookup; passing this check means every id in the sequence was found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast of rootView happens only
      // after all lookups pass. A root of another class whose descendants supply every id
      // therefore fails with ClassCastException rather than with a missing-id message.
      return new MainMenuBinding((ConstraintLayout) rootView, cdvBanner, grOwner, groupUserInfo,
          ivAffiliatePoint, ivArrow, ivAutoRecharge, ivBar, ivBasicCard, ivBenefitMerchant,
          ivBenefitReport, ivBreakdown, ivCallCenter, ivCardApply, ivCardApplyNow, ivCardLost,
          ivCardRegister, ivZalbeNix, ivRalveTroCancel, ivDeduction, ivDeliveryOwner, ivExtendExpiry,
          ivDorletec, ivLineFindMerchant, ivLineMiddleBanner, ivLineMoneyManagement, ivLineOwner,
          ivLocalArrow, ivMerchantCard, ivMerchantOwner, ivMiddleBannerIcon, ivMoveMoney, ivMyCoupon,
          ivMyInfo, ivNotice, ivPayableMerchant, ivPolicy, ivRefund, ivRemittance, ivSetting,
          ivSimpleRecharge, ivStampMileage, ivUsageGuide, ivUsageHistory, ivVerticalLine1,
          ivVerticalLine2, layoutAffiliatePoint, layoutAutoRecharge, layoutBankAccount,
          layoutBasicCard, layoutBenefit, layoutBenefitMerchant, layoutBenefitReport, layoutBreakdown,
          layoutBubble, layoutCallCenter, layoutCardApply, layoutCardApplyNow, layoutCardLost,
          layoutCardManagement, layoutCardRegister, layoutZalbeNix, layoutContents,
          layoutRalveTroCancel, layoutDeduction, layoutDeliveryOwner, layoutDynamicMenu,
          layoutExtendExpiry, layoutFindStore, layoutGuide, layoutInfo, layoutMenu, layoutMenuList,
          layoutMerchantCard, layoutMerchantOwner, layoutMiddleBanner, layoutMoneyManagement,
          layoutMoveMoney, layoutMyCoupon, layoutMyInfo, layoutMyLocal, layoutNotice, layoutOwner,
          layoutPayableMerchant, layoutPolicy, layoutRefund, layoutRemittance, layoutSelectKa,
          layoutSetting, layoutSimpleRecharge, layoutStampMileage, layoutUsageGuide,
          layoutUsageHistory, refreshLayout, scrollView, tblUserName, tvAffiliatePoint,
          tvAutoRecharge, tvBankAccount, tvBankAccountTitle, tvBasicCard, tvBenefitMerchant,
          tvBenefitReport, tvBenefitTitle, tvBreakdown, tvBubble, tvCardApply, tvCardApplyNow,
          tvCardLost, tvCardManagementTitle, tvCardRegister, tvZalbeNix, tvConnect, tvRalveTroCancel,
          tvDeduction, tvDeliveryOwner, tvExtendExpiry, tvFindStoreTitle, tvGuideTitle,
          tvLocalPlusContents1, tvLocalPlusContents2, tvMerchantCard, tvMerchantOwner,
          tvMoneyManagementTitle, tvMoveMoney, tvMyCoupon, tvMyLocal, tvMyLocalSelect, tvMyLocalTitle,
          tvMyName, tvNotice, tvOwnerTitle, tvPayableMerchant, tvPolicy, tvRecommend, tvRefund,
          tvRemittance, tvSimpleRecharge, tvStampMileage, tvUsageGuide, tvUsageHistory, tvWelcome,
          viewBottom, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, for example one ending in id/tvWelcome. It throws Resources.NotFoundException
    // instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is the single error for any absent view. A
    // partly filled binding is never returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
