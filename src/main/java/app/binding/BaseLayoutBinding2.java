/*
 * Holds direct references to sixteen views of a data-binding layout and one nullable listener
 * object, so a concrete subclass can fill them in once through the constructor. The class is
 * abstract and adds no binding logic of its own; root handling and change tracking come from
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.notice2.EmMileageConversionData;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * This is the only mutable field. It starts as null and stays null until code outside this class
   * assigns it, so anything that reads it must handle null.
   */
  @Nullable
  public EmMileageConversionData listener;

  public BaseLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText, TextView eighthText, View firstDivider,
      View secondDivider) {
    // Java requires the superclass call to come first. The binding component, root view and count
    // of observed local fields pass through unchanged to ViewDataBinding, and only then are the
    // view fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }
}
