/*
 * Holds typed references to the views of the activity_settings_card layout, so callers can reach
 * each view without repeating id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind looks up every required child by resource id in a fixed order, then either
 * builds the holder or throws, naming the first id it could not find. The constructor only stores
 * what it is given, so a holder built through bind has every field set to a view inside one tree.
 * No field is reassigned after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * All fields are public and final, so callers read views directly; pointing a field at a different
 * view means building a new holder through bind.
 */
public final class SettingsCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to this type only after every
   * lookup succeeds, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First view that bind looks for, so its absence is reported ahead of every other absent view.
   */
  @NonNull
  public final ImageView autoRechargeByPayCb;

  @NonNull
  public final TextView autoRechargeByPayTv;

  @NonNull
  public final TextView autoRechargeInactiveTv;

  @NonNull
  public final ImageView autoRechargeSetCb;

  @NonNull
  public final TextView autoRechargeSetDateTv;

  /**
   * Declared as plain View, so bind accepts a view of any class carrying this id; the same holds
   * for the other View-typed fields.
   */
  @NonNull
  public final View autoRechargeSetDivider;

  @NonNull
  public final TextView autoRechargeSetMoneyTv;

  @NonNull
  public final TextView autoRechargeSetTv;

  @NonNull
  public final TextView autoRechargeTv;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView balanceManageTv;

  @NonNull
  public final TextView benefitLayout;

  @NonNull
  public final TextView businessTv;

  @NonNull
  public final TextView cardBalanceHeaderTv;

  @NonNull
  public final View cardBalanceTipV;

  @NonNull
  public final TextView cardBalanceTv;

  @NonNull
  public final TextView cardHistoryTv;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final ConstraintLayout editNameIv;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * toggling this field shows or hides that whole set at once rather than a single view.
   */
  @NonNull
  public final Group groupAutoRechargeSet;

  @NonNull
  public final View guideV;

  @NonNull
  public final View headerbgLayout;

  @NonNull
  public final TextView issueTagTv;

  @NonNull
  public final ImageView ivSubCardGuide;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeByPay;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeByPayCb;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeSet;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeSet2;

  @NonNull
  public final ConstraintLayout layoutAutoRechargeSetCb;

  @NonNull
  public final View layoutBalance;

  @NonNull
  public final ConstraintLayout layoutCheckCard;

  @NonNull
  public final ConstraintLayout layoutMoveMoney;

  @NonNull
  public final ConstraintLayout layoutRemittance;

  @NonNull
  public final LinearLayout layoutUsedInfoListItems;

  @NonNull
  public final View lineV02;

  @NonNull
  public final ConstraintLayout lvSubCardGuide;

  @NonNull
  public final ConstraintLayout manageBalanceLayout;

  @NonNull
  public final TextView manageSettingTv;

  @NonNull
  public final TextView mobileCardTagTv;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  /**
   * This class sets no adapter on it, so rows appear only after the owning screen attaches one.
   */
  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolBarLayout;

  @NonNull
  public final ImageView tvBalanceArrow;

  @NonNull
  public final TextView tvSubCard;

  @NonNull
  public final TextView tvSubCardGuide;

  /**
   * Last view in bind's lookup order; bind only reports it as absent when every view looked up
   * before it was found.
   */
  @NonNull
  public final ConstraintLayout viewPagerCheckCard;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations. bind
   * passes its looked-up views by position, so reordering parameters here without matching that
   * call would silently swap views of the same type, such as two TextViews.
   */
  public SettingsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoRechargeByPayCb, @NonNull TextView autoRechargeByPayTv,
      @NonNull TextView autoRechargeInactiveTv, @NonNull ImageView autoRechargeSetCb,
      @NonNull TextView autoRechargeSetDateTv, @NonNull View autoRechargeSetDivider,
      @NonNull TextView autoRechargeSetMoneyTv, @NonNull TextView autoRechargeSetTv,
      @NonNull TextView autoRechargeTv, @NonNull LinearLayout backBtn,
      @NonNull TextView balanceManageTv, @NonNull TextView benefitLayout,
      @NonNull TextView businessTv, @NonNull TextView cardBalanceHeaderTv,
      @NonNull View cardBalanceTipV, @NonNull TextView cardBalanceTv,
      @NonNull TextView cardHistoryTv, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView cardNameTv, @NonNull TextView cardNumberTv,
      @NonNull ConstraintLayout editNameIv, @NonNull Group groupAutoRechargeSet,
      @NonNull View guideV, @NonNull View headerbgLayout, @NonNull TextView issueTagTv,
      @NonNull ImageView ivSubCardGuide, @NonNull ConstraintLayout layoutAutoRechargeByPay,
      @NonNull ConstraintLayout layoutAutoRechargeByPayCb,
      @NonNull ConstraintLayout layoutAutoRechargeSet,
      @NonNull ConstraintLayout layoutAutoRechargeSet2,
      @NonNull ConstraintLayout layoutAutoRechargeSetCb, @NonNull View layoutBalance,
      @NonNull ConstraintLayout layoutCheckCard, @NonNull ConstraintLayout layoutMoveMoney,
      @NonNull ConstraintLayout layoutRemittance, @NonNull LinearLayout layoutUsedInfoListItems,
      @NonNull View lineV02, @NonNull ConstraintLayout lvSubCardGuide,
      @NonNull ConstraintLayout manageBalanceLayout, @NonNull TextView manageSettingTv,
      @NonNull TextView mobileCardTagTv, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull ConstraintLayout settingLayout, @NonNull RecyclerView settingRecyclerView,
      @NonNull TextView titleTv, @NonNull ConstraintLayout toolBarLayout,
      @NonNull ImageView tvBalanceArrow, @NonNull TextView tvSubCard,
      @NonNull TextView tvSubCardGuide, @NonNull ConstraintLayout viewPagerCheckCard) {
    // @NonNull is not checked at run time, so a direct caller passing null gets a field that fails
    // on first use rather than here.
    this.rootView = rootView;
    this.autoRechargeByPayCb = autoRechargeByPayCb;
    this.autoRechargeByPayTv = autoRechargeByPayTv;
    this.autoRechargeInactiveTv = autoRechargeInactiveTv;
    this.autoRechargeSetCb = autoRechargeSetCb;
    this.autoRechargeSetDateTv = autoRechargeSetDateTv;
    this.autoRechargeSetDivider = autoRechargeSetDivider;
    this.autoRechargeSetMoneyTv = autoRechargeSetMoneyTv;
    this.autoRechargeSetTv = autoRechargeSetTv;
    this.autoRechargeTv = autoRechargeTv;
    this.backBtn = backBtn;
    this.balanceManageTv = balanceManageTv;
    this.benefitLayout = benefitLayout;
    this.businessTv = businessTv;
    this.cardBalanceHeaderTv = cardBalanceHeaderTv;
    this.cardBalanceTipV = cardBalanceTipV;
    this.cardBalanceTv = cardBalanceTv;
    this.cardHistoryTv = cardHistoryTv;
    this.cardLayout = cardLayout;
    this.cardNameTv = cardNameTv;
    this.cardNumberTv = cardNumberTv;
    this.editNameIv = editNameIv;
    this.groupAutoRechargeSet = groupAutoRechargeSet;
    this.guideV = guideV;
    this.headerbgLayout = headerbgLayout;
    this.issueTagTv = issueTagTv;
    this.ivSubCardGuide = ivSubCardGuide;
    this.layoutAutoRechargeByPay = layoutAutoRechargeByPay;
    this.layoutAutoRechargeByPayCb = layoutAutoRechargeByPayCb;
    this.layoutAutoRechargeSet = layoutAutoRechargeSet;
    this.layoutAutoRechargeSet2 = layoutAutoRechargeSet2;
    this.layoutAutoRechargeSetCb = layoutAutoRechargeSetCb;
    this.layoutBalance = layoutBalance;
    this.layoutCheckCard = layoutCheckCard;
    this.layoutMoveMoney = layoutMoveMoney;
    this.layoutRemittance = layoutRemittance;
    this.layoutUsedInfoListItems = layoutUsedInfoListItems;
    this.lineV02 = lineV02;
    this.lvSubCardGuide = lvSubCardGuide;
    this.manageBalanceLayout = manageBalanceLayout;
    this.manageSettingTv = manageSettingTv;
    this.mobileCardTagTv = mobileCardTagTv;
    this.refreshLayout = refreshLayout;
    this.settingLayout = settingLayout;
    this.settingRecyclerView = settingRecyclerView;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.tvBalanceArrow = tvBalanceArrow;
    this.tvSubCard = tvSubCard;
    this.tvSubCardGuide = tvSubCardGuide;
    this.viewPagerCheckCard = viewPagerCheckCard;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers get the layout
   * type without casting; this is the view to hand to setContentView or return from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout attributes are not applied and
   * the root is left unattached; the caller must add it to a hierarchy, typically through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static SettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the LayoutParams type for the root even when attachToParent is false. With
   * attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static SettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater.inflate returns the parent instead of
    // the layout's root, and bind would then search and cast the wrong view; attaching is done by
    // hand just below instead.
    View root = inflater.inflate(R.layout.activity_settings_card, parent, false);
    // Attaching only on request lets a RecyclerView adapter or a fragment inflate against a parent
    // for its LayoutParams, while leaving the actual adding to the RecyclerView or
    // FragmentManager.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so when attachToParent is true and a lookup fails, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, whether freshly inflated or
   * already on screen; it inflates nothing and changes no view.
   */
  @NonNull
  public static SettingsCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that when a lookup fails and control leaves the block, it holds
    // the id of the view that was not found; the message after the block is built from it.
    int id;
    // Labeled block used as a forward jump: each null result breaks out to the error path below
    // the block, and the only normal exit is the return at its end, so reaching the statement
    // after the block always means a lookup failed.
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are absent only
      // the first in that order is reported. For example, if autoRechargeByPayCb is found but
      // autoRechargeByPayTv and backBtn are both absent, the exception names autoRechargeByPayTv.
      id = R.id.autoRechargeByPayCb;
      // findChildViewById looks below rootView and returns null when no view carries the id. Its
      // generic result is cast to the declared local type at this assignment, so a view of another
      // class with this id throws ClassCastException here rather than breaking out.
      ImageView autoRechargeByPayCb = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only way the block exits early; no local declared inside the block is
      // used after a break.
      if (autoRechargeByPayCb == null) {
        break missingId;
      }

      id = R.id.autoRechargeByPayTv;
      TextView autoRechargeByPayTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeByPayTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeInactiveTv;
      TextView autoRechargeInactiveTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeInactiveTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetCb;
      ImageView autoRechargeSetCb = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetCb == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetDateTv;
      TextView autoRechargeSetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetDateTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetDivider;
      View autoRechargeSetDivider = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetDivider == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetMoneyTv;
      TextView autoRechargeSetMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetMoneyTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeSetTv;
      TextView autoRechargeSetTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeSetTv == null) {
        break missingId;
      }

      id = R.id.autoRechargeTv;
      TextView autoRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balanceManageTv;
      TextView balanceManageTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceManageTv == null) {
        break missingId;
      }

      id = R.id.benefitLayout;
      TextView benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }

      id = R.id.businessTv;
      TextView businessTv = ViewBindings.findChildViewById(rootView, id);
      if (businessTv == null) {
        break missingId;
      }

      id = R.id.cardBalanceHeaderTv;
      TextView cardBalanceHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceHeaderTv == null) {
        break missingId;
      }

      id = R.id.cardBalanceTipV;
      View cardBalanceTipV = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTipV == null) {
        break missingId;
      }

      id = R.id.cardBalanceTv;
      TextView cardBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTv == null) {
        break missingId;
      }

      id = R.id.cardHistoryTv;
      TextView cardHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (cardHistoryTv == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardNameTv;
      TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.cardNumberTv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.editNameIv;
      ConstraintLayout editNameIv = ViewBindings.findChildViewById(rootView, id);
      if (editNameIv == null) {
        break missingId;
      }

      id = R.id.groupAutoRechargeSet;
      Group groupAutoRechargeSet = ViewBindings.findChildViewById(rootView, id);
      if (groupAutoRechargeSet == null) {
        break missingId;
      }

      id = R.id.guideV;
      View guideV = ViewBindings.findChildViewById(rootView, id);
      if (guideV == null) {
        break missingId;
      }

      id = R.id.headerbgLayout;
      View headerbgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerbgLayout == null) {
        break missingId;
      }

      id = R.id.issueTagTv;
      TextView issueTagTv = ViewBindings.findChildViewById(rootView, id);
      if (issueTagTv == null) {
        break missingId;
      }

      id = R.id.ivSubCardGuide;
      ImageView ivSubCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCardGuide == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeByPay;
      ConstraintLayout layoutAutoRechargeByPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeByPay == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeByPayCb;
      ConstraintLayout layoutAutoRechargeByPayCb = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeByPayCb == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeSet;
      ConstraintLayout layoutAutoRechargeSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeSet == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeSet2;
      ConstraintLayout layoutAutoRechargeSet2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeSet2 == null) {
        break missingId;
      }

      id = R.id.layoutAutoRechargeSetCb;
      ConstraintLayout layoutAutoRechargeSetCb = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoRechargeSetCb == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      View layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutCheckCard;
      ConstraintLayout layoutCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCard == null) {
        break missingId;
      }

      id = R.id.layoutMoveMoney;
      ConstraintLayout layoutMoveMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveMoney == null) {
        break missingId;
      }

      id = R.id.layoutRemittance;
      ConstraintLayout layoutRemittance = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemittance == null) {
        break missingId;
      }

      id = R.id.layoutUsedInfoListItems;
      LinearLayout layoutUsedInfoListItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedInfoListItems == null) {
        break missingId;
      }

      id = R.id.lineV02;
      View lineV02 = ViewBindings.findChildViewById(rootView, id);
      if (lineV02 == null) {
        break missingId;
      }

      id = R.id.lvSubCardGuide;
      ConstraintLayout lvSubCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (lvSubCardGuide == null) {
        break missingId;
      }

      id = R.id.manageBalanceLayout;
      ConstraintLayout manageBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageBalanceLayout == null) {
        break missingId;
      }

      id = R.id.manageSettingTv;
      TextView manageSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (manageSettingTv == null) {
        break missingId;
      }

      id = R.id.mobileCardTagTv;
      TextView mobileCardTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileCardTagTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.settingRecyclerView;
      RecyclerView settingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      ConstraintLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tvBalanceArrow;
      ImageView tvBalanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceArrow == null) {
        break missingId;
      }

      id = R.id.tvSubCard;
      TextView tvSubCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCard == null) {
        break missingId;
      }

      id = R.id.tvSubCardGuide;
      TextView tvSubCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCardGuide == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null, which is what lets the constructor
      // call below meet its @NonNull parameters.
      id = R.id.viewPagerCheckCard;
      ConstraintLayout viewPagerCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCheckCard == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups pass, so a wrongly typed root
      // that has every id present throws ClassCastException rather than the missing-view
      // exception.
      return new SettingsCardBinding((ConstraintLayout) rootView, autoRechargeByPayCb,
          autoRechargeByPayTv, autoRechargeInactiveTv, autoRechargeSetCb, autoRechargeSetDateTv,
          autoRechargeSetDivider, autoRechargeSetMoneyTv, autoRechargeSetTv, autoRechargeTv,
          backBtn, balanceManageTv, benefitLayout, businessTv, cardBalanceHeaderTv, cardBalanceTipV,
          cardBalanceTv, cardHistoryTv, cardLayout, cardNameTv, cardNumberTv, editNameIv,
          groupAutoRechargeSet, guideV, headerbgLayout, issueTagTv, ivSubCardGuide,
          layoutAutoRechargeByPay, layoutAutoRechargeByPayCb, layoutAutoRechargeSet,
          layoutAutoRechargeSet2, layoutAutoRechargeSetCb, layoutBalance, layoutCheckCard,
          layoutMoveMoney, layoutRemittance, layoutUsedInfoListItems, lineV02, lvSubCardGuide,
          manageBalanceLayout, manageSettingTv, mobileCardTagTv, refreshLayout, settingLayout,
          settingRecyclerView, titleTv, toolBarLayout, tvBalanceArrow, tvSubCard, tvSubCardGuide,
          viewPagerCheckCard);
    }
    // getResourceName returns the full name in package:type/entry form; for example, a failed
    // autoRechargeTv lookup yields a name ending in ":id/autoRechargeTv". It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate overloads
    // never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
