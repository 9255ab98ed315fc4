/*
 * Inflates one screen layout, resolves its ConstraintLayout root and 33 required child views by
 * id, and exposes them as final public fields so calling code reads views without its own
 * findViewById calls. Either inflate overload funnels into bind. Bind performs every lookup and
 * only then calls the constructor, which just stores what it is handed. A missing child aborts
 * bind with a NullPointerException naming the first absent id, so a binding returned by bind has
 * every reference set. No state is shared between instances, and each call creates a new object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

/**
 * Fields are public and final, so the references are fixed for the life of the object; changing
 * what a view shows goes through the view, not the binding.
 */
public final class CardApplyOpCheckInfoBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout and the value of getRoot; bind casts the view it is
   * given to ConstraintLayout, so a layout whose root is another class fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressToolTipIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView zalbenixIcon;

  @NonNull
  public final ImageView deductTooltipIcon;

  @NonNull
  public final ImageView issueCardCostNotiIcon;

  /**
   * Typed as the Lottie library's animation view rather than ImageView, despite the iv-prefixed id
   * it is looked up under.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ImageView toolTipIcon;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout addressToolTipLayout;

  @NonNull
  public final ConstraintLayout cardInfoLayout;

  @NonNull
  public final ConstraintLayout cardSummaryLayout;

  @NonNull
  public final ConstraintLayout deductLayout;

  @NonNull
  public final ConstraintLayout deductToolTipLayout;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final ConstraintLayout issueCardCostLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout toolTipLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitleText;

  @NonNull
  public final TextView addressToolTipText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView deductStatusText;

  @NonNull
  public final TextView deductTitleText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView deliveryTitleText;

  @NonNull
  public final TextView issueCardCostText;

  @NonNull
  public final TextView issueCardCostTitleText;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toolTipText;

  /**
   * Held as plain View, so any view class placed under viewDottedLine satisfies the lookup.
   */
  @NonNull
  public final View dottedLineView;

  public CardApplyOpCheckInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressToolTipIcon, @NonNull ImageView cardIcon,
      @NonNull ImageView zalbenixIcon, @NonNull ImageView deductTooltipIcon,
      @NonNull ImageView issueCardCostNotiIcon, @NonNull LottieAnimationView lottieAnimation,
      @NonNull ImageView toolTipIcon, @NonNull ConstraintLayout addressLayout,
      @NonNull ConstraintLayout addressToolTipLayout, @NonNull ConstraintLayout cardInfoLayout,
      @NonNull ConstraintLayout cardSummaryLayout, @NonNull ConstraintLayout deductLayout,
      @NonNull ConstraintLayout deductToolTipLayout, @NonNull ConstraintLayout deliveryLayout,
      @NonNull ConstraintLayout issueCardCostLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull ConstraintLayout toolTipLayout, @NonNull ScrollView scrollView,
      @NonNull TextView addressText, @NonNull TextView addressTitleText,
      @NonNull TextView addressToolTipText, @NonNull TextView cardNameText,
      @NonNull TextView deductStatusText, @NonNull TextView deductTitleText,
      @NonNull TextView deliveryText, @NonNull TextView deliveryTitleText,
      @NonNull TextView issueCardCostText, @NonNull TextView issueCardCostTitleText,
      @NonNull TextView positiveText, @NonNull TextView subTitleText, @NonNull TextView titleText,
      @NonNull TextView toolTipText, @NonNull View dottedLineView) {
    this.rootView = rootView;
    this.addressToolTipIcon = addressToolTipIcon;
    this.cardIcon = cardIcon;
    this.zalbenixIcon = zalbenixIcon;
    this.deductTooltipIcon = deductTooltipIcon;
    this.issueCardCostNotiIcon = issueCardCostNotiIcon;
    this.lottieAnimation = lottieAnimation;
    this.toolTipIcon = toolTipIcon;
    this.addressLayout = addressLayout;
    this.addressToolTipLayout = addressToolTipLayout;
    this.cardInfoLayout = cardInfoLayout;
    this.cardSummaryLayout = cardSummaryLayout;
    this.deductLayout = deductLayout;
    this.deductToolTipLayout = deductToolTipLayout;
    this.deliveryLayout = deliveryLayout;
    this.issueCardCostLayout = issueCardCostLayout;
    this.titleLayout = titleLayout;
    this.toolTipLayout = toolTipLayout;
    this.scrollView = scrollView;
    this.addressText = addressText;
    this.addressTitleText = addressTitleText;
    this.addressToolTipText = addressToolTipText;
    this.cardNameText = cardNameText;
    this.deductStatusText = deductStatusText;
    this.deductTitleText = deductTitleText;
    this.deliveryText = deliveryText;
    this.deliveryTitleText = deliveryTitleText;
    this.issueCardCostText = issueCardCostText;
    this.issueCardCostTitleText = issueCardCostTitleText;
    this.positiveText = positiveText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toolTipText = toolTipText;
    this.dottedLineView = dottedLineView;
  }

  /**
   * Returns the same root object on every call; this is what callers hand to the platform, for
   * example as activity content, after which the other fields point into the displayed hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardApplyOpCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so layout_
    // attributes on the XML root are dropped and the view comes back unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApplyOpCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout's own root, which bind would then treat as the root; a given parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_cardapply_op_check_info, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException; a null parent is only usable with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated instance of this layout, whether from inflate or from elsewhere,
   * and builds a new binding on each call without caching.
   */
  @NonNull
  public static CardApplyOpCheckInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below with id still
    // holding the failing id. Example: if ivAddressToolTip is found but ivCard is not, id equals
    // R.id.ivCard at the break, so the message names ivCard and every later lookup is skipped.
    missingId: {
      id = R.id.ivAddressToolTip;
      // findChildViewById searches the views below rootView; a null result means no such view
      // carries the id, which ends the method through the break.
      ImageView addressToolTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressToolTipIcon == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are absent only the
      // earliest in this sequence is reported; reordering the steps changes which id appears in
      // the message.
      id = R.id.ivCard;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView zalbenixIcon = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixIcon == null) {
        break missingId;
      }

      id = R.id.ivDeductTooltip;
      ImageView deductTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (deductTooltipIcon == null) {
        break missingId;
      }

      id = R.id.ivIssueCardCostNoti;
      ImageView issueCardCostNotiIcon = ViewBindings.findChildViewById(rootView, id);
      if (issueCardCostNotiIcon == null) {
        break missingId;
      }

      id = R.id.ivLottie;
      // The generic result is cast to LottieAnimationView on assignment, so a view of another
      // class under ivLottie throws ClassCastException here instead of reaching the null check.
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView toolTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolTipIcon == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.layoutAddressToolTip;
      ConstraintLayout addressToolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressToolTipLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutCardSummary;
      ConstraintLayout cardSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeduct;
      ConstraintLayout deductLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductLayout == null) {
        break missingId;
      }

      id = R.id.layoutDeductToolTip;
      ConstraintLayout deductToolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductToolTipLayout == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      ConstraintLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.layoutIssueCardCost;
      ConstraintLayout issueCardCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueCardCostLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolTip;
      ConstraintLayout toolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleText == null) {
        break missingId;
      }

      id = R.id.tvAddressToolTip;
      TextView addressToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (addressToolTipText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvDeductStatus;
      TextView deductStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deductStatusText == null) {
        break missingId;
      }

      id = R.id.tvDeductTitle;
      TextView deductTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deductTitleText == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      TextView deliveryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleText == null) {
        break missingId;
      }

      id = R.id.tvIssueCardCost;
      TextView issueCardCostText = ViewBindings.findChildViewById(rootView, id);
      if (issueCardCostText == null) {
        break missingId;
      }

      id = R.id.tvIssueCardCostTitle;
      TextView issueCardCostTitleText = ViewBindings.findChildViewById(rootView, id);
      if (issueCardCostTitleText == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      TextView toolTipText = ViewBindings.findChildViewById(rootView, id);
      if (toolTipText == null) {
        break missingId;
      }

      id = R.id.viewDottedLine;
      // Last lookup; reaching the return below means all 33 children were found.
      View dottedLineView = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a layout that both lacks an id
      // and has a non-ConstraintLayout root reports the missing id first.
      return new CardApplyOpCheckInfoBinding((ConstraintLayout) rootView, addressToolTipIcon,
          cardIcon, zalbenixIcon, deductTooltipIcon, issueCardCostNotiIcon, lottieAnimation,
          toolTipIcon, addressLayout, addressToolTipLayout, cardInfoLayout, cardSummaryLayout,
          deductLayout, deductToolTipLayout, deliveryLayout, issueCardCostLayout, titleLayout,
          toolTipLayout, scrollView, addressText, addressTitleText, addressToolTipText,
          cardNameText, deductStatusText, deductTitleText, deliveryText, deliveryTitleText,
          issueCardCostText, issueCardCostTitleText, positiveText, subTitleText, titleText,
          toolTipText, dottedLineView);
    }
    // Converts the numeric id back to its full resource name, in package:type/entry form, so the
    // message shows the XML id rather than a number; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it propagates out of inflate and bind to their callers; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
