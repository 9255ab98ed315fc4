/*
 * Abstract data-binding holder whose chart field, a BarChart, is fixed at construction, with the
 * other arguments passed on to ViewDataBinding; mChartView is a public field that is not final and
 * that this class never assigns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomChartView;

public abstract class WalkChartBinding extends ViewDataBinding {

  @NonNull
  public final BarChart chart;

  public WalkCustomChartView mChartView;

  public WalkChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }
}
