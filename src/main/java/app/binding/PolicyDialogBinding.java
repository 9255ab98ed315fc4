/*
 * Declares the view fields and view model slot of a data-bound policy dialog layout on top of
 * ViewDataBinding. The class is abstract, so instances come only from a concrete subclass, which
 * passes the inflated views into the constructor together with the arguments the superclass needs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomDotContentView;
import com.dorletec.konawalk.presentation.ui.dialog.policy.WalkPolicyViewModel;

public abstract class PolicyDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final CustomDotContentView dotContentView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final AppCompatTextView seventhText;

  @NonNull
  public final AppCompatTextView eighthText;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Neither final nor set by the constructor, so it stays null until some code assigns a view
   * model to it.
   */
  public WalkPolicyViewModel policy;

  /**
   * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding, where
   * localFieldCount is the number of observable local fields the binding tracks.
   */
  public PolicyDialogBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
      ConstraintLayout fourthLayout, ConstraintLayout fifthLayout, AppCompatImageView firstImage,
      AppCompatImageView secondImage, CustomDotContentView dotContentView, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText,
      AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText,
      AppCompatTextView eighthText, View firstView, View secondView) {
    super(bindingComponent, root, localFieldCount);
    // The views are stored as passed, without null checks despite the NonNull annotations, so the
    // subclass must supply every one; each field is final and cannot be replaced later.
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.dotContentView = dotContentView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
