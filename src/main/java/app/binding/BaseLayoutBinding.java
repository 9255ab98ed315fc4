/*
 * Holds the image, title and subtitle views of a data-binding layout together with a mutable
 * mItem, as an abstract base for subclasses to complete.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.onboarding.WalkOnboardingItem;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public WalkOnboardingItem mItem;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }
}
