/*
 * Wraps one inflated layout and holds a final, typed reference to its root ConstraintLayout and to
 * each of its 32 named child views, so callers can use them without doing their own lookups. Both
 * inflate overloads lead into bind. bind finds each child by id below the root and hands all of
 * them to the constructor in one call. If any child is absent, bind throws rather than returning a
 * partly filled object, so every field of a returned instance is set. An instance keeps no other
 * state, and nothing in it changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityMainOp2IncentiveBinding implements ViewBinding {
  /**
   * The top view of the layout and the value getRoot returns. bind fills it by casting the view it
   * is given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field's declared type must match the class of the view with that id in the layout.
   * findChildViewById is generic, so a mismatch shows up as a ClassCastException at the assignment
   * in bind, not as the missing-view error.
   */
  @NonNull
  public final ConstraintLayout btnExtraService1;

  @NonNull
  public final ConstraintLayout btnExtraService2;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final ConstraintLayout btnOutSide;

  @NonNull
  public final TextView btnPositive;

  /**
   * Each extra service's icon and icon background are separate ImageViews, so each can be changed
   * or hidden on its own.
   */
  @NonNull
  public final ImageView ivExtraService1Icon;

  @NonNull
  public final ImageView ivExtraService1IconBg;

  @NonNull
  public final ImageView ivExtraService2Icon;

  @NonNull
  public final ImageView ivExtraService2IconBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The layout-prefixed fields are containers, so setting one's visibility also applies to
   * whatever views that layout nests inside it.
   */
  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutCompleted;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutExtraService;

  @NonNull
  public final ConstraintLayout layoutInProgress;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutLimit;

  /**
   * Every field from here on is a TextView. Fields ending in Label and their unsuffixed partners,
   * such as tvRechargeLimitLabel and tvRechargeLimit, are distinct views and are set
   * independently.
   */
  @NonNull
  public final TextView tvCompletedNotice;

  @NonNull
  public final TextView tvCompletedNotice2;

  @NonNull
  public final TextView tvExtraService1Name;

  @NonNull
  public final TextView tvExtraService2Name;

  @NonNull
  public final TextView tvInProgressDate;

  @NonNull
  public final TextView tvInProgressDateLabel;

  @NonNull
  public final TextView tvInProgressDateNotice;

  @NonNull
  public final TextView tvIncentiveLimit;

  @NonNull
  public final TextView tvIncentiveLimitLabel;

  @NonNull
  public final TextView tvLimitNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRechargeLimit;

  @NonNull
  public final TextView tvRechargeLimitLabel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, with no lookups or checks. Parameter order must match
   * bind's constructor call exactly: many neighbours share a type, so a swap would still compile
   * and bind the wrong view to a field.
   */
  public ActivityMainOp2IncentiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnExtraService1, @NonNull ConstraintLayout btnExtraService2,
      @NonNull TextView btnNegative, @NonNull ConstraintLayout btnOutSide,
      @NonNull TextView btnPositive, @NonNull ImageView ivExtraService1Icon,
      @NonNull ImageView ivExtraService1IconBg, @NonNull ImageView ivExtraService2Icon,
      @NonNull ImageView ivExtraService2IconBg, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutCompleted,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutExtraService,
      @NonNull ConstraintLayout layoutInProgress, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout layoutLimit, @NonNull TextView tvCompletedNotice,
      @NonNull TextView tvCompletedNotice2, @NonNull TextView tvExtraService1Name,
      @NonNull TextView tvExtraService2Name, @NonNull TextView tvInProgressDate,
      @NonNull TextView tvInProgressDateLabel, @NonNull TextView tvInProgressDateNotice,
      @NonNull TextView tvIncentiveLimit, @NonNull TextView tvIncentiveLimitLabel,
      @NonNull TextView tvLimitNotice, @NonNull TextView tvNotice,
      @NonNull TextView tvRechargeLimit, @NonNull TextView tvRechargeLimitLabel,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExtraService1 = btnExtraService1;
    this.btnExtraService2 = btnExtraService2;
    this.btnNegative = btnNegative;
    this.btnOutSide = btnOutSide;
    this.btnPositive = btnPositive;
    this.ivExtraService1Icon = ivExtraService1Icon;
    this.ivExtraService1IconBg = ivExtraService1IconBg;
    this.ivExtraService2Icon = ivExtraService2Icon;
    this.ivExtraService2IconBg = ivExtraService2IconBg;
    this.ivIcon = ivIcon;
    this.layoutBtn = layoutBtn;
    this.layoutCompleted = layoutCompleted;
    this.layoutContents = layoutContents;
    this.layoutExtraService = layoutExtraService;
    this.layoutInProgress = layoutInProgress;
    this.layoutInfo = layoutInfo;
    this.layoutLimit = layoutLimit;
    this.tvCompletedNotice = tvCompletedNotice;
    this.tvCompletedNotice2 = tvCompletedNotice2;
    this.tvExtraService1Name = tvExtraService1Name;
    this.tvExtraService2Name = tvExtraService2Name;
    this.tvInProgressDate = tvInProgressDate;
    this.tvInProgressDateLabel = tvInProgressDateLabel;
    this.tvInProgressDateNotice = tvInProgressDateNotice;
    this.tvIncentiveLimit = tvIncentiveLimit;
    this.tvIncentiveLimitLabel = tvIncentiveLimitLabel;
    this.tvLimitNotice = tvLimitNotice;
    this.tvNotice = tvNotice;
    this.tvRechargeLimit = tvRechargeLimit;
    this.tvRechargeLimitLabel = tvRechargeLimitLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOp2IncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOp2IncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams generated from it. attachToRoot is always
    // false, so the inflater returns this layout's root rather than parent, and the attach, if
    // asked for, is done on the next line.
    View root = inflater.inflate(R.layout.activity_main_op2_incentive, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainOp2IncentiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block's only normal exit is the return inside it. Every break jumps past the block to
    // the error path, with id still holding the id whose lookup failed.
    missingId: {
      // Lookups run in field order. For example, with btnExtraService1 present and
      // btnExtraService2 absent, the break leaves id at R.id.btnExtraService2 and the message
      // names that view, even if later ones are missing too.
      id = R.id.btnExtraService1;
      // findChildViewById calls findViewById on each direct child in turn and returns the first
      // hit, so if an id appears twice the earlier subtree wins.
      ConstraintLayout btnExtraService1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraService1 == null) {
        break missingId;
      }

      id = R.id.btnExtraService2;
      ConstraintLayout btnExtraService2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtraService2 == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnOutSide;
      ConstraintLayout btnOutSide = ViewBindings.findChildViewById(rootView, id);
      if (btnOutSide == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivExtraService1Icon;
      ImageView ivExtraService1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraService1Icon == null) {
        break missingId;
      }

      id = R.id.ivExtraService1IconBg;
      ImageView ivExtraService1IconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraService1IconBg == null) {
        break missingId;
      }

      id = R.id.ivExtraService2Icon;
      ImageView ivExtraService2Icon = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraService2Icon == null) {
        break missingId;
      }

      id = R.id.ivExtraService2IconBg;
      ImageView ivExtraService2IconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraService2IconBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutCompleted;
      ConstraintLayout layoutCompleted = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompleted == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutExtraService;
      ConstraintLayout layoutExtraService = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraService == null) {
        break missingId;
      }

      id = R.id.layoutInProgress;
      ConstraintLayout layoutInProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutInProgress == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutLimit;
      ConstraintLayout layoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.tvCompletedNotice;
      TextView tvCompletedNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedNotice == null) {
        break missingId;
      }

      id = R.id.tvCompletedNotice2;
      TextView tvCompletedNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedNotice2 == null) {
        break missingId;
      }

      id = R.id.tvExtraService1Name;
      TextView tvExtraService1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraService1Name == null) {
        break missingId;
      }

      id = R.id.tvExtraService2Name;
      TextView tvExtraService2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraService2Name == null) {
        break missingId;
      }

      id = R.id.tvInProgressDate;
      TextView tvInProgressDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressDate == null) {
        break missingId;
      }

      id = R.id.tvInProgressDateLabel;
      TextView tvInProgressDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressDateLabel == null) {
        break missingId;
      }

      id = R.id.tvInProgressDateNotice;
      TextView tvInProgressDateNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressDateNotice == null) {
        break missingId;
      }

      id = R.id.tvIncentiveLimit;
      TextView tvIncentiveLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveLimit == null) {
        break missingId;
      }

      id = R.id.tvIncentiveLimitLabel;
      TextView tvIncentiveLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveLimitLabel == null) {
        break missingId;
      }

      id = R.id.tvLimitNotice;
      TextView tvLimitNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNotice == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRechargeLimit;
      TextView tvRechargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLimit == null) {
        break missingId;
      }

      id = R.id.tvRechargeLimitLabel;
      TextView tvRechargeLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeLimitLabel == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tvTitle is checked last, so reaching the return means all 32 lookups gave non-null views.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type fails as
      // ClassCastException rather than as the missing-view error.
      return new ActivityMainOp2IncentiveBinding((ConstraintLayout) rootView, btnExtraService1,
          btnExtraService2, btnNegative, btnOutSide, btnPositive, ivExtraService1Icon,
          ivExtraService1IconBg, ivExtraService2Icon, ivExtraService2IconBg, ivIcon, layoutBtn,
          layoutCompleted, layoutContents, layoutExtraService, layoutInProgress, layoutInfo,
          layoutLimit, tvCompletedNotice, tvCompletedNotice2, tvExtraService1Name,
          tvExtraService2Name, tvInProgressDate, tvInProgressDateLabel, tvInProgressDateNotice,
          tvIncentiveLimit, tvIncentiveLimitLabel, tvLimitNotice, tvNotice, tvRechargeLimit,
          tvRechargeLimitLabel, tvSubTitle, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/tvTitle rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown, not returned as null, so callers of bind and inflate either get a
    // fully filled binding or must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
