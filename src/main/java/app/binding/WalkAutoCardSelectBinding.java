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

/**
 * Left abstract, so only a subclass that supplies ViewDataBinding's binding step can be created.
 * activity and viewModel start null until assigned.
 */
public abstract class WalkAutoCardSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomIndicatorView indicator;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDescription;

  @Bindable
  public WalkAutoCardSelectActivity activity;

  @Bindable
  public WalkAutoCardOptionViewModel viewModel;

  @NonNull
  public final ViewPager2 cardPager;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field order: tvTitle comes before cardPager. Callers must follow
   * the parameters, not the declarations.
   */
  public WalkAutoCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIndicatorView indicator, ConstraintLayout layoutContent, ConstraintLayout layoutEmpty,
      ConstraintLayout layoutLoading, ConstraintLayout layoutError, TextView tvSubtitle,
      TextView tvCardNumber, TextView tvCardName, TextView tvCardExpiry, TextView tvCardType,
      TextView tvDescription, TextView tvTitle, ViewPager2 cardPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutError = layoutError;
    this.tvSubtitle = tvSubtitle;
    this.tvCardNumber = tvCardNumber;
    this.tvCardName = tvCardName;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardType = tvCardType;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.cardPager = cardPager;
  }
}
