/*
 * Abstract data-binding base that exposes the root layout and two image views as final fields. A
 * subclass supplies them through the constructor, which first passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the near-mission binding: the root layout and its two mission images.
 */
public abstract class DataBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivMisson;

  @NonNull
  public final AppCompatImageView ivNearMission;

  public DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView ivMisson, AppCompatImageView ivNearMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivMisson = ivMisson;
    this.ivNearMission = ivNearMission;
  }
}
