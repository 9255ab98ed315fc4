/*
 * Gives typed, final access to the root ConstraintLayout and the 33 child views of the
 * dialog_usage_history_point_detail layout. Either inflate overload builds the tree and passes it
 * to bind. bind looks each child up by id in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. Only when all 33 are found does bind call the
 * constructor, so a holder made that way has no null field. The fields are public and shared with
 * callers; the holder keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class UsageHistoryPointDetailBinding implements ViewBinding {
  /**
   * The view that getRoot exposes, and the view that every lookup in bind searches beneath.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clAfterAmt;

  public final ConstraintLayout clGuide;

  public final ConstraintLayout clInfo;

  public final ConstraintLayout clInfoBubble;

  /**
   * Groups are ConstraintLayout helpers that set the visibility of the views they reference, so
   * one field can show or hide a set of views. Which views each group covers is decided by the
   * layout, not here.
   */
  public final Group groupCash;

  public final Group groupInfoBubble;

  public final Group groupMerchant;

  public final Group groupOption;

  public final Group groupType;

  public final Group groupValidation;

  public final ImageView ivAfterAmt;

  public final ImageView ivInfo;

  public final ImageView ivTipArr;

  public final TextView tvAfterAmt;

  public final TextView tvAfterTitle;

  public final TextView tvAmount;

  public final TextView tvCash;

  public final TextView tvCashTitle;

  public final TextView tvConfirm;

  public final TextView tvDate;

  public final TextView tvDateTitle;

  public final TextView tvGuide;

  public final TextView tvMerchant;

  public final TextView tvMerchantTitle;

  public final TextView tvMsg;

  public final TextView tvOption;

  public final TextView tvOptionTitle;

  public final TextView tvTitle;

  public final TextView tvType;

  public final TextView tvTypeTitle;

  public final TextView tvValidation;

  public final TextView tvValidationTitle;

  /**
   * Typed as plain View, so bind asks for no subclass and accepts any view with this id.
   */
  public final View vAfterBorder;

  /**
   * Stores the references exactly as given, with no null checks. bind is the path that guarantees
   * every argument was found; a direct call can leave fields null.
   */
  public UsageHistoryPointDetailBinding(ConstraintLayout rootView,
      ConstraintLayout clAfterAmt, ConstraintLayout clGuide,
      ConstraintLayout clInfo, ConstraintLayout clInfoBubble,
      Group groupCash, Group groupInfoBubble, Group groupMerchant,
      Group groupOption, Group groupType, Group groupValidation,
      ImageView ivAfterAmt, ImageView ivInfo, ImageView ivTipArr,
      TextView tvAfterAmt, TextView tvAfterTitle, TextView tvAmount,
      TextView tvCash, TextView tvCashTitle, TextView tvConfirm,
      TextView tvDate, TextView tvDateTitle, TextView tvGuide,
      TextView tvMerchant, TextView tvMerchantTitle, TextView tvMsg,
      TextView tvOption, TextView tvOptionTitle, TextView tvTitle,
      TextView tvType, TextView tvTypeTitle, TextView tvValidation,
      TextView tvValidationTitle, View vAfterBorder) {
    this.rootView = rootView;
    this.clAfterAmt = clAfterAmt;
    this.clGuide = clGuide;
    this.clInfo = clInfo;
    this.clInfoBubble = clInfoBubble;
    this.groupCash = groupCash;
    this.groupInfoBubble = groupInfoBubble;
    this.groupMerchant = groupMerchant;
    this.groupOption = groupOption;
    this.groupType = groupType;
    this.groupValidation = groupValidation;
    this.ivAfterAmt = ivAfterAmt;
    this.ivInfo = ivInfo;
    this.ivTipArr = ivTipArr;
    this.tvAfterAmt = tvAfterAmt;
    this.tvAfterTitle = tvAfterTitle;
    this.tvAmount = tvAmount;
    this.tvCash = tvCash;
    this.tvCashTitle = tvCashTitle;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvGuide = tvGuide;
    this.tvMerchant = tvMerchant;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvMsg = tvMsg;
    this.tvOption = tvOption;
    this.tvOptionTitle = tvOptionTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvValidation = tvValidation;
    this.tvValidationTitle = tvValidationTitle;
    this.vAfterBorder = vAfterBorder;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * stays detached until the caller adds it.
   */
  public static UsageHistoryPointDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UsageHistoryPointDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards; parent still supplies layout
    // params when non-null. With attachToParent true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_usage_history_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root. The lookups search beneath it, and the cast before
   * construction requires it to be a ConstraintLayout.
   */
  public static UsageHistoryPointDetailBinding bind(View rootView) {
    // Looks up every child view in order; the first missing id is reported.
    int id;
    // Each failed check breaks out of this block and skips the constructor call. id is set before
    // every lookup, so after a break it names the missing view. For example, if clAfterAmt and
    // clGuide exist but clInfo does not, id equals R.id.clInfo at the throw and no later id is
    // tried.
    missingId: {
      id = R.id.clAfterAmt;
      ConstraintLayout clAfterAmt = ViewBindings.findChildViewById(rootView, id);
      if (clAfterAmt == null) {
        break missingId;
      }

      id = R.id.clGuide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clInfoBubble;
      ConstraintLayout clInfoBubble = ViewBindings.findChildViewById(rootView, id);
      if (clInfoBubble == null) {
        break missingId;
      }

      // Group lookups are checked the same way as visible widgets, so a layout edit that drops a
      // Group also makes bind fail.
      id = R.id.groupCash;
      Group groupCash = ViewBindings.findChildViewById(rootView, id);
      if (groupCash == null) {
        break missingId;
      }

      id = R.id.groupInfoBubble;
      Group groupInfoBubble = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoBubble == null) {
        break missingId;
      }

      id = R.id.groupMerchant;
      Group groupMerchant = ViewBindings.findChildViewById(rootView, id);
      if (groupMerchant == null) {
        break missingId;
      }

      id = R.id.groupOption;
      Group groupOption = ViewBindings.findChildViewById(rootView, id);
      if (groupOption == null) {
        break missingId;
      }

      id = R.id.groupType;
      Group groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.groupValidation;
      Group groupValidation = ViewBindings.findChildViewById(rootView, id);
      if (groupValidation == null) {
        break missingId;
      }

      id = R.id.ivAfterAmt;
      ImageView ivAfterAmt = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterAmt == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivTipArr;
      ImageView ivTipArr = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArr == null) {
        break missingId;
      }

      id = R.id.tvAfterAmt;
      TextView tvAfterAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterAmt == null) {
        break missingId;
      }

      id = R.id.tvAfterTitle;
      TextView tvAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCashTitle;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMerchantTitle;
      TextView tvMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvValidation;
      TextView tvValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvValidation == null) {
        break missingId;
      }

      id = R.id.tvValidationTitle;
      TextView tvValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationTitle == null) {
        break missingId;
      }

      // This is the last lookup; only getting past this check leads to construction.
      id = R.id.vAfterBorder;
      View vAfterBorder = ViewBindings.findChildViewById(rootView, id);
      if (vAfterBorder == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since many neighbouring
      // parameters share a type and a swap would still compile. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new UsageHistoryPointDetailBinding((ConstraintLayout) rootView, clAfterAmt, clGuide,
          clInfo, clInfoBubble, groupCash, groupInfoBubble, groupMerchant, groupOption, groupType,
          groupValidation, ivAfterAmt, ivInfo, ivTipArr, tvAfterAmt, tvAfterTitle, tvAmount, tvCash,
          tvCashTitle, tvConfirm, tvDate, tvDateTitle, tvGuide, tvMerchant, tvMerchantTitle, tvMsg,
          tvOption, tvOptionTitle, tvTitle, tvType, tvTypeTitle, tvValidation, tvValidationTitle,
          vAfterBorder);
    }
    // Reached only through a break. getResourceName converts the numeric id to its full resource
    // name for the message, and throws its own exception if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with its name appended, rather than by
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
