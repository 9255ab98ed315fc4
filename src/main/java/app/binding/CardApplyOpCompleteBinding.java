/*
 * Binds one inflated screen layout to a set of typed view references, so callers reach each child
 * view through a final field instead of repeated id lookups. Both inflate overloads inflate the
 * layout resource without attaching it, optionally add the result to a parent, and then hand the
 * root to bind. bind looks up each required child by its resource id in a fixed order. It stops at
 * the first one it cannot find and reports that id by name in a NullPointerException. Only when
 * every lookup succeeds does it call the constructor, which stores each reference once; getRoot
 * then returns the root the lookups started from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: each field is final and set once by the constructor. The only
 * shown path that builds one is bind, after all its lookups succeed, so a binding obtained from
 * bind or inflate never carries a null view. Holding a binding keeps strong references to its
 * whole view tree, so those views stay reachable for as long as the binding itself is reachable.
 */
public final class CardApplyOpCompleteBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the inflated tree. bind receives it as a plain View and casts it to
   * ConstraintLayout, and getRoot returns this same object, so the layout's top-level element must
   * be a ConstraintLayout for binding to succeed.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The ImageView fields start here. Fields, constructor parameters, assignments, lookups in bind
   * and the arguments of the final constructor call all follow the same sequence, so a new view
   * has to be added at the matching position in every one of those places.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivAddressPolicyArrow;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivAddressPolicyCheck;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivAddressToolTip;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCard;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivZalbenix;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDeductToolTipBottom;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDeliveryTypeToolTip;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivHomeAddressCheck;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivPolicyArrow;

  /**
   * The ConstraintLayout fields follow the ImageViews. Many neighbouring constructor parameters
   * share this type, so the call in bind is matched to them purely by position: swapping two
   * layout arguments still compiles and silently binds each field to the other's view.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAddress;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAddressInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicy;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicyArrow;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicyInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAddressTitle;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAddressToolTip;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutApplyCardInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutApplyCardInfoTag;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutApplyUserInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCardAttribute;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeductBtn;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeductInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeductTitle;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeductTitleInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeductToolTip;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryBtn;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryTitle;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryType;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHomeAddressCheck;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMobile;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMobileInfo;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutMobileTitle;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutPolicyDetailList;

  /**
   * The only ScrollView reference. bind casts the view found under this id to ScrollView, so a
   * different widget type under the same id fails with ClassCastException rather than with the
   * missing-view error.
   */
  @androidx.annotation.NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * The TextView fields close the list. Like the others, they are non-null once bind returns,
   * because bind never constructs the holder while any lookup result is null.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddress;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddressChange;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddressPolicyTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddressTag;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddressTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddressToolTip;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCardName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDeductAccept;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDeductTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDeductToBe;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDeliveryCostInfo;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDeliveryPersonal;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDeliveryPost;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDeliveryTypeTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvIssueCardCostTag;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvMobileNumber;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvMobileTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPolicyDetailList;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPositive;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTrafficCardBadge;

  /**
   * Takes the root followed by every child view, in the same order as the fields. The NonNull
   * annotations state the contract, but the body assigns without checking, so a caller other than
   * bind that passes null would have that null stored as is.
   */
  public CardApplyOpCompleteBinding(@androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull
      android.widget.ImageView ivAddressPolicyArrow, @androidx.annotation.NonNull
      android.widget.ImageView ivAddressPolicyCheck, @androidx.annotation.NonNull
      android.widget.ImageView ivAddressToolTip, @androidx.annotation.NonNull
      android.widget.ImageView ivCard, @androidx.annotation.NonNull
      android.widget.ImageView ivZalbenix, @androidx.annotation.NonNull
      android.widget.ImageView ivDeductToolTipBottom, @androidx.annotation.NonNull
      android.widget.ImageView ivDeliveryTypeToolTip, @androidx.annotation.NonNull
      android.widget.ImageView ivHomeAddressCheck, @androidx.annotation.NonNull
      android.widget.ImageView ivPolicyArrow, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutAddress, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressInfo, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicy, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicyArrow, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicyInfo, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressTitle, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressToolTip, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutApplyCardInfo, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutApplyCardInfoTag, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutApplyUserInfo, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutBottom, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutCardAttribute, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductBtn, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductInfo, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductTitle, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductTitleInfo, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductToolTip, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryBtn, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryTitle, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryType, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutHomeAddressCheck, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutMobile, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutMobileInfo, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutMobileTitle, @androidx.annotation.NonNull
      androidx.constraintlayout.widget.ConstraintLayout layoutPolicyDetailList, @androidx.annotation.NonNull
      android.widget.ScrollView scrollView, @androidx.annotation.NonNull
      android.widget.TextView tvAddress, @androidx.annotation.NonNull
      android.widget.TextView tvAddressChange, @androidx.annotation.NonNull
      android.widget.TextView tvAddressPolicyTitle, @androidx.annotation.NonNull
      android.widget.TextView tvAddressTag, @androidx.annotation.NonNull
      android.widget.TextView tvAddressTitle, @androidx.annotation.NonNull
      android.widget.TextView tvAddressToolTip, @androidx.annotation.NonNull
      android.widget.TextView tvCardName, @androidx.annotation.NonNull
      android.widget.TextView tvDeductAccept, @androidx.annotation.NonNull
      android.widget.TextView tvDeductTitle, @androidx.annotation.NonNull
      android.widget.TextView tvDeductToBe, @androidx.annotation.NonNull
      android.widget.TextView tvDeliveryCostInfo, @androidx.annotation.NonNull
      android.widget.TextView tvDeliveryPersonal, @androidx.annotation.NonNull
      android.widget.TextView tvDeliveryPost, @androidx.annotation.NonNull
      android.widget.TextView tvDeliveryTypeTitle, @androidx.annotation.NonNull
      android.widget.TextView tvIssueCardCostTag, @androidx.annotation.NonNull
      android.widget.TextView tvMobileNumber, @androidx.annotation.NonNull
      android.widget.TextView tvMobileTitle, @androidx.annotation.NonNull
      android.widget.TextView tvPolicyDetailList, @androidx.annotation.NonNull
      android.widget.TextView tvPositive, @androidx.annotation.NonNull
      android.widget.TextView tvTitle, @androidx.annotation.NonNull
      android.widget.TextView tvTrafficCardBadge) {
    // Plain reference assignments, one per field, with no copying or validation. The views stay
    // part of the layout hierarchy, and the binding only points at them.
    this.rootView = rootView;
    this.ivAddressPolicyArrow = ivAddressPolicyArrow;
    this.ivAddressPolicyCheck = ivAddressPolicyCheck;
    this.ivAddressToolTip = ivAddressToolTip;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivDeductToolTipBottom = ivDeductToolTipBottom;
    this.ivDeliveryTypeToolTip = ivDeliveryTypeToolTip;
    this.ivHomeAddressCheck = ivHomeAddressCheck;
    this.ivPolicyArrow = ivPolicyArrow;
    this.layoutAddress = layoutAddress;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutAddressPolicy = layoutAddressPolicy;
    this.layoutAddressPolicyArrow = layoutAddressPolicyArrow;
    this.layoutAddressPolicyInfo = layoutAddressPolicyInfo;
    this.layoutAddressTitle = layoutAddressTitle;
    this.layoutAddressToolTip = layoutAddressToolTip;
    this.layoutApplyCardInfo = layoutApplyCardInfo;
    this.layoutApplyCardInfoTag = layoutApplyCardInfoTag;
    this.layoutApplyUserInfo = layoutApplyUserInfo;
    this.layoutBottom = layoutBottom;
    this.layoutCardAttribute = layoutCardAttribute;
    this.layoutDeductBtn = layoutDeductBtn;
    this.layoutDeductInfo = layoutDeductInfo;
    this.layoutDeductTitle = layoutDeductTitle;
    this.layoutDeductTitleInfo = layoutDeductTitleInfo;
    this.layoutDeductToolTip = layoutDeductToolTip;
    this.layoutDeliveryBtn = layoutDeliveryBtn;
    this.layoutDeliveryTitle = layoutDeliveryTitle;
    this.layoutDeliveryType = layoutDeliveryType;
    this.layoutHomeAddressCheck = layoutHomeAddressCheck;
    this.layoutMobile = layoutMobile;
    this.layoutMobileInfo = layoutMobileInfo;
    this.layoutMobileTitle = layoutMobileTitle;
    this.layoutPolicyDetailList = layoutPolicyDetailList;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAddressChange = tvAddressChange;
    this.tvAddressPolicyTitle = tvAddressPolicyTitle;
    this.tvAddressTag = tvAddressTag;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressToolTip = tvAddressToolTip;
    this.tvCardName = tvCardName;
    this.tvDeductAccept = tvDeductAccept;
    this.tvDeductTitle = tvDeductTitle;
    this.tvDeductToBe = tvDeductToBe;
    this.tvDeliveryCostInfo = tvDeliveryCostInfo;
    this.tvDeliveryPersonal = tvDeliveryPersonal;
    this.tvDeliveryPost = tvDeliveryPost;
    this.tvDeliveryTypeTitle = tvDeliveryTypeTitle;
    this.tvIssueCardCostTag = tvIssueCardCostTag;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileTitle = tvMobileTitle;
    this.tvPolicyDetailList = tvPolicyDetailList;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.tvTrafficCardBadge = tvTrafficCardBadge;
  }

  /**
   * Satisfies ViewBinding's root accessor with the narrower ConstraintLayout return type. Java
   * allows this as a covariant override, so callers get the concrete layout type without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the stored field without re-checking it; this is the same object bind used as the
    // starting point for every lookup.
    return rootView;
  }

  /**
   * Convenience form for inflating without a parent. Because the parent is null, the inflater has
   * no container from which to build layout parameters, so the root element's layout_ attributes
   * cannot be turned into parameters at inflation time.
   */
  @androidx.annotation.NonNull
  public static CardApplyOpCompleteBinding inflate(@androidx.annotation.NonNull
      LayoutInflater inflater) {
    // Delegates with attachToParent false. That value matters here: with true, the three-argument
    // form would call addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent may be null only when attachToParent is false;
   * with true, addView is invoked on the parent, and a null parent throws NullPointerException. A
   * non-null parent lets the inflater build layout parameters for the root even when the root is
   * not attached.
   */
  @androidx.annotation.NonNull
  public static CardApplyOpCompleteBinding inflate(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable
      ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, whatever the caller asked for, so
    // this returns the layout's own root view. Attaching is done separately below when requested.
    // With true, the inflater would return the parent instead, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_cardapply_op_complete, parent, false);
    // Attachment happens before binding, but bind only searches below root, so the lookup result
    // is the same either way. addView here keeps the layout parameters the inflater already
    // derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A child missing from the inflated layout surfaces here as the NullPointerException from
    // bind. When attachToParent was true, root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any root, such as one returned by an inflater or a view already placed in a hierarchy,
   * and builds the holder from it. Failure is reported for the first missing id in lookup order.
   * For example, if both tvAddress and tvTitle are absent, the message names tvAddress, because it
   * is checked earlier in the chain.
   */
  @androidx.annotation.NonNull
  public static CardApplyOpCompleteBinding bind(@androidx.annotation.NonNull View rootView) {
    // Look up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block is the failure exit: each lookup that returns null breaks out of it,
    // skipping the remaining lookups and the constructor call. The success path returns from
    // inside the block, so the statements after it run only when a break fired, and id still holds
    // the identifier that failed.
    missingId: {
      // id is set before each lookup rather than after, so a break leaves it naming the view that
      // could not be found. The same variable is reused for every step.
      id = R.id.ivAddressPolicyArrow;
      android.widget.ImageView ivAddressPolicyArrow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. A view that exists but has a
      // different class never reaches this check: it fails at the cast above with
      // ClassCastException.
      if (ivAddressPolicyArrow == null) {
        break missingId;
      }

      id = R.id.ivAddressPolicyCheck;
      android.widget.ImageView ivAddressPolicyCheck = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddressPolicyCheck == null) {
        break missingId;
      }

      id = R.id.ivAddressToolTip;
      android.widget.ImageView ivAddressToolTip = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddressToolTip == null) {
        break missingId;
      }

      id = R.id.ivCard;
      android.widget.ImageView ivCard = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      android.widget.ImageView ivZalbenix = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivDeductToolTipBottom;
      android.widget.ImageView ivDeductToolTipBottom = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeductToolTipBottom == null) {
        break missingId;
      }

      id = R.id.ivDeliveryTypeToolTip;
      android.widget.ImageView ivDeliveryTypeToolTip = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryTypeToolTip == null) {
        break missingId;
      }

      id = R.id.ivHomeAddressCheck;
      android.widget.ImageView ivHomeAddressCheck = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAddressCheck == null) {
        break missingId;
      }

      id = R.id.ivPolicyArrow;
      android.widget.ImageView ivPolicyArrow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyArrow == null) {
        break missingId;
      }

      // Lookups switch to ConstraintLayout here. Each step follows the same pattern, so a check's
      // position in this chain is what decides which id gets reported when several are missing.
      id = R.id.layoutAddress;
      androidx.constraintlayout.widget.ConstraintLayout layoutAddress = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddressInfo;
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressInfo = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.layoutAddressPolicy;
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicy = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressPolicy == null) {
        break missingId;
      }

      id = R.id.layoutAddressPolicyArrow;
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicyArrow = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressPolicyArrow == null) {
        break missingId;
      }

      id = R.id.layoutAddressPolicyInfo;
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressPolicyInfo = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressPolicyInfo == null) {
        break missingId;
      }

      id = R.id.layoutAddressTitle;
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressTitle = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTitle == null) {
        break missingId;
      }

      id = R.id.layoutAddressToolTip;
      androidx.constraintlayout.widget.ConstraintLayout layoutAddressToolTip = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressToolTip == null) {
        break missingId;
      }

      id = R.id.layoutApplyCardInfo;
      androidx.constraintlayout.widget.ConstraintLayout layoutApplyCardInfo = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutApplyCardInfoTag;
      androidx.constraintlayout.widget.ConstraintLayout layoutApplyCardInfoTag = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyCardInfoTag == null) {
        break missingId;
      }

      id = R.id.layoutApplyUserInfo;
      androidx.constraintlayout.widget.ConstraintLayout layoutApplyUserInfo = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyUserInfo == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      androidx.constraintlayout.widget.ConstraintLayout layoutBottom = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCardAttribute;
      androidx.constraintlayout.widget.ConstraintLayout layoutCardAttribute = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardAttribute == null) {
        break missingId;
      }

      id = R.id.layoutDeductBtn;
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductBtn = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeductBtn == null) {
        break missingId;
      }

      id = R.id.layoutDeductInfo;
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductInfo = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeductInfo == null) {
        break missingId;
      }

      id = R.id.layoutDeductTitle;
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductTitle = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeductTitle == null) {
        break missingId;
      }

      id = R.id.layoutDeductTitleInfo;
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductTitleInfo = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeductTitleInfo == null) {
        break missingId;
      }

      id = R.id.layoutDeductToolTip;
      androidx.constraintlayout.widget.ConstraintLayout layoutDeductToolTip = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeductToolTip == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryBtn;
      androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryBtn = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryBtn == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryTitle;
      androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryTitle = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryType;
      androidx.constraintlayout.widget.ConstraintLayout layoutDeliveryType = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryType == null) {
        break missingId;
      }

      id = R.id.layoutHomeAddressCheck;
      androidx.constraintlayout.widget.ConstraintLayout layoutHomeAddressCheck = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeAddressCheck == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      androidx.constraintlayout.widget.ConstraintLayout layoutMobile = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layoutMobileInfo;
      androidx.constraintlayout.widget.ConstraintLayout layoutMobileInfo = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileInfo == null) {
        break missingId;
      }

      id = R.id.layoutMobileTitle;
      androidx.constraintlayout.widget.ConstraintLayout layoutMobileTitle = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileTitle == null) {
        break missingId;
      }

      id = R.id.layoutPolicyDetailList;
      androidx.constraintlayout.widget.ConstraintLayout layoutPolicyDetailList = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyDetailList == null) {
        break missingId;
      }

      // Each lookup starts again from rootView and does not use the views found before it. Finding
      // a view placed inside this ScrollView therefore does not depend on the ScrollView lookup
      // having run first.
      id = R.id.scrollView;
      android.widget.ScrollView scrollView = (android.widget.ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // TextView lookups follow. To add a required view, insert a step of this shape, add a field,
      // a constructor parameter and an assignment, and pass the new local at the matching position
      // in the constructor call at the end.
      id = R.id.tvAddress;
      android.widget.TextView tvAddress = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressChange;
      android.widget.TextView tvAddressChange = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChange == null) {
        break missingId;
      }

      id = R.id.tvAddressPolicyTitle;
      android.widget.TextView tvAddressPolicyTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      android.widget.TextView tvAddressTag = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      android.widget.TextView tvAddressTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressToolTip;
      android.widget.TextView tvAddressToolTip = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressToolTip == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      android.widget.TextView tvCardName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvDeductAccept;
      android.widget.TextView tvDeductAccept = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductAccept == null) {
        break missingId;
      }

      id = R.id.tvDeductTitle;
      android.widget.TextView tvDeductTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductTitle == null) {
        break missingId;
      }

      id = R.id.tvDeductToBe;
      android.widget.TextView tvDeductToBe = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeductToBe == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCostInfo;
      android.widget.TextView tvDeliveryCostInfo = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCostInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPersonal;
      android.widget.TextView tvDeliveryPersonal = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPersonal == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPost;
      android.widget.TextView tvDeliveryPost = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTypeTitle;
      android.widget.TextView tvDeliveryTypeTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvIssueCardCostTag;
      android.widget.TextView tvIssueCardCostTag = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIssueCardCostTag == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      android.widget.TextView tvMobileNumber = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      android.widget.TextView tvMobileTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicyDetailList;
      android.widget.TextView tvPolicyDetailList = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDetailList == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      android.widget.TextView tvPositive = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. If it passes, every local declared in the block is non-null, which is what
      // lets the constructor call below pass them straight into the non-null fields.
      id = R.id.tvTrafficCardBadge;
      android.widget.TextView tvTrafficCardBadge = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficCardBadge == null) {
        break missingId;
      }

      // The cast of rootView happens only after all child lookups succeed. A root that is not a
      // ConstraintLayout is therefore reported here as ClassCastException, even though its
      // children were found. The arguments are positional and must mirror the constructor's
      // parameter order exactly.
      return new CardApplyOpCompleteBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivAddressPolicyArrow, ivAddressPolicyCheck, ivAddressToolTip, ivCard, ivZalbenix,
          ivDeductToolTipBottom, ivDeliveryTypeToolTip, ivHomeAddressCheck, ivPolicyArrow,
          layoutAddress, layoutAddressInfo, layoutAddressPolicy, layoutAddressPolicyArrow,
          layoutAddressPolicyInfo, layoutAddressTitle, layoutAddressToolTip, layoutApplyCardInfo,
          layoutApplyCardInfoTag, layoutApplyUserInfo, layoutBottom, layoutCardAttribute,
          layoutDeductBtn, layoutDeductInfo, layoutDeductTitle, layoutDeductTitleInfo,
          layoutDeductToolTip, layoutDeliveryBtn, layoutDeliveryTitle, layoutDeliveryType,
          layoutHomeAddressCheck, layoutMobile, layoutMobileInfo, layoutMobileTitle,
          layoutPolicyDetailList, scrollView, tvAddress, tvAddressChange, tvAddressPolicyTitle,
          tvAddressTag, tvAddressTitle, tvAddressToolTip, tvCardName, tvDeductAccept, tvDeductTitle,
          tvDeductToBe, tvDeliveryCostInfo, tvDeliveryPersonal, tvDeliveryPost, tvDeliveryTypeTitle,
          tvIssueCardCostTag, tvMobileNumber, tvMobileTitle, tvPolicyDetailList, tvPositive, tvTitle,
          tvTrafficCardBadge);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message identifies the view by the name used in the
    // layout rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a
    // partially populated binding. concat on the literal is a plain string join with the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
