/*
 * Holds typed references to the 25 views of the recharge incentive info dialog layout: the root
 * ConstraintLayout plus 24 children found by id. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or call bind on a root they already have.
 * bind looks up every child in a fixed order and fails fast with a NullPointerException naming the
 * first id it cannot find, so an instance returned by bind has all fields filled. The fields are
 * public and final, so callers read the views directly, and the binding keeps no other state.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each field's declared
 * type must match the view class in the layout, or the assignment in bind fails at runtime with a
 * ClassCastException.
 */
public final class DialogRechargeSimpleOpIncentiveInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind. bind casts it to
   * ConstraintLayout, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnInfo;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Typed as plain View rather than ImageView, so only View methods are available on it without a
   * cast, and any view class with this id passes the lookup.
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

  public DialogRechargeSimpleOpIncentiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnInfo, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull ImageView ivBackground,
      @NonNull View ivBackgroundGuide, @NonNull ImageView ivPin, @NonNull ImageView ivProgress,
      @NonNull ImageView ivWonIcon, @NonNull ConstraintLayout layoutIncentiveBar,
      @NonNull ConstraintLayout layoutIncentiveInfo, @NonNull ConstraintLayout layoutIncentiveRate,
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

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the type bind cast
   * the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the layout_ attributes on the XML
   * root are not turned into LayoutParams.
   */
  @NonNull
  public static DialogRechargeSimpleOpIncentiveInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the inflater returns the layout's own root rather
   * than parent, then adds the root by hand when attachToParent is true. parent is still passed so
   * the root gets LayoutParams that match it. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static DialogRechargeSimpleOpIncentiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_simple_op_incentive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Resolves each child in the order below. The first lookup that returns null breaks out of the
   * labeled block, skips the constructor call, and that id is the one reported. For example, if
   * tvInfo and tvPinInfo were both missing, the break at tvInfo ends the search and the message
   * names only tvInfo.
   */
  @NonNull
  public static DialogRechargeSimpleOpIncentiveInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before every lookup, so after a break it still
    // holds the id that failed.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.btnInfo;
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

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundGuide;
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
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPinInfo;
      TextView tvPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinInfo == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root cast happens last, so a missing child
      // is reported before a wrong root type.
      return new DialogRechargeSimpleOpIncentiveInfoBinding((ConstraintLayout) rootView, btnInfo,
          btnNegative, btnPositive, ivBackground, ivBackgroundGuide, ivPin, ivProgress, ivWonIcon,
          layoutIncentiveBar, layoutIncentiveInfo, layoutIncentiveRate, layoutIncentiveRateTip,
          tvIncentiveBarEnd, tvIncentiveBarStart, tvIncentiveRate, tvIncentiveRatePercent,
          tvIncentiveSubAmount1, tvIncentiveSubAmount2, tvIncentiveSubLabel1, tvIncentiveSubLabel2,
          tvIncentiveSubTitle, tvIncentiveTitle, tvInfo, tvPinInfo);
    }
    // getResourceName returns the package:type/entry form of the failing id. An id the Resources
    // cannot resolve would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, e.g. "Missing required view with ID:
    // package-name:id/tvPinInfo" when tvPinInfo is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
