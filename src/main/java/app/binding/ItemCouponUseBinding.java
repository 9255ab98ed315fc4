/*
 * Holds references to the views of the item_coupon_use layout, whose root is a ConstraintLayout
 * also exposed as couponRoot. inflate builds the view tree and defers to bind, and bind also
 * accepts a root inflated elsewhere. bind finds each required child by id in a fixed order. If one
 * is absent it throws with the first missing id's name before any binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Immutable holder; every reference is final and fixed by the constructor.
 */
public final class ItemCouponUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponBody;

  @NonNull
  public final ConstraintLayout couponLeftBgLayout;

  @NonNull
  public final TextView couponNameTextView;

  @NonNull
  public final ConstraintLayout couponRightBgLayout;

  @NonNull
  public final TextView couponTypeTextView;

  @NonNull
  public final TextView discountAmountTextView;

  @NonNull
  public final TextView minConditionAmount;

  /**
   * Typed as a plain View, so only generic View calls are available without a cast.
   */
  @NonNull
  public final View patternDot;

  /**
   * The root view itself, not a child: rootView and couponRoot are the same object.
   */
  @NonNull
  public final ConstraintLayout couponRoot;

  @NonNull
  public final TextView validEndDateTextView;

  public ItemCouponUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponBody, @NonNull ConstraintLayout couponLeftBgLayout,
      @NonNull TextView couponNameTextView, @NonNull ConstraintLayout couponRightBgLayout,
      @NonNull TextView couponTypeTextView, @NonNull TextView discountAmountTextView,
      @NonNull TextView minConditionAmount, @NonNull View patternDot,
      @NonNull ConstraintLayout couponRoot, @NonNull TextView validEndDateTextView) {
    this.rootView = rootView;
    this.couponBody = couponBody;
    this.couponLeftBgLayout = couponLeftBgLayout;
    this.couponNameTextView = couponNameTextView;
    this.couponRightBgLayout = couponRightBgLayout;
    this.couponTypeTextView = couponTypeTextView;
    this.discountAmountTextView = discountAmountTextView;
    this.minConditionAmount = minConditionAmount;
    this.patternDot = patternDot;
    this.couponRoot = couponRoot;
    this.validEndDateTextView = validEndDateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false lets a given parent supply layout parameters; the root is
   * added to parent only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUseBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the code below can report which
    // one failed.
    int id;
    missingId: {
      id = R.id.couponBody;
      ConstraintLayout couponBody = ViewBindings.findChildViewById(rootView, id);
      if (couponBody == null) {
        break missingId;
      }

      id = R.id.couponLeftBgLayout;
      ConstraintLayout couponLeftBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLeftBgLayout == null) {
        break missingId;
      }

      id = R.id.couponNameTextView;
      TextView couponNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponNameTextView == null) {
        break missingId;
      }

      id = R.id.couponRightBgLayout;
      ConstraintLayout couponRightBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponRightBgLayout == null) {
        break missingId;
      }

      id = R.id.couponTypeTextView;
      TextView couponTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTypeTextView == null) {
        break missingId;
      }

      id = R.id.discountAmountTextView;
      TextView discountAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTextView == null) {
        break missingId;
      }

      id = R.id.minConditionAmount;
      TextView minConditionAmount = ViewBindings.findChildViewById(rootView, id);
      if (minConditionAmount == null) {
        break missingId;
      }

      id = R.id.patternDot;
      View patternDot = ViewBindings.findChildViewById(rootView, id);
      if (patternDot == null) {
        break missingId;
      }

      // No lookup here; the cast throws ClassCastException if the root is not a ConstraintLayout,
      // after the earlier lookups have already passed.
      ConstraintLayout couponRoot = (ConstraintLayout) rootView;

      id = R.id.validEndDateTextView;
      TextView validEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (validEndDateTextView == null) {
        break missingId;
      }

      // Reached only if all lookups found their views; couponRoot and the cast root passed first
      // are one object.
      return new ItemCouponUseBinding((ConstraintLayout) rootView, couponBody, couponLeftBgLayout,
          couponNameTextView, couponRightBgLayout, couponTypeTextView, discountAmountTextView,
          minConditionAmount, patternDot, couponRoot, validEndDateTextView);
    }
    // Only the first gap in lookup order is reported: with patternDot and validEndDateTextView
    // both absent, the message names patternDot, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
