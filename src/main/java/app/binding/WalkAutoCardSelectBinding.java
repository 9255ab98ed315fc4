/*
 * Declares the data-binding base holding thirteen views of one layout: a ViewPager2 with an
 * indicator, header and card text views, and their containers, all fixed at construction. Two
 * @Bindable fields, activity and viewModel, are not set by the constructor and stay null until
 * assigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konawalk.presentation.ui.option.WalkAutoCardOptionViewModel;
import com.dorletec.konawalk.presentation.ui.option.WalkAutoCardSelectActivity;

public abstract class WalkAutoCardSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCountIndicator;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutIndicator;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvStatePosition;

  /**
   * Not final and not set by the constructor, so it stays null until assigned; it holds the
   * activity class itself, so the binding keeps a reference to that activity once set.
   */
  @Bindable
  public WalkAutoCardSelectActivity activity;

  /**
   * Like activity, it starts null and is filled in only when a caller assigns it.
   */
  @Bindable
  public WalkAutoCardOptionViewModel viewModel;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvTotalCard;

  /**
   * Parameter order differs from field order: tvTotalCard comes before viewPager. Callers must follow
   * the parameters, not the declarations.
   */
  public WalkAutoCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIndicatorView circleIndicator, ConstraintLayout layoutContents, ConstraintLayout layoutCountIndicator,
      ConstraintLayout layoutHeader, ConstraintLayout layoutIndicator, TextView tvBtn,
      TextView tvCardName, TextView tvCardNumber, TextView tvHeaderTitle, TextView tvSlash,
      TextView tvStatePosition, TextView tvTotalCard, ViewPager2 viewPager) {
    // The three leading arguments go to ViewDataBinding untouched; _localFieldCount sets how many
    // observable local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.layoutContents = layoutContents;
    this.layoutCountIndicator = layoutCountIndicator;
    this.layoutHeader = layoutHeader;
    this.layoutIndicator = layoutIndicator;
    this.tvBtn = tvBtn;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSlash = tvSlash;
    this.tvStatePosition = tvStatePosition;
    // Assignment is by name, so the mismatch between parameter and field order has no effect
    // inside this body.
    this.tvTotalCard = tvTotalCard;
    this.viewPager = viewPager;
  }
}
