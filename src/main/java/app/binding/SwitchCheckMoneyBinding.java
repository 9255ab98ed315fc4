/*
 * Gives typed access to the views of the activity_switch_check_money layout. inflate creates the
 * view tree and hands its root to bind. bind looks up each of the 25 required children by id in a
 * fixed order, stops at the first one that is absent and throws with its resource name. When all
 * are found, it passes them, with the root cast to ConstraintLayout, to a constructor that only
 * stores them. Every field is final and set once, so the object carries no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class SwitchCheckMoneyBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is not looked up but cast from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View actionbar;

  @NonNull
  public final TextView btnNext;

  /**
   * A ConstraintLayout Group, found by id like any view; setting its visibility changes the
   * visibility of the views it references.
   */
  @NonNull
  public final Group groupBalance;

  @NonNull
  public final Group groupIncentive;

  @NonNull
  public final ImageView ivArrow;

  /**
   * An ImageButton, while the other iv fields are plain ImageView.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivBalanceGuide;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final ImageView ivToCard;

  @NonNull
  public final ConstraintLayout layoutBalanceAndIncentive;

  @NonNull
  public final ConstraintLayout layoutBalanceGuide;

  @NonNull
  public final LinearLayout layoutCardCash;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutMoney;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableTitle;

  @NonNull
  public final CustomTextView tvBalanceAmount;

  @NonNull
  public final CustomTextView tvBalanceGuide;

  @NonNull
  public final CustomTextView tvBalanceTitle;

  @NonNull
  public final CustomTextView tvCheckMoneyTitle;

  @NonNull
  public final CustomTextView tvIncentiveAmount;

  @NonNull
  public final CustomTextView tvIncentiveTitle;

  @NonNull
  public final CustomTextView tvToCardName;

  @NonNull
  public final View viewAvailableLine;

  /**
   * Stores each reference with no lookup or check; only bind guarantees that none is null.
   */
  public SwitchCheckMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull View actionbar,
      @NonNull TextView btnNext, @NonNull Group groupBalance, @NonNull Group groupIncentive,
      @NonNull ImageView ivArrow, @NonNull ImageButton ivBack, @NonNull ImageView ivBalanceGuide,
      @NonNull ImageView ivZalbeNix, @NonNull ImageView ivSelectCheck, @NonNull ImageView ivToCard,
      @NonNull ConstraintLayout layoutBalanceAndIncentive,
      @NonNull ConstraintLayout layoutBalanceGuide, @NonNull LinearLayout layoutCardCash,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutMoney,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvAvailableTitle,
      @NonNull CustomTextView tvBalanceAmount, @NonNull CustomTextView tvBalanceGuide,
      @NonNull CustomTextView tvBalanceTitle, @NonNull CustomTextView tvCheckMoneyTitle,
      @NonNull CustomTextView tvIncentiveAmount, @NonNull CustomTextView tvIncentiveTitle,
      @NonNull CustomTextView tvToCardName, @NonNull View viewAvailableLine) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnNext = btnNext;
    this.groupBalance = groupBalance;
    this.groupIncentive = groupIncentive;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBalanceGuide = ivBalanceGuide;
    this.ivZalbeNix = ivZalbeNix;
    this.ivSelectCheck = ivSelectCheck;
    this.ivToCard = ivToCard;
    this.layoutBalanceAndIncentive = layoutBalanceAndIncentive;
    this.layoutBalanceGuide = layoutBalanceGuide;
    this.layoutCardCash = layoutCardCash;
    this.layoutInfo = layoutInfo;
    this.layoutMoney = layoutMoney;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceGuide = tvBalanceGuide;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCheckMoneyTitle = tvCheckMoneyTitle;
    this.tvIncentiveAmount = tvIncentiveAmount;
    this.tvIncentiveTitle = tvIncentiveTitle;
    this.tvToCardName = tvToCardName;
    this.viewAvailableLine = viewAvailableLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCheckMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout parameters in the root's XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCheckMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, since attaching would make inflate return the parent. The
    // root is added below so that bind gets the layout's top view.
    View root = inflater.inflate(R.layout.activity_switch_check_money, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCheckMoneyBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // Any missing view breaks out of this block, skipping the return and reaching the exception;
    // lookups after the first failure never run.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById returns null when no view under rootView has the id. The variable's type
      // sets the cast, so a view of a different class throws ClassCastException instead.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.groupBalance;
      // The Group is looked up and required like the views it controls, so a layout without it
      // fails the whole bind.
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.groupIncentive;
      Group groupIncentive = ViewBindings.findChildViewById(rootView, id);
      if (groupIncentive == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBalanceGuide;
      ImageView ivBalanceGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceGuide == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivSelectCheck;
      ImageView ivSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCheck == null) {
        break missingId;
      }

      id = R.id.ivToCard;
      ImageView ivToCard = ViewBindings.findChildViewById(rootView, id);
      if (ivToCard == null) {
        break missingId;
      }

      id = R.id.layoutBalanceAndIncentive;
      ConstraintLayout layoutBalanceAndIncentive = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceAndIncentive == null) {
        break missingId;
      }

      id = R.id.layoutBalanceGuide;
      ConstraintLayout layoutBalanceGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceGuide == null) {
        break missingId;
      }

      id = R.id.layoutCardCash;
      LinearLayout layoutCardCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCash == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      ConstraintLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableTitle;
      TextView tvAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      // The view with this id must be a CustomTextView, even though the neighbouring
      // available-amount fields are plain TextView.
      CustomTextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceGuide;
      CustomTextView tvBalanceGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceGuide == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      CustomTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckMoneyTitle;
      CustomTextView tvCheckMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvIncentiveAmount;
      CustomTextView tvIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveAmount == null) {
        break missingId;
      }

      id = R.id.tvIncentiveTitle;
      CustomTextView tvIncentiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTitle == null) {
        break missingId;
      }

      id = R.id.tvToCardName;
      CustomTextView tvToCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvToCardName == null) {
        break missingId;
      }

      id = R.id.viewAvailableLine;
      View viewAvailableLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailableLine == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException even though every child was found.
      return new SwitchCheckMoneyBinding((ConstraintLayout) rootView, actionbar, btnNext,
          groupBalance, groupIncentive, ivArrow, ivBack, ivBalanceGuide, ivZalbeNix, ivSelectCheck,
          ivToCard, layoutBalanceAndIncentive, layoutBalanceGuide, layoutCardCash, layoutInfo,
          layoutMoney, tvAvailableAmount, tvAvailableTitle, tvBalanceAmount, tvBalanceGuide,
          tvBalanceTitle, tvCheckMoneyTitle, tvIncentiveAmount, tvIncentiveTitle, tvToCardName,
          viewAvailableLine);
    }
    // Example: if every lookup up to layoutMoney succeeds and tvAvailableAmount is missing, id
    // holds R.id.tvAvailableAmount and the message names it as package:id/tvAvailableAmount.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; the layout must
    // contain every id above for binding to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
