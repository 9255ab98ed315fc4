/*
 * Abstract data-binding base that keeps final references to eight views of one content screen:
 * three ConstraintLayout containers, three image views, a title text view, and the nested binding
 * of an included header. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding, then stores each reference once, so none of the fields change
 * afterwards.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding object rather than a View, so the header's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final BaseHeaderBinding includedHeader;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout clWearableTooltip;

  @NonNull
  public final AppCompatImageView ivWearableToolTipClose;

  public AbstractContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull BaseHeaderBinding includedHeader, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout clWearableTooltip, @NonNull AppCompatImageView ivWearableToolTipClose) {
    // Must run before the field assignments below, as Java requires the superclass constructor
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.includedHeader = includedHeader;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.clWearableTooltip = clWearableTooltip;
    this.ivWearableToolTipClose = ivWearableToolTipClose;
  }
}
