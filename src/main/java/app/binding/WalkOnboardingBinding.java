/*
 * Abstract data-binding class that holds an indicator, a title view and a ViewPager2, plus a
 * view-model slot. A subclass supplies the views, and ViewDataBinding does the binding work.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konawalk.presentation.ui.onboarding.WalkOnboardingViewModel;

public abstract class WalkOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final CustomIndicatorView indicatorView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until assigned, since it is neither final nor set in the constructor.
   */
  public WalkOnboardingViewModel mViewModel;

  public WalkOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIndicatorView indicatorView, AppCompatTextView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
