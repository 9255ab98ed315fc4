/*
 * Binds the views of the activity_recharge layout to typed, final fields so callers can reach each
 * view without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already-inflated root to bind, and both inflate paths end in
 * bind. bind looks up every required child by its R.id value, in the same order as the fields.
 * When every lookup succeeds, it passes the root and all the found views to the constructor, which
 * only stores them. When any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so bind never returns an instance with a missing
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomDepositAmountView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;
import com.dorletec.konamoney.screen.recharge.custom.CustomRechargeAddBalanceTabView;

/**
 * Holds one public final reference per required view, plus the root: 82 fields in all. Each field
 * is assigned once in the constructor and never reassigned, so an instance is a fixed set of
 * references into one inflated tree. Implementing ViewBinding requires getRoot, which hands back
 * the same root that bind received.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element must be a ConstraintLayout. Otherwise binding fails with a
   * ClassCastException, and that only happens after all the child lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns the found view straight to this declared type. A layout element of
   * an unrelated class at this id therefore throws ClassCastException instead of yielding null,
   * and the same holds for every other typed field below.
   */
  @NonNull
  public final CustomRechargeAddBalanceTabView addBalanceTabView;

  /**
   * Although named as buttons, btnBack and btnIncentiveArrow are typed ConstraintLayout. Changing
   * the element type in the layout means changing the field, the constructor parameter and the
   * local in bind together.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnIncentiveArrow;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final CustomDepositAmountView depositAmountView;

  /**
   * Typed with a custom subclass rather than a platform widget, so the layout must declare that
   * class, or a subclass of it, at this id for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomAmtEditText etPrice;

  @NonNull
  public final ImageView ivAffiliatePoint;

  @NonNull
  public final ImageView ivAffiliatePointArrow;

  @NonNull
  public final ImageView ivAutoNoticeIcon;

  @NonNull
  public final ImageView ivAutoNoticeLine;

  @NonNull
  public final ImageView ivAvailableAmountInfo;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivIncentiveArrow;

  @NonNull
  public final ImageView ivIncentiveIcon;

  @NonNull
  public final ImageView ivIncentiveLine;

  @NonNull
  public final ImageView ivIncentiveNoticeIcon;

  @NonNull
  public final ImageView ivMagnifierIcon;

  @NonNull
  public final ImageView ivNoticeLine;

  @NonNull
  public final ImageView ivRechargeNoticeLine;

  @NonNull
  public final ImageView ivRefundNoticeLine;

  /**
   * The layout-prefixed containers start here and include paired names such as layoutAutoPayChange
   * and layoutAutoPayNotChange. The binding exposes both members of each pair and sets no
   * visibility on any of them, so what is shown is decided outside this class.
   */
  @NonNull
  public final ConstraintLayout layoutAffiliatePoint;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutAuto;

  @NonNull
  public final ConstraintLayout layoutAutoChange;

  @NonNull
  public final ConstraintLayout layoutAutoPay;

  @NonNull
  public final ConstraintLayout layoutAutoPayChange;

  @NonNull
  public final ConstraintLayout layoutAutoPayNotChange;

  @NonNull
  public final ConstraintLayout layoutAutoPayNotType;

  @NonNull
  public final ConstraintLayout layoutAutoPayType;

  @NonNull
  public final ConstraintLayout layoutAutoType;

  @NonNull
  public final ConstraintLayout layoutAvailableAmount;

  @NonNull
  public final ConstraintLayout layoutBank;

  @NonNull
  public final ConstraintLayout layoutBankAccount;

  @NonNull
  public final ConstraintLayout layoutBankAccountConnect;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCardInfoTop;

  @NonNull
  public final ConstraintLayout layoutEasyType;

  @NonNull
  public final ConstraintLayout layoutIncentive;

  @NonNull
  public final ConstraintLayout layoutIncentiveInfo;

  @NonNull
  public final ConstraintLayout layoutIncentiveNotice;

  @NonNull
  public final ConstraintLayout layoutMagnifier;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPriceDelete;

  @NonNull
  public final ConstraintLayout layoutRechargeNotice;

  @NonNull
  public final ConstraintLayout layoutRefundNotice;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * The only ScrollView among the fields, so its scroll position can be driven through ScrollView
   * methods such as scrollTo without another lookup.
   */
  @NonNull
  public final ScrollView scrollRecharge;

  /**
   * TextView fields use the platform class except tvAutoEasyRecharge, tvAutoSetting,
   * tvAvailableAmount and tvRecharge, which use CustomTextView. Each declared type must be the
   * class the layout uses at that id or one of its superclasses.
   */
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAffiliatePoint;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAutoChange;

  @NonNull
  public final CustomTextView tvAutoEasyRecharge;

  @NonNull
  public final TextView tvAutoMessage;

  @NonNull
  public final TextView tvAutoNotice;

  @NonNull
  public final TextView tvAutoPayChange;

  @NonNull
  public final TextView tvAutoPayMessage;

  @NonNull
  public final TextView tvAutoPayNotChange;

  @NonNull
  public final TextView tvAutoPayNotMessage;

  @NonNull
  public final TextView tvAutoPayTag;

  @NonNull
  public final CustomTextView tvAutoSetting;

  @NonNull
  public final TextView tvAutoTag;

  @NonNull
  public final CustomTextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableLabel;

  @NonNull
  public final TextView tvBankAccountConnect;

  @NonNull
  public final TextView tvBankAccountConnectLabel;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceWon;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvIncentiveMaxRecharge;

  @NonNull
  public final TextView tvIncentiveMessage;

  @NonNull
  public final TextView tvIncentiveSubAmount1;

  @NonNull
  public final TextView tvIncentiveSubAmount2;

  @NonNull
  public final TextView tvIncentiveSubLabel1;

  @NonNull
  public final TextView tvIncentiveSubLabel2;

  @NonNull
  public final TextView tvIncentiveSubTitle;

  @NonNull
  public final TextView tvIncentiveTitle;

  @NonNull
  public final TextView tvMagnifier;

  /**
   * Last field in declaration order. The constructor parameters, the assignments, the bind lookups
   * and the final constructor call all follow this same order. Because the call passes arguments
   * by position, adding a view means inserting it at the matching position in all four places.
   */
  @NonNull
  public final CustomTextView tvRecharge;

  /**
   * Stores each view reference without null checks or lookups. Many neighbouring parameters share
   * a type, such as the long run of ConstraintLayout ones. Two swapped arguments of the same type
   * would still compile and would bind the wrong views to the wrong fields.
   */
  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRechargeAddBalanceTabView addBalanceTabView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnIncentiveArrow,
      @NonNull CustomDAView cdvBanner, @NonNull CustomDepositAmountView depositAmountView,
      @NonNull CustomAmtEditText etPrice, @NonNull ImageView ivAffiliatePoint,
      @NonNull ImageView ivAffiliatePointArrow, @NonNull ImageView ivAutoNoticeIcon,
      @NonNull ImageView ivAutoNoticeLine, @NonNull ImageView ivAvailableAmountInfo,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix, @NonNull ImageView ivIncentiveArrow,
      @NonNull ImageView ivIncentiveIcon, @NonNull ImageView ivIncentiveLine,
      @NonNull ImageView ivIncentiveNoticeIcon, @NonNull ImageView ivMagnifierIcon,
      @NonNull ImageView ivNoticeLine, @NonNull ImageView ivRechargeNoticeLine,
      @NonNull ImageView ivRefundNoticeLine,
      @NonNull ConstraintLayout layoutAffiliatePoint, @NonNull ConstraintLayout layoutAmount,
      @NonNull ConstraintLayout layoutAuto, @NonNull ConstraintLayout layoutAutoChange,
      @NonNull ConstraintLayout layoutAutoPay, @NonNull ConstraintLayout layoutAutoPayChange,
      @NonNull ConstraintLayout layoutAutoPayNotChange,
      @NonNull ConstraintLayout layoutAutoPayNotType,
      @NonNull ConstraintLayout layoutAutoPayType, @NonNull ConstraintLayout layoutAutoType,
      @NonNull ConstraintLayout layoutAvailableAmount, @NonNull ConstraintLayout layoutBank,
      @NonNull ConstraintLayout layoutBankAccount,
      @NonNull ConstraintLayout layoutBankAccountConnect, @NonNull ConstraintLayout layoutBody,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCardInfoTop,
      @NonNull ConstraintLayout layoutEasyType, @NonNull ConstraintLayout layoutIncentive,
      @NonNull ConstraintLayout layoutIncentiveInfo,
      @NonNull ConstraintLayout layoutIncentiveNotice, @NonNull ConstraintLayout layoutMagnifier,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutPriceDelete,
      @NonNull ConstraintLayout layoutRechargeNotice,
      @NonNull ConstraintLayout layoutRefundNotice, @NonNull ConstraintLayout layoutTitle,
      @NonNull ScrollView scrollRecharge, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAffiliatePoint,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvAutoChange,
      @NonNull CustomTextView tvAutoEasyRecharge, @NonNull TextView tvAutoMessage,
      @NonNull TextView tvAutoNotice, @NonNull TextView tvAutoPayChange,
      @NonNull TextView tvAutoPayMessage, @NonNull TextView tvAutoPayNotChange,
      @NonNull TextView tvAutoPayNotMessage, @NonNull TextView tvAutoPayTag,
      @NonNull CustomTextView tvAutoSetting, @NonNull TextView tvAutoTag,
      @NonNull CustomTextView tvAvailableAmount, @NonNull TextView tvAvailableLabel,
      @NonNull TextView tvBankAccountConnect, @NonNull TextView tvBankAccountConnectLabel,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardBalanceWon,
      @NonNull TextView tvCardName, @NonNull TextView tvIncentiveMaxRecharge,
      @NonNull TextView tvIncentiveMessage, @NonNull TextView tvIncentiveSubAmount1,
      @NonNull TextView tvIncentiveSubAmount2, @NonNull TextView tvIncentiveSubLabel1,
      @NonNull TextView tvIncentiveSubLabel2, @NonNull TextView tvIncentiveSubTitle,
      @NonNull TextView tvIncentiveTitle, @NonNull TextView tvMagnifier,
      @NonNull CustomTextView tvRecharge) {
    // Plain reference assignment: the binding holds the live views themselves. Anything set
    // through a field, such as text or visibility, acts directly on the displayed tree.
    this.rootView = rootView;
    this.addBalanceTabView = addBalanceTabView;
    this.btnBack = btnBack;
    this.btnIncentiveArrow = btnIncentiveArrow;
    this.cdvBanner = cdvBanner;
    this.depositAmountView = depositAmountView;
    this.etPrice = etPrice;
    this.ivAffiliatePoint = ivAffiliatePoint;
    this.ivAffiliatePointArrow = ivAffiliatePointArrow;
    this.ivAutoNoticeIcon = ivAutoNoticeIcon;
    this.ivAutoNoticeLine = ivAutoNoticeLine;
    this.ivAvailableAmountInfo = ivAvailableAmountInfo;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivIncentiveArrow = ivIncentiveArrow;
    this.ivIncentiveIcon = ivIncentiveIcon;
    this.ivIncentiveLine = ivIncentiveLine;
    this.ivIncentiveNoticeIcon = ivIncentiveNoticeIcon;
    this.ivMagnifierIcon = ivMagnifierIcon;
    this.ivNoticeLine = ivNoticeLine;
    this.ivRechargeNoticeLine = ivRechargeNoticeLine;
    this.ivRefundNoticeLine = ivRefundNoticeLine;
    this.layoutAffiliatePoint = layoutAffiliatePoint;
    this.layoutAmount = layoutAmount;
    this.layoutAuto = layoutAuto;
    this.layoutAutoChange = layoutAutoChange;
    this.layoutAutoPay = layoutAutoPay;
    this.layoutAutoPayChange = layoutAutoPayChange;
    this.layoutAutoPayNotChange = layoutAutoPayNotChange;
    this.layoutAutoPayNotType = layoutAutoPayNotType;
    this.layoutAutoPayType = layoutAutoPayType;
    this.layoutAutoType = layoutAutoType;
    this.layoutAvailableAmount = layoutAvailableAmount;
    this.layoutBank = layoutBank;
    this.layoutBankAccount = layoutBankAccount;
    this.layoutBankAccountConnect = layoutBankAccountConnect;
    this.layoutBody = layoutBody;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCardInfoTop = layoutCardInfoTop;
    this.layoutEasyType = layoutEasyType;
    this.layoutIncentive = layoutIncentive;
    this.layoutIncentiveInfo = layoutIncentiveInfo;
    this.layoutIncentiveNotice = layoutIncentiveNotice;
    this.layoutMagnifier = layoutMagnifier;
    this.layoutPrice = layoutPrice;
    this.layoutPriceDelete = layoutPriceDelete;
    this.layoutRechargeNotice = layoutRechargeNotice;
    this.layoutRefundNotice = layoutRefundNotice;
    this.layoutTitle = layoutTitle;
    this.scrollRecharge = scrollRecharge;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAffiliatePoint = tvAffiliatePoint;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAutoChange = tvAutoChange;
    this.tvAutoEasyRecharge = tvAutoEasyRecharge;
    this.tvAutoMessage = tvAutoMessage;
    this.tvAutoNotice = tvAutoNotice;
    this.tvAutoPayChange = tvAutoPayChange;
    this.tvAutoPayMessage = tvAutoPayMessage;
    this.tvAutoPayNotChange = tvAutoPayNotChange;
    this.tvAutoPayNotMessage = tvAutoPayNotMessage;
    this.tvAutoPayTag = tvAutoPayTag;
    this.tvAutoSetting = tvAutoSetting;
    this.tvAutoTag = tvAutoTag;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvBankAccountConnect = tvBankAccountConnect;
    this.tvBankAccountConnectLabel = tvBankAccountConnectLabel;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceWon = tvCardBalanceWon;
    this.tvCardName = tvCardName;
    this.tvIncentiveMaxRecharge = tvIncentiveMaxRecharge;
    this.tvIncentiveMessage = tvIncentiveMessage;
    this.tvIncentiveSubAmount1 = tvIncentiveSubAmount1;
    this.tvIncentiveSubAmount2 = tvIncentiveSubAmount2;
    this.tvIncentiveSubLabel1 = tvIncentiveSubLabel1;
    this.tvIncentiveSubLabel2 = tvIncentiveSubLabel2;
    this.tvIncentiveSubTitle = tvIncentiveSubTitle;
    this.tvIncentiveTitle = tvIncentiveTitle;
    this.tvMagnifier = tvMagnifier;
    // This is the 82nd assignment, matching the 82 fields. A field added without an assignment
    // here would fail to compile, because every final field must be assigned in the constructor.
    this.tvRecharge = tvRecharge;
  }

  /**
   * The covariant return type narrows ViewBinding's View result to ConstraintLayout, so callers
   * need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field, so repeated calls give the same instance and never re-inflate or
    // repeat any lookup.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent. The root gets no layout params derived from
   * a parent and is not attached anywhere, so the caller must place it in a window or container
   * itself.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is harmless here because attachToParent is false. The addView branch is
    // skipped, so the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_recharge and binds it. parent may be null only when attachToParent is false;
   * when attachToParent is true, the method calls addView on parent, which requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent is passed so the
    // inflater can build layout params for the root that match the parent's type. If the inflater
    // attached the view itself, it would return the parent instead of the inflated root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // With attachToParent false, the root stays detached, which is the case the one-argument
    // overload relies on.
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view. The added view
      // carries the layout params built from parent during inflation.
      parent.addView(root);
    }
    // Binding runs after any attachment. If bind then throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one produced by inflate. The given root must be a
   * ConstraintLayout and must contain every id looked up below, or this method throws instead of
   * returning.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, skipping the
    // remaining lookups and the constructor call. A fully successful run returns from inside the
    // block, so the code after it runs only on failure. The label shares its name with a local
    // String declared later, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // Assigning id before the lookup is what leaves id holding the failing view's id at the
      // moment of each break.
      id = R.id.addBalanceTabView;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is assigned to the declared type, so a view of an incompatible class at
      // this id throws ClassCastException instead of returning null.
      CustomRechargeAddBalanceTabView addBalanceTabView = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceTabView == null) {
        break missingId;
      }

      // Second lookup. If btnBack is absent, the exception names btnBack even when later views are
      // missing too, because only the first missing view in the sequence is ever reported.
      id = R.id.btnBack;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnIncentiveArrow;
      ConstraintLayout btnIncentiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnIncentiveArrow == null) {
        break missingId;
      }

      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.depositAmountView;
      CustomDepositAmountView depositAmountView = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountView == null) {
        break missingId;
      }

      id = R.id.etPrice;
      CustomAmtEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivAffiliatePoint;
      ImageView ivAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAffiliatePoint == null) {
        break missingId;
      }

      id = R.id.ivAffiliatePointArrow;
      ImageView ivAffiliatePointArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAffiliatePointArrow == null) {
        break missingId;
      }

      id = R.id.ivAutoNoticeIcon;
      ImageView ivAutoNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivAutoNoticeLine;
      ImageView ivAutoNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoNoticeLine == null) {
        break missingId;
      }

      id = R.id.ivAvailableAmountInfo;
      ImageView ivAvailableAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableAmountInfo == null) {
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

      id = R.id.ivIncentiveArrow;
      ImageView ivIncentiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveArrow == null) {
        break missingId;
      }

      id = R.id.ivIncentiveIcon;
      ImageView ivIncentiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveIcon == null) {
        break missingId;
      }

      id = R.id.ivIncentiveLine;
      ImageView ivIncentiveLine = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveLine == null) {
        break missingId;
      }

      id = R.id.ivIncentiveNoticeIcon;
      ImageView ivIncentiveNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ivMagnifierIcon;
      ImageView ivMagnifierIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifierIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeLine;
      ImageView ivNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeLine == null) {
        break missingId;
      }

      id = R.id.ivRechargeNoticeLine;
      ImageView ivRechargeNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeNoticeLine == null) {
        break missingId;
      }

      id = R.id.ivRefundNoticeLine;
      ImageView ivRefundNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundNoticeLine == null) {
        break missingId;
      }

      // The container lookups begin here. With both layoutAuto and layoutBank absent, the break
      // happens at layoutAuto, which is checked first, and the message names layoutAuto alone.
      id = R.id.layoutAffiliatePoint;
      ConstraintLayout layoutAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutAffiliatePoint == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutAuto;
      ConstraintLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layoutAutoChange;
      ConstraintLayout layoutAutoChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoChange == null) {
        break missingId;
      }

      id = R.id.layoutAutoPay;
      ConstraintLayout layoutAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPay == null) {
        break missingId;
      }

      id = R.id.layoutAutoPayChange;
      ConstraintLayout layoutAutoPayChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayChange == null) {
        break missingId;
      }

      id = R.id.layoutAutoPayNotChange;
      ConstraintLayout layoutAutoPayNotChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayNotChange == null) {
        break missingId;
      }

      id = R.id.layoutAutoPayNotType;
      ConstraintLayout layoutAutoPayNotType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayNotType == null) {
        break missingId;
      }

      id = R.id.layoutAutoPayType;
      ConstraintLayout layoutAutoPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayType == null) {
        break missingId;
      }

      id = R.id.layoutAutoType;
      ConstraintLayout layoutAutoType = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoType == null) {
        break missingId;
      }

      id = R.id.layoutAvailableAmount;
      ConstraintLayout layoutAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableAmount == null) {
        break missingId;
      }

      id = R.id.layoutBank;
      ConstraintLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layoutBankAccount;
      ConstraintLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccount == null) {
        break missingId;
      }

      id = R.id.layoutBankAccountConnect;
      ConstraintLayout layoutBankAccountConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccountConnect == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCardInfoTop;
      ConstraintLayout layoutCardInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfoTop == null) {
        break missingId;
      }

      id = R.id.layoutEasyType;
      ConstraintLayout layoutEasyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutEasyType == null) {
        break missingId;
      }

      id = R.id.layoutIncentive;
      ConstraintLayout layoutIncentive = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentive == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveInfo;
      ConstraintLayout layoutIncentiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveInfo == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveNotice;
      ConstraintLayout layoutIncentiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveNotice == null) {
        break missingId;
      }

      id = R.id.layoutMagnifier;
      ConstraintLayout layoutMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagnifier == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutPriceDelete;
      ConstraintLayout layoutPriceDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceDelete == null) {
        break missingId;
      }

      id = R.id.layoutRechargeNotice;
      ConstraintLayout layoutRechargeNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeNotice == null) {
        break missingId;
      }

      id = R.id.layoutRefundNotice;
      ConstraintLayout layoutRefundNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundNotice == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollRecharge;
      ScrollView scrollRecharge = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecharge == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAffiliatePoint;
      TextView tvAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliatePoint == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAutoChange;
      TextView tvAutoChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoChange == null) {
        break missingId;
      }

      // First CustomTextView lookup. The local's declared type must agree with the field's type,
      // because the local is passed unchanged into the constructor parameter of that type.
      id = R.id.tvAutoEasyRecharge;
      CustomTextView tvAutoEasyRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoEasyRecharge == null) {
        break missingId;
      }

      id = R.id.tvAutoMessage;
      TextView tvAutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMessage == null) {
        break missingId;
      }

      id = R.id.tvAutoNotice;
      TextView tvAutoNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNotice == null) {
        break missingId;
      }

      id = R.id.tvAutoPayChange;
      TextView tvAutoPayChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayChange == null) {
        break missingId;
      }

      id = R.id.tvAutoPayMessage;
      TextView tvAutoPayMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayMessage == null) {
        break missingId;
      }

      id = R.id.tvAutoPayNotChange;
      TextView tvAutoPayNotChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayNotChange == null) {
        break missingId;
      }

      id = R.id.tvAutoPayNotMessage;
      TextView tvAutoPayNotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayNotMessage == null) {
        break missingId;
      }

      id = R.id.tvAutoPayTag;
      TextView tvAutoPayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayTag == null) {
        break missingId;
      }

      id = R.id.tvAutoSetting;
      CustomTextView tvAutoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSetting == null) {
        break missingId;
      }

      id = R.id.tvAutoTag;
      TextView tvAutoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTag == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      CustomTextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableLabel;
      TextView tvAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvBankAccountConnect;
      TextView tvBankAccountConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountConnect == null) {
        break missingId;
      }

      id = R.id.tvBankAccountConnectLabel;
      TextView tvBankAccountConnectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountConnectLabel == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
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

      id = R.id.tvIncentiveMaxRecharge;
      TextView tvIncentiveMaxRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveMaxRecharge == null) {
        break missingId;
      }

      id = R.id.tvIncentiveMessage;
      TextView tvIncentiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveMessage == null) {
        break missingId;
      }

      // The numbered incentive views are separate ids checked one by one. The binding holds no
      // array or list of them, so code that handles both must name each field.
      id = R.id.tvIncentiveSubAmount1;
      TextView tvIncentiveSubAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubAmount1 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubAmount2;
      TextView tvIncentiveSubAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubAmount2 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubLabel1;
      TextView tvIncentiveSubLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubLabel1 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubLabel2;
      TextView tvIncentiveSubLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubLabel2 == null) {
        break missingId;
      }

      id = R.id.tvIncentiveSubTitle;
      TextView tvIncentiveSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveSubTitle == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTitle;
      TextView tvIncentiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTitle == null) {
        break missingId;
      }

      id = R.id.tvMagnifier;
      TextView tvMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (tvMagnifier == null) {
        break missingId;
      }

      // Last of 81 child lookups, one for each field except rootView. When it passes, no break has
      // occurred and control reaches the return below.
      id = R.id.tvRecharge;
      CustomTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Every local is non-null at this point. The explicit cast of rootView is applied only after
      // all lookups succeed, so a root of another class fails with ClassCastException rather than
      // the missing-view message. Arguments are passed by position in the constructor's parameter
      // order.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, addBalanceTabView, btnBack,
          btnIncentiveArrow, cdvBanner, depositAmountView, etPrice, ivAffiliatePoint,
          ivAffiliatePointArrow, ivAutoNoticeIcon, ivAutoNoticeLine, ivAvailableAmountInfo, ivCard,
          ivZalbenix, ivIncentiveArrow, ivIncentiveIcon, ivIncentiveLine, ivIncentiveNoticeIcon,
          ivMagnifierIcon, ivNoticeLine, ivRechargeNoticeLine, ivRefundNoticeLine,
          layoutAffiliatePoint, layoutAmount, layoutAuto, layoutAutoChange, layoutAutoPay,
          layoutAutoPayChange, layoutAutoPayNotChange, layoutAutoPayNotType, layoutAutoPayType,
          layoutAutoType, layoutAvailableAmount, layoutBank, layoutBankAccount,
          layoutBankAccountConnect, layoutBody, layoutCardInfo, layoutCardInfoTop, layoutEasyType,
          layoutIncentive, layoutIncentiveInfo, layoutIncentiveNotice, layoutMagnifier, layoutPrice,
          layoutPriceDelete, layoutRechargeNotice, layoutRefundNotice, layoutTitle, scrollRecharge,
          tvAccountName, tvAccountNumber, tvAffiliatePoint, tvAmountLabel, tvAutoChange,
          tvAutoEasyRecharge, tvAutoMessage, tvAutoNotice, tvAutoPayChange, tvAutoPayMessage,
          tvAutoPayNotChange, tvAutoPayNotMessage, tvAutoPayTag, tvAutoSetting, tvAutoTag,
          tvAvailableAmount, tvAvailableLabel, tvBankAccountConnect, tvBankAccountConnectLabel,
          tvCardBalance, tvCardBalanceWon, tvCardName, tvIncentiveMaxRecharge, tvIncentiveMessage,
          tvIncentiveSubAmount1, tvIncentiveSubAmount2, tvIncentiveSubLabel1, tvIncentiveSubLabel2,
          tvIncentiveSubTitle, tvIncentiveTitle, tvMagnifier, tvRecharge);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full
    // resource name, of the form package:id/entryName, so the message is readable. For an id that
    // does not exist as a resource, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and the fields disagree. For example, if
    // btnBack is absent, id holds R.id.btnBack at the break, and the message reads "Missing
    // required view with ID: " followed by a name ending in id/btnBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
