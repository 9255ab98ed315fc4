/*
 * Declares an abstract data-binding class. It holds final references to three option containers,
 * two radio buttons, several text views and four info views, plus settable slots for a view model
 * and an activity. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view as given.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konawalk.presentation.ui.option.WalkOptionSelectActivity;
import com.dorletec.konawalk.presentation.ui.option.WalkOptionSelectViewModel;

/**
 * Layout binding for [com.dorletec.konawalk.presentation.ui.option.WalkOptionSelectActivity].
 */
public abstract class WalkOptionSelectBinding extends ViewDataBinding {

  /**
   * viewModel and activity are not final, and the constructor leaves them null; they must be
   * assigned before any code reads them.
   */
  public WalkOptionSelectViewModel viewModel;

  public WalkOptionSelectActivity activity;

  @NonNull
  public final ConstraintLayout optionOneLayout;

  @NonNull
  public final ConstraintLayout optionTwoLayout;

  @NonNull
  public final ConstraintLayout optionThreeLayout;

  /**
   * Stored only; this class adds no check-change handling to the radio buttons.
   */
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView noticeText;

  /**
   * Four CustomInfoContentsView fields, told apart only by their One to Four suffixes.
   */
  @NonNull
  public final CustomInfoContentsView infoOne;

  @NonNull
  public final CustomInfoContentsView infoTwo;

  @NonNull
  public final CustomInfoContentsView infoThree;

  @NonNull
  public final CustomInfoContentsView infoFour;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * Arguments are matched by position, and several share a type, so a swapped pair of TextViews
   * still compiles but fills the wrong fields.
   */
  public WalkOptionSelectBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout optionOneLayout,
      @NonNull ConstraintLayout optionTwoLayout, @NonNull ConstraintLayout optionThreeLayout,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo, @NonNull TextView titleText,
      @NonNull TextView descText, @NonNull TextView noticeText,
      @NonNull CustomInfoContentsView infoOne, @NonNull CustomInfoContentsView infoTwo,
      @NonNull CustomInfoContentsView infoThree, @NonNull CustomInfoContentsView infoFour,
      @NonNull TextView confirmText, @NonNull TextView cancelText) {
    // ViewDataBinding keeps the component and root, and sizes its observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOneLayout = optionOneLayout;
    this.optionTwoLayout = optionTwoLayout;
    this.optionThreeLayout = optionThreeLayout;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.titleText = titleText;
    this.descText = descText;
    this.noticeText = noticeText;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }
}
