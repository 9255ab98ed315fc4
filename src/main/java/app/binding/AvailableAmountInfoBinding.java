/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, so callers
 * reach each child without their own id lookups. No inflate method is offered: the caller inflates
 * the layout itself and passes the root to bind. bind checks each required child in turn, then
 * hands everything to the constructor, which stores it unchanged. If any child is absent, bind
 * throws with that child's resource name and never returns a partly filled object. headerLayout is
 * not a separate child: it is the root itself, so it and rootView are one object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCnvgToggleView;

/**
 * Every field is final and set once, so an instance reflects one inflated tree; a re-inflated
 * layout needs a new instance made through bind.
 */
public final class AvailableAmountInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView availableAmountInfoIcon;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView bubbleIcon;

  @NonNull
  public final ImageView ivBubbleExit;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final ImageView toExpireIcon;

  @NonNull
  public final ImageView toExpireEndIcon;

  /**
   * Same object as rootView, because bind casts the root into this field instead of looking up a
   * child. Changes made through either field affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout layoutAvailableAmount;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final ConstraintLayout layoutCnvgAvailableAmount;

  @NonNull
  public final ConstraintLayout layoutHelpCnvg;

  @NonNull
  public final ConstraintLayout layoutLink;

  @NonNull
  public final ConstraintLayout subStatusLayout;

  @NonNull
  public final ConstraintLayout layoutToExpire;

  /**
   * Typed as a custom toggle class, so the view under layoutToggle must be that class or a
   * subclass. Any other class makes the assignment in bind throw ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final CustomCnvgToggleView layoutToggle;

  @NonNull
  public final TextView availableAmountText;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardBalanceWon;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView cnvgStatusText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView toExpireText;

  @NonNull
  public final TextView toExpireBalLabelText;

  @NonNull
  public final LottieAnimationView bubbleAlphaLottie;

  /**
   * Takes the root plus the 26 children in bind's lookup order. Many neighbours share a type, so a
   * swapped argument would still compile but attach a field to the wrong view. The NonNull
   * annotations are not checked at runtime, so a caller that skips bind must supply every view
   * itself.
   */
  public AvailableAmountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView availableAmountInfoIcon, @NonNull ImageView ivBadge,
      @NonNull ImageView bubbleIcon, @NonNull ImageView ivBubbleExit, @NonNull ImageView linkIcon,
      @NonNull ImageView toExpireIcon, @NonNull ImageView toExpireEndIcon,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout layoutAvailableAmount,
      @NonNull ConstraintLayout bubbleLayout, @NonNull ConstraintLayout layoutCnvgAvailableAmount,
      @NonNull ConstraintLayout layoutHelpCnvg, @NonNull ConstraintLayout layoutLink,
      @NonNull ConstraintLayout subStatusLayout, @NonNull ConstraintLayout layoutToExpire,
      @NonNull CustomCnvgToggleView layoutToggle, @NonNull TextView availableAmountText,
      @NonNull TextView bubbleText, @NonNull TextView tvCardBalance,
      @NonNull TextView tvCardBalanceWon, @NonNull TextView tvCardName,
      @NonNull TextView tvCardStatus, @NonNull TextView cnvgStatusText,
      @NonNull TextView linkText, @NonNull TextView toExpireText,
      @NonNull TextView toExpireBalLabelText, @NonNull LottieAnimationView bubbleAlphaLottie) {
    // Plain field assignments in parameter order, with no validation or copying of the views.
    this.rootView = rootView;
    this.availableAmountInfoIcon = availableAmountInfoIcon;
    this.ivBadge = ivBadge;
    this.bubbleIcon = bubbleIcon;
    this.ivBubbleExit = ivBubbleExit;
    this.linkIcon = linkIcon;
    this.toExpireIcon = toExpireIcon;
    this.toExpireEndIcon = toExpireEndIcon;
    this.headerLayout = headerLayout;
    this.layoutAvailableAmount = layoutAvailableAmount;
    this.bubbleLayout = bubbleLayout;
    this.layoutCnvgAvailableAmount = layoutCnvgAvailableAmount;
    this.layoutHelpCnvg = layoutHelpCnvg;
    this.layoutLink = layoutLink;
    this.subStatusLayout = subStatusLayout;
    this.layoutToExpire = layoutToExpire;
    this.layoutToggle = layoutToggle;
    this.availableAmountText = availableAmountText;
    this.bubbleText = bubbleText;
    this.tvCardBalance = tvCardBalance;
    this.tvCardBalanceWon = tvCardBalanceWon;
    this.tvCardName = tvCardName;
    this.tvCardStatus = tvCardStatus;
    this.cnvgStatusText = cnvgStatusText;
    this.linkText = linkText;
    this.toExpireText = toExpireText;
    this.toExpireBalLabelText = toExpireBalLabelText;
    this.bubbleAlphaLottie = bubbleAlphaLottie;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up 26 child views in a fixed order and fails on the first one missing. rootView must be
   * a ConstraintLayout, since it is cast both for headerLayout and for the root field.
   */
  @NonNull
  public static AvailableAmountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below, with id
    // still holding the lookup that failed. For example, if ivAvailableAmountInfo is found but
    // ivBadge is not, id is R.id.ivBadge when the break runs, and the message names that id.
    missingId: {
      id = R.id.ivAvailableAmountInfo;
      // findChildViewById is generic in its return type, so each result is assigned straight to
      // its declared class. A view of another class under this id throws ClassCastException here
      // rather than giving null.
      ImageView availableAmountInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ImageView bubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIcon == null) {
        break missingId;
      }

      id = R.id.ivBubbleExit;
      ImageView ivBubbleExit = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleExit == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.ivToExpire;
      ImageView toExpireIcon = ViewBindings.findChildViewById(rootView, id);
      if (toExpireIcon == null) {
        break missingId;
      }

      id = R.id.ivToExpireEnd;
      ImageView toExpireEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (toExpireEndIcon == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break the block. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException before the remaining children are checked.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.layoutAvailableAmount;
      ConstraintLayout layoutAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableAmount == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      ConstraintLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.layoutCnvgAvailableAmount;
      ConstraintLayout layoutCnvgAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCnvgAvailableAmount == null) {
        break missingId;
      }

      id = R.id.layoutHelpCnvg;
      ConstraintLayout layoutHelpCnvg = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpCnvg == null) {
        break missingId;
      }

      id = R.id.layoutLink;
      ConstraintLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.layoutSubStatus;
      ConstraintLayout subStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (subStatusLayout == null) {
        break missingId;
      }

      id = R.id.layoutToExpire;
      ConstraintLayout layoutToExpire = ViewBindings.findChildViewById(rootView, id);
      if (layoutToExpire == null) {
        break missingId;
      }

      id = R.id.layoutToggle;
      // This lookup only succeeds with the custom toggle class; a plain ConstraintLayout under
      // this id would fail the implicit cast.
      CustomCnvgToggleView layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView availableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountText == null) {
        break missingId;
      }

      id = R.id.tvBubble;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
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

      id = R.id.tvCardStatus;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tvCnvgStatus;
      TextView cnvgStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cnvgStatusText == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tvToExpire;
      TextView toExpireText = ViewBindings.findChildViewById(rootView, id);
      if (toExpireText == null) {
        break missingId;
      }

      id = R.id.tvToExpireBalLabel;
      TextView toExpireBalLabelText = ViewBindings.findChildViewById(rootView, id);
      if (toExpireBalLabelText == null) {
        break missingId;
      }

      id = R.id.bubbleAlphaLottie;
      // Last of the 26 checks; reaching the return below means every constructor argument is
      // non-null.
      LottieAnimationView bubbleAlphaLottie = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAlphaLottie == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. headerLayout passes the same
      // reference, so both fields end up equal.
      return new AvailableAmountInfoBinding((ConstraintLayout) rootView, availableAmountInfoIcon,
          ivBadge, bubbleIcon, ivBubbleExit, linkIcon, toExpireIcon, toExpireEndIcon,
          headerLayout, layoutAvailableAmount, bubbleLayout, layoutCnvgAvailableAmount,
          layoutHelpCnvg, layoutLink, subStatusLayout, layoutToExpire, layoutToggle,
          availableAmountText, bubbleText, tvCardBalance, tvCardBalanceWon, tvCardName,
          tvCardStatus, cnvgStatusText, linkText, toExpireText, toExpireBalLabelText,
          bubbleAlphaLottie);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its resource
    // name, so the message shows which layout id is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means callers never hold a binding with empty
    // fields and need no null checks on them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
