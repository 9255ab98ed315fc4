/*
 * Binds a shipping status layout of 20 required children: ConstraintLayout groups, image and plain
 * views, and TextViews for a title, message, count and four states. Only bind is provided, so
 * callers must supply a view tree that already exists. bind looks up each child in declaration
 * order and returns a binding only when all are present, or throws a NullPointerException naming
 * the first missing id. The root must be a ConstraintLayout for the final cast to succeed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Unlike the other bindings in this package, it has no inflate method, so the tree must be
 * inflated or included elsewhere and then passed to bind.
 */
public final class ShippingStatusBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so click handling for this id is set on a layout group, not on a
   * Button.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivShippingBg;

  @NonNull
  public final ImageView ivShippingCurrentArrow;

  @NonNull
  public final ImageView ivShippingCurrentBg;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View ivShippingPoint;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutShippingBar;

  /**
   * tvCount, tvCountLine and tvCountMax are three separate TextViews under their own ids; this
   * class sets no text on them.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLine;

  @NonNull
  public final TextView tvCountMax;

  @NonNull
  public final TextView tvShippingMessage;

  /**
   * The four state TextViews are separate fields with separate ids; code that updates one of them
   * must reach it by its own field, as there is no array.
   */
  @NonNull
  public final TextView tvShippingState1;

  @NonNull
  public final TextView tvShippingState2;

  @NonNull
  public final TextView tvShippingState3;

  @NonNull
  public final TextView tvShippingState4;

  @NonNull
  public final TextView tvShippingTitle;

  /**
   * viewCenterMargin and viewTopMargin are plain Views, required like the others, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final View viewCenterMargin;

  @NonNull
  public final View viewTopMargin;

  /**
   * The 21 arguments follow the order bind uses, root first; several neighbors share a type, so a
   * swapped pair would still compile.
   */
  public ShippingStatusBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnRight,
      @NonNull ImageView ivShippingBg, @NonNull ImageView ivShippingCurrentArrow,
      @NonNull ImageView ivShippingCurrentBg, @NonNull View ivShippingPoint,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutCount,
      @NonNull ConstraintLayout layoutShippingBar, @NonNull TextView tvCount,
      @NonNull TextView tvCountLine, @NonNull TextView tvCountMax,
      @NonNull TextView tvShippingMessage, @NonNull TextView tvShippingState1,
      @NonNull TextView tvShippingState2, @NonNull TextView tvShippingState3,
      @NonNull TextView tvShippingState4, @NonNull TextView tvShippingTitle,
      @NonNull View viewCenterMargin, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRight = btnRight;
    this.ivShippingBg = ivShippingBg;
    this.ivShippingCurrentArrow = ivShippingCurrentArrow;
    this.ivShippingCurrentBg = ivShippingCurrentBg;
    this.ivShippingPoint = ivShippingPoint;
    this.layoutContents = layoutContents;
    this.layoutCount = layoutCount;
    this.layoutShippingBar = layoutShippingBar;
    this.tvCount = tvCount;
    this.tvCountLine = tvCountLine;
    this.tvCountMax = tvCountMax;
    this.tvShippingMessage = tvShippingMessage;
    this.tvShippingState1 = tvShippingState1;
    this.tvShippingState2 = tvShippingState2;
    this.tvShippingState3 = tvShippingState3;
    this.tvShippingState4 = tvShippingState4;
    this.tvShippingTitle = tvShippingTitle;
    this.viewCenterMargin = viewCenterMargin;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold all 20 children; because there is no inflate here, this is the only
   * way to obtain an instance.
   */
  @NonNull
  public static ShippingStatusBinding2 bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all 20 lookups: any break skips the constructor and reaches the
    // error path with id set to the failing view.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById's generic result is cast to the declared type on assignment, so a view
      // of the wrong class under an id throws ClassCastException instead of being treated as
      // missing.
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivShippingBg;
      ImageView ivShippingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingBg == null) {
        break missingId;
      }

      id = R.id.ivShippingCurrentArrow;
      ImageView ivShippingCurrentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingCurrentArrow == null) {
        break missingId;
      }

      id = R.id.ivShippingCurrentBg;
      ImageView ivShippingCurrentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingCurrentBg == null) {
        break missingId;
      }

      id = R.id.ivShippingPoint;
      View ivShippingPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingPoint == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layoutShippingBar;
      ConstraintLayout layoutShippingBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingBar == null) {
        break missingId;
      }

      // Lookups continue strictly in field order, so the error always names the earliest missing
      // child. Example: if tvCount and tvShippingState2 are both absent, only tvCount is reported.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLine;
      TextView tvCountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLine == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView tvCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMax == null) {
        break missingId;
      }

      id = R.id.tvShippingMessage;
      TextView tvShippingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMessage == null) {
        break missingId;
      }

      // Each state TextView is checked on its own; a layout with fewer than four of them fails at
      // the first absent one.
      id = R.id.tvShippingState1;
      TextView tvShippingState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState1 == null) {
        break missingId;
      }

      id = R.id.tvShippingState2;
      TextView tvShippingState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState2 == null) {
        break missingId;
      }

      id = R.id.tvShippingState3;
      TextView tvShippingState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState3 == null) {
        break missingId;
      }

      id = R.id.tvShippingState4;
      TextView tvShippingState4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState4 == null) {
        break missingId;
      }

      id = R.id.tvShippingTitle;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      // The last two lookups take any View class, so only a missing id, never a type mismatch, can
      // stop bind here.
      id = R.id.viewCenterMargin;
      View viewCenterMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterMargin == null) {
        break missingId;
      }

      id = R.id.viewTopMargin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null.
      return new ShippingStatusBinding2((ConstraintLayout) rootView, btnClose, btnRight, ivShippingBg,
          ivShippingCurrentArrow, ivShippingCurrentBg, ivShippingPoint, layoutContents, layoutCount,
          layoutShippingBar, tvCount, tvCountLine, tvCountMax, tvShippingMessage, tvShippingState1,
          tvShippingState2, tvShippingState3, tvShippingState4, tvShippingTitle, viewCenterMargin,
          viewTopMargin);
    }
    // The numeric id is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
