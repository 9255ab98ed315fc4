/*
 * Wraps the views of the dialog_check_issuance_status layout so callers reach twenty-two child
 * views through typed fields instead of repeated id lookups. Both inflate methods build the view
 * tree and hand its root to bind. bind looks up every required id in a fixed order, casts each
 * result to its field type and passes all of them to the constructor. If any id is absent, bind
 * throws instead of returning. So every binding it returns holds all its views, and a partial
 * binding never reaches a caller.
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

/**
 * Holds no state beyond the references set in the constructor; every field is public and final, so
 * callers read views directly but can never replace them.
 */
public final class CheckIssuanceStatusDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility change is applied to every view it
   * references in the layout.
   */
  public final Group groupCardApply;

  public final Group groupZalbenix;

  public final Group groupZalbenixInfo;

  public final ImageView ivCardApplyInfo2;

  public final ImageView ivZalbenixIcon;

  public final ImageView ivZalbenixLine;

  public final ImageView ivZalbenixLine2;

  public final ImageView ivZalbenixMessage1;

  public final ImageView ivZalbenixMessage2;

  public final ImageView ivZalbenixMessage3;

  public final ConstraintLayout layoutZalbenix;

  public final TextView tvCardApplyInfo1;

  public final TextView tvCardApplyInfo2;

  public final TextView tvZalbenixMessage1;

  public final TextView tvZalbenixMessage2;

  public final TextView tvZalbenixMessage3;

  public final TextView tvZalbenixMessageTitle;

  public final TextView tvZalbenixTitle;

  public final TextView tvContents;

  public final TextView tvNegative;

  public final TextView tvPositive;

  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; only bind guarantees none is null, so anyone
   * calling this constructor directly must give the same guarantee.
   */
  public CheckIssuanceStatusDialogBinding(ConstraintLayout rootView,
      Group groupCardApply, Group groupZalbenix, Group groupZalbenixInfo,
      ImageView ivCardApplyInfo2, ImageView ivZalbenixIcon,
      ImageView ivZalbenixLine, ImageView ivZalbenixLine2,
      ImageView ivZalbenixMessage1, ImageView ivZalbenixMessage2,
      ImageView ivZalbenixMessage3, ConstraintLayout layoutZalbenix,
      TextView tvCardApplyInfo1, TextView tvCardApplyInfo2,
      TextView tvZalbenixMessage1, TextView tvZalbenixMessage2,
      TextView tvZalbenixMessage3, TextView tvZalbenixMessageTitle,
      TextView tvZalbenixTitle, TextView tvContents, TextView tvNegative,
      TextView tvPositive, TextView tvTitle) {
    this.rootView = rootView;
    this.groupCardApply = groupCardApply;
    this.groupZalbenix = groupZalbenix;
    this.groupZalbenixInfo = groupZalbenixInfo;
    this.ivCardApplyInfo2 = ivCardApplyInfo2;
    this.ivZalbenixIcon = ivZalbenixIcon;
    this.ivZalbenixLine = ivZalbenixLine;
    this.ivZalbenixLine2 = ivZalbenixLine2;
    this.ivZalbenixMessage1 = ivZalbenixMessage1;
    this.ivZalbenixMessage2 = ivZalbenixMessage2;
    this.ivZalbenixMessage3 = ivZalbenixMessage3;
    this.layoutZalbenix = layoutZalbenix;
    this.tvCardApplyInfo1 = tvCardApplyInfo1;
    this.tvCardApplyInfo2 = tvCardApplyInfo2;
    this.tvZalbenixMessage1 = tvZalbenixMessage1;
    this.tvZalbenixMessage2 = tvZalbenixMessage2;
    this.tvZalbenixMessage3 = tvZalbenixMessage3;
    this.tvZalbenixMessageTitle = tvZalbenixMessageTitle;
    this.tvZalbenixTitle = tvZalbenixTitle;
    this.tvContents = tvContents;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind cast and stored; callers place this view on screen, since the
   * binding itself is not a View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one until a caller adds it somewhere.
   */
  public static CheckIssuanceStatusDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckIssuanceStatusDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by addView below, so the value returned is the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_check_issuance_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * every lookup has succeeded.
   */
  public static CheckIssuanceStatusDialogBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Reaching the end of this labeled block means every view was found; any break skips the
    // return and falls through to the throw.
    missingId: {
      id = R.id.groupCardApply;
      // findChildViewById is generic, so its result is cast to Group on assignment. A view with
      // this id but a different class throws ClassCastException here rather than taking the break.
      Group groupCardApply = ViewBindings.findChildViewById(rootView, id);
      if (groupCardApply == null) {
        break missingId;
      }

      id = R.id.groupZalbenix;
      Group groupZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (groupZalbenix == null) {
        break missingId;
      }

      id = R.id.groupZalbenixInfo;
      Group groupZalbenixInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupZalbenixInfo == null) {
        break missingId;
      }

      id = R.id.ivCardApplyInfo2;
      ImageView ivCardApplyInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCardApplyInfo2 == null) {
        break missingId;
      }

      id = R.id.ivZalbenixIcon;
      ImageView ivZalbenixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixIcon == null) {
        break missingId;
      }

      id = R.id.ivZalbenixLine;
      ImageView ivZalbenixLine = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixLine == null) {
        break missingId;
      }

      id = R.id.ivZalbenixLine2;
      ImageView ivZalbenixLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixLine2 == null) {
        break missingId;
      }

      id = R.id.ivZalbenixMessage1;
      ImageView ivZalbenixMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixMessage1 == null) {
        break missingId;
      }

      id = R.id.ivZalbenixMessage2;
      ImageView ivZalbenixMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixMessage2 == null) {
        break missingId;
      }

      id = R.id.ivZalbenixMessage3;
      ImageView ivZalbenixMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixMessage3 == null) {
        break missingId;
      }

      id = R.id.layoutZalbenix;
      ConstraintLayout layoutZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (layoutZalbenix == null) {
        break missingId;
      }

      id = R.id.tvCardApplyInfo1;
      TextView tvCardApplyInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardApplyInfo1 == null) {
        break missingId;
      }

      id = R.id.tvCardApplyInfo2;
      TextView tvCardApplyInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardApplyInfo2 == null) {
        break missingId;
      }

      id = R.id.tvZalbenixMessage1;
      TextView tvZalbenixMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixMessage1 == null) {
        break missingId;
      }

      id = R.id.tvZalbenixMessage2;
      TextView tvZalbenixMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixMessage2 == null) {
        break missingId;
      }

      id = R.id.tvZalbenixMessage3;
      TextView tvZalbenixMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixMessage3 == null) {
        break missingId;
      }

      id = R.id.tvZalbenixMessageTitle;
      TextView tvZalbenixMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvZalbenixTitle;
      TextView tvZalbenixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixTitle == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Order decides only which id is reported: if tvContents and tvTitle are both absent,
      // tvContents fails first and is the only one named.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // tvNegative and tvPositive, would still compile but bind the wrong views.
      return new CheckIssuanceStatusDialogBinding((ConstraintLayout) rootView, groupCardApply,
          groupZalbenix, groupZalbenixInfo, ivCardApplyInfo2, ivZalbenixIcon, ivZalbenixLine,
          ivZalbenixLine2, ivZalbenixMessage1, ivZalbenixMessage2, ivZalbenixMessage3, layoutZalbenix,
          tvCardApplyInfo1, tvCardApplyInfo2, tvZalbenixMessage1, tvZalbenixMessage2,
          tvZalbenixMessage3, tvZalbenixMessageTitle, tvZalbenixTitle, tvContents, tvNegative,
          tvPositive, tvTitle);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
