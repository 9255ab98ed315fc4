/*
 * Gives callers typed references to the views of the dialog_issuance_card_noti layout, so they do
 * not have to look the views up again. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise passes every view to the constructor in one positional call. The root must
 * be a ConstraintLayout and each looked-up id must exist beneath it, or no binding is created.
 * After construction the object holds only final fields, so it has no state that changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class IssuanceCardNotiBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; bind casts it, and it is not searched for by any
   * id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView addressTitleText;

  /**
   * Bound to R.id.layoutBtn. Like many fields here, its name does not match the id, so search the
   * layout for the id shown in bind, not for the field name.
   */
  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout layoutCost;

  /**
   * Bound to R.id.ivCost.
   */
  @NonNull
  public final ImageView costIcon;

  /**
   * Bound to R.id.tvCostSub.
   */
  @NonNull
  public final TextView costSubText;

  @NonNull
  public final TextView tvCost;

  /**
   * Bound to R.id.layoutDelivery; deliveryIcon and deliveryText come from ivDelivery and
   * tvDelivery in the same way.
   */
  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final TextView deliverySubText;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView deliveryText;

  /**
   * Bound to R.id.layoutMain.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final ConstraintLayout layoutPolicyAllArrow;

  @NonNull
  public final ConstraintLayout policyAllInfoLayout;

  /**
   * Bound to R.id.ivPolicyAllArrow. Its container, layoutPolicyAllArrow, keeps the id's own name.
   */
  @NonNull
  public final ImageView policyAllArrow;

  /**
   * Bound to R.id.layoutPolicyAll, and policyAllInfoLayout above is bound to
   * R.id.layoutPolicyAllInfo.
   */
  @NonNull
  public final ConstraintLayout policyAllLayout;

  @NonNull
  public final ImageView ivPolicyAll;

  @NonNull
  public final TextView policyAllText;

  @NonNull
  public final ConstraintLayout layoutPolicyArrowOne;

  @NonNull
  public final ImageView policyArrowOne;

  @NonNull
  public final ConstraintLayout layoutPolicyInfo;

  /**
   * This is the only container in the class typed as LinearLayout. If the view with its id is
   * another kind of layout, bind fails with a cast error rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutPolicyList;

  /**
   * Bound to R.id.layoutPolicyOne. policyTitleOneText below comes from tvPolicyTitleOne.
   */
  @NonNull
  public final ConstraintLayout policyOneLayout;

  @NonNull
  public final ImageView ivPolicyCheckOne;

  @NonNull
  public final TextView policyTitleOneText;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to R.id.tvTitle. trafficText and trafficSubText come from tvTraffic and tvTrafficSub.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout layoutTraffic;

  @NonNull
  public final ImageView trafficIcon;

  @NonNull
  public final TextView trafficSubText;

  @NonNull
  public final TextView trafficText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivDottedCostAndTraffic;

  /**
   * Bound to R.id.ivDottedDeliveryAndCost. It is also a plain View, unlike the ImageView fields
   * whose ids start with iv.
   */
  @NonNull
  public final View deliveryCostDivider;

  /**
   * The parameter order differs from the field declaration order, and many parameters share a
   * type. bind must pass them in exactly this order: swapping two ImageView, TextView or
   * ConstraintLayout arguments still compiles but binds the wrong views.
   */
  public IssuanceCardNotiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView costIcon, @NonNull ImageView deliveryIcon,
      @NonNull View ivDottedCostAndTraffic, @NonNull View deliveryCostDivider,
      @NonNull ImageView ivPolicyAll, @NonNull ImageView policyAllArrow,
      @NonNull ImageView policyArrowOne, @NonNull ImageView ivPolicyCheckOne,
      @NonNull ImageView trafficIcon, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout btnLayout, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout layoutCost, @NonNull ConstraintLayout deliveryLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout policyAllLayout,
      @NonNull ConstraintLayout layoutPolicyAllArrow,
      @NonNull ConstraintLayout policyAllInfoLayout,
      @NonNull ConstraintLayout layoutPolicyArrowOne,
      @NonNull ConstraintLayout layoutPolicyInfo, @NonNull LinearLayout layoutPolicyList,
      @NonNull ConstraintLayout policyOneLayout, @NonNull ConstraintLayout layoutTraffic,
      @NonNull ScrollView scrollView, @NonNull TextView tvAddress,
      @NonNull TextView addressTitleText, @NonNull TextView tvCost,
      @NonNull TextView costSubText, @NonNull TextView deliveryText,
      @NonNull TextView deliverySubText, @NonNull TextView tvNegative,
      @NonNull TextView policyAllText, @NonNull TextView policyTitleOneText,
      @NonNull TextView tvPositive, @NonNull TextView titleText, @NonNull TextView trafficText,
      @NonNull TextView trafficSubText) {
    this.rootView = rootView;
    this.costIcon = costIcon;
    this.deliveryIcon = deliveryIcon;
    this.ivDottedCostAndTraffic = ivDottedCostAndTraffic;
    this.deliveryCostDivider = deliveryCostDivider;
    this.ivPolicyAll = ivPolicyAll;
    this.policyAllArrow = policyAllArrow;
    this.policyArrowOne = policyArrowOne;
    this.ivPolicyCheckOne = ivPolicyCheckOne;
    this.trafficIcon = trafficIcon;
    this.layoutAddress = layoutAddress;
    this.btnLayout = btnLayout;
    this.contentsLayout = contentsLayout;
    this.layoutCost = layoutCost;
    this.deliveryLayout = deliveryLayout;
    this.mainLayout = mainLayout;
    this.policyAllLayout = policyAllLayout;
    this.layoutPolicyAllArrow = layoutPolicyAllArrow;
    this.policyAllInfoLayout = policyAllInfoLayout;
    this.layoutPolicyArrowOne = layoutPolicyArrowOne;
    this.layoutPolicyInfo = layoutPolicyInfo;
    this.layoutPolicyList = layoutPolicyList;
    this.policyOneLayout = policyOneLayout;
    this.layoutTraffic = layoutTraffic;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.addressTitleText = addressTitleText;
    this.tvCost = tvCost;
    this.costSubText = costSubText;
    this.deliveryText = deliveryText;
    this.deliverySubText = deliverySubText;
    this.tvNegative = tvNegative;
    this.policyAllText = policyAllText;
    this.policyTitleOneText = policyTitleOneText;
    this.tvPositive = tvPositive;
    this.titleText = titleText;
    this.trafficText = trafficText;
    this.trafficSubText = trafficSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type instead of View, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static IssuanceCardNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere. The caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuanceCardNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can create layout params that fit it, and the attach step is done
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_issuance_card_noti, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If an id is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static IssuanceCardNotiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each id is assigned just before its lookup, so when break leaves this labeled block, id
    // still holds the id that failed. For example, if ivCost and ivDelivery are found but
    // ivDottedCostAndTraffic is not, the block ends with id equal to R.id.ivDottedCostAndTraffic.
    missingId: {
      id = R.id.ivCost;
      // findChildViewById searches the root's children and their descendants. It returns null
      // rather than throwing when the id is absent, and that null is what sends control to the
      // error path below.
      ImageView costIcon = ViewBindings.findChildViewById(rootView, id);
      if (costIcon == null) {
        break missingId;
      }

      id = R.id.ivDelivery;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.ivDottedCostAndTraffic;
      // This lookup and the next only need a View, so any view type with these ids is accepted.
      View ivDottedCostAndTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedCostAndTraffic == null) {
        break missingId;
      }

      id = R.id.ivDottedDeliveryAndCost;
      View deliveryCostDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostDivider == null) {
        break missingId;
      }

      id = R.id.ivPolicyAll;
      ImageView ivPolicyAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyAll == null) {
        break missingId;
      }

      id = R.id.ivPolicyAllArrow;
      ImageView policyAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (policyAllArrow == null) {
        break missingId;
      }

      id = R.id.ivPolicyArrowOne;
      ImageView policyArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (policyArrowOne == null) {
        break missingId;
      }

      id = R.id.ivPolicyCheckOne;
      ImageView ivPolicyCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyCheckOne == null) {
        break missingId;
      }

      id = R.id.ivTraffic;
      ImageView trafficIcon = ViewBindings.findChildViewById(rootView, id);
      if (trafficIcon == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.layoutCost;
      ConstraintLayout layoutCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      ConstraintLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyAll;
      ConstraintLayout policyAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyAllArrow;
      ConstraintLayout layoutPolicyAllArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyAllArrow == null) {
        break missingId;
      }

      id = R.id.layoutPolicyAllInfo;
      ConstraintLayout policyAllInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyAllInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutPolicyArrowOne;
      ConstraintLayout layoutPolicyArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyArrowOne == null) {
        break missingId;
      }

      id = R.id.layoutPolicyInfo;
      ConstraintLayout layoutPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyInfo == null) {
        break missingId;
      }

      id = R.id.layoutPolicyList;
      // The result is assigned to a LinearLayout variable, so a view of another class with this id
      // causes a cast error here instead of the missing-view error.
      LinearLayout layoutPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyList == null) {
        break missingId;
      }

      id = R.id.layoutPolicyOne;
      ConstraintLayout policyOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyOneLayout == null) {
        break missingId;
      }

      id = R.id.layoutTraffic;
      ConstraintLayout layoutTraffic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTraffic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // This expects android.widget.ScrollView. A NestedScrollView, which does not extend it,
      // would fail the cast.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleText == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostSub;
      TextView costSubText = ViewBindings.findChildViewById(rootView, id);
      if (costSubText == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.tvDeliverySub;
      TextView deliverySubText = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubText == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPolicyAll;
      TextView policyAllText = ViewBindings.findChildViewById(rootView, id);
      if (policyAllText == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitleOne;
      TextView policyTitleOneText = ViewBindings.findChildViewById(rootView, id);
      if (policyTitleOneText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTraffic;
      TextView trafficText = ViewBindings.findChildViewById(rootView, id);
      if (trafficText == null) {
        break missingId;
      }

      id = R.id.tvTrafficSub;
      TextView trafficSubText = ViewBindings.findChildViewById(rootView, id);
      if (trafficSubText == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The root is cast here, so a root
      // that is not a ConstraintLayout throws a ClassCastException only after all children were
      // found.
      return new IssuanceCardNotiBinding((ConstraintLayout) rootView, costIcon, deliveryIcon,
          ivDottedCostAndTraffic, deliveryCostDivider, ivPolicyAll, policyAllArrow, policyArrowOne,
          ivPolicyCheckOne, trafficIcon, layoutAddress, btnLayout, contentsLayout, layoutCost,
          deliveryLayout, mainLayout, policyAllLayout, layoutPolicyAllArrow, policyAllInfoLayout,
          layoutPolicyArrowOne, layoutPolicyInfo, layoutPolicyList, policyOneLayout, layoutTraffic,
          scrollView, tvAddress, addressTitleText, tvCost, costSubText, deliveryText,
          deliverySubText, tvNegative, policyAllText, policyTitleOneText, tvPositive,
          titleText, trafficText, trafficSubText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise: callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
