/*
 * Holds typed references to every view in the dialog_check_card_price layout, whose root is a
 * ConstraintLayout with three Group views, five image views, a nested ConstraintLayout and ten
 * text views. Either inflate overload inflates that layout and passes its root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up the nineteen children in a fixed order
 * and throws on the first one it cannot find, so any binding it returns has all fields filled.
 * Callers then show, hide or fill these views directly through the public final fields.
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

public final class CheckCardPriceDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on groupCardApply, groupZalbenix or groupZalbenixInfo changes a whole set of views
   * in one call.
   */
  @NonNull
  public final Group groupCardApply;

  @NonNull
  public final Group groupZalbenix;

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
  public final ConstraintLayout layoutInfo;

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
  public final TextView tvContents;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as passed, with no null or type checks; only bind guarantees that each
   * view was actually present in the layout.
   */
  public CheckCardPriceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCardApply, @NonNull Group groupZalbenix, @NonNull Group groupZalbenixInfo,
      @NonNull ImageView ivCardApplyInfo2, @NonNull ImageView ivZalbenixMessage1,
      @NonNull ImageView ivZalbenixMessage2, @NonNull ImageView ivZalbenixMessage3,
      @NonNull ImageView ivDottedLine, @NonNull ConstraintLayout layoutInfo,
      @NonNull TextView tvCardApplyInfo1, @NonNull TextView tvCardApplyInfo2,
      @NonNull TextView tvZalbenixMessage1, @NonNull TextView tvZalbenixMessage2,
      @NonNull TextView tvZalbenixMessage3, @NonNull TextView tvZalbenixTitle,
      @NonNull TextView tvContents, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupCardApply = groupCardApply;
    this.groupZalbenix = groupZalbenix;
    this.groupZalbenixInfo = groupZalbenixInfo;
    this.ivCardApplyInfo2 = ivCardApplyInfo2;
    this.ivZalbenixMessage1 = ivZalbenixMessage1;
    this.ivZalbenixMessage2 = ivZalbenixMessage2;
    this.ivZalbenixMessage3 = ivZalbenixMessage3;
    this.ivDottedLine = ivDottedLine;
    this.layoutInfo = layoutInfo;
    this.tvCardApplyInfo1 = tvCardApplyInfo1;
    this.tvCardApplyInfo2 = tvCardApplyInfo2;
    this.tvZalbenixMessage1 = tvZalbenixMessage1;
    this.tvZalbenixMessage2 = tvZalbenixMessage2;
    this.tvZalbenixMessage3 = tvZalbenixMessage3;
    this.tvZalbenixTitle = tvZalbenixTitle;
    this.tvContents = tvContents;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckCardPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attach, leaving the root detached
    // and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckCardPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params for the root, while the
    // attaching itself is done by addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_card_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCardPriceDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block at the first missing view with id still set to that view's id, so
    // only the earliest absent view in this order is reported even if several are missing.
    missingId: {
      id = R.id.groupCardApply;
      // Each cast assumes the layout declares this id with the matching class; a mismatch throws
      // ClassCastException here rather than the missing-view exception.
      Group groupCardApply = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCardApply == null) {
        break missingId;
      }

      id = R.id.groupZalbenix;
      Group groupZalbenix = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupZalbenix == null) {
        break missingId;
      }

      id = R.id.groupZalbenixInfo;
      Group groupZalbenixInfo = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupZalbenixInfo == null) {
        break missingId;
      }

      id = R.id.ivCardApplyInfo2;
      ImageView ivCardApplyInfo2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardApplyInfo2 == null) {
        break missingId;
      }

      id = R.id.ivZalbenixMessage1;
      ImageView ivZalbenixMessage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixMessage1 == null) {
        break missingId;
      }

      id = R.id.ivZalbenixMessage2;
      ImageView ivZalbenixMessage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixMessage2 == null) {
        break missingId;
      }

      id = R.id.ivZalbenixMessage3;
      ImageView ivZalbenixMessage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenixMessage3 == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, not just the direct children, so
      // views nested inside layoutInfo or deeper are still found from rootView.
      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tvCardApplyInfo1;
      TextView tvCardApplyInfo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardApplyInfo1 == null) {
        break missingId;
      }

      id = R.id.tvCardApplyInfo2;
      TextView tvCardApplyInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardApplyInfo2 == null) {
        break missingId;
      }

      id = R.id.tvZalbenixMessage1;
      TextView tvZalbenixMessage1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixMessage1 == null) {
        break missingId;
      }

      id = R.id.tvZalbenixMessage2;
      TextView tvZalbenixMessage2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixMessage2 == null) {
        break missingId;
      }

      id = R.id.tvZalbenixMessage3;
      TextView tvZalbenixMessage3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixMessage3 == null) {
        break missingId;
      }

      id = R.id.tvZalbenixTitle;
      TextView tvZalbenixTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZalbenixTitle == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      // Lookups follow the field order; adding a view to this binding means adding a field, a
      // constructor parameter, a lookup step here and an argument in the return below, all in the
      // same position.
      id = R.id.tvNegative;
      TextView tvNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all nineteen children were
      // found, so a wrong root type surfaces last.
      return new CheckCardPriceDialogBinding((ConstraintLayout) rootView, groupCardApply,
          groupZalbenix, groupZalbenixInfo, ivCardApplyInfo2, ivZalbenixMessage1, ivZalbenixMessage2,
          ivZalbenixMessage3, ivDottedLine, layoutInfo, tvCardApplyInfo1, tvCardApplyInfo2,
          tvZalbenixMessage1, tvZalbenixMessage2, tvZalbenixMessage3, tvZalbenixTitle, tvContents,
          tvNegative, tvPositive, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
