/*
 * Holds typed references to the views of a data-bound layout, plus a view-model slot. Being
 * abstract, it cannot be created directly; a subclass passes in the views. ViewDataBinding
 * receives the binding component, root and local field count, and does the binding work.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konawalk.presentation.ui.challenge.chart.MelvoDorChartViewModel;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomChartView;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarView;

public abstract class MelvoDorChartBinding extends ViewDataBinding {
  /**
   * Public and not final, so it is null until something assigns it. Nothing in this class reads
   * it.
   */
  public MelvoDorChartViewModel mViewModel;

  @NonNull
  public final WalkCustomChartView chartView;

  @NonNull
  public final WalkCustomMonthBarView monthBarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CustomInfoContentsView contentView;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Passes the first three arguments to ViewDataBinding, then stores the nine views unchanged. No
   * argument is null-checked.
   */
  public MelvoDorChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WalkCustomChartView chartView, WalkCustomMonthBarView monthBarView, ImageView iconView,
      ConstraintLayout containerLayout, TextView firstText, TextView secondText,
      CustomInfoContentsView contentView, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.monthBarView = monthBarView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentView = contentView;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
