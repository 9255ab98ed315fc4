/*
 * Turns an inflated dialog_card_apply_zalbenix_info view tree into one object with a typed field
 * for each required child view. inflate builds the tree from the layout and passes its root to
 * bind. bind finds each child by id in a fixed order, then either calls the constructor with all
 * of them or throws as soon as one lookup fails. The object holds only references, so reading or
 * changing a field acts on the live view in the tree, and getRoot returns the tree's top
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_card_apply_zalbenix_info layout. Its final fields are set once
 * through the constructor and never reassigned.
 */
public final class CardApplyZalbenixInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group has no children of its own; changing its visibility applies to every
   * view it references, so a set of views can be shown or hidden together.
   */
  @NonNull
  public final Group groupCardApply;

  @NonNull
  public final Group groupZalbenixInfo;

  @NonNull
  public final ImageView ivCardApplyInfo2;

  @NonNull
  public final ImageView ivZalbenixMessage1;

  @NonNull
  public final ImageView ivZalbenixMessage2;

  @NonNull
  public final ImageView ivZalbenixMessage3;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ConstraintLayout layoutZalbenix;

  @NonNull
  public final TextView tvCardApplyInfo1;

  @NonNull
  public final TextView tvCardApplyInfo2;

  @NonNull
  public final TextView tvZalbenixMessage1;

  @NonNull
  public final TextView tvZalbenixMessage2;

  @NonNull
  public final TextView tvZalbenixMessage3;

  @NonNull
  public final TextView tvZalbenixTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public CardApplyZalbenixInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCardApply, @NonNull Group groupZalbenixInfo,
      @NonNull ImageView ivCardApplyInfo2, @NonNull ImageView ivZalbenixMessage1,
      @NonNull ImageView ivZalbenixMessage2, @NonNull ImageView ivZalbenixMessage3,
      @NonNull ImageView ivDottedLine, @NonNull ConstraintLayout layoutZalbenix,
      @NonNull TextView tvCardApplyInfo1, @NonNull TextView tvCardApplyInfo2,
      @NonNull TextView tvZalbenixMessage1, @NonNull TextView tvZalbenixMessage2,
      @NonNull TextView tvZalbenixMessage3, @NonNull TextView tvZalbenixTitle,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupCardApply = groupCardApply;
    this.groupZalbenixInfo = groupZalbenixInfo;
    this.ivCardApplyInfo2 = ivCardApplyInfo2;
    this.ivZalbenixMessage1 = ivZalbenixMessage1;
    this.ivZalbenixMessage2 = ivZalbenixMessage2;
    this.ivZalbenixMessage3 = ivZalbenixMessage3;
    this.ivDottedLine = ivDottedLine;
    this.layoutZalbenix = layoutZalbenix;
    this.tvCardApplyInfo1 = tvCardApplyInfo1;
    this.tvCardApplyInfo2 = tvCardApplyInfo2;
    this.tvZalbenixMessage1 = tvZalbenixMessage1;
    this.tvZalbenixMessage2 = tvZalbenixMessage2;
    this.tvZalbenixMessage3 = tvZalbenixMessage3;
    this.tvZalbenixTitle = tvZalbenixTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the top of an inflated copy of this layout and is a
   * ConstraintLayout. ViewBindings.findChildViewById searches the views below rootView and returns
   * null when none has the id.
   */
  @NonNull
  public static CardApplyZalbenixInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported below.
    int id;
    // id is assigned just before every lookup, so a break out of this labeled block leaves it
    // holding the id that failed; the block ends in a return, so the code after it runs only after
    // a break.
    missingId: {
      // The variable's declared type fixes the type findChildViewById casts to, so a view that has
      // this id but is of another class throws ClassCastException here instead of yielding null.
      id = R.id.groupCardApply;
      Group groupCardApply = ViewBindings.findChildViewById(rootView, id);
      if (groupCardApply == null) {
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

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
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

      // Example: if the tree lacks tvZalbenixTitle, the thirteen lookups before it succeed, this
      // one returns null, id stays R.id.tvZalbenixTitle, and tvNegative, tvPositive and tvTitle
      // are never looked up.
      id = R.id.tvZalbenixTitle;
      TextView tvZalbenixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixTitle == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new CardApplyZalbenixInfoBinding((ConstraintLayout) rootView, groupCardApply,
          groupZalbenixInfo, ivCardApplyInfo2, ivZalbenixMessage1, ivZalbenixMessage2, ivZalbenixMessage3,
          ivDottedLine, layoutZalbenix, tvCardApplyInfo1, tvCardApplyInfo2, tvZalbenixMessage1,
          tvZalbenixMessage2, tvZalbenixMessage3, tvZalbenixTitle, tvNegative, tvPositive, tvTitle);
    }
    // getResourceName maps the numeric id back to its package:id/entry name, so in the
    // tvZalbenixTitle example the message ends in id/tvZalbenixTitle. An id with no resource makes
    // it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root's layout_ attributes that need a parent to build LayoutParams are not
   * applied.
   */
  @NonNull
  public static CardApplyZalbenixInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApplyZalbenixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies the LayoutParams type for that root. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_card_apply_zalbenix_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
