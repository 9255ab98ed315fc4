/*
 * Binds the item_delivery_history_review layout to typed fields. These are a ConstraintLayout root
 * held twice, and fourteen children: five ImageViews, four ConstraintLayouts and five TextViews.
 * inflate builds the tree and calls bind. bind looks up each child by id in the same order as the
 * fields, and stops at the first one absent by throwing an exception that names it. Otherwise it
 * hands every reference to the constructor, which stores them without further checks.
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

public final class ItemDeliveryHistoryReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because both come from one cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivNegativeSelect;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ImageView ivPositiveSelect;

  @NonNull
  public final ConstraintLayout layoutNegativeDefault;

  @NonNull
  public final ConstraintLayout layoutNegativeSelect;

  @NonNull
  public final ConstraintLayout layoutPositiveDefault;

  @NonNull
  public final ConstraintLayout layoutPositiveSelect;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNegativeSelect;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPositiveSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and several neighbouring parameters share a type. For example,
   * ivNegative and ivNegativeSelect are both ImageViews, so a swapped pair would compile and bind
   * the wrong view.
   */
  public ItemDeliveryHistoryReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivImage,
      @NonNull ImageView ivNegative, @NonNull ImageView ivNegativeSelect,
      @NonNull ImageView ivPositive, @NonNull ImageView ivPositiveSelect,
      @NonNull ConstraintLayout layoutNegativeDefault, @NonNull ConstraintLayout layoutNegativeSelect,
      @NonNull ConstraintLayout layoutPositiveDefault,
      @NonNull ConstraintLayout layoutPositiveSelect,
      @NonNull TextView tvNegative, @NonNull TextView tvNegativeSelect,
      @NonNull TextView tvPositive, @NonNull TextView tvPositiveSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivImage = ivImage;
    this.ivNegative = ivNegative;
    this.ivNegativeSelect = ivNegativeSelect;
    this.ivPositive = ivPositive;
    this.ivPositiveSelect = ivPositiveSelect;
    this.layoutNegativeDefault = layoutNegativeDefault;
    this.layoutNegativeSelect = layoutNegativeSelect;
    this.layoutPositiveDefault = layoutPositiveDefault;
    this.layoutPositiveSelect = layoutPositiveSelect;
    this.tvNegative = tvNegative;
    this.tvNegativeSelect = tvNegativeSelect;
    this.tvPositive = tvPositive;
    this.tvPositiveSelect = tvPositiveSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryHistoryReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it only supplies layout params. Attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_delivery_history_review, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryHistoryReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws a ClassCastException before any
      // lookup runs.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // findChildViewById searches every descendant of rootView, so a child is found at any
      // nesting depth. The generic return is cast to ImageView on assignment, so a view of another
      // class under this id throws a ClassCastException.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNegative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.ivNegativeSelect;
      ImageView ivNegativeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNegativeSelect == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.ivPositiveSelect;
      ImageView ivPositiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPositiveSelect == null) {
        break missingId;
      }

      id = R.id.layoutNegativeDefault;
      ConstraintLayout layoutNegativeDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutNegativeDefault == null) {
        break missingId;
      }

      id = R.id.layoutNegativeSelect;
      ConstraintLayout layoutNegativeSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutNegativeSelect == null) {
        break missingId;
      }

      id = R.id.layoutPositiveDefault;
      ConstraintLayout layoutPositiveDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositiveDefault == null) {
        break missingId;
      }

      id = R.id.layoutPositiveSelect;
      ConstraintLayout layoutPositiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositiveSelect == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvNegativeSelect;
      TextView tvNegativeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeSelect == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvPositiveSelect;
      TextView tvPositiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because
      // same-typed views would otherwise land in each other's fields.
      return new ItemDeliveryHistoryReviewBinding((ConstraintLayout) rootView, rootContainer,
          ivImage, ivNegative, ivNegativeSelect, ivPositive, ivPositiveSelect,
          layoutNegativeDefault, layoutNegativeSelect, layoutPositiveDefault, layoutPositiveSelect,
          tvNegative, tvNegativeSelect, tvPositive, tvPositiveSelect, tvTitle);
    }
    // Reached only by a break, with id set to the failed lookup. For example, with tvPositive and
    // tvTitle both absent, the message names tvPositive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
