/*
 * Binds the dialog_recharge_op_incentive_info layout to twenty-five typed child views and its
 * ConstraintLayout root. inflate builds the tree from the layout, attaches it to a parent if
 * asked, then passes the root to bind. bind resolves each child by ID in the same order as the
 * fields. It either returns a fully populated instance or throws a NullPointerException carrying
 * the resource name of the first ID it could not find. The instance holds nothing beyond these
 * final references, so it stays tied to the one view tree it was created from.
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
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Immutable holder: every field is final and set once by the constructor.
 */
public final class RechargeOpIncentiveInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not a button widget, so a click listener set here covers the whole
   * group.
   */
  @NonNull
  public final ConstraintLayout btnInfo;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * bind requires the view under this ID to be a CustomDAView; any other class fails the cast
   * during lookup.
   */
  @NonNull
  public final CustomDAView cdvIncenInfoBottom1;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Held as a plain View, so ImageView methods such as setImageResource are unavailable without a
   * cast.
   */
  @NonNull
  public final View ivBackgroundGuide;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivWonIcon;

  @NonNull
  public final ConstraintLayout layoutIncentiveBar;

  @NonNull
  public final ConstraintLayout layoutIncentiveInfo;

  @NonNull
  public final ConstraintLayout layoutIncentiveRate;

  @NonNull
  public final ConstraintLayout layoutIncentiveRateTip;

  @NonNull
  public final TextView tvIncentiveBarEnd;

  @NonNull
  public final TextView tvIncentiveBarStart;

  @NonNull
  public final TextView tvIncentiveRate;

  @NonNull
  public final TextView tvIncentiveRatePercent;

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
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPinInfo;

  /**
   * Takes the root and twenty-five children by position. Many children share the TextView type, so
   * swapped arguments still compile; bind passes them in field order.
   */
  public RechargeOpIncentiveInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnInfo, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull CustomDAView cdvIncenInfoBottom1,
      @NonNull ImageView ivBackground, @NonNull View ivBackgroundGuide,
      @NonNull ImageView ivPin, @NonNull ImageView ivProgress, @NonNull ImageView ivWonIcon,
      @NonNull ConstraintLayout layoutIncentiveBar,
      @NonNull ConstraintLayout layoutIncentiveInfo,
      @NonNull ConstraintLayout layoutIncentiveRate,
      @NonNull ConstraintLayout layoutIncentiveRateTip, @NonNull TextView tvIncentiveBarEnd,
      @NonNull TextView tvIncentiveBarStart, @NonNull TextView tvIncentiveRate,
      @NonNull TextView tvIncentiveRatePercent, @NonNull TextView tvIncentiveSubAmount1,
      @NonNull TextView tvIncentiveSubAmount2, @NonNull TextView tvIncentiveSubLabel1,
      @NonNull TextView tvIncentiveSubLabel2, @NonNull TextView tvIncentiveSubTitle,
      @NonNull TextView tvIncentiveTitle, @NonNull TextView tvInfo, @NonNull TextView tvPinInfo) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cdvIncenInfoBottom1 = cdvIncenInfoBottom1;
    this.ivBackground = ivBackground;
    this.ivBackgroundGuide = ivBackgroundGuide;
    this.ivPin = ivPin;
    this.ivProgress = ivProgress;
    this.ivWonIcon = ivWonIcon;
    this.layoutIncentiveBar = layoutIncentiveBar;
    this.layoutIncentiveInfo = layoutIncentiveInfo;
    this.layoutIncentiveRate = layoutIncentiveRate;
    this.layoutIncentiveRateTip = layoutIncentiveRateTip;
    this.tvIncentiveBarEnd = tvIncentiveBarEnd;
    this.tvIncentiveBarStart = tvIncentiveBarStart;
    this.tvIncentiveRate = tvIncentiveRate;
    this.tvIncentiveRatePercent = tvIncentiveRatePercent;
    this.tvIncentiveSubAmount1 = tvIncentiveSubAmount1;
    this.tvIncentiveSubAmount2 = tvIncentiveSubAmount2;
    this.tvIncentiveSubLabel1 = tvIncentiveSubLabel1;
    this.tvIncentiveSubLabel2 = tvIncentiveSubLabel2;
    this.tvIncentiveSubTitle = tvIncentiveSubTitle;
    this.tvIncentiveTitle = tvIncentiveTitle;
    this.tvInfo = tvInfo;
    this.tvPinInfo = tvPinInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the inflated tree's top view when the instance was
    // created through inflate.
    return rootView;
  }

  @NonNull
  public static RechargeOpIncentiveInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOpIncentiveInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater only uses parent for layout parameters.
    // The addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_recharge_op_incentive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static RechargeOpIncentiveInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in an exception naming its ID.
    int id;
    // Every null check breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw with id left at the failing value.
    missingId: {
      // Assigned before each lookup so that id names the view being searched for when a break
      // happens.
      id = R.id.btnInfo;
      // findChildViewById searches inside rootView's children, not rootView itself, so these IDs
      // must belong to descendants.
      ConstraintLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cdvIncenInfoBottom1;
      // The generic lookup casts to CustomDAView at this assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking.
      CustomDAView cdvIncenInfoBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (cdvIncenInfoBottom1 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundGuide;
      // Looked up as a plain View, so any view class under this ID is accepted.
      View ivBackgroundGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundGuide == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivWonIcon;
      ImageView ivWonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWonIcon == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveBar;
      ConstraintLayout layoutIncentiveBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveBar == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveInfo;
      ConstraintLayout layoutIncentiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveInfo == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveRate;
      ConstraintLayout layoutIncentiveRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveRate == null) {
        break missingId;
      }

      id = R.id.layoutIncentiveRateTip;
      ConstraintLayout layoutIncentiveRateTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncentiveRateTip == null) {
        break missingId;
      }

      // Twelve TextView lookups follow. If several are missing, only the first is reported, so
      // tvIncentiveBarEnd wins over tvIncentiveBarStart.
      id = R.id.tvIncentiveBarEnd;
      TextView tvIncentiveBarEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBarEnd == null) {
        break missingId;
      }

      id = R.id.tvIncentiveBarStart;
      TextView tvIncentiveBarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveBarStart == null) {
        break missingId;
      }

      id = R.id.tvIncentiveRate;
      TextView tvIncentiveRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveRate == null) {
        break missingId;
      }

      id = R.id.tvIncentiveRatePercent;
      TextView tvIncentiveRatePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveRatePercent == null) {
        break missingId;
      }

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

      id = R.id.tvInfo;
      // tvInfo and tvPinInfo are checked last, so they are reported only when every earlier view
      // is present.
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPinInfo;
      TextView tvPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinInfo == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-five lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new RechargeOpIncentiveInfoDialogBinding((ConstraintLayout) rootView, btnInfo,
          btnNegative, btnPositive, cdvIncenInfoBottom1, ivBackground, ivBackgroundGuide, ivPin,
          ivProgress, ivWonIcon, layoutIncentiveBar, layoutIncentiveInfo, layoutIncentiveRate,
          layoutIncentiveRateTip, tvIncentiveBarEnd, tvIncentiveBarStart, tvIncentiveRate,
          tvIncentiveRatePercent, tvIncentiveSubAmount1, tvIncentiveSubAmount2,
          tvIncentiveSubLabel1, tvIncentiveSubLabel2, tvIncentiveSubTitle, tvIncentiveTitle, tvInfo,
          tvPinInfo);
    }
    // Reached only via a break. For example, if btnInfo and btnNegative exist but btnPositive does
    // not, id equals R.id.btnPositive, and its resource name, ending in id/btnPositive, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
