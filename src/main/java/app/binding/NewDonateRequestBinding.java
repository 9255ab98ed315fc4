/*
 * Holds typed references to the views of the activity_new_donate_request layout, so screen code
 * can reach them without its own findViewById calls and casts. A caller can inflate the layout
 * through either inflate method or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each child id in a fixed order and passes the results to the constructor.
 * Construction is all-or-nothing: bind stops at the first id it cannot find and throws, so any
 * instance it returns has a view in every field. The fields are final and set once, and the object
 * keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomDonateAddBalanceTabView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Implements ViewBinding, whose only contract here is getRoot. The rest is static factories plus
 * one public final field per looked-up view, each named exactly as its R.id entry.
 */
public final class NewDonateRequestBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts whatever view it receives to ConstraintLayout, so a
   * layout whose root is another class fails there with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed with a project view class. The lookup in bind assigns to this type, so the layout must
   * use this class, or a subclass, under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomDonateAddBalanceTabView addBalanceTabView;

  /**
   * Also a project class, so the same type rule holds for the etPrice id.
   */
  @NonNull
  public final CustomAmtEditText etPrice;

  /**
   * The ImageView fields down to ivUbCaution are references only. This class sets no image,
   * listener or visibility on them, so their first state is whatever the inflated layout gives
   * them.
   */
  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ImageView ivPaAuto;

  @NonNull
  public final ImageView ivPaManual;

  @NonNull
  public final ImageView ivRoot1;

  @NonNull
  public final ImageView ivRoot2;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final ImageView ivToolTip2;

  @NonNull
  public final ImageView ivUbCaution;

  /**
   * Containers are exposed as their concrete class, ConstraintLayout here and LinearLayout for
   * some list containers. Callers can therefore use class-specific layout params or add children
   * without casting.
   */
  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutAvailableCost;

  @NonNull
  public final ConstraintLayout layoutAvailableList;

  @NonNull
  public final ConstraintLayout layoutCardRecharge;

  @NonNull
  public final ConstraintLayout layoutCardSelect;

  @NonNull
  public final ConstraintLayout layoutCardUbSelect;

  /**
   * A LinearLayout rather than a ConstraintLayout. If the layout changes this id to another
   * container class, this field type must change with it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutCashList;

  @NonNull
  public final ConstraintLayout layoutCostInfo;

  @NonNull
  public final LinearLayout layoutCostInfoList;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final LinearLayout layoutExpectationList;

  @NonNull
  public final ConstraintLayout layoutExpectationRechargeCost;

  @NonNull
  public final ConstraintLayout layoutMainContent;

  @NonNull
  public final ConstraintLayout layoutMasking;

  @NonNull
  public final ConstraintLayout layoutPaAuto;

  @NonNull
  public final ConstraintLayout layoutPaChoice;

  @NonNull
  public final LinearLayout layoutPaInputList;

  @NonNull
  public final ConstraintLayout layoutPaManual;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPriceDelete;

  @NonNull
  public final ConstraintLayout layoutSupport;

  @NonNull
  public final ConstraintLayout layoutUbMasking;

  @NonNull
  public final ConstraintLayout layoutUserCash;

  /**
   * A bare Spinner reference. This class attaches no adapter and no selection listener; both are
   * left to the code that holds the binding.
   */
  @NonNull
  public final Spinner spnDate;

  /**
   * Both ToggleButton fields start in whatever checked state the layout sets. Nothing here listens
   * to or changes them.
   */
  @NonNull
  public final ToggleButton tbtnMasking;

  @NonNull
  public final ToggleButton tbtnUbMasking;

  @NonNull
  public final TextView tvAllCost;

  @NonNull
  public final TextView tvAllCostTitle;

  /**
   * Several text fields use CustomTextView rather than TextView. Each field type must match the
   * class the layout declares for that id; changing one in the layout without changing the field
   * breaks bind.
   */
  @NonNull
  public final CustomTextView tvCardChange;

  @NonNull
  public final TextView tvCardCost;

  @NonNull
  public final TextView tvCardEmpty;

  @NonNull
  public final CustomTextView tvCardName;

  @NonNull
  public final CustomTextView tvCardNumber;

  @NonNull
  public final TextView tvCardRecharge;

  @NonNull
  public final TextView tvCardRechargeTitle;

  @NonNull
  public final CustomTextView tvCardUbChange;

  @NonNull
  public final TextView tvCardUbEmpty;

  @NonNull
  public final CustomTextView tvCardUbName;

  @NonNull
  public final CustomTextView tvCardUbNumber;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvCashInfo;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvChargeBalance;

  @NonNull
  public final TextView tvChargeInfo;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvDataInfo;

  @NonNull
  public final TextView tvDateContents;

  @NonNull
  public final TextView tvDateNotice;

  @NonNull
  public final CustomTextView tvDateTitle;

  @NonNull
  public final TextView tvDonateAll;

  @NonNull
  public final TextView tvDonateCostInfo;

  @NonNull
  public final TextView tvDonatePriceTitle;

  @NonNull
  public final TextView tvExpectationCost;

  @NonNull
  public final TextView tvExpectationCostInfo;

  @NonNull
  public final TextView tvMasking;

  /**
   * Plain TextView with no listener attached here, so any action for it is set by the code using
   * the binding.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPaAuto;

  @NonNull
  public final TextView tvPaChoice;

  @NonNull
  public final TextView tvPaManual;

  /**
   * Despite the tv prefix, this field and the next are CustomInfoContentsView instances. Go by the
   * declared type, not the name, when calling methods on them.
   */
  @NonNull
  public final CustomInfoContentsView tvPeriodicTitle1;

  @NonNull
  public final CustomInfoContentsView tvPeriodicTitle2;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvUbMasking;

  @NonNull
  public final TextView tvUseBalance;

  @NonNull
  public final TextView tvUseBalanceCost;

  @NonNull
  public final TextView tvUserCashBalance;

  /**
   * Bound as plain View, so any view class under this id passes the lookup. Only its presence is
   * checked.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineCost;

  public NewDonateRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDonateAddBalanceTabView addBalanceTabView,
      @NonNull CustomAmtEditText etPrice, @NonNull ImageView ivAlert, @NonNull ImageView ivCaution,
      @NonNull ImageView ivPaAuto, @NonNull ImageView ivPaManual, @NonNull ImageView ivRoot1,
      @NonNull ImageView ivRoot2, @NonNull ImageView ivSupport, @NonNull ImageView ivToolTip,
      @NonNull ImageView ivToolTip2, @NonNull ImageView ivUbCaution,
      @NonNull ConstraintLayout layoutAmount, @NonNull ConstraintLayout layoutAvailableCost,
      @NonNull ConstraintLayout layoutAvailableList, @NonNull ConstraintLayout layoutCardRecharge,
      @NonNull ConstraintLayout layoutCardSelect, @NonNull ConstraintLayout layoutCardUbSelect,
      @NonNull LinearLayout layoutCashList, @NonNull ConstraintLayout layoutCostInfo,
      @NonNull LinearLayout layoutCostInfoList, @NonNull ConstraintLayout layoutDate,
      @NonNull LinearLayout layoutExpectationList,
      @NonNull ConstraintLayout layoutExpectationRechargeCost,
      @NonNull ConstraintLayout layoutMainContent, @NonNull ConstraintLayout layoutMasking,
      @NonNull ConstraintLayout layoutPaAuto, @NonNull ConstraintLayout layoutPaChoice,
      @NonNull LinearLayout layoutPaInputList, @NonNull ConstraintLayout layoutPaManual,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutPriceDelete,
      @NonNull ConstraintLayout layoutSupport, @NonNull ConstraintLayout layoutUbMasking,
      @NonNull ConstraintLayout layoutUserCash, @NonNull Spinner spnDate,
      @NonNull ToggleButton tbtnMasking, @NonNull ToggleButton tbtnUbMasking,
      @NonNull TextView tvAllCost, @NonNull TextView tvAllCostTitle,
      @NonNull CustomTextView tvCardChange, @NonNull TextView tvCardCost,
      @NonNull TextView tvCardEmpty, @NonNull CustomTextView tvCardName,
      @NonNull CustomTextView tvCardNumber, @NonNull TextView tvCardRecharge,
      @NonNull TextView tvCardRechargeTitle, @NonNull CustomTextView tvCardUbChange,
      @NonNull TextView tvCardUbEmpty, @NonNull CustomTextView tvCardUbName,
      @NonNull CustomTextView tvCardUbNumber, @NonNull TextView tvCashBalance,
      @NonNull TextView tvCashInfo, @NonNull TextView tvCashTitle,
      @NonNull TextView tvChargeBalance, @NonNull TextView tvChargeInfo,
      @NonNull TextView tvChargeName, @NonNull TextView tvDataInfo,
      @NonNull TextView tvDateContents, @NonNull TextView tvDateNotice,
      @NonNull CustomTextView tvDateTitle, @NonNull TextView tvDonateAll,
      @NonNull TextView tvDonateCostInfo, @NonNull TextView tvDonatePriceTitle,
      @NonNull TextView tvExpectationCost, @NonNull TextView tvExpectationCostInfo,
      @NonNull TextView tvMasking, @NonNull TextView tvOk, @NonNull TextView tvPaAuto,
      @NonNull TextView tvPaChoice, @NonNull TextView tvPaManual,
      @NonNull CustomInfoContentsView tvPeriodicTitle1,
      @NonNull CustomInfoContentsView tvPeriodicTitle2, @NonNull TextView tvThanks,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSub, @NonNull TextView tvTotalBalance,
      @NonNull TextView tvUbMasking, @NonNull TextView tvUseBalance,
      @NonNull TextView tvUseBalanceCost,
      @NonNull TextView tvUserCashBalance, @NonNull View viewLine2, @NonNull View viewLineCost) {
    // Parameters, and the argument list in bind, follow alphabetical id order after rootView and
    // are matched by position. Many parameters share the type TextView or ConstraintLayout, so a
    // swapped pair would still compile and silently bind one field to the other's view. Add any
    // new view at the same position in both places.
    this.rootView = rootView;
    this.addBalanceTabView = addBalanceTabView;
    this.etPrice = etPrice;
    this.ivAlert = ivAlert;
    this.ivCaution = ivCaution;
    this.ivPaAuto = ivPaAuto;
    this.ivPaManual = ivPaManual;
    this.ivRoot1 = ivRoot1;
    this.ivRoot2 = ivRoot2;
    this.ivSupport = ivSupport;
    this.ivToolTip = ivToolTip;
    this.ivToolTip2 = ivToolTip2;
    this.ivUbCaution = ivUbCaution;
    this.layoutAmount = layoutAmount;
    this.layoutAvailableCost = layoutAvailableCost;
    this.layoutAvailableList = layoutAvailableList;
    this.layoutCardRecharge = layoutCardRecharge;
    this.layoutCardSelect = layoutCardSelect;
    this.layoutCardUbSelect = layoutCardUbSelect;
    this.layoutCashList = layoutCashList;
    this.layoutCostInfo = layoutCostInfo;
    this.layoutCostInfoList = layoutCostInfoList;
    this.layoutDate = layoutDate;
    this.layoutExpectationList = layoutExpectationList;
    this.layoutExpectationRechargeCost = layoutExpectationRechargeCost;
    this.layoutMainContent = layoutMainContent;
    this.layoutMasking = layoutMasking;
    this.layoutPaAuto = layoutPaAuto;
    this.layoutPaChoice = layoutPaChoice;
    this.layoutPaInputList = layoutPaInputList;
    this.layoutPaManual = layoutPaManual;
    this.layoutPrice = layoutPrice;
    this.layoutPriceDelete = layoutPriceDelete;
    this.layoutSupport = layoutSupport;
    this.layoutUbMasking = layoutUbMasking;
    this.layoutUserCash = layoutUserCash;
    this.spnDate = spnDate;
    this.tbtnMasking = tbtnMasking;
    this.tbtnUbMasking = tbtnUbMasking;
    this.tvAllCost = tvAllCost;
    this.tvAllCostTitle = tvAllCostTitle;
    this.tvCardChange = tvCardChange;
    this.tvCardCost = tvCardCost;
    this.tvCardEmpty = tvCardEmpty;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardRecharge = tvCardRecharge;
    this.tvCardRechargeTitle = tvCardRechargeTitle;
    this.tvCardUbChange = tvCardUbChange;
    this.tvCardUbEmpty = tvCardUbEmpty;
    this.tvCardUbName = tvCardUbName;
    this.tvCardUbNumber = tvCardUbNumber;
    this.tvCashBalance = tvCashBalance;
    this.tvCashInfo = tvCashInfo;
    this.tvCashTitle = tvCashTitle;
    this.tvChargeBalance = tvChargeBalance;
    this.tvChargeInfo = tvChargeInfo;
    this.tvChargeName = tvChargeName;
    this.tvDataInfo = tvDataInfo;
    this.tvDateContents = tvDateContents;
    this.tvDateNotice = tvDateNotice;
    this.tvDateTitle = tvDateTitle;
    this.tvDonateAll = tvDonateAll;
    this.tvDonateCostInfo = tvDonateCostInfo;
    this.tvDonatePriceTitle = tvDonatePriceTitle;
    this.tvExpectationCost = tvExpectationCost;
    this.tvExpectationCostInfo = tvExpectationCostInfo;
    this.tvMasking = tvMasking;
    this.tvOk = tvOk;
    this.tvPaAuto = tvPaAuto;
    this.tvPaChoice = tvPaChoice;
    this.tvPaManual = tvPaManual;
    this.tvPeriodicTitle1 = tvPeriodicTitle1;
    this.tvPeriodicTitle2 = tvPeriodicTitle2;
    this.tvThanks = tvThanks;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvTotalBalance = tvTotalBalance;
    this.tvUbMasking = tvUbMasking;
    this.tvUseBalance = tvUseBalance;
    this.tvUseBalanceCost = tvUseBalanceCost;
    this.tvUserCashBalance = tvUserCashBalance;
    this.viewLine2 = viewLine2;
    this.viewLineCost = viewLineCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call. All other fields were found beneath it, so
    // this is the view to attach to the screen for them to be visible.
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent the inflater has no container to
   * build LayoutParams from, so the root's own layout size attributes are not turned into params
   * at this point.
   */
  @NonNull
  public static NewDonateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, this method calls
   * addView on parent.
   */
  @NonNull
  public static NewDonateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater returns
    // the parent instead of the inflated view, and bind needs the layout's own root. Passing
    // parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_new_donate_request, parent, false);
    // Attaching by hand afterwards places the view in parent while root keeps pointing at the new
    // layout. addView with no index puts it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown with the new root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, for example one a caller inflated itself; nothing is
   * inflated here. Every lookup searches only beneath rootView, so views elsewhere in the window
   * are never matched.
   */
  @NonNull
  public static NewDonateRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // All lookups sit in one labeled block. On success control reaches the return at the block's
    // end. Each failure breaks out to the code after the block, which gives one shared error path
    // and builds no exception while views are still being found.
    missingId: {
      id = R.id.addBalanceTabView;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the local's type at this assignment, so a view of the wrong class throws
      // ClassCastException here rather than being reported as missing.
      CustomDonateAddBalanceTabView addBalanceTabView = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first gap, and later ids are never looked up. When several views are missing,
      // only the first in this order is named, and fixing it may expose the next one.
      if (addBalanceTabView == null) {
        break missingId;
      }

      id = R.id.etPrice;
      CustomAmtEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivCaution;
      ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.ivPaAuto;
      ImageView ivPaAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivPaAuto == null) {
        break missingId;
      }

      id = R.id.ivPaManual;
      ImageView ivPaManual = ViewBindings.findChildViewById(rootView, id);
      if (ivPaManual == null) {
        break missingId;
      }

      id = R.id.ivRoot1;
      ImageView ivRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoot1 == null) {
        break missingId;
      }

      id = R.id.ivRoot2;
      ImageView ivRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoot2 == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.ivToolTip2;
      ImageView ivToolTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip2 == null) {
        break missingId;
      }

      id = R.id.ivUbCaution;
      ImageView ivUbCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivUbCaution == null) {
        break missingId;
      }

      // First ConstraintLayout lookup. The declared local type decides the cast, so each of these
      // lines is where a container-class mismatch in the layout would surface.
      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutAvailableCost;
      ConstraintLayout layoutAvailableCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableCost == null) {
        break missingId;
      }

      id = R.id.layoutAvailableList;
      ConstraintLayout layoutAvailableList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableList == null) {
        break missingId;
      }

      id = R.id.layoutCardRecharge;
      ConstraintLayout layoutCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardRecharge == null) {
        break missingId;
      }

      id = R.id.layoutCardSelect;
      ConstraintLayout layoutCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardSelect == null) {
        break missingId;
      }

      id = R.id.layoutCardUbSelect;
      ConstraintLayout layoutCardUbSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardUbSelect == null) {
        break missingId;
      }

      // A LinearLayout cast, unlike the ConstraintLayout lookups around it. Keep this local, the
      // field and the constructor parameter in step if the container class changes.
      id = R.id.layoutCashList;
      LinearLayout layoutCashList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashList == null) {
        break missingId;
      }

      id = R.id.layoutCostInfo;
      ConstraintLayout layoutCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCostInfo == null) {
        break missingId;
      }

      id = R.id.layoutCostInfoList;
      LinearLayout layoutCostInfoList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCostInfoList == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutExpectationList;
      LinearLayout layoutExpectationList = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpectationList == null) {
        break missingId;
      }

      id = R.id.layoutExpectationRechargeCost;
      ConstraintLayout layoutExpectationRechargeCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpectationRechargeCost == null) {
        break missingId;
      }

      id = R.id.layoutMainContent;
      ConstraintLayout layoutMainContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.layoutMasking;
      ConstraintLayout layoutMasking = ViewBindings.findChildViewById(rootView, id);
      if (layoutMasking == null) {
        break missingId;
      }

      id = R.id.layoutPaAuto;
      ConstraintLayout layoutPaAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaAuto == null) {
        break missingId;
      }

      id = R.id.layoutPaChoice;
      ConstraintLayout layoutPaChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaChoice == null) {
        break missingId;
      }

      id = R.id.layoutPaInputList;
      LinearLayout layoutPaInputList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaInputList == null) {
        break missingId;
      }

      id = R.id.layoutPaManual;
      ConstraintLayout layoutPaManual = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaManual == null) {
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

      id = R.id.layoutSupport;
      ConstraintLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.layoutUbMasking;
      ConstraintLayout layoutUbMasking = ViewBindings.findChildViewById(rootView, id);
      if (layoutUbMasking == null) {
        break missingId;
      }

      id = R.id.layoutUserCash;
      ConstraintLayout layoutUserCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCash == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, not on-screen order. The reported missing id
      // therefore says nothing about where in the layout the gap sits.
      id = R.id.spnDate;
      Spinner spnDate = ViewBindings.findChildViewById(rootView, id);
      if (spnDate == null) {
        break missingId;
      }

      id = R.id.tbtnMasking;
      ToggleButton tbtnMasking = ViewBindings.findChildViewById(rootView, id);
      if (tbtnMasking == null) {
        break missingId;
      }

      id = R.id.tbtnUbMasking;
      ToggleButton tbtnUbMasking = ViewBindings.findChildViewById(rootView, id);
      if (tbtnUbMasking == null) {
        break missingId;
      }

      id = R.id.tvAllCost;
      TextView tvAllCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCost == null) {
        break missingId;
      }

      id = R.id.tvAllCostTitle;
      TextView tvAllCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCostTitle == null) {
        break missingId;
      }

      // A CustomTextView cast. A layout that declares a plain TextView under this id fails here
      // even though the view exists.
      id = R.id.tvCardChange;
      CustomTextView tvCardChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCardChange == null) {
        break missingId;
      }

      id = R.id.tvCardCost;
      TextView tvCardCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCost == null) {
        break missingId;
      }

      id = R.id.tvCardEmpty;
      TextView tvCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEmpty == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      CustomTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CustomTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCardRecharge;
      TextView tvCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRecharge == null) {
        break missingId;
      }

      id = R.id.tvCardRechargeTitle;
      TextView tvCardRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvCardUbChange;
      CustomTextView tvCardUbChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUbChange == null) {
        break missingId;
      }

      id = R.id.tvCardUbEmpty;
      TextView tvCardUbEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUbEmpty == null) {
        break missingId;
      }

      id = R.id.tvCardUbName;
      CustomTextView tvCardUbName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUbName == null) {
        break missingId;
      }

      id = R.id.tvCardUbNumber;
      CustomTextView tvCardUbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUbNumber == null) {
        break missingId;
      }

      id = R.id.tvCashBalance;
      TextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tvCashInfo;
      TextView tvCashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashInfo == null) {
        break missingId;
      }

      id = R.id.tvCashTitle;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tvChargeBalance;
      TextView tvChargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeBalance == null) {
        break missingId;
      }

      id = R.id.tvChargeInfo;
      TextView tvChargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeInfo == null) {
        break missingId;
      }

      id = R.id.tvChargeName;
      TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tvDataInfo;
      TextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataInfo == null) {
        break missingId;
      }

      id = R.id.tvDateContents;
      TextView tvDateContents = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContents == null) {
        break missingId;
      }

      id = R.id.tvDateNotice;
      TextView tvDateNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNotice == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      CustomTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDonateAll;
      TextView tvDonateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateAll == null) {
        break missingId;
      }

      id = R.id.tvDonateCostInfo;
      TextView tvDonateCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateCostInfo == null) {
        break missingId;
      }

      id = R.id.tvDonatePriceTitle;
      TextView tvDonatePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDonatePriceTitle == null) {
        break missingId;
      }

      id = R.id.tvExpectationCost;
      TextView tvExpectationCost = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectationCost == null) {
        break missingId;
      }

      id = R.id.tvExpectationCostInfo;
      TextView tvExpectationCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectationCostInfo == null) {
        break missingId;
      }

      id = R.id.tvMasking;
      TextView tvMasking = ViewBindings.findChildViewById(rootView, id);
      if (tvMasking == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPaAuto;
      TextView tvPaAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvPaAuto == null) {
        break missingId;
      }

      id = R.id.tvPaChoice;
      TextView tvPaChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaChoice == null) {
        break missingId;
      }

      id = R.id.tvPaManual;
      TextView tvPaManual = ViewBindings.findChildViewById(rootView, id);
      if (tvPaManual == null) {
        break missingId;
      }

      // The CustomInfoContentsView type of both periodic title fields is enforced at this lookup
      // and the next one.
      id = R.id.tvPeriodicTitle1;
      CustomInfoContentsView tvPeriodicTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodicTitle1 == null) {
        break missingId;
      }

      id = R.id.tvPeriodicTitle2;
      CustomInfoContentsView tvPeriodicTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodicTitle2 == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvUbMasking;
      TextView tvUbMasking = ViewBindings.findChildViewById(rootView, id);
      if (tvUbMasking == null) {
        break missingId;
      }

      id = R.id.tvUseBalance;
      TextView tvUseBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBalance == null) {
        break missingId;
      }

      id = R.id.tvUseBalanceCost;
      TextView tvUseBalanceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBalanceCost == null) {
        break missingId;
      }

      id = R.id.tvUserCashBalance;
      TextView tvUserCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCashBalance == null) {
        break missingId;
      }

      // Plain View locals accept any view class, so for this id and viewLineCost only a missing
      // view can fail.
      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Last lookup. If it passes, every local in the block holds a view.
      id = R.id.viewLineCost;
      View viewLineCost = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCost == null) {
        break missingId;
      }

      // Reached only after every lookup found a view, so no argument here is null. The cast of
      // rootView is not checked earlier, so a root that is not a ConstraintLayout fails only now,
      // after all child lookups have succeeded.
      return new NewDonateRequestBinding((ConstraintLayout) rootView, addBalanceTabView, etPrice,
          ivAlert, ivCaution, ivPaAuto, ivPaManual, ivRoot1, ivRoot2, ivSupport, ivToolTip,
          ivToolTip2, ivUbCaution, layoutAmount, layoutAvailableCost, layoutAvailableList,
          layoutCardRecharge, layoutCardSelect, layoutCardUbSelect, layoutCashList, layoutCostInfo,
          layoutCostInfoList, layoutDate, layoutExpectationList, layoutExpectationRechargeCost,
          layoutMainContent, layoutMasking, layoutPaAuto, layoutPaChoice, layoutPaInputList,
          layoutPaManual, layoutPrice, layoutPriceDelete, layoutSupport, layoutUbMasking,
          layoutUserCash, spnDate, tbtnMasking, tbtnUbMasking, tvAllCost, tvAllCostTitle,
          tvCardChange, tvCardCost, tvCardEmpty, tvCardName, tvCardNumber, tvCardRecharge,
          tvCardRechargeTitle, tvCardUbChange, tvCardUbEmpty, tvCardUbName, tvCardUbNumber,
          tvCashBalance, tvCashInfo, tvCashTitle, tvChargeBalance, tvChargeInfo, tvChargeName,
          tvDataInfo, tvDateContents, tvDateNotice, tvDateTitle, tvDonateAll, tvDonateCostInfo,
          tvDonatePriceTitle, tvExpectationCost, tvExpectationCostInfo, tvMasking, tvOk, tvPaAuto,
          tvPaChoice, tvPaManual, tvPeriodicTitle1, tvPeriodicTitle2, tvThanks, tvTitle, tvTitleSub,
          tvTotalBalance, tvUbMasking, tvUseBalance, tvUseBalanceCost, tvUserCashBalance, viewLine2, viewLineCost);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching.
    // getResourceName turns it into the full package:type/entry form; for a missing tvOk the name
    // ends in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can receive a partly filled binding. The
    // message is the fixed prefix joined directly to the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
